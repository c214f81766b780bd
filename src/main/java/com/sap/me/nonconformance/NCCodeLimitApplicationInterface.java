/*
 * Declares only String key constants on top of ApplicationInterface and adds no methods.
 */
package com.sap.me.nonconformance;

import com.sap.me.system.base.ApplicationInterface;

public interface NCCodeLimitApplicationInterface extends ApplicationInterface {

	public static final String _classRevision_ = "$Revision$";

	/**
	 * Each value from SITE to DESCRIPTION equals its constant's name.
	 */
	public static final String SITE = "SITE";
	public static final String TYPE = "TYPE";
	public static final String SFC = "SFC";
	public static final String ITEM = "ITEM";
	public static final String ROUTER = "ROUTER";
	public static final String NC_CODES_TABLE = "NC_CODES_TABLE";
	public static final String NC_CODE = "NC_CODE";
	public static final String NC_CATEGORY = "NC_CATEGORY";
	public static final String TIMES_LOGGED = "TIMES_LOGGED";
	public static final String MAX_NC_LIMIT = "MAX_NC_LIMIT";
	public static final String DESCRIPTION = "DESCRIPTION";

	/**
	 * These three values are mixed-case type names without underscores, such as "SFCRoutingBO", so
	 * none of them equals the upper-case keys SFC_BO, ROUTER_BO or STATUS_BO below.
	 */
	public static final String _SFCBO = "SFCBO";
	public static final String _SFCROUTINGBO = "SFCRoutingBO";
	public static final String _STATUSBO = "StatusBO";
	public static final String SFC_BO = "SFC_BO";
	public static final String ITEM_BO = "ITEM_BO";
	public static final String ROUTER_BO = "ROUTER_BO";
	public static final String OPERATION_BO = "OPERATION_BO";
	public static final String USER_BO = "USER_BO";
	public static final String NC_CODE_BO = "NC_CODE_BO";
	public static final String STATUS_BO = "STATUS_BO";
	public static final String ACTIVITY = "ACTIVITY";


}
