/*
 * Builds and reads handle strings of the form LaborLogBO:site,owner,start, taking parts back by
 * component index, and derives LaborLogMemberBO handles from them.
 */
package com.sap.me.labor;

import com.sap.me.frame.BOHandle;

import java.math.BigDecimal;

public class LaborLogBOHandle extends BOHandle {
  public LaborLogBOHandle(String site, BOHandle ownerHandle, String startTime) {
    StringBuffer sb = new StringBuffer();

    // For site 1000, owner handle X and start T the value becomes LaborLogBO:1000,X,T. getSite,
    // getResourceBO and getStart read components 1, 2 and 3 of this value.
    sb.append("LaborLogBO").append(':').append(site).append(',');
    sb.append(ownerHandle).append(',').append(startTime);
    setValue(sb.toString());
  }


  public LaborLogBOHandle(String handleString) {
    super(handleString);
  }


  @Override
  public String getSite() {
    return getComponent(1);
  }


  public String getResourceBO() {
    return getComponent(2);
  }


  public String getStart() {
    return getComponent(3);
  }


  public static BOHandle buildTimeMemberHandle(BOHandle laborLogBOHandle,
                                               BigDecimal sequence) {
    StringBuffer sb = new StringBuffer();

    // Nests the whole labor log handle string after LaborLogMemberBO: and appends the sequence, so
    // sequence 3 gives LaborLogMemberBO:<log handle>,3.
    sb.append("LaborLogMemberBO").append(":").append(laborLogBOHandle).append(
      ",");
    sb.append(sequence);

    return new BOHandle(sb.toString());
  }


  /**
   * Returns null for null, and the same object when it is already a LaborLogBOHandle. Otherwise it
   * rewraps the string and throws ClassCastException, carrying the value, unless component 0 is
   * LaborLogBO.
   */
  public static LaborLogBOHandle convert(BOHandle handle) {
    if (handle == null) {
      return null;
    }

    if (handle instanceof LaborLogBOHandle) {
      return (LaborLogBOHandle) handle;
    }

    LaborLogBOHandle newHandle = new LaborLogBOHandle(handle.getValue());

    if (!("LaborLogBO".equals(newHandle.getComponent(0)))) {
      throw new ClassCastException(handle.getValue());
    }

    return newHandle;
  }

}
