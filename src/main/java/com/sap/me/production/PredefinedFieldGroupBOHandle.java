/*
 * Builds and parses the text handle of a predefined field group, which has the form
 * "PredefinedFieldGroupBO:" followed by a name. getName reads component 1. convert returns null
 * for null input, returns the same object for an instance of this class, and otherwise rebuilds a
 * handle from the source handle's component 1.
 */
package com.sap.me.production;

import com.sap.me.frame.BOHandle;

public class PredefinedFieldGroupBOHandle extends BOHandle
{
  public static String _classRevision = "$Revision: #1 $";

 
  public PredefinedFieldGroupBOHandle(String name)
  {
    StringBuffer sb = new StringBuffer();
    
    sb.append("PredefinedFieldGroupBO");
    sb.append(':');
    
    sb.append(name);    
    
    setValue(sb.toString());
  }

  /**
   * NAME
   * 
   * @return String
   */
  public String getName()
  {
    return getComponent(1);
  }


  public static PredefinedFieldGroupBOHandle convert(BOHandle handle)
  {
    if (handle == null)
      return null;
    
    if (handle instanceof PredefinedFieldGroupBOHandle)
      return (PredefinedFieldGroupBOHandle) handle;
    
    // The new handle is built from the source's component 1 before the source's type prefix is
    // checked. On a mismatch, the thrown ClassCastException carries the source value.
    PredefinedFieldGroupBOHandle newHandle = new PredefinedFieldGroupBOHandle(handle.getComponent(1));
    
    if (!"PredefinedFieldGroupBO".equals(handle.getComponent(0)))
      throw new ClassCastException(handle.getValue());
    
    return newHandle;
  }
}
