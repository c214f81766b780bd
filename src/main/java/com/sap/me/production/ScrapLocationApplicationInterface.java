/*
 * Defines the shared constants for the scrap-location activity: its activity ID, the data keys it
 * uses, the scrap and unscrap action names, an empty-value marker, and the names of its activity
 * rules. Because it extends ApplicationInterface, any implementing class sees these constants
 * without qualification.
 */
package com.sap.me.production;

import com.sap.me.system.base.ApplicationInterface;

/* ************************************************************************************************** *
 *                                                                                                    *
 *   $Revision$
 *                                                                                                    *
 * ************************************************************************************************** */
public interface ScrapLocationApplicationInterface extends ApplicationInterface {

	// begin-user-code (public static final String ...)
	public static final String ACTIVITY_ID	= "SU590";

	/**
	 * Each key's value is the same text as its constant name.
	 */
	public static final String LOCATION	= "LOCATION";
	public static final String DESCRIPTION	= "DESCRIPTION";
	public static final String STATE	= "STATE";

	public static final String SCRAP	= "SCRAP";
	public static final String UNSCRAP	= "UNSCRAP";

	/**
	 * Holds a single underscore rather than an empty string.
	 */
	public static final String EMPTY_VALUE = "_";

	public static final String ACTIVITY_RULE_ADJUST_SHOP_ORDER_REL_QTY = "ADJUST_SHOP_ORDER_REL_QTY";
	public static final String ACTIVITY_RULE_MAINTAIN_LOCATION_STATE = "MAINTAIN_LOCATION_STATE";
	public static final String ACTIVITY_RULE_NEW_STATUS_ONLY = "NEW_STATUS_ONLY";
	/**
	 * The three MODE_ constants below are the values this rule can take.
	 */
	public static final String ACTIVITY_RULE_SCRAP_LOCATION_MODE = "SCRAP_LOCATION_MODE";

	// Mode settings for the activity rule SCRAP_LOCATION_MODE:
	public static final String MODE_UNSCRAP_LOCATION = "UNSCRAP_LOCATION";
	public static final String MODE_SCRAP_LOCATION = "SCRAP_LOCATION";
	public static final String MODE_BOTH = "BOTH";
	// end-user-code

}
