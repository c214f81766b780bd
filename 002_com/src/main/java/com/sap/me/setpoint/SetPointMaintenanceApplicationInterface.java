/*
 * Defines the key names that set point group maintenance uses for fields, tables, columns and copy
 * parameters. It also declares one operation, copySetPointGroup, which takes and returns an
 * ApplicationVO and can throw BasicBOBeanException.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * A common Set Point Maintenance application interface.
 * <P>
 * Defines maintenance event functions for Set Point Groups.
 *
 */
public interface SetPointMaintenanceApplicationInterface extends ApplicationInterface{
	/**
	 * Interface fields are implicitly public static final, so these bare declarations are
	 * constants just like the explicitly modified ones below.
	 */
	String SetPoint_GROUP_FIELD = "SET_POINT_GROUP";

	String SELECTED_TAB  = "SELECTED_TAB";
	
	String DESCRIPTION_FIELD = "DESCRIPTION";

	String STATUS_LIST = "STATUS_LIST";
	String STATUS_BO = "STATUS_BO";
	String STATUS = "STATUS";

	/** Attachments TABLE_NAME Constants */
	public static final String ATTACHMENT_TABLE = "ATTACHMENT_TABLE";
	/** Attachment details column */
	public static final String ATTACHMENTS_DETAILS_COLUMN = "ATTACHMENT_DETAILS";

	public static final String SETPOINT_TABLE = "SETPOINT_TABLE";

	public static final String SetPoint_VALUE_COLUMN = "SET_POINT_VALUE";
	public static final String SetPoint_PARAMETER_DETAILS_COLUMN = "DETAILS";

	/**
	 * These keys carry the inputs of the copy operation: the new group name, its effective start
	 * date and the group it is copied from.
	 */
	public static final String SETPOINT_COPY_SPG_NAME = "COPY_SPG_NAME";
	public static final String SETPOINT_COPY_EFF_START_DATE = "COPY_SPG_ESD";
	public static final String SETPOINT_COPY_COPIED_FROM = "COPIED_FROM";

	public static final String SETPOINT_GROUP_REF = "SET_POINT_GROUP_REF";

	public static final String SITE ="SITE";
	public static final String REVISION = "REVISION";
	public static final String EDIT_MODE = "EDIT_MODE";

	public static final String ITEM_GROUP = "ITEM_GROUP";
	public static final String ITEM = "ITEM";
	/**
	 * This has the same value as REVISION, so both names address one and the same key.
	 */
	public static final String ITEM_REVISION = "REVISION";

	public static final String ROUTER = "ROUTER";
	public static  final String ROUTER_REVISION = "ROUTER_REVISION";
	public static final String ROUTER_STEP =  "ROUTER_STEP";
	public static final String OPERATION = "OPERATION";

	public static final String RESOURCE = "RESOURCE";

	public static final String SHOP_ORDER = "SHOP_ORDER";

	public static final String REQUIRED = "REQUIRED";
	
	public static final String CURRENT_REVISION = "CURRENT_REVISION";
	
	public static final String ATTACHMENTS = "ATTACHMENTS";
	
	/**
	 * This is a dotted resource name, not an upper-case field key like its neighbours.
	 */
	public static final String LOCAL_SPECIFIC_TEXT_FILE_NAME = "com.sap.me.resources.LocaleSpecificText";
	
	public static final String EFF_START_DATE = "EFF_START_DATE";

	public static final String EFF_END_DATE = "EFF_END_DATE";
	
	/**
	 * Unlike the other constants this is an int, not a key string.
	 */
	public static final int EMPTY_VALUE = 19101;

	/**
	 * This is a dotted text key rather than a field key.
	 */
	public static final String SITE_LABEL = "site.default.LABEL";

	/**
	 * These are the column keys for one set point parameter row, covering its name, description,
	 * data type, values, target and limits.
	 */
	public static final String SetPoint_PARAMETER_NAME="SET_POINT_PARAMETER_NAME";
	public static final String SetPoint_PARAMETER_DESCRIPTION="SET_POINT_PARAMETER_DESCRIPTION";
	public static final String SetPoint_PARAMETER_DATA_TYPE="SET_POINT_PARAMETER_DATA_TYPE";
	public static final String SetPoint_PARAMETER_NUMERIC_VALUE ="SET_POINT_PARAMETER_NUMERIC_VALUE";
	public static final String SetPoint_PARAMETER_STRING_VALUE ="SET_POINT_PARAMETER_STRING_VALUE";
	public static final String SetPoint_PARAMETER_TARGET="SET_POINT_PARAMETER_TARGET";
	public static final String SetPoint_PARAMETER_LOWER_LIMIT="SET_POINT_PARAMETER_LOWER_LIMIT";
	public static final String SetPoint_PARAMETER_LOWER_LIMIT_TARGET="SET_POINT_PARAMETER_LOWER_LIMIT_TARGET";
	public static final String SetPoint_PARAMETER_UPPER_LIMIT="SET_POINT_PARAMETER_UPPER_LIMIT";
	public static final String SetPoint_PARAMETER_UPPER_LIMIT_TARGET="SET_POINT_PARAMETER_UPPER_LIMIT_TARGET";

	/**
	 * Copies a Set Point Group.
	 */
    ApplicationVO copySetPointGroup(ApplicationVO applicationVO) throws BasicBOBeanException;

}
