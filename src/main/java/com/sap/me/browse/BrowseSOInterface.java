/*
 * Declares the service contract for the SFC browse page: an ordered array of filter field names
 * and two methods that take an ApplicationVO and return one. The array holds 39 names, and the
 * trailing comments number their positions 0 through 38. Any code that reads the array by position
 * depends on that order, so inserting a name shifts every later index. Both methods declare
 * BasicBOBeanException.
 */
package com.sap.me.browse;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Extends ApplicationInterface, so an implementing class must also provide every method that
 * interface declares.
 */
public interface BrowseSOInterface extends ApplicationInterface {
    String _classRevision_ = "$Revision: #1 $";
 
    // SFC Browse Page
    String [] SFC_BROWSE_FIELDS = { 
            "SFC_FILTER",                  // 0   
            "PROCESS_LOT_FILTER",          // 1   
            "SHOP_ORDER_FILTER",           // 2   
            "STATUS_FILTER",               // 3   
            "ORDER_TYPE_FILTER",           // 4   
            "OPERATION_FILTER",            // 5   
            "RESOURCE_FILTER",             // 6   
            "ITEM_FILTER",                 // 7   
            "ITEM_REV_FILTER",             // 8   
            "ITEM_GROUP_FILTER",           // 9   
            "ROUTER_FILTER",               // 10   
            "ROUTER_REV_FILTER",           // 11   
            "BOM_FILTER",                  // 12   
            "BOM_REV_FILTER",              // 13   
            "COMPONENT_FILTER",            // 14   
            "COMPONENT_REV_FILTER",        // 15   
            "ASSEMBLY_OPERATION_FILTER",   // 16   
            "ASSEMBLY_RESOURCE_FILTER",    // 17   
            "INVENTORY_ID_FILTER",         // 18   
            "EXTERNAL_SER_FILTER",         // 19   
            "VENDOR_LOT_FILTER",           // 20   
            "VENDOR_FILTER",               // 21   
            "VENDOR_DATE_CODE_FILTER",     // 22   
            "CUSTOMER_ORDER_FILTER",       // 23   
            "CUSTOMER_FILTER",             // 24   
            "NC_CODE_FILTER",              // 25   
            "ORIGINAL_SFC_FILTER",         // 26   
            "USER_FILTER",                 // 27   
            "RMA_NUMBER_FILTER",           // 28   
            "CONTAINER_NUMBER_FILTER",     // 29   
            "WORK_CENTER_CAT_FILTER",      // 30
            "WORK_CENTER_FILTER",          // 31   
            "DATE_RANGE_FILTER",           // 32
            "START_DATETIME_FILTER",       // 33   
            "END_DATETIME_FILTER",         // 34  
            "AGE_FILTER",                  // 35 
            "HOLD_ID_FILTER",              // 36
            "REASON_CODE_FILTER",          // 37
            "END_UNIT_NUMBER_FILTER"       // 38
    };  
    
    @Override
    ApplicationVO sfcBrowse(ApplicationVO inputVO) throws BasicBOBeanException;
    
    /**
     * Differs from sfcBrowse only by the initialLoad flag; the interface leaves what each flag
     * value changes to the implementation.
     */
    ApplicationVO sfcBrowseLoadData(ApplicationVO inputVO, boolean initialLoad) throws BasicBOBeanException;
}
