/*
 * Defines the string keys and codes that the item maintenance application uses to pass values
 * between its tabs and value objects. These cover tab names, per-tab field keys, system rule,
 * component attribute and item type keys, two error numbers and a message key. The only operation,
 * prepareVO, takes an application value object and returns a prepared one, or fails with a
 * BasicBOBeanException.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface ItemApplicationInterface extends ApplicationInterface
{
    public static final String _classRevision_ = "$Revision: #1 $";
	//Active Tabs
	public static final String ITEM                             = "ITEM";
    public static final String ITEM_ALTERNATE                   = "ITEM_ALTERNATE";
    public static final String DOCUMENT_LINK                         = "DOCUMENT_LINK";
    public static final String ITEM_LOCATION                    = "ITEM_LOCATION";
    public static final String ITEM_DPMO                        = "ITEM_DPMO";

    // Item Tab
    public static final String _SITE                            = "SITE";
    public static final String _REVISION                        = "REVISION";
    public static final String _ITEM                            = "ITEM";
    public static final String _CURRENT_REVISION				= "CURRENT_REVISION";
    public static final String _STATUS_BO                       = "STATUS_BO";
    /**
     * The values of these three keys carry a _BO suffix that their constant names leave out.
     */
    public static final String _ASSY_DATA_TYPE                  = "ASSY_DATA_TYPE_BO";
    public static final String _INV_DATA_TYPE                   = "INV_ASSY_DATA_TYPE_BO";
    public static final String _REMOVAL_DATA_TYPE               = "REMOVAL_ASSY_DATA_TYPE_BO";
    public static final String _PANEL                           = "PANEL";
    public static final String _LOTSIZE                         = "LOT_SIZE";
    public static final String _MAX_USAGE                       = "MAXIMUM_USAGE";
    public static final String _CREATE_TRACKABLE                = "CREATE_TRACKABLE_SFC";
    public static final String _QTY_RESTR                       = "QUANTITY_RESTRICTION";
    public static final String _QTY_MULTIPLIER                  = "QTY_MULTIPLIER";
    public static final String _VALID_START                     = "VALID_START";
    public static final String _VALID_END                       = "VALID_END";
    // Alternate Tab
    public static final String _ALTERNATE_ITEM					= "ALTERNATE_ITEM_BO";
    public static final String _ALTERNATE_REVISION				= "ALTERNATE_REVISION";
    public static final String _ALTERNATE_GROUP					= "ITEM_GROUP_BO";
    /**
     * The alternate sequence key is the plain string SEQUENCE, with no tab prefix.
     */
    public static final String _ALTERNATE_SEQUENCE				= "SEQUENCE";
    public static final String _SUBSTITUTE						= "SUBSTITUTE";
    public static final String _VALID_ASSY						= "VALID_ASSEMBLY";
    public static final String _VALID_REVISION					= "VALID_REVISION";
    // Location Tab
    public static final String _LOCATION                        = "LOCATION";
    public static final String _LOCATION_DESC                   = "LOCATION_DESCRIPTION";
    // DPMO Tab
    public static final String _DPMO_CAT					    = "DPMO_CATEGORY_BO";
    public static final String _OPERATION					    = "OPERATION_BO";
    public static final String _OPPORTUNITY				        = "OPPORTUNITIES";

    // Document Tab
    public static final String _DOCUMENT_BO						= "DOCUMENT_BO";
    
	/**
	 * Keys for the list of system rule settings, one setting, and its description.
	 */
	public static final String SYSRULE_SETTING_LIST				= "SYSRULE_SETTING_LIST";
    public static final String SYSRULE_SETTING					= "SYSRULE_SETTING";
    public static final String SYSRULE_DESC						= "SYSRULE_DESC";
    
	/**
	 * Keys for component data attributes: their sequence, attribute, label, required flag and
	 * value.
	 */
	public static final String COMPONENT_SEQUENCE               = "COMPONENT_SEQUENCE";
	public static final String COMPONENT_DATA_ATTRIBUTE 		= "COMPONENT_DATA_ATTRIBUTE";
	public static final String COMPONENT_ATTRIBUTE_LABEL		= "COMPONENT_ATTRIBUTE_LABEL";
	public static final String COMPONENT_REQUIRED				= "COMPONENT_REQUIRED";
	public static final String COMPONENT_DATA_ATTRIBUTE_VALUE	= "COMPONENT_DATA_ATTRIBUTE_VALUE";

	public static final String PARSING_ACTIVITY					= "PARSING_ACTIVITY";
	
	public static final String USER_ARG = "USER_ARG";
	
	/**
	 * Assigned and available lists for both item groups and documents.
	 */
	public static final String ASSIGNED_GROUPS					= "ASSIGNED_GROUPS";
	public static final String AVAILABLE_GROUPS					= "AVAILABLE_GROUPS";
	public static final String ASSIGNED_DOCS					= "ASSIGNED_DOCS";
	public static final String AVAILABLE_DOCS					= "AVAILABLE_DOCS";
	
	public static final String ITEM_TYPE                        = "ITEM_TYPE";
	public static final String REQ_SERIAL_CHANGE                = "REQ_SERIAL_CHANGE";
	public static final String COLLECT_PARENT_SERIAL            = "COLLECT_PARENT_SERIAL";
	public static final String TIME_SENSITIVE                   = "TIME_SENSITIVE";
	public static final String MAX_SHELF_LIFE                   = "MAX_SHELF_LIFE";
	public static final String MAX_FLOOR_LIFE                   = "MAX_FLOOR_LIFE";
	public static final String MAX_SHELF_LIFE_UNITS             = "MAX_SHELF_LIFE_UNITS";
	public static final String MAX_FLOOR_LIFE_UNITS             = "MAX_FLOOR_LIFE_UNITS";
	/**
	 * The name and the value differ here: the notes key is NOTES.
	 */
	public static final String TSM_NOTE                         = "NOTES";

	public static final String TB_COMP_TYPE                     = "TB_COMP_TYPE";
    
    public static final String CONSUMPTION_TOL                 = "CONSUMPTION_TOL";
	
    /**
     * ItemGroupBOHandle uses local constants with these same names but the values 12995 and 12905,
     * so the numbers cannot be swapped between the two.
     */
    public static final int ERROR_VALUE_IS_MISSING = 19202;
	public static final int ERROR_NO_SUCH_OBJECT = 11912;
	
	/**
	 * Same key string as ItemGroupApplicationInterface.RECORD_SAVED_MESSAGE.
	 */
	public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
	public static final String STORAGE_LOCATION_BO = "STORAGE_LOCATION_BO";

    public static final String ERP_INTEGRATION  = "ERP_INTEGRATION";
    public static final String ME_AUTHORS_ROUTING = "ME_AUTHORS_ROUTING";
    public static final String ERP_PUTAWAY_STORLOC = "ERP_PUTAWAY_STORLOC";
    
	ApplicationVO prepareVO(ApplicationVO vo) throws BasicBOBeanException;
}
