package com.sap.me.nonconformance;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssignNcToComponentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AssignNcToComponentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="STAY"/>
 *     &lt;enumeration value="COPY"/>
 *     &lt;enumeration value="MOVE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AssignNcToComponentType")
@XmlEnum
public enum AssignNcToComponentType {

  /**
   * The XML form uses the full names, while value() gives the one-letter codes, so the two forms
   * are not interchangeable.
   */
  @XmlEnumValue("STAY")
  STAY("S"), @XmlEnumValue("COPY")
  COPY("C"), @XmlEnumValue("MOVE")
  MOVE("M");

  private final String value;

  AssignNcToComponentType(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Matches only the one-letter code from value(). fromValue("STAY") throws, and so does a null
   * argument.
   */
  public static AssignNcToComponentType fromValue(String v) {
    for (AssignNcToComponentType c : AssignNcToComponentType.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
