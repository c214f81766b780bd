/*
 * Defines the SFC association type constants ITEM, SHOP_ORDER and PROCESS_LOT as instances
 * wrapping a code string returned by both getCode and toString.
 */
package com.sap.me.production;

public class ECOSFCAssociationTypeEnum {

  public static ECOSFCAssociationTypeEnum ITEM = new ECOSFCAssociationTypeEnum("ITEM");
  public static ECOSFCAssociationTypeEnum SHOP_ORDER = new ECOSFCAssociationTypeEnum("SHOP_ORDER");
  public static ECOSFCAssociationTypeEnum PROCESS_LOT = new ECOSFCAssociationTypeEnum("PROCESS_LOT");

  /**
   * The no-argument constructor leaves code as ITEM.
   */
  protected String code = "ITEM";

  public String getCode() {
    return code;
  }

  /** Do nothing constructor */
   protected ECOSFCAssociationTypeEnum(){
   }

  protected ECOSFCAssociationTypeEnum(String code) {
    this.code = code;
  }

  public String toString() {
    return code;
  }

}
