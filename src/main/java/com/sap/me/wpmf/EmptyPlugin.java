package com.sap.me.wpmf;

/**
 * This plugin implementation has no screen area rendered.
 */
public class EmptyPlugin extends Plugin {

	/**
	 * Adds nothing to Plugin and inherits all of its behavior unchanged.
	 */
	private static final long serialVersionUID = 1L;

}
