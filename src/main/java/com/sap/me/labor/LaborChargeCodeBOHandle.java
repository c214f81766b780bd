package com.sap.me.labor;

import com.sap.me.frame.BOHandle;

/**
 * <B>Description:</B><BR>
 * A type-safe wrapper object for a handle to a instance of LaborChargeCodeBO.
 * <B>Logic/MetaObject:</B><BR>
 * Constructor method creates a new instance using the specified
 * component values.
 *
 * @see LaborChargeCodeBO
 *
 */
public class LaborChargeCodeBOHandle extends BOHandle
{


  /**
   * Constructor for objects of class LaborChargeCodeBOHandle from site and labor charge code.
   *
   */
  public LaborChargeCodeBOHandle(String site, String lcc)
  {
    StringBuffer sb = new StringBuffer();
    // Layout is LaborChargeCodeBO:site,lcc. getSite reads component 1 and getLaborChargeCode reads
    // component 2, so the order must not change.
    sb.append("LaborChargeCodeBO:");
    sb.append(site).append(",").append(lcc);
    setValue(sb.toString());
  }
  
  /**
   * Constructor for a generic handle string.
   */
  public LaborChargeCodeBOHandle(String handleString)
  {
    super(handleString);
  }

   // Returns site component if set
  public String getSite()
  {
    return getComponent(1);
  }
  
   // Returns LaborChargeCode component if set
  public String getLaborChargeCode()
  {
    return getComponent(2);
  }



  /**
   * Null in gives null out, and a LaborChargeCodeBOHandle is returned as the same object, not
   * copied. Other handles are rewrapped when their value starts with LaborChargeCodeBO. Otherwise
   * a ClassCastException carries the value.
   */
  public static LaborChargeCodeBOHandle convert(BOHandle handle)
  {
    LaborChargeCodeBOHandle retHandle = null;
    
    if (handle != null)
		{
          if (handle instanceof LaborChargeCodeBOHandle)
          {
            retHandle = (LaborChargeCodeBOHandle)handle;
          }
          else
          {
            String handleValue = handle.getValue();
            if (!handleValue.startsWith("LaborChargeCodeBO"))
              throw new ClassCastException(handleValue);
              
            retHandle = new LaborChargeCodeBOHandle(handleValue);
          }
		  
		}
    
    return retHandle;
  }

}  // LaborChargeCodeBOHandle
