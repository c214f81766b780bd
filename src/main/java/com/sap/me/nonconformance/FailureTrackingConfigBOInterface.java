/*
 * Declares the contract for a failure-tracking configuration object. It extends CRUDInterface and
 * adds three lookups: the properties for a handle, the NC work instructions, and a component
 * disposition router. It also holds the string keys and default values used with that
 * configuration, grouped by prefix into unprefixed, M_ and NC_ keys, FT_ keys, and PCA_ keys.
 * Every value declared here is distinct, so keys from all groups can sit in one Data object
 * without two keys clashing.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.RouterBOHandle;

/**
 * FailureTrackingConfigBO interface.
 * 
 *
 */
public interface FailureTrackingConfigBOInterface extends CRUDInterface {

	public static final String _classRevision_ = "$Revision$";
	public static final String LIST_CONFIG_BO = "LIST_CONFIG_BO";
	public static final String DISPOSITION = "DISPOSITION";
	public static final String EDIT = "EDIT";
	public static final String LOG_NC_AS_VERIFIED = "LOG_NC_AS_VERIFIED";
	public static final String NC_CAN_LOG_SECONDARY = "NC_CAN_LOG_SECONDARY";
	public static final String LOG_SECONDARY = "LOG_SECONDARY";
	public static final String NC_CAN_DO_DISPOSITION = "NC_CAN_DO_DISPOSITION";
	/**
	 * The value drops the M_ prefix, and so does every other M_ key here, so code matching on text
	 * must use the value, not the constant name.
	 */
	public static final String M_USE_INCIDENT_NUMBER = "USE_INCIDENT_NUMBER";
	public static final String M_PRELOAD_NC_FIELDS = "PRELOAD_NC_FIELDS";
	public static final String M_SELECT_DEFAULT_NC_CODE ="SELECT_DEFAULT_NC_CODE";
	public static final String M_NC_CODE_DESCRIPTION ="NC_CODE_DESCRIPTION";
	public static final String M_NC_CODE_DISPLAY_CRITERIA ="NC_CODE_DISPLAY_CRITERIA";
	public static final String M_NC_GROUP_COLUMN_HEADING = "NC_GROUP_COLUMN_HEADING";
	/**
	 * Default heading text to use with the key above; it is a display string, not a key.
	 */
	public static final String M_NC_GROUP_COLUMN_HEADING_DEFAULT = "NC Groups";
	public static final String M_NC_CODE_COLUMN_HEADING = "NC_CODE_COLUMN_HEADING";
	public static final String M_NC_CODE_COLUMN_HEADING_DEFAULT = "Available NC Codes";
	/**
	 * The value is an abbreviated form, "NC_CODE_DESCR_DISPL_IN_LIST", that does not spell out the
	 * constant name.
	 */
	public static final String M_NC_CODE_DESCRIPTION_DISPLAYED_IN_LIST = "NC_CODE_DESCR_DISPL_IN_LIST";
	public static final String M_DISPLAY_WORK_INSTRUCTION = "DISPLAY_WORK_INSTRUCTION";
	public static final String M_DISPLAY_NC_REPORT = "DISPLAY_NC_REPORT";
	public static final String M_EXPAND_DATA_TREE = "EXPAND_DATA_TREE";
	public static final String M_SHOW_REF_DES_PANEL = "SHOW_REF_DES_PANEL";
	/**
	 * The value drops the NC_ prefix, unlike NC_DISPOSITION and the three keys after it, which
	 * keep it.
	 */
	public static final String NC_COMBINED_ADD_DONE_BUTTON = "COMBINED_ADD_DONE_BUTTON";
	/**
	 * NC_DISPOSITION, NC_AUTO_REMOVE_NC_COMPNTS, NC_COMPONENT_DISPOSITION_ROUTER and
	 * NC_DISP_ROUTER each have an FT_ counterpart below with a different value, so the NC and FT
	 * settings are separate entries.
	 */
	public static final String NC_DISPOSITION = "NC_DISPOSITION";
	public static final String NC_AUTO_REMOVE_NC_COMPNTS = "NC_AUTO_REMOVE_NC_COMPNTS";
	public static final String NC_COMPONENT_DISPOSITION_ROUTER = "NC_COMPONENT_DISPOSITION_ROUTER";
	public static final String NC_DISP_ROUTER = "NC_DISP_ROUTER";
	/**
	 * "SPLIT_VERTICAL" differs from the "SPLIT_VERTICAL_PCA" value of PCA_SPLIT_VERTICAL_PCA,
	 * which keeps the two settings apart.
	 */
	public static final String M_SPLIT_VERTICAL = "SPLIT_VERTICAL";

