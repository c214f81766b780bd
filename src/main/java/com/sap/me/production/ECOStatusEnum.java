/*
 * Defines the six ECO status constants, from NEW through CLOSED, as instances holding a code
 * string; getCode and toString return the same value, so printing a status yields its code.
 */
package com.sap.me.production;

public final class ECOStatusEnum {

  public static ECOStatusEnum NEW = new ECOStatusEnum("NEW");
  public static ECOStatusEnum PENDING = new ECOStatusEnum("PENDING");
  public static ECOStatusEnum ACTIVE = new ECOStatusEnum("ACTIVE");
  public static ECOStatusEnum DONE = new ECOStatusEnum("DONE");
  public static ECOStatusEnum CANCELLED = new ECOStatusEnum("CANCELLED");
  public static ECOStatusEnum CLOSED = new ECOStatusEnum("CLOSED");
  /**
   * Left as NEW by the no-argument constructor.
   */
  protected String code = "NEW";

  public String getCode() {
    return code;
  }

  /** Do nothing constructor */
   protected ECOStatusEnum(){
   }

  protected ECOStatusEnum(String code) {
    this.code = code;
  }

  public String toString() {
    return code;
  }

}
