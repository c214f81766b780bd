/*
 * Declares a CRUD business-object contract for predefined field groups. It re-declares
 * getProperties and adds queries by group name for field existence, default activity values and
 * filtered field data, each of which may throw BasicBOBeanException.
 */
package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface PredefinedFieldGroupBOInterface extends CRUDInterface
{
  /** classRevision */
  public static final String _classRevision = "$Revision: #1 $";

  @Override
  public Data getProperties(BOHandle handle, String propertiesXML) throws BasicBOBeanException;
  
  public boolean isPredefinedFieldByGroupExist(String groupName, String fieldName) throws BasicBOBeanException;

  public Data getDefaultActivityValues(String groupName) throws BasicBOBeanException;
  
  public Data getPredefinedFields(String groupName, String category, String fieldName) throws BasicBOBeanException;
    
}
