/*
 * Defines a fixed set of capture qualifier constants, each an instance wrapping one code string
 * that getCode and toString both return, so a constant prints as its code.
 */
package com.sap.me.production;

public final class ECOCaptureQualifierEnum {

  public static ECOCaptureQualifierEnum INQUEUE = new ECOCaptureQualifierEnum("INQUEUE");
  public static ECOCaptureQualifierEnum NOTCOMPLETE = new ECOCaptureQualifierEnum("NOTCOMPLETE");
  public static ECOCaptureQualifierEnum COMPLETE = new ECOCaptureQualifierEnum("COMPLETE");
  public static ECOCaptureQualifierEnum DONE = new ECOCaptureQualifierEnum("DONE");
  public static ECOCaptureQualifierEnum DEPENDENT = new ECOCaptureQualifierEnum("DEPENDENT");
  public static ECOCaptureQualifierEnum UNRELEASED = new ECOCaptureQualifierEnum("UNRELEASED");

  /**
   * Only an instance made by the no-argument constructor keeps this default and reports INQUEUE.
   */
  protected String code = "INQUEUE";

  public String getCode() {
    return code;
  }

  /** Do nothing constructor */
   protected ECOCaptureQualifierEnum(){
   }

  protected ECOCaptureQualifierEnum(String code) {
    this.code = code;
  }

  public String toString() {
    return code;
  }

}
