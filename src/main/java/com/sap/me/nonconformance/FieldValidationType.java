package com.sap.me.nonconformance;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines what the form value represents affects validation. *
 *
 *
 * <p>Java class for FieldValidationType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;simpleType name="FieldValidationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TEXT"/>
 *     &lt;enumeration value="TEXT_AREA"/>
 *     &lt;enumeration value="DATE"/>
 *     &lt;enumeration value="NUMBER"/>
 *     &lt;enumeration value="CHECK_BOX"/>
 *     &lt;enumeration value="LIST"/>
 *     &lt;enumeration value="SELECTED_SET"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "FieldValidationType")
@XmlEnum
public enum FieldValidationType {
  /** Text string */
  @XmlEnumValue("TEXT")
  TEXT,

  /** Text area */
  @XmlEnumValue("TEXT_AREA")
  TEXT_AREA,

  /** Date */
  @XmlEnumValue("DATE")
  DATE,

  /** Number */
  @XmlEnumValue("NUMBER")
  NUMBER,

  /** Check box */
  @XmlEnumValue("CHECK_BOX")
  CHECK_BOX,

  /** Select one value from a list */
  @XmlEnumValue("LIST")
  LIST,

  /** Select multiple values from a list. */
  @XmlEnumValue("SELECTED_SET")
  SELECTED_SET;

  public String value() {
    return name();
  }

  /**
   * Case-sensitive; unknown text throws IllegalArgumentException and null throws
   * NullPointerException.
   */
  public static FieldValidationType fromValue(String v) {
    return valueOf(v);
  }
}
