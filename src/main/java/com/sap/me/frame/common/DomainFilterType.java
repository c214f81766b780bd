package com.sap.me.frame.common;

/**
 * Declares domain filter types
 * 
 * 
 */
public enum DomainFilterType {
	/**
	 * domain filter by key fields.
	 */
	KEYS_ONLY,
	/**
	 * domain filter by site column.
	 */
	SITE_ONLY;
}
