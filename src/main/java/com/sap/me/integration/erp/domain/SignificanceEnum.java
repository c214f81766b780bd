package com.sap.me.integration.erp.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
*  This is the definition of SignificanceEnum.
*/
@XmlType(name = "SignificanceEnum")
@XmlEnum
public enum SignificanceEnum {

  /**
   * The XML form is the constant name, while value() returns the one-letter code. The two differ,
   * for example UPDATE maps to I.
   */
  @XmlEnumValue("NOCHANGES")
  NOCHANGES("N"),
  @XmlEnumValue("UPDATE")
  UPDATE("I"),
  @XmlEnumValue("UPVERSION")
  UPVERSION("S"),
  @XmlEnumValue("RESTRICTED")
  RESTRICTED("R"),
  @XmlEnumValue("HIDDEN")
  HIDDEN("H");

  private final String value;

  /** Constructor */
  SignificanceEnum(String v) {
    value = v;
  }

  /**
   * Get the value
   */
  public String value() {
    return value;
  }

  /**
   * Return an implementation of SignificanceEnum
   *
   * @param v
   * @return SignificanceEnum
   */
  public static SignificanceEnum fromValue(String v) {
    // Matching uses the one-letter code, not the XML name. Any unknown code, including null, falls
    // through to the exception.
    for (SignificanceEnum c: SignificanceEnum.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
