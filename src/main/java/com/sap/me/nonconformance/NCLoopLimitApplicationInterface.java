/*
 * Declares string constants for NC loop-limit code, implicitly static and final as interface
 * fields. Most values equal their own constant names, such as SFC and STEP_ID.
 */
package com.sap.me.nonconformance;

import com.sap.me.system.base.ApplicationInterface;

public interface NCLoopLimitApplicationInterface extends ApplicationInterface 
{
	/**
     * Internal RCS identifier.
     */
	String _classRevision_ = 
    "$Revision$";
	
    public static final String SITE = "SITE";
    public static final String TYPE = "TYPE";
    public static final String SFC = "SFC";
    public static final String ITEM = "ITEM";
    public static final String ROUTER = "ROUTER";
    public static final String STEP_TABLE = "STEP_TABLE";
    public static final String STEP_ID = "STEP_ID";
    public static final String OPERATION = "OPERATION";
    public static final String STEP_STATUS = "STEP_STATUS";
    public static final String TIMES_PROCESSED = "TIMES_PROCESSED";
    public static final String MAX_LOOP = "MAX_LOOP";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String OPERATION_REV = "OPERATION_REV";
    /**
     * The four underscore-prefixed constants differ from their names: _SFCBO holds "SFCBO" while
     * SFC_BO below holds "SFC_BO", so the two families are not interchangeable.
     */
    public static final String _SFCBO = "SFCBO";
    public static final String _SFCROUTINGBO = "SFCRoutingBO";
    public static final String _STATUSBO = "StatusBO";
    public static final String _OPERATIONBO = "OperationBO";
    public static final String SFC_BO = "SFC_BO";
    public static final String ITEM_BO = "ITEM_BO";
    public static final String ROUTER_BO = "ROUTER_BO";
    public static final String OPERATION_BO = "OPERATION_BO";
    public static final String USER_BO = "USER_BO";
    public static final String STATUS_BO = "STATUS_BO";
    public static final String ACTIVITY = "ACTIVITY";

}
