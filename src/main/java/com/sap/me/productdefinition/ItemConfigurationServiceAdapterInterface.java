package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * <p>Adapter interface giving legacy, handle-based access to item configuration data.
 */
public interface ItemConfigurationServiceAdapterInterface {

   /**
    * Returns the current revision of the item identified by the given handle.
    */
   String getCurrentRevision(BOHandle ref) throws BasicBOBeanException;

   /**
    * Returns the properties of the given property group for the object identified by the handle.
    */
   Data getProperties(BOHandle boHandle, String propertyGroup) throws BasicBOBeanException;

}
