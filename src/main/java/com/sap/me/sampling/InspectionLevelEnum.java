/*
 * Maps four inspection levels between their XML names L1 to L4 and the digit strings "1" to "4"
 * returned by value().
 */
package com.sap.me.sampling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InspectionLevelEnum.
 */
@XmlType(name = "InspectionLevelEnum")
@XmlEnum
public enum InspectionLevelEnum {
  /** Inspection level 1. */
  @XmlEnumValue("L1")
  L1("1"),

  /** Inspection level 2. */
  @XmlEnumValue("L2")
  L2("2"),

  /** Inspection level 3. */
  @XmlEnumValue("L3")
  L3("3"),

  /** Inspection level 4. */
  @XmlEnumValue("L4")
  L4("4");

  private final String value;

  InspectionLevelEnum(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Matches v against the digit strings, not the XML names. So fromValue("2") gives L2, while
   * fromValue("L2") or null reaches the IllegalArgumentException.
   */
  public static InspectionLevelEnum fromValue(String v) {
    for (InspectionLevelEnum c : InspectionLevelEnum.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }
}
