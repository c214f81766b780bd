/*
 * Collects the string keys for NC data and NC code options: data columns, required-type codes,
 * display options, per-field sequence, tag and default keys, validation types and NC code
 * categories. The interface extends Serializable but holds only constants, which are implicitly
 * static and final, so an implementing class gets the names and no state.
 */
package com.sap.me.nonconformance;

import java.io.Serializable;

public interface NCServicesConstants extends Serializable
{
    public final static String _classRevision_ =
        "$Revision$";
    // Data columns ...
    public final static String dataPARENT = "PARENT_NC_DATA_BO";
    public final static String dataNC_CODE_BO = "NC_CODE_BO";
    public final static String dataOPERATION_BO = "OPERATION_BO";
    public final static String dataRESOURCE_BO = "RESOURCE_BO";
    public final static String dataROUTER_BO = "ROUTER_BO";
    public final static String dataITEM_BO = "ITEM_BO";
    public final static String dataNC_CUSTOM_DATA = "NC_CUSTOM_DATA";
    public final static String dataDEFECT_COUNT = "DEFECT_COUNT";
    public final static String dataCOMMENTS = "COMMENTS";
    public final static String dataREF_DES = "REF_DES";
    public final static String dataFAILURE_ID = "FAILURE_ID";
    public final static String dataCOMPONENT_SFC_BO = "COMPONENT_SFC_BO";
    public final static String dataCOMPONENT_SFC_ITEM_BO = "COMPONENT_SFC_ITEM_BO";
    public final static String dataCOMPONENT = "COMPONENT";
    public final static String dataCOMPONENT_BO = "COMPONENT_BO";
    public final static String dataNC_STATE = "NC_STATE";
    public final static String dataLOCATION = "LOCATION";
    public final static String dataINCIDENT_NUMBER_BO = "INCIDENT_NUMBER_BO";
    public final static String dataROOT_CAUSE_OPER_BO = "ROOT_CAUSE_OPER_BO";
    public final static String dataCLOSED_USER_BO = "CLOSED_USER_BO";
    public final static String dataNC_DATA_TYPE_BO = "NC_DATA_TYPE_BO";
    /**
     * DATA_PIN breaks the data prefix naming but sits in the same column group, holding "PIN".
     */
    public final static String DATA_PIN = "PIN";   
    public final static String dataDESCRIPTION = "DESCRIPTION";
    
    // Code options - required type ...
    public final static String typeHIDDEN = "H";
    public final static String typeOPTIONAL = "O";
    public final static String typeREQUIRED = "R";
    public final static String typeCOMPONENT = "C";
    // Code options...
    public final static String typeCOMMENTS = "SHOW_COMMENTS";
    public final static String typeDEFECT_COUNT = "SHOW_DEFECT_COUNT";
    public final static String typeREF_DES = "SHOW_REF_DES";
    public final static String typeFAILURE_ID = "SHOW_FAILURE_ID";
    public final static String typeCOMPONENT_SFC = "SHOW_COMPONENT_SFC";
    public final static String typeCOMPONENT_SFC_ITEM = "SHOW_COMPONENT_SFC_ITEM";
    public final static String typeIDENT_TYPE = "NC_IDENT_TYPE";
    public final static String typeIDENT_REQUIRED = "IDENT_REQUIRED";
    public final static String typeDATA_FIELD = "NC_DATA_FIELD";
    public final static String typeLOCATION = "SHOW_LOCATION";
    public final static String typeROOT_CAUSE_OP = "SHOW_ROOT_CAUSE_OP";
    // Code options - sequences...
    public final static String seqCOMMENTS = "COMMENTS_SEQUENCE";
    public final static String seqDEFECT_COUNT = "DEFECT_COUNT_SEQUENCE";
    public final static String seqREF_DES = "REF_DES_SEQUENCE";
    public final static String seqFAILURE_ID = "FAILURE_ID_SEQUENCE";
    public final static String seqCOMPONENT_SFC = "COMPONENT_SFC_SEQUENCE";
    public final static String seqCOMPONENT_SFC_ITEM = "COMPONENT_SFC_ITEM_SEQUENCE";
    public final static String seqCOMPONENT = "COMPONENT_SEQUENCE";
    public final static String seqLOCATION = "LOCATION_SEQUENCE";
    public final static String seqROOT_CAUSE_OP = "ROOT_CAUSE_OP_SEQUENCE";
    // Code options - tags...
    public final static String tagCOMMENTS = "COMMENTS_DATA_TAG";
    public final static String tagDEFECT_COUNT = "DEFECT_COUNT_DATA_TAG";
    public final static String tagREF_DES = "REF_DES_DATA_TAG";
    public final static String tagFAILURE_ID = "FAILURE_ID_DATA_TAG";
    public final static String tagCOMPONENT_SFC = "COMPONENT_SFC_DATA_TAG";
    public final static String tagCOMPONENT_SFC_ITEM = "COMPONENT_SFC_ITEM_DATA_TAG";
    public final static String tagCOMPONENT = "COMPONENT_DATA_TAG";
    public final static String tagLOCATION = "LOCATION_DATA_TAG";
    public final static String tagROOT_CAUSE_OP = "ROOT_CAUSE_OP_DATA_TAG";
    // Code options - default values ...
    public final static String defaultDEFECT_COUNT = "DEFECT_COUNT_DATA_DEFAULT";
    public final static String defaultROOT_CAUSE_OP = "ROOT_CAUSE_OP_DATA_DEFAULT";
    // Validation types...
    public final static String typeDataFIELD = "DATA_FIELD";
    public final static String typeDataTAG = "DATA_TAG";
    public final static String typeDataSEQUENCE = "SEQUENCE";
    public final static String typeDataREQUIRED = "REQUIRED";
    public final static String typeDataVALIDATION_TYPE = "VALIDATION_TYPE";
    
    // NCODE Category
    public final static String categoryFailure = "FAILURE";
    public final static String categoryDefect  = "DEFECT";
    public final static String categoryRepair  = "REPAIR";
    
    /**
     * This constant is null, so any code reading it gets null rather than a column name.
     */
    public final static String m_IncidentNumber = null;
    /**
     * CUST and STD mark custom and standard field types.
     */
    public final static String FIELD_TYPE_CUSTOM = "CUST";
    public final static String FIELD_TYPE_STANDARD = "STD";
}
