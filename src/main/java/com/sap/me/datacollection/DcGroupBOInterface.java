package com.sap.me.datacollection;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Interface for Data Collection Group bean.
 */

public interface DcGroupBOInterface extends CRUDInterface
{
	/** Repository revision string. */
    final String _classRevision_ = "$Revision: #1 $";
	/**
	 * This is the same prefix and separator that DcGroupBOHandle writes at the start of every
	 * group handle, so the two must change together.
	 */
	final String DC_GROUP_PRFIX = "DcGroupBO:";
    /**
     * These are table names for the group, its parameters, attachments, and the per-parameter
     * child tables.
     */
    final String DC_GROUP_TABLE_NAME = "DC_GROUP";
    final String DC_PARAMETER_TABLE_NAME = "DC_PARAMETER";
    final String ATTACHMENT_TABLE_NAME = "ATTACHMENT";
    final String ATTACHED_TABLE_NAME = "ATTACHED";
    final String DC_PARAMETER_USER_OPTIONS_TABLE_NAME = "DC_USER_OPTIONS";
    final String DC_PARAMETER_USER_DEFINED_FIELDS_TABLE_NAME = "DC_USER_DEFINED_FIELDS";
    final String DC_PARAMETER_SHORT_RUN_TABLE_NAME = "DC_SHORT_RUN";
    
	// ATTACHMENT data base names
	final String ATTACHMENT_HANDLE_DB_COLUMN = "HANDLE";
	/**
	 * ATTACHMENT and ATTACHED each declare HANDLE and KEY_ID with the same values. This keeps each
	 * table's column set complete on its own.
	 */
	final String ATTACHMENT_SITE_DB_COLUMN = "SITE";
	
	final String ATTACHMENT_ATTACHED_FROM_GBO_DB_COLUMN  = "ATTACHED_FROM_GBO" ;
	
	final String ATTACHMENT_SEQUENCE_DB_COLUMN = "SEQUENCE";
	final String ATTACHMENT_KEY_ID_DB_COLUMN = "KEY_ID";
	// ATTACHED data base names
	final String ATTACHED_HANDLE_DB_COLUMN = "HANDLE";
	final String ATTACHED_ATTACHMENT_BO_DB_COLUMN = "ATTACHMENT_BO";
	final String ATTACHED_ATTACHMENT_SET_DB_COLUMN = "ATTACHMENT_SET";
	final String ATTACHED_KEY_ID_DB_COLUMN = "KEY_ID";
	final String ATTACHED_ATTACHMENT_TYPE_DB_COLUMN = "ATTACHMENT_TYPE";
	final String ATTACHED_ATTACHED_TO_GBO_DB_COLUMN = "ATTACHED_TO_GBO";
	
	final String ATTACHED_COUNT_TOTAL_DB_COLUMN = "COUNT_TOTAL";
	final String ATTACHED_ITEM_DB_COLUMN = "ITEM";
	final String ATTACHED_OPERATION_DB_COLUMN = "OPERATION";
	
    /**
     * SITE, DC_GROUP and REVISION are the same three values that make up a DcGroupBOHandle.
     */
    final String DC_GROUP_GROUP_DB_COLUMN = "DC_GROUP";
    final String DC_GROUP_SITE_DB_COLUMN = "SITE";
    final String DC_GROUP_REVISION_DB_COLUMN = "REVISION";
    final String DC_GROUP_CURRENT_REVISION_DB_COLUMN = "CURRENT_REVISION";
    final String DC_GROUP_DESCRIPTION_DB_COLUMN = "DESCRIPTION";
    final String DC_GROUP_COLLECT_DATA_AT_DB_COLUMN = "COLLECT_DATA_AT";
    final String DC_GROUP_COLLECT_TYPE_DB_COLUMN = "COLLECTION_TYPE";
    /**
     * The group status column is named STATUS_BO, while the parameter status column below is
     * STATUS.
     */
    final String DC_GROUP_STATUS_COLUMN = "STATUS_BO";
    final String DC_GROUP_AUTHENTICATION_REQUIRED_COLUMN = "AUTHENTICATION_REQUIRED";
    final String DC_GROUP_PASS_FAIL_GROUP_DB_COLUMN = "PASS_FAIL_GROUP";

    /** Certification step */
    final String CERTIFICATION = "CERTIFICATION";

    /** Flag: ERP System */
    final String DC_ERP = "ERP";
    /** Flag: collection method */
    final String DC_COLLECT_METHOD = "COLLECT_METHOD";
    /** Flag: Loose Lot ERP specific inspection type */
    final String ERP_INSPECTION = "ERP_INSPECTION";
    /** Flag: Entire Lot ERP specific inspection type */
    final String ERP_WHOLE_GROUP_INSPECTION = "ERP_WHOLE_GROUP_INSPECTION";
    /** Flag: Use ME quality signature ERP specific inspection type. */
    final String ME_EVAL_INSPECTION = "ME_EVAL_INSPECTION";
    final String PASS_FAIL_NUMBER = "PASS_FAIL_NUMBER";
    
