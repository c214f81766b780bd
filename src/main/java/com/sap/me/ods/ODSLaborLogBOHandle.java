/*
 * Handle for labor log rollup records, whose value is built as ODSLaborLogBO:rollupID,sequence.
 */
package com.sap.me.ods;

import com.sap.me.frame.BOHandle;

import java.math.BigDecimal;

public class ODSLaborLogBOHandle extends BOHandle {
  public static String _classRevision_ = "$Revision: #1 $";

  /**
   * Builds the value from its parts: rollup "R1" with sequence 5 gives "ODSLaborLogBO:R1,5".
   */
  public ODSLaborLogBOHandle(String rollupID, BigDecimal sequence) {
    StringBuffer sb = new StringBuffer();
    sb.append("ODSLaborLogBO").append(':').append(rollupID).append(',');
    sb.append(sequence);
    setValue(sb.toString());
  }

  public ODSLaborLogBOHandle( String handleString){
    super( handleString );
  }

  /**
   * Returns null for null and the same object if it is already this type; otherwise it re-wraps
   * the value and throws ClassCastException when component 0 is not ODSLaborLogBO.
   */
  public static ODSLaborLogBOHandle convert( BOHandle handle){

    if (handle == null)
      return null;

    if (handle instanceof ODSLaborLogBOHandle)
      return (ODSLaborLogBOHandle) handle;

    ODSLaborLogBOHandle newHandle = new ODSLaborLogBOHandle(handle.getValue());
    if(!"ODSLaborLogBO".equals(newHandle.getComponent(0))){
      throw new ClassCastException(handle.getValue());
    }
    return newHandle;
  }
}
