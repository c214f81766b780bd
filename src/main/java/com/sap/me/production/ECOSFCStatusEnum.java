/*
 * Defines the PASS, FAIL and PARTIAL status constants, each carrying a code string that toString
 * also returns.
 */
package com.sap.me.production;

public class ECOSFCStatusEnum {

  public static ECOSFCStatusEnum PASS = new ECOSFCStatusEnum("PASS");
  public static ECOSFCStatusEnum FAIL = new ECOSFCStatusEnum("FAIL");
  public static ECOSFCStatusEnum PARTIAL = new ECOSFCStatusEnum("PARTIAL");

  /**
   * The no-argument constructor leaves code as PASS.
   */
  protected String code = "PASS";

  public String getCode() {
    return code;
  }

  /** Do nothing constructor */
   protected ECOSFCStatusEnum(){
   }

  protected ECOSFCStatusEnum(String code) {
    this.code = code;
  }

  public String toString() {
    return code;
  }

}