    /**
     * This column links a parameter row back to its group through the group handle string.
     */
    final String DC_PARAMETER_GROUP_BO_DB_COLUMN = "DC_GROUP_BO";
    final String DC_PARAMETER_NAME_DB_COLUMN = "PARAMETER_NAME";
    final String DC_PARAMETER_DATA_TYPE_DB_COLUMN = "DATA_TYPE";
    final String DC_PARAMETER_STATUS_DB_COLUMN = "STATUS";
    final String DC_PARAMETER_SHORT_RUN_DB_COLUMN = "SHORT_RUN";
    final String DC_PARAMETER_PROMPT_DB_COLUMN = "PROMPT";
    final String DC_PARAMETER_MIN_VALUE_DB_COLUMN = "MIN_VALUE";
    final String DC_PARAMETER_MAX_VALUE_DB_COLUMN = "MAX_VALUE";
    final String DC_PARAMETER_REQUIRED_DATA_ENTRIES_DB_COLUMN = "REQUIRED_DATA_ENTRIES";
    final String DC_PARAMETER_OPTIONAL_DATA_ENTRIES_DB_COLUMN = "OPTIONAL_DATA_ENTRIES";
    /**
     * SEQUENCE also names columns in ATTACHMENT, user options and user defined fields. Each table
     * keeps its own constant.
     */
    final String DC_PARAMETER_SEQUENCE_DB_COLUMN = "SEQUENCE";
	final String DC_PARAMETER_PERFORM_SPC_DB_COLUMN = "PERFORM_SPC";
	final String DC_PARAMETER_DISPLAY_CHART_DB_COLUMN = "DISPLAY_CHART";
	final String DC_PARAMETER_ALARM_COMMENT_DB_COLUMN = "ALARM_COMMENT";
	final String DC_PARAMETER_DESCRIPTION_DB_COLUMN = "DESCRIPTION";
    final String DC_PARAMETER_UNITS_DB_COLUMN = "UNITS";
    final String DC_PARAMETER_SPC_CHART_DB_COLUMN = "SPC_CHART_BO";
    final String DC_PARAMETER_ALLOW_MISSING_VALUE_DB_COLUMN = "ALLOW_MISSING_VALUE";
    final String DC_PARAMETER_DISPLAY_DATA_INFORMATION_DB_COLUMN = "DISPLAY_DATA_INFORMATION";
    final String DC_PARAMETER_OVERRIDE_MIN_MAX_DB_COLUMN = "OVERRIDE_MIN_MAX";
    final String DC_PARAMETER_MASK_DB_COLUMN = "DC_VALUE_MASK";
    final String DC_PARAMETER_EXPRESSION_BUILDER_DB_COLUMN = "EXPRESSION_BUILDER";
	final String DC_PARAMETER_OPC_ACQUIRE_AT_DB_COLUMN = "OPC_ACQUIRE_AT";
	final String DC_PARAMETER_OPC_SERVER_DB_COLUMN = "OPC_SERVER";
	final String DC_PARAMETER_OPC_DEVICE_DB_COLUMN = "OPC_DEVICE";
	final String DC_PARAMETER_OPC_TAG_DB_COLUMN = "OPC_TAG";
	/**
	 * These columns hold the values shown for a boolean parameter's 0 and 1.
	 */
	final String DC_PARAMETER_BOOL_ZERO_VALUE_DB_COLUMN = "BOOLEAN_ZERO_VALUE";
	final String DC_PARAMETER_BOOL_ONE_VALUE_DB_COLUMN = "BOOLEAN_ONE_VALUE";
    final String DC_PARAMETER_SCRIPT_BO_DB_COLUMN = "SCRIPT_BO";
    final String DC_PARAMETER_QM_CRITICAL = "ERP_IS_QM_CRITICAL";
    final String DC_PARAMETER_ERP_QM_CHAR_TYPE = "ERP_QM_CHAR_TYPE";
   
    /**
     * These OPC keys sit alongside the OPC_SERVER, OPC_DEVICE and OPC_TAG parameter columns.
     */
    final String OPC_SERVER_HOSTNAME = "OPC_SERVER_HOSTNAME";
    final String OPC_SERVER_MODEL = "OPC_SERVER_MODEL";
    final String OPC_SERVER_PROGID = "OPC_SERVER_PROGID";
    final String OPC_SERVER_CLSID = "OPC_SERVER_CLSID";
    final String OPC_DEVICE_ID = "OPC_DEVICE_ID";
    final String OPC_TAG_ID = "OPC_TAG_ID";
    
