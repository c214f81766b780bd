package com.sap.me.labor;

import com.sap.me.frame.BOHandle;

/**
 * <B>Description:</B><BR>
 * A type-safe wrapper object for a handle to a instance of CostCenterBO.
 * <B>Logic/MetaObject:</B><BR>
 * Constructor method creates a new instance using the specified
 * component values.
 */
public class CostCenterBOHandle extends BOHandle
{


  /**
   * Constructor for objects of class CostCenterBOHandle from site and cost center.
   *
   */
  public CostCenterBOHandle(String site, String costCenter)
  {
    StringBuffer sb = new StringBuffer();
    // Layout is CostCenterBO:site,costCenter, which is why getSite reads component 1 and
    // getCostCenter reads component 2.
    sb.append("CostCenterBO:");
    sb.append(site).append(",").append(costCenter);
    setValue(sb.toString());
  }
  
  /**
   * Constructor for a generic handle string.
   */
  public CostCenterBOHandle(String handleString)
  {
    super(handleString);
  }

   // Returns site component if set
  public String getSite()
  {
    return getComponent(1);
  }
  
   // Returns CostCenter component if set
  public String getCostCenter()
  {
    return getComponent(2);
  }



  /**
   * Null gives null, and an existing CostCenterBOHandle is returned as the same object. Any other
   * handle is rewrapped if its value starts with CostCenterBO. Otherwise a ClassCastException
   * carries the value.
   */
  public static CostCenterBOHandle convert(BOHandle handle)
  {
    CostCenterBOHandle retHandle = null;
    
    if (handle != null) {
        if (handle instanceof CostCenterBOHandle) {
          retHandle = (CostCenterBOHandle)handle;
        }
        else {
          String handleValue = handle.getValue();
          if (!handleValue.startsWith("CostCenterBO"))
            throw new ClassCastException(handleValue);
            
          retHandle = new CostCenterBOHandle(handleValue);
        }
    }
    
    return retHandle;
  }

}  // CostCenterBOHandle
