/*
 * Builds and parses the text handle of a predefined field, which has the form "PredefinedFieldBO:"
 * plus a category handle, a comma and a field name. The getters read components 2 and 3 through
 * BOHandle.getComponent. convert turns a generic BOHandle into this type and rejects any handle
 * whose first component is not "PredefinedFieldBO".
 */
package com.sap.me.production;

import com.sap.me.frame.BOHandle;

public class PredefinedFieldBOHandle extends BOHandle
{
  public static String _classRevision = "$Revision: #1 $";

 
  public PredefinedFieldBOHandle(String categoryHandle, String fieldName)
  {
    // For example, categoryHandle "G" and fieldName "F" give the value "PredefinedFieldBO:G,F".
    StringBuffer sb = new StringBuffer();
    
    sb.append("PredefinedFieldBO");
    sb.append(':');
    
    sb.append(categoryHandle);    
    sb.append(",");
    sb.append(fieldName);
    
    setValue(sb.toString());
  }

  public PredefinedFieldBOHandle(String handleString)
  {
    super(handleString);
  }
  
  /**
   * CATEGORY
   * 
   * @return String
   */
  public String getCategory()
  {
    return getComponent(2);
  }

  /**
   * FIELD_NAME
   * 
   * @return String
   */
  public String getFieldName()
  {
    return getComponent(3);
  }

  public PredefinedFieldGroupBOHandle getCategoryHandle() {
	  // Wraps component 2 as the name of a new group handle, whose constructor prefixes
	  // "PredefinedFieldGroupBO:". It returns null when that component is absent.
	  return getComponent(2) != null ? new PredefinedFieldGroupBOHandle(getComponent(2)) : null;  
  }
  
  public static PredefinedFieldBOHandle convert(BOHandle handle)
  {
    if (handle == null)
      return null;
    
    if (handle instanceof PredefinedFieldBOHandle)
      return (PredefinedFieldBOHandle) handle;
    
    // The handle's value is re-parsed as this type before checking its type prefix. On a mismatch,
    // a ClassCastException carrying the original value is thrown.
    PredefinedFieldBOHandle newHandle = new PredefinedFieldBOHandle(handle.getValue());
    
    if (!"PredefinedFieldBO".equals(newHandle.getComponent(0)))
      throw new ClassCastException(handle.getValue());
    
    return newHandle;
  }
}
