/*
 * Declares one call that takes an item handle, a data type handle and a Data object, returns Data,
 * and may fail with BasicBOBeanException.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;

public interface AssemblyDataServiceAdapterInterface {

  public Data validateAssyFieldsData(ItemBOHandle itemHandle, 
                                              DataTypeBOHandle dtHandle, 
                                              Data data) throws BasicBOBeanException;

}
