/*
 * Declares the next number business object on top of CRUD support: the keys of its stored
 * properties, resource bundle keys for the number types, reset and error codes, and operations
 * that take and return Data maps to validate a definition, produce and format next values, find an
 * effective handle, look up number type values and read or write the database with conversion.
 */
package com.sap.me.numbering;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * This interface defines the methods of the next number business object
 */
public interface NextNumberBOInterface extends CRUDInterface {

    /**
     * Top-level key for this object, distinct from every property key below.
     */
    public static final String NEXT_NUMBER = "NEXT_NUMBER";

    ///////////////////////////////////////////////////////////
    // Resource bundle keys of the next number types
    ///////////////////////////////////////////////////////////

    public static final String BUNDLE_KEY_NUMBER_TYPE_NC_ASSEMBLY_NUMBER = "NEXT_NUMBER_TYPE_NCAssemblyNumber.validvalues";
    /**
     * Nineteen bundle keys, one per number type, all shaped NEXT_NUMBER_TYPE_<type>.validvalues;
     * only the middle part varies.
     */
    public static final String BUNDLE_KEY_NUMBER_TYPE_NC_BATCH_NUMBER = "NEXT_NUMBER_TYPE_NCBatchNumber.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_INCIDENT_NUMBER = "NEXT_NUMBER_TYPE_IncidentNumber.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_COMPONENT_HOLD = "NEXT_NUMBER_TYPE_ComponentHold.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_CONFIG_DATA_TRANSFER = "NEXT_NUMBER_TYPE_ConfigDataTransfer.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_CONTAINER_NUMBER = "NEXT_NUMBER_TYPE_ContainerNumber.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_CUSTOMER_ORDER = "NEXT_NUMBER_TYPE_CustomerOrder.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_RMA_NUMBER = "NEXT_NUMBER_TYPE_RMANumber.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_PROCESS_LOT = "NEXT_NUMBER_TYPE_ProcessLot.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_SFC_RELEASE = "NEXT_NUMBER_TYPE_SFCRelease.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_SFC_SERIALIZE = "NEXT_NUMBER_TYPE_SFCSerialization.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_SHOP_ORDER = "NEXT_NUMBER_TYPE_ShopOrder.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_SLOT_CONFIG = "NEXT_NUMBER_TYPE_SlotConfiguration.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_TEST_PLAN_CONFIG = "NEXT_NUMBER_TYPE_TestPlanConfig.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_INVENTORY_RECEIPT = "NEXT_NUMBER_TYPE_InventoryReceipt.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_ECO = "NEXT_NUMBER_TYPE_ECO.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_RMA_SFC = "NEXT_NUMBER_TYPE_RMASFCReceipt.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_CNC_PROGRAM_ID = "NEXT_NUMBER_TYPE_CNCProgramID.validvalues";
    public static final String BUNDLE_KEY_NUMBER_TYPE_SO_BATCH_NUMBER = "NEXT_NUMBER_TYPE_SOBatchNumber.validvalues";

    ///////////////////////////////////////////////////////
    // Define Property Field Names as BO properties.
    ///////////////////////////////////////////////////////

    public static final String _SITE = "SITE";

    /**
     * With _SITE above and _SHOP_ORDER_TYPE_BO below, these name the same four parts that
     * NextNumberBOHandle joins into its value.
     */
    public static final String _NEXT_NUMBER_TYPE = "NEXT_NUMBER_TYPE";
    public static final String _ITEM_OR_GROUP_GBO = "ITEM_OR_GROUP_GBO";
    public static final String _USER_PROMPT_TYPE = "USER_PROMPT_TYPE";

    public static final String _PREFIX = "PREFIX";
    public static final String _SUFFIX = "SUFFIX";

    /**
     * Unlike NextNumberApplicationInterface, whose keys are NUMBER_BASE, SEQ_LENGTH, W_TRESHOLD
     * and CUR_SEQUENCE, these use the longer SEQUENCE_BASE, SEQUENCE_LENGTH, WARNING_THRESHOLD and
     * CURRENT_SEQUENCE strings; MIN_SEQUENCE and MAX_SEQUENCE match.
     */
    public static final String _SEQUENCE_BASE = "SEQUENCE_BASE";
    public static final String _SEQUENCE_LENGTH = "SEQUENCE_LENGTH";
    public static final String _MIN_SEQUENCE = "MIN_SEQUENCE";
    public static final String _MAX_SEQUENCE = "MAX_SEQUENCE";
    public static final String _WARNING_THRESHOLD = "WARNING_THRESHOLD";
    /**
     * The Java name is INCREMENT but the key string is INCR, the same as in
     * NextNumberApplicationInterface.
     */
    public static final String _INCREMENT = "INCR";
    public static final String _CURRENT_SEQUENCE = "CURRENT_SEQUENCE";

    public static final String _RESET = "RESET";
    public static final String _ACTIVITY = "ACTIVITY";
    public static final String _MAX_VALUE_ALARM_BO = "MAX_VALUE_ALARM_BO";
    public static final String _DESCRIPTION = "DESCRIPTION";
    public static final String _CONT_ON_IMPORT = "CONT_ON_IMPORT";

