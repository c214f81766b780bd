package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Interface for CRUD operations for Operation
 */
public interface OperationBOInterface extends CRUDInterface {

    /**
     * Revision marker string, implicitly static and final.
     */
    public static final String _classRevision_ = "$Revision: #1 $";

    // constant for Table Name
    public static final String _TABLE_NAME = "_TableName";
    // constant for parent handle
    public static final String _PARENT_HANDLE = "_ParentHandle";
    // Top level columns in operation table
    public static final String _SITE = "SITE";
    /**
     * Column keys in the operation table. Each value is the column name.
     */
    public static final String _OPERATION = "OPERATION";
    public static final String _REVISION = "REVISION";
    public static final String _DESCRIPTION = "DESCRIPTION";
    /**
     * Same value as OperationApplicationInterface.STATUS.
     */
    public static final String _STATUS_BO = "STATUS_BO";
    public static final String _TYPE = "TYPE";
    /**
     * The value is "ERP_CONTROL_KEY_BO", not "CONTROL_KEY".
     * OperationApplicationInterface.CONTROL_KEY holds "CONTROL_KEY" and ERP_CONTROL_KEY_BO holds
     * this value.
     */
    public static final String _CONTROL_KEY = "ERP_CONTROL_KEY_BO";
    /**
     * _TYPE and _OPERATION_TYPE are different keys, "TYPE" and "OPERATION_TYPE".
     */
    public static final String _OPERATION_TYPE = "OPERATION_TYPE";
    public static final String _RESOURCE_TYPE_BO = "RESOURCE_TYPE_BO";
    /**
     * _SPECIAL_ROUTER_BO and _ROUTER_BO are separate columns.
     */
    public static final String _SPECIAL_ROUTER_BO = "SPECIAL_ROUTER_BO";
    public static final String _ROUTER_BO = "ROUTER_BO";
    public static final String _FAILURE_TRACKING_CONFIG_BO = "FAILURE_TRACKING_CONFIG_BO"; 
    public static final String _DEFAULT_NC_CODE_BO = "DEFAULT_NC_CODE_BO";
    /**
     * _NC_CODE_BO and _DEFAULT_NC_CODE_BO are separate columns.
     */
    public static final String _NC_CODE_BO = "NC_CODE_BO";
    public static final String _PCA_DASHBOARD_MODE = "PCA_DASHBOARD_MODE";
    public static final String _RESOURCE_BO = "RESOURCE_BO";
    public static final String _EFFECTIVITY_CONTROL = "EFFECTIVITY_CONTROL";
    public static final String _CURRENT_REVISION = "CURRENT_REVISION";
    public static final String _MAX_LOOP = "MAX_LOOP";
    public static final String _SPECIAL_INSTRUCTION = "SPECIAL_INSTRUCTION";
    public static final String _REPORTING_STEP = "REPORTING_STEP";

    /**
     * Same value as OperationApplicationInterface.REQUIRED_TIME_IN_PROCESS.
     */
    public static final String _REQUIRED_TIME_IN_PROCESS = "REQUIRED_TIME_IN_PROCESS";

    // constant for operation BO
    public static final String _OPERATION_BO = "OPERATION_BO";
    // constant for OperationBOHandle
    public static final String _OPERATION_HANDLE_PREFIX = "OperationBO";
    /**
     * _EFFECTIVITY_CONTROL2 through _EFFECTIVITY_CONTROL6 all hold the same value as
     * _EFFECTIVITY_CONTROL. Any of them reads the one column.
     */
    public static final String _EFFECTIVITY_CONTROL2 = "EFFECTIVITY_CONTROL";
    public static final String _EFFECTIVITY_CONTROL3 = "EFFECTIVITY_CONTROL";
    public static final String _EFFECTIVITY_CONTROL4 = "EFFECTIVITY_CONTROL";
    public static final String _EFFECTIVITY_CONTROL5 = "EFFECTIVITY_CONTROL";
    public static final String _EFFECTIVITY_CONTROL6 = "EFFECTIVITY_CONTROL";

