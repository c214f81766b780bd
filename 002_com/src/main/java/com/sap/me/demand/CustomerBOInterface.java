package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;

/**
 * The Customer BO interface - Defines the CRUD methods for a Customer BO
 */
public interface CustomerBOInterface extends CRUDInterface
{

   static final String classVersion = "$Revision$";

   //  Column names
   String _SITE = "SITE";
   /**
    * Holds the same value as CUSTOMER below, so both name the same column key.
    */
   String _CUSTOMER = "CUSTOMER";
   String _CUSTOMER_NAME = "CUSTOMER_NAME";
   String _ADDRESS1 = "ADDRESS1";
   String _ADDRESS2 = "ADDRESS2";
   String _CITY = "CITY";
   String _STATE_PROV = "STATE_PROV";
   String _COUNTRY = "COUNTRY";
   String _POSTAL_CODE = "POSTAL_CODE";
   /**
    * Duplicate of _CUSTOMER. Changing one without the other makes them name different keys.
    */
   String CUSTOMER = "CUSTOMER";

   /**
    * Checks whether the given customer is valid.
    *
    * @param cust_handle - customer handle
    * @return true - valid  false - invalid
    * @throws com.sap.me.frame.BasicBOBeanException
    */
   boolean isValid(BOHandle cust_handle) throws BasicBOBeanException;
}