    final String DC_PARAMETER_USER_OPTIONS_OPTION_NAME_DB_COLUMN = "OPTION_NAME";
    final String DC_PARAMETER_USER_OPTIONS_OPTION_VALUE_DB_COLUMN = "OPTION_VALUE";
    final String DC_PARAMETER_USER_OPTIONS_SEQUENCE_DB_COLUMN = "SEQUENCE";
    
    final String DC_PARAMETER_USER_DEFINED_FIELDS_PROMPT_DB_COLUMN = "PROMPT";
    final String DC_PARAMETER_USER_DEFINED_FIELDS_DATA_TYPE_DB_COLUMN = "DATA_TYPE";
    final String DC_PARAMETER_USER_DEFINED_FIELDS_REQUIRED_DB_COLUMN = "REQUIRED";
    final String DC_PARAMETER_USER_DEFINED_FIELDS_CHART_LABEL_DB_COLUMN = "CHART_LABEL";
    final String DC_PARAMETER_USER_DEFINED_FIELDS_SEQUENCE_DB_COLUMN = "SEQUENCE";
    
    final String DC_PARAMETER_SHORT_RUN_ITEM_DB_COLUMN = "ITEM";
    final String DC_PARAMETER_SHORT_RUN_TARGET_DB_COLUMN  = "TARGET"; 
    final String DC_PARAMETER_SHORT_RUN_RANGE_DB_COLUMN = "RANGE";
    
	// data types used by the UI
	final String DATA_TYPE_TEXT = "T";
	final String DATA_TYPE_NUMBER = "N";
	final String DATA_TYPE_OPC_TEXT = "P";
	final String DATA_TYPE_OPC_NUMBER = "O";
	final String DATA_TYPE_FORMULA = "F"; 
	final String DATA_TYPE_BOOLEAN = "B"; 
	
	/**
	 * This disabled code sits apart from the generic 901 to 905 status range below.
	 */
	final String DISABLED_STATUS_CODE = "102";
	
    // generic ME status code values
    final String NEW = "901";
    final String RELEASABLE = "902";
    final String FROZEN = "903";
    final String OBSOLETE = "904";
    final String HOLD = "905";
    
    /**
     * The header and the label share one value.
     */
    final String rcs_header = "$DC_GROUP$";
    final String rcs_label = "$DC_GROUP$";
          
	/**
	 * Checks to see if the Data Collection Group or specific version the given handle represents is valid.
	 * 
	 * @param dcGroupBoHandle the given Data Collection Group handle to be checked.
	 * @return the boolean value indicating if the given Data Collection Group or specific version is valid.
	 */
	boolean isValid(BOHandle dcGroupBoHandle) throws BasicBOBeanException;
	
	/**
	 * Gets the current revision of the site and name of the Data Collection Group handle indicated.
	 * 
	 *@param dcGroupBoHandle the handle of the Data Collection group  that this method will get it's current revision.
	 *@return a String that would be the current revision that the handle passed have.
	 */
	String getCurrentRevision(BOHandle dcGroupBoHandle) throws BasicBOBeanException;	
	
		
	/**
	 * Gets all or some of the properties of the handle and version indicated.
	 * 
	 * @param dcGroupBoHandle the handle whose properties are to be gotten.
	 * @param properties are the properties to get. Passing <code>null</code> will return all the selected properties for
	 * the Data Collection Group handle.
	 * @return all the appointed Data Collection Group business object properties. For a detail list of properties refer to
	 * the schema documentation.
	 */
	Data getProperties(BOHandle dcGroupBoHandle, String properties) throws BasicBOBeanException;
	
	
	/**
	 * Returns a list of DataCollection records for the current Item 
	 * 
	 * @param input data contining the item and other properties that might be needed.
	 * @return data with outputs associated with the current item 
	 */
	Data getDcGroupToCollect(Data inputData) throws BasicBOBeanException;

	
	/**
	 * Creates a DataCollection history object for every data collection group processed
	 * @param input data needed to create the history object
	 * @return data containing an aggregated list of input parameter attached and non attached
	 */
	Data logDCGroup(Data input)  throws BasicBOBeanException ;


	/**
	 * Returns a details of a DataCollection record for the selected item
	 * @param input currently a data containing the dc group bo to retrieve
	 * @return data with outputs associated with the current dc group 
	 */
	 Data getDCParameters(Data inputData) throws BasicBOBeanException;
	 
	 Data getDCParameterCustomDataAndHistory(Data inputData) throws BasicBOBeanException;

	/**
	 * This method is used to update the Parametric Measurement with the DC MEASURE value
	 * if it exists.
	 * 
	 * @param input data needed.
	 */
	void parametricMeasureUpdate(Data input)  throws BasicBOBeanException ;
	
	DateTimeInterface getLastCollected(Data input)  throws BasicBOBeanException ;

	
}
