package com.sap.me.messaging.impl;

/**
 * Defines constants that may be used as keys to process state.
 *
 */
public interface ProcessStateKeys
{
	/**
	 * Key for storing thrown exceptions.
	 */
	public static final String EXCEPTION = "EXCEPTION";
}
