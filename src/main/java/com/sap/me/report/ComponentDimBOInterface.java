/*
 * Declares two lookups returning a BigDecimal key within an org, one from an item handle and one
 * from item, step operation, step revision and component item.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.productdefinition.ItemBOHandle;

import java.math.BigDecimal;

public interface ComponentDimBOInterface
{
  /** identifies the class revision */
  public static final String  _classRevision_ = "$Revision: #1 $";

  public  BigDecimal  getKey(String org, ItemBOHandle itemBOHandle)
  throws BasicBOBeanException;

  public  BigDecimal  getKey(String org, String item, 
                             String stepOperation, String stepRevision, String componentItem)
  throws BasicBOBeanException;
}
