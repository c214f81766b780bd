/*
 * Holds string keys for confirmation data: IN_ names are read from input Data, OUT_ names are
 * written to output Data, and the *_PARAMETER names are switches read from the parameter string.
 * Some keys share a value: IN_REPORTING_STEP and OUT_REPORTING_STEP are both "REPORTING_STEP", and
 * OUT_BATCH_NUMBER equals BATCH_PARAM_NAME.
 */
package com.sap.me.collaboration.sap;

/**
 * This interface defines the constants for confirmation message.
 * 
 */
public interface ConfirmationConstants {
	
	String IN_STEP_ID = "LOG_STEP_ID";
	
	String IN_ROUTER_BO = "LOG_ROUTER_BO";
	
	String IN_OPERATION_BO = "LOG_OPERATION_BO";
	
	String IS_FUTURE_REPOTING_STEP = "IS_FUTURE_REPOTING_STEP";
	
	String IN_QUANTITY = "QTY";

	String IN_SFC = "SFC_BO";
	
	String IN_SCRAP_COMPONENT = "SCRAP_COMPONENT";
	
	String IN_REPORTING_STEP = "REPORTING_STEP";
	
	String OUT_SHOP_ORDER = "SHOP_ORDER";

	String OUT_QUANTITY = "QUANTITY";
	
	String OUT_ROUTER_SEQUENCE = "SEQUENCE";
	
	String OUT_STEP_ID = "STEP_ID";
	
	/**
	 * ComponentAddDA writes the router into its input Data under this key before reading the
	 * reporting step.
	 */
	String OUT_ROUTER_BO = "ROUTER_BO";
	
	String OUT_SITE = "SITE";
	
	String OUT_OPERATION_BO = "OPERATION_BO";
	
	String OUT_REPORTING_STEP = "REPORTING_STEP";
	
	String OUT_ERP_OPERATION = "ERP_OPERATION";
	
	String OUT_ITEM_BO = "ITEM_BO";
	
	String OUT_BATCH_NUMBER = "BATCH_NUMBER";
	
	String OUT_ERP_SERIAL_NUMBER = "ERP_SERIAL_NUMBER";
	
	String OUT_RS_NUM = "RS_NUM";
	
	String OUT_RS_POS = "RS_POS";
	
	String OUT_PRODUCTION_VERSION = "PRODUCTION_VERSION";
	
	String OUT_STORAGE_LOCATION = "STORAGE_LOCATION";
	
	String OUT_STEP_COMPLETED = "STEP_COMPLETED";//ERP Operation Completed flag
	
	String OUT_SFC_STEP = "SFC_STEP_BO";
	
	String OUT_ERP_COMPONENTS_OPTION = "ERP_COMPONENTS_OPTION";	//ERP Components Processing option
	
	/**
	 * Same string as the per-identifier key ComponentAddDA reads from its input, so output rows
	 * reuse the input name.
	 */
	String OUT_ASSY_DATA_ARRAY = "ASSY_DATA"; //Assembly Data array
	
	String NOT_DEFINED = "not_defined";
	
	String BATCH_PARAM_NAME = "BATCH_NUMBER";

	String UNIT_OF_MEASURE = "UNIT_OF_MEASURE";

	String COMPONENT_SFC = "COMPONENT_SFC";

    /**
     * Key for the flag from isEwmManagedComponent in the component data.
     */
    String EWM_MANAGED_COMPONENT = "EWM_MANAGED_COMPONENT";
    
    String PROCESS_TIMEBASED_COMPONENTS_PARAMETER = "timebasedComponents";

    String GET_TB_COMPS_ONLY_FROM_LOADED_SLOTS_PARAMETER = "tbCompsOnlyFromLoadedSlots";
    
    String PROCESS_COMPONENTS_PARAMETER = "components";
           
    String REPORT_OPERATION_TIME = "reportOperationTime";
    
    /**
     * Read by ComponentAddDA through getBooleanParameter to decide whether filtered assembly data
     * is copied into each row.
     */
    String ASSY_DATA_COMPONENTS_PARAMETER = "includeAssyData";
    
    String INCLUDE_DELIVERY_COMPLETED_PARAMETER = "includeDeliveryCompleted";
}
