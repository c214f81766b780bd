package com.sap.me.diagnostics.impl;

/**
 * Invalid significant tags exception.
 * 
 */
public class InvalidSignificantTagsException extends
		IllegalArgumentException {

}
