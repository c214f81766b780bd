/*
 * Declares the string keys and the one operation of an application contract built on
 * ApplicationInterface. The keys fall into request fields, a data table with its column keys, and
 * detail-form entries, several of them hidden fields; loadDetails takes an ApplicationVO, returns
 * one, and reports failure as BasicBOBeanException.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface DCEditApplicationInterface extends ApplicationInterface {

	public static final String _classRevision_ = "$Revision$";
	
	public static final String SITE_FIELD = "SITE";
	public static final String USER_FIELD = "USER";
	public static final String DC_GROUP_FIELD = "DC_GROUP";
	/**
	 * The stored key is plain REVISION, without the DC_GROUP prefix of the constant name, so code
	 * that reads this field must use the constant rather than build the key from its name.
	 */
	public static final String DC_GROUP_REVISION_FIELD = "REVISION";
	public static final String DC_PARAMETER_FIELD = "DC_PARAMETER";
	/**
	 * Although the name covers SFC, shop order and process lot, the key value is just SFC.
	 */
	public static final String SFC_SHOP_ORDER_PROCESS_LOT_FIELD = "SFC";
	
	public static final String DATA_TABLE = "DATA_TABLE";
	
	public static final String DC_GROUP_TABLE_COLUMN = "DC_GROUP_COLUMN";
	/**
	 * Unlike its neighbours, this value repeats the full constant name with TABLE included, so
	 * column keys follow no single pattern and cannot be derived from one another.
	 */
	public static final String DC_GROUP_CURRENT_REVISION_TABLE_COLUMN = "DC_GROUP_CURRENT_REVISION_TABLE_COLUMN";
	public static final String DC_PARAMETER_TABLE_COLUMN = "PARAMETER_COLUMN";
	public static final String DC_PARAMETER_DESCRIPTION_TABLE_COLUMN = "PARAMETER_DESCRIPTION_COLUMN";
	public static final String DC_PARAMETER_TIMES_PROCESSED_TABLE_COLUMN = "PARAMETER_TIMES_PROCESSED_COLUMN";
	public static final String DC_PARAMETER_VALUE_TABLE_COLUMN = "PARAMETER_VALUE_COLUMN";
	public static final String DC_PARAMETER_ORIGINAL_VALUE_TABLE_COLUMN = "PARAMETER_ORIGINAL_VALUE_COLUMN";
	public static final String DC_SFC_TABLE_COLUMN = "SFC_COLUMN";
	public static final String DC_DATE_TIME_TABLE_COLUMN = "DATE_TIME_COLUMN";
	public static final String DC_ITEM_REVISION_TABLE_COLUMN = "ITEM_REVISION_COLUMN";
	public static final String DC_OPERATION_REVISION_TABLE_COLUMN = "OPERATION_REVISION_COLUMN";
	
	
	public static final String DETAIL_FORM_DC_ROUTER_REVISION_TEXT = "ROUTER_REVISION_TEXT";
	public static final String DETAIL_FORM_DC_RESOURCE_TEXT = "RESOURCE_TEXT";
	public static final String DETAIL_FORM_DC_USER_TEXT = "USER_TEXT";
	public static final String DETAIL_FORM_DC_COMMENTS_FIELD = "COMMENTS_FIELD";

	/**
	 * These hidden-field keys drop the DETAIL_FORM_ prefix of their constant names, and the first
	 * four also drop the HIDDEN suffix.
	 */
	public static final String DETAIL_FORM_PARAMETRIC_HANDLE_HIDDEN = 	"PARAMETRIC_HANDLE";
	public static final String DETAIL_FORM_PARAMETRIC_MEASURE_HANDLE_HIDDEN = 	"PARAMETRIC_MEASURE_HANDLE";
	public static final String DETAIL_FORM_PARAMETRIC_MEASURE_DATA_TYPE_HIDDEN = "PARAMETRIC_MEASURE_DATA_TYPE";
	public static final String DETAIL_FORM_PARAMETRIC_CUSTOM_MEASURE_HANDLE_HIDDEN =  "PARAMETRIC_CUSTOM_MEASURE_HANDLE";
	public static final String DETAIL_FORM_DC_PROPERTY_NAME_VALUE_HIDDEN = 	"PROPERTY_NAME_VALUE_HIDDEN";
	public static final String DETAIL_FORM_DC_PROPERTY_NAME_HIDDEN = 		"PROPERTY_NAME_HIDDEN";
	
	public static final String DETAIL_FORM_FIRST_ROW_HIDDEN = 	"FIRST_ROW";
	
	public ApplicationVO loadDetails(ApplicationVO appVO) throws BasicBOBeanException;
}