	/**
	 * Some FT_ keys keep the prefix in their value (FT_EDIT is "FT_EDIT") and others drop it
	 * (FT_LOG_PRIMARY is "LOG_PRIMARY"), so the constant name does not show the stored text.
	 */
	public static final String FT_LOG_PRIMARY = "LOG_PRIMARY";
	public static final String FT_SHOW_CLOSE_ALL_BUTTON = "SHOW_CLOSE_ALL_BUTTON";
	public static final String FT_DISPLAY_FAILURE_DATA_TREE = "DISPLAY_FAILURE_DATA_TREE";
	public static final String FT_LOG_AGAINST_CLOSED_NC = "LOG_AGAINST_CLOSED_NC";	
	public static final String FT_CAN_LOG_SECONDARY = "FT_CAN_LOG_SECONDARY";
	public static final String FT_PROMPT2LOG_SECONDARY = "FT_PROMPT2LOG_SECONDARY"; 
	public static final String FT_DISPOSITION = "FT_DISPOSITION";
	public static final String FT_AUTO_REMOVE_NC_COMPNTS = "FT_AUTO_REMOVE_NC_COMPNTS";
	public static final String FT_COMPONENT_DISPOSITION_ROUTER = "FT_COMPONENT_DISPOSITION_ROUTER";
	public static final String FT_AS_BUILT_LINK_LOCATION = "AS_BUILT_LINK_LOCATION";
	public static final String FT_EDIT = "FT_EDIT";
	public static final String FT_DISP_ROUTER = "FT_DISP_ROUTER";
	public static final String FT_SHOW_PRIMARY_NC_BATCH = "SHOW_PRIMARY_NC_BATCH";
	/**
	 * "SHOW_NC_CODE_FIELD" is kept distinct from PCA_SHOW_NC_CODE_FIELD, whose value carries a
	 * _PCA suffix.
	 */
	public static final String FT_SHOW_NC_CODE_FIELD = "SHOW_NC_CODE_FIELD";
	
	/**
	 * PCA specific constants.
	 */
	public static final String PCA_D2B_SERVER = "D2B_SERVER";
	public static final String PCA_LOG_FAILURE = "LOG_FAILURE";
	public static final String PCA_LOG_DEFECT = "LOG_DEFECT";
	public static final String PCA_LOG_REPAIR = "LOG_REPAIR";
	public static final String PCA_BOARD_ITEM_INTO = "BOARD_ITEM_INTO";
	public static final String PCA_HIGHLIGHT_ON = "HIGHLIGHT_ON";
	public static final String PCA_ZOOM_OUT = "ZOOM_OUT";
	public static final String PCA_GET_COMPONENT = "GET_COMPONENT";  
	public static final String PCA_SHOW_LAYOUT = "SHOW_LAYOUT"; 
	public static final String PCA_LAYOUT_EMBEDDED = "LAYOUT_EMBEDDED";
	public static final String PCA_SHOW_SCHEMATIC = "SHOW_SCHEMATIC";
	public static final String PCA_SCHEMATIC_EMBEDDED = "SCHEMATIC_EMBEDDED";
	public static final String PCA_SHOW_WORLDVIEW = "SHOW_WORLDVIEW";
	public static final String PCA_WORLDVIEW_EMBEDDED = "WORLDVIEW_EMBEDDED";	
	public static final String PCA_ALLOW_IPASS = "ALLOW_IPASS";
	public static final String PCA_ALLOW_FPASS = "ALLOW_FPASS";
	public static final String PCA_ALLOW_SCRAP = "ALLOW_SCRAP";
	public static final String PCA_SHOW_CHART = "SHOW_CHART";
	public static final String PCA_ALIGN_CHART_RIGHT = "ALIGN_CHART_RIGHT";
	/**
	 * The default for this key is PCA_MAX_CHART_BARS_DEFAULT, declared as the text "5" rather than
	 * as a number.
	 */
	public static final String PCA_MAX_CHART_BARS = "MAX_CHART_BARS";
	public static final String PCA_SPLIT_VERTICAL_PCA = "SPLIT_VERTICAL_PCA";
	public static final String PCA_SHOW_CHART_COMPONENTS = "SHOW_CHART_COMPONENTS"; 
	public static final String PCA_SHOW_NC_CODE_FIELD = "SHOW_NC_CODE_FIELD_PCA";

	/**
	 * Gets the FailureTrackingConfig properties.
	 * 
	 * @param myHandle
	 *		The handle of the configuration whose properties are to be retrieved.
	 * @param className
	 * 		The class name of the updater.
	 * 
	 * @return
	 * 		A Data object containing the properties of the configuration.
	 * 
	 * @exception
	 * 	 e - BasicBOBeanException thrown error or problem was encountered.
	 */
	public Data getProperties(BOHandle myHandle, String className) throws BasicBOBeanException;
	 
	/**
	 *  Get NC work instructions.<BR>
	 * 
	 * @param myHandle
	 * 		Configuration handle.
	 * 	
	 * @return
	 *  	NCWorkInstructions data.
	 * @exception
	 * 	 e - BasicBOBeanException thrown error or problem was encountered.
	 */
	public Data getNCWorkInstructions(BOHandle myHandle) throws BasicBOBeanException;
	
	/**
	 *  Get component disposition router.<BR>
	 * 
	 * @param compInfo
	 *          Component disposition information.
	 * 
	 * @param routerType
	 * 		    Type of component disposition router.
	 * 	
	 * @return
	 *  	RouterBOHandle
	 * @exception
	 * 	 e - BasicBOBeanException thrown error or problem was encountered.
	 */
	public RouterBOHandle getComponentDispositionRouter(Data compInfo, int routerType)
		throws BasicBOBeanException;

	/**
	 * The only int constants in the interface, the distinct codes 1 and 2, match the int type of
	 * the routerType argument of getComponentDispositionRouter.
	 */
	public static final int LOG_NC_ROUTER = 1;
	public static final int FAILURE_TRACKING_ROUTER = 2;
  
  /**
   * This is a String, so a caller needing a count must parse it; Integer.parseInt("5") gives 5.
   */
  public static final String PCA_MAX_CHART_BARS_DEFAULT = "5";
  

}
