/*
 * Constants for customer maintenance: string keys for the site, the customer, its name and its
 * postal address fields, a component row key, a new-component code and two integer error codes. It
 * declares no methods of its own.
 */
package com.sap.me.demand;

import com.sap.me.system.base.ApplicationInterface;

/**
 * Title:        Customer
 *
 * Description:  Has attributes needed to maintain Customer records
 */

public interface CustomerApplicationInterface extends ApplicationInterface {
    
    public static final String _classRevision_ = "$Revision: #1 $";

    public final static String _SITE = "SITE";
    public final static String _CUSTOMER = "CUSTOMER";
    public final static String _CUSTOMER_NAME = "CUSTOMER_NAME";
    public final static String _ADDRESS1 = "ADDRESS1";
    public final static String _ADDRESS2 = "ADDRESS2";
    public final static String _CITY = "CITY";
    public final static String _STATE_PROV = "STATE_PROV";
    public final static String _COUNTRY = "COUNTRY";
    public static final String _POSTAL_CODE = "POSTAL_CODE";
    
    public static final String COMPONENT_ROW_ID  = "COMPONENT_ROW_ID";

    
    public static final String NEW_COMPONENT_CODE = "N";
    
    // error codes
    public static final int ERROR_VALUE_IS_MISSING = 19101;
    public static final int ERROR_NO_SUCH_OBJECT = 19102;  

}
