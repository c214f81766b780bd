/*
 * Declares the component hold application service and the keys its ApplicationVO objects carry.
 * createHold returns a String, releaseHold takes an ApplicationVO, and getAssemblyData returns
 * one. The constants name the form fields, table columns, detail fields, resource-bundle labels,
 * hold data type lists and reload options, plus integer error codes.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface ComponentHoldApplicationInterface extends ApplicationInterface {
	public final static String _classRevision_ = "$Revision: #1 $";
	public final static String SITE = "SITE";
	public final static String COMPONENT = "COMPONENT";
	public final static String REVISION = "REVISION";
	public final static String TABLE_COMPONENT = "TABLE_COMPONENT";
	public final static String TABLE_REVISION = "TABLE_REVISION";
	public final static String TABLE_HOLD_ID = "TABLE_HOLD_ID";
	public final static String TABLE_VENDOR = "TABLE_VENDOR";
	public final static String TABLE_COMPONENT_DESCRIPTION = "TABLE_COMPONENT_DESCRIPTION";
	/**
	 * These detail keys drop the DETAILS_ prefix in their values, so they read as HOLD_ID,
	 * HOLD_DATE and HOLD_COMMENT.
	 */
	public final static String DETAILS_HOLD_ID = "HOLD_ID";
	public final static String DETAILS_HOLD_DATE = "HOLD_DATE";
	public final static String DETAILS_HOLD_COMMENT = "HOLD_COMMENT";
	public final static String DETAILS_COMPONENT = "DETAILS_COMPONENT";
	public final static String DETAILS_COMPONENT_TITLE = "DETAILS_COMPONENT_TITLE";
	public final static String DISPLAY_COMPONENT_TITLE = "DISPLAY_COMPONENT_TITLE";
	/**
	 * DETAILS_REVISION has the same value as REVISION, and HOLD_RELOAD_COMPONENT has the same
	 * value as COMPONENT, so each pair addresses the same entry.
	 */
	public final static String DETAILS_REVISION = "REVISION";
	public final static String DETAILS_DESCRIPTION = "DESCRIPTION";
	public final static String DETAILS_RECEIVABLE = "RECEIVABLE";
	public final static String DETAILS_CONSUMABLE = "CONSUMABLE";
	/**
	 * Resource bundle keys for upper-case yes and no labels.
	 */
	public final static String YES_BUNDLE_KEY = "yes_uppercase.default.label";
	public final static String NO_BUNDLE_KEY = "no_uppercase.default.label";
	/**
	 * Boolean text forms, "true" and "false", for flags carried as strings.
	 */
	public final static String TRUE = Boolean.TRUE.toString();
	public final static String FALSE = Boolean.FALSE.toString();
	public final static String DETAILS_LIST = "DETAILS_LIST";
	/**
	 * Prefix shared by the names of the hold details form fields.
	 */
	public final static String HOLD_DETAILS_FORM_PREFIX = "HOLD_DETAILS_";
	public final static String RELEASE_HOLD_ID = "RELEASE_HOLD_ID";
	public final static String HOLD_DATA_TYPE_LIST = "HOLD_DATA_TYPE_LIST";
	public final static String HOLD_DATA_TYPE_OBJECT_LIST = "HOLD_DATA_TYPE_OBJECT_LIST";
	public final static String HOLD_DATA_TYPE_VALUE_LIST = "HOLD_DATA_TYPE_VALUE_LIST";
	public final static String HOLD_DATA_TYPE = "HOLD_DATA_TYPE";
	public final static String HOLD_SAVED_FORM = "HOLD_SAVED_FORM";
	public final static String CURRENT_DATA_TYPE = "CURRENT_DATA_TYPE";
	public final static String VENDOR = "VENDOR";
	public final static String HOLD_RELOAD = "HOLD_RELOAD";
	public final static String HOLD_RELOAD_COMPONENT = "COMPONENT";
	public final static String HOLD_RELOAD_DATA_TYPE = "DATA_TYPE";
	public final static String HOLD_FOCUSED_COMPONENT = "HOLD_FOCUSED_COMPONENT";

	/**
	 * Integer codes of the kind BasicBOBeanException takes as its first constructor argument.
	 */
	public final static int ERROR_NO_ASSY_DATA_TYPE_VALUE  = 14949;
	public final static int ERROR_NO_ASSY_DATA_FIELD_VALUE = 13518;
	public final static int ERROR_VALUE_IS_MISSING    = 12001;
	public final static int ERROR_NO_SUCH_OBJECT      = 12101;


	public void releaseHold(
		ApplicationVO compHoldVO) throws BasicBOBeanException;
	public ApplicationVO getAssemblyData(ApplicationVO vo) throws BasicBOBeanException;
	public String createHold(ApplicationVO vo) throws BasicBOBeanException;
}
