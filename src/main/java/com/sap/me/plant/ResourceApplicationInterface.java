/*
 * Shared string keys for resource screens and their application logic. Because they are declared
 * on an interface, implementing classes can use them unqualified. Each key's value equals its own
 * name, so the key string stays put even if a constant is referenced under another name.
 * NONE_CNC_MACHINE is the exception.
 */
package com.sap.me.plant;

import com.sap.me.system.base.ApplicationInterface;

public interface ResourceApplicationInterface extends ApplicationInterface {

    /**
     * A revision marker, not one of the field keys below.
     */
    public static final String _classRevision_ = "$Revision: #1 $";
    
    public static final String RESRCE = "RESRCE";
    public static final String SITE = "SITE";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String STATUS_BO = "STATUS_BO";
    public static final String PROCESS_RESOURCE = "PROCESS_RESOURCE";
    
    public static final String OPERATION = "OPERATION";
    public static final String OPERATION_BO= "OPERATION_BO";
    public static final String VALID_FROM = "VALID_FROM";
    public static final String VALID_TO = "VALID_TO";
    public static final String CNC_MACHINE = "CNC_MACHINE";
    public static final String PENDING_STATUS = "PENDING_STATUS";
    
    public static final String ERP_INTEGRATION = "ERP_INTEGRATION";
    public static final String ERP_PLANT_MAINT_ORDER = "ERP_PLANT_MAINT_ORDER";
    public static final String ERP_EQUIPMENT_NUMBER = "ERP_EQUIPMENT_NUMBER";
        
    public static final String RESOURCE_BO = "RESOURCE_BO";
    public static final String RESOURCE_TYPE_BO = "RESOURCE_TYPE_BO";
    public static final String RESOURCE_TYPE_RESOURCE = "RESOURCE_TYPE_RESOURCE";
    public static final String RESOURCE_TYPE = "RESOURCE_TYPE";
    public static final String RESOURCES = "RESOURCES";
    
    public static final String STATUS_LIST = "STATUS_LIST";
    public static final String SETUP_STATE = "SETUP_STATE";
    
    public static final String AVAILABLE_RESOURCE_TYPES = "AVAILABLE_RESOURCE_TYPES";
    public static final String ASSIGNED_RESOURCE_TYPES = "ASSIGNED_RESOURCE_TYPES";
    
    /**
     * Holds the literal NONE rather than its own name, unlike the key constants above. Compare
     * against this constant instead of repeating the literal.
     */
    public static final String NONE_CNC_MACHINE = "NONE";    
}
