package com.sap.me.resourcetracking.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RecordTypeEnum types.
 *
 */
@XmlType(name = "RecordTypeEnum")
@XmlEnum
public enum RecordTypeEnum
{
  /**
   * MANUAL
   */
  @XmlEnumValue("MANUAL")
  MANUAL("M"),
  /**
   * AUTOMATIC
   */
  @XmlEnumValue("AUTOMATIC")
  AUTOMATIC("A");

  /**
   * This holds the one-letter code M or A, kept apart from the XML names MANUAL and AUTOMATIC.
   */
  private final String value;

  /**
   * Create RecordTypeEnum object with a given value
   * @param v Value
   */
  RecordTypeEnum(String v)
  {
    value = v;
  }

  /**
   * Get value for the RecordTypeEnum
   * @return value for the enum
   */
  public String value()
  {
    return value;
  }

  /**
   * Find and return the RecordTypeEnum object for the given string parameter
   * @param v String value to search RecordTypeEnum
   * @return RecordTypeEnum object with the given string parameter
   */
  public static RecordTypeEnum fromValue(String v)
  {
    // The match is on the code and is case-sensitive, so "M" finds MANUAL but "MANUAL", "m" or
    // null throws.
    for (RecordTypeEnum c : RecordTypeEnum.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
