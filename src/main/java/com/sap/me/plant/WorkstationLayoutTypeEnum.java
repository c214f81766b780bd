package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This is sub-type for WorkstationExtension. This type represents
 * Layout type for Workstations.it can be used for all types of workstations
 * 
 */
@XmlType(name = "WorkstationLayoutTypeEnum")
@XmlEnum
public enum WorkstationLayoutTypeEnum {

  /**
   * Standard one panel horizontal layout.
   * 
   */
  @XmlEnumValue("ONE_PANEL_HORIZONTAL")
  ONE_PANEL_HORIZONTAL("1_PANEL_HORIZONTAL"),

  /**
   * One panel vertical layout.
   *
   */
  @XmlEnumValue("ONE_PANEL_VERTICAL")
  ONE_PANEL_VERTICAL("1_PANEL_VERTICAL"),

  /**
   * Standard two panel horizontal layout.
   * 
   */
  @XmlEnumValue("TWO_PANEL_HORIZONTAL")
  TWO_PANEL_HORIZONTAL("2_PANEL_HORIZONTAL"),

  /**
   * Three panel horizontal layout.
   * 
   */
  @XmlEnumValue("THREE_PANEL_HORIZONTAL")
  THREE_PANEL_HORIZONTAL("3_PANEL_HORIZONTAL"),

  /**
   * Three panel vertical layout.
   *
   */
  @XmlEnumValue("THREE_PANEL_VERTICAL")
  THREE_PANEL_VERTICAL("3_PANEL_VERTICAL"),

  /**
   * Six Panel horizontal layout.
   * 
   */
  @XmlEnumValue("SIX_PANEL_HORIZONTAL")
  SIX_PANEL_HORIZONTAL("6_PANEL_HORIZONTAL"),

  /**
   * Six Panel vertical layout.
   * 
   */
  @XmlEnumValue("SIX_PANEL_VERTICAL")
  SIX_PANEL_VERTICAL("6_PANEL_VERTICAL");

  /**
   * The stored code is not the XML name: ONE_PANEL_HORIZONTAL carries "1_PANEL_HORIZONTAL", so
   * value() and the XML text differ.
   */
  private final String value;
  
  WorkstationLayoutTypeEnum(String v) {
      value = v;
  }

  public String value() {
      return value;
  }

  /**
   * Only the stored code matches, and case counts. fromValue("1_PANEL_VERTICAL") gives
   * ONE_PANEL_VERTICAL, but fromValue("ONE_PANEL_VERTICAL") throws. Null or unknown input throws
   * IllegalArgumentException with the input as its message.
   */
  public static WorkstationLayoutTypeEnum fromValue(String v) {
      for (WorkstationLayoutTypeEnum c: WorkstationLayoutTypeEnum.values()) {
          if (c.value.equals(v)) {
              return c;
          }
      }
      throw new IllegalArgumentException(v);
  }

}