    // OPERATION_CERTIFICATION table constants
    public static final String _OPERATION_CERTIFICATION = "OPERATION_CERTIFICATION";
    /**
     * Same value as OperationApplicationInterface.CERTIFICATION_BO_KEY.
     */
    public static final String _CERTIFICATION_BO = "CERTIFICATION_BO";
    /**
     * Matches the prefix written by the OperationBOHandle constructor that takes a certification
     * handle. It is stored here without the colon.
     */
    public static final String _OPERATION_CERTIFICATION_BO = "OperationCertificationBO";
    

    /**
     * Returns all properties of operation in data using the specified handle and qualifiers.
     *
     * @param handle
     * @param qualifiers
     * @return a data object
     * @throws BasicBOBeanException
     */
    public Data getProperties(BOHandle handle, String qualifiers) throws com.sap.me.frame.BasicBOBeanException;

    /**
     * This gets the custom field value for operation.
     *
     * @param handle OperationBO Handle
     * @param column Column Name
     * @return the custom field value
     * @throws com.sap.me.frame.BasicBOBeanException
     */
    public String getCustomProperty(BOHandle handle, String column) throws com.sap.me.frame.BasicBOBeanException;

    /**
     * Returns a handle of the current revision of the operation.
     * @param handle
     * @return handle
     * @throws BasicBOBeanException if operation is invalid
     */
    public BOHandle resolveCurrentRevision(BOHandle handle) throws BasicBOBeanException;

    /**
     * @param operationInRouterDatas containing HANDLE
     * @return full details of operation for a given <code>OperationHandle</code>
     */
    public Data getOperationDetails(Data operationInRouterDatas) throws BasicBOBeanException;

    /**
     * Finds all operation revisions within a specific site.
     * @param site
     * @param likeOperation limit query to operations starting with this string; optional
     * @return BOData with properties OPERATION,REVISION,DESCRIPTION,STORED_HANDLE,STATUS_DESCRIPTION
     * @throws BasicBOBeanException if site does not exist
     */
    public Data getOperations(String site, String likeOperation) throws BasicBOBeanException;

    /**
     * Returns all operations in a site (single revision only).
     * If there is more than one revision for an operation, the current
     * revision will be returned.
     * @param site Return all operations for this site
     * @return Data
     * Returns properties SITE, OPERATION DESCRIPTION REVISION HANDLE STATUS_DESCRIPTION
     * @throws BasicBOBeanException if site is invalid
     */
    public Data getAllOperationsNoRev(String site) throws BasicBOBeanException;

    /**
     * Returns all operations following wildcard string "like".
     * @param site
     * @param like
     * @return Data
     * Returns properties SITE, OPERATION DESCRIPTION REVISION HANDLE STATUS_DESCRIPTION
     * @throws BasicBOBeanException if site or like is not valid
     */
    public Data getFilteredOperationsNoRev(String site, String like) throws BasicBOBeanException;

    /**
     * This will check the validation of site and operation.
     * @param site
     * @param operation
     * @return true if operation is legal
     * @throws BasicBOBeanException
     */
    public boolean isOperationValid(String site, String operation) throws BasicBOBeanException;

    /**
     * Updates the status of an operation.
     *
     * @param handle OperationBO Handle
     * @param statusHandle StatusBO Handle
     * @throws com.sap.me.frame.BasicBOBeanException
     */
    public void updateStatus(BOHandle handle, BOHandle statusHandle) throws com.sap.me.frame.BasicBOBeanException;

    /**
     * This method will return the current revision of operation.
     * @param operation OperationBO Handle
     * @return String
     * @throws BasicBOBeanException
     */
    public String getCurrentRevision(BOHandle operation) throws BasicBOBeanException;

    /**
     * This method will validate site, operation and revision
     * @param handle
     * @return boolean
     * @throws BasicBOBeanException
     */
    public boolean isValid(BOHandle handle) throws BasicBOBeanException;

   /**
   *  isOperationMatchToResourceType
   *
   * @param operationData Data
   * @return boolean
   */
   public boolean isOperationMatchToResourceType(Data operationData);
   
   
   /**
    * getEffectiveResource
    *
    * @param operationData for which does that
    * @return operationData which fills effective resource key
    */
   public Data getEffectiveResource(Data operationData) throws BasicBOBeanException;  
}