    public static final String _SHOP_ORDER_TYPE_BO = "SHOP_ORDER_TYPE_BO";

    /**
     * Same string as the application's COMMIT_IMMEDIATELY key; CONT_ON_IMPORT, ACTIVITY,
     * DESCRIPTION and SHOP_ORDER_TYPE_BO also match there.
     */
    public static final String _COMMIT_IMMEDIATELY = "COMMIT_IMMEDIATELY";

    /**
     * Has no leading underscore, unlike the property keys, yet shares the string SAMPLE with the
     * application interface.
     */
    public static final String SAMPLE = "SAMPLE";

    /////////////////////////////////////////////////////////
    // Define constants for reset values.
    /////////////////////////////////////////////////////////

    public static final String RESET_NEVER = "N";
    public static final String RESET_ALWAYS = "A";
    public static final String RESET_DAILY = "D";
    public static final String RESET_MONTHLY = "M";
    public static final String RESET_WEEKLY = "W";
    public static final String RESET_YEARLY = "Y";

    /////////////////////////////////////////////////////////
    // define the exception codes
    /////////////////////////////////////////////////////////

    public static final int ERROR_CURRENT_GREATER_MAX = 15028;
    /**
     * These six codes keep the same names and numbers as in NextNumberApplicationInterface, so an
     * error raised from either interface's constant carries the same code.
     */
    public static final int ERROR_CURRENT_LESS_MIN = 15044;

    public static final int ERROR_VALUE_NOT_VALID = 15024;

    public static final int ERROR_MIN_NOT_POSITIVE = 15047;
    public static final int ERROR_INCREMENT_NOT_POSITIVE = 15046;
    public static final int ERROR_THRESHOLD_NOT_POSITIVE = 15045;

    /**
     * The item or item group is passed as a handle string, not a BOHandle.
     */
    public boolean isValid(Data incomingData, String itemOrGroupGBO) throws BasicBOBeanException;

    /**
     * Shares its Data-in, Data-out signature with privateMakeNextValues, so the two are told apart
     * only by name at call sites.
     */
    public Data makeNextValues(Data thisData) throws BasicBOBeanException;

    public Data privateMakeNextValues(Data thisData) throws BasicBOBeanException;

    /**
     * Pairs with formatNextValuesWithCommit, which has the identical signature.
     */
    public Data formatNextValues(Data thisData) throws BasicBOBeanException;

    public Data formatNextValuesWithCommit(Data thisData) throws BasicBOBeanException;

    /**
     * Returns a general BOHandle; NextNumberBOHandle.convert turns it into the typed handle,
     * returning null for null and throwing ClassCastException when its first component is not
     * NextNumberBO.
     */
    public BOHandle getEffective(Data thisData) throws BasicBOBeanException;

    /**
     * Fifteen no-argument getters follow, each returning a String; getNumberTypeValue below is the
     * general form, taking a key string.
     */
    public String getSFCRelaseNumberTypeValue() throws BasicBOBeanException;

    public String getSFCSerializeNumberTypeValue() throws BasicBOBeanException;

    public String getComponentHoldNumberTypeValue() throws BasicBOBeanException;

    public String getCustomerOrderNumberTypeValue() throws BasicBOBeanException;

    public String getShopOrderNumberTypeValue() throws BasicBOBeanException;

    public String getProcessLotNumberTypeValue() throws BasicBOBeanException;

    public String getRMANumberTypeValue() throws BasicBOBeanException;

    public String getIncidentNumberTypeValue() throws BasicBOBeanException;

    public String getContainerNumberTypeValue() throws BasicBOBeanException;

    public String getInventoryReceiptNumberTypeValue() throws BasicBOBeanException;

    public String getSlotConfigNumberTypeValue() throws BasicBOBeanException;

    public String getTestPlanConfigNumberTypeValue() throws BasicBOBeanException;

    public String getRMASFCReceiptNumberTypeValue() throws BasicBOBeanException;

    public String getFirstNumberTypeValue() throws BasicBOBeanException;

    public String getSOBatchNumberTypeValue() throws BasicBOBeanException;

    /**
     * Several bundle keys above, such as those for NC assembly, ECO and CNC program ID, have no
     * getter named after them.
     */
    public String getNumberTypeValue( String in_Key ) throws BasicBOBeanException;

    /**
     * Both checks take a plain string and answer with a boolean.
     */
    public boolean isItemEnable(String in_itemNumber) throws BasicBOBeanException;

    public boolean checkValidNumberType(String in_checkTypeCode) throws BasicBOBeanException;

    @Override
    public Data getProperties(BOHandle handle, String fieldsInterest) throws BasicBOBeanException;

    /**
     * The three db methods each take and return a Data map; update and create take transaction
     * data named txnData, read takes thisData.
     */
    public Data dbReadAndConvert(Data thisData) throws BasicBOBeanException;

    public Data dbUpdateAndReadAndConvert(Data txnData) throws BasicBOBeanException;

    public Data dbCreateAndReadAndConvert(Data txnData) throws BasicBOBeanException;

}
