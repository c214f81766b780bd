package com.sap.me.resourcetracking.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MinorStoppageEnum types.
 *
 */
@XmlType(name = "MinorStoppageEnum")
@XmlEnum
public enum MinorStoppageEnum
{
  /**
   * AVAILABILITY
   */
  @XmlEnumValue("AVAILABILITY")
  AVAILABILITY("A"),
  /**
   * PERFORMANCE
   */
  @XmlEnumValue("PERFORMANCE")
  PERFORMANCE("P");

  /**
   * This holds the one-letter code A or P, kept apart from the XML names AVAILABILITY and
   * PERFORMANCE.
   */
  private final String value;

  /**
   * Create MinorStoppageEnum object with a given value
   * @param v Value
   */
  MinorStoppageEnum(String v)
  {
    value = v;
  }

  /**
   * Get value for the MinorStoppageEnum
   * @return value for the enum
   */
  public String value()
  {
    return value;
  }

  /**
   * Find and return the MinorStoppageEnum object for the given string parameter
   * @param v String value to search MinorStoppageEnum
   * @return MinorStoppageEnum object with the given string parameter
   */
  public static MinorStoppageEnum fromValue(String v)
  {
    // The match is on the code and is case-sensitive, so "A" finds AVAILABILITY but
    // "AVAILABILITY", "a" or null throws.
    for (MinorStoppageEnum c : MinorStoppageEnum.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
