package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * This XSD structure defines a Workstation Panel type

*	These are the Panel types defined for Workstation Panels
 * 
 * 
 */
@XmlType(name = "WorkstationPanelTypeEnum")
@XmlEnum
public enum WorkstationPanelTypeEnum {

  /**
   * a popup / modal dialog
   * 
   */
  @XmlEnumValue("POPUP")
  POPUP,

  /**
   * a fixed area on the screen
   * 
   */
  @XmlEnumValue("FIXED")
  FIXED,

  /**
   * a Popover panel
   * 
   */
  @XmlEnumValue("POPOVER")
  POPOVER;

  /**
   * The XML value and the constant name are the same here, so name() serves as the value.
   */
  public String value() {
      return name();
  }

  /**
   * Unknown or wrongly cased names throw IllegalArgumentException. A null input throws
   * NullPointerException, unlike the loop-based fromValue of the other enums.
   */
  public static WorkstationPanelTypeEnum fromValue(String v) {
      return valueOf(v);
  }

}
