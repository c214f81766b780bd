/*
 * Maps each SFC group status to a numeric code string, 401 through 411 in declaration order. XML
 * uses the constant names through @XmlEnumValue, while value() and fromValue work with the codes.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SfcGroupStatusEnum")
@XmlEnum
public enum SfcGroupStatusEnum {
  @XmlEnumValue("NEW")
  NEW("401"),
  @XmlEnumValue("IN_QUEUE")
  IN_QUEUE("402"),
  @XmlEnumValue("ACTIVE")
  ACTIVE("403"),
  @XmlEnumValue("HOLD")
  HOLD("404"),
  @XmlEnumValue("DONE")
  DONE("405"),
  @XmlEnumValue("DONE_HOLD")
  DONE_HOLD("406"),
  @XmlEnumValue("SCRAPPED")
  SCRAPPED("407"),
  @XmlEnumValue("INVALID")
  INVALID("408"),
  @XmlEnumValue("DELETED")
  DELETED("409"),
  @XmlEnumValue("RETURNED")
  RETURNED("410"),
  /** indicate this SFC is a "Golden Unit". */
  @XmlEnumValue("GOLDEN_UNIT")
  GOLDEN_UNIT("411");

  /**
   * The code string, not the XML name; for example DONE holds "405".
   */
  private final String value;

  SfcGroupStatusEnum(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Linear scan matching the code string, not the name. For example, fromValue("405") returns
   * DONE, while fromValue("DONE") matches nothing and throws IllegalArgumentException. A null
   * argument also reaches the throw, because value.equals(null) is false for every constant.
   */
  public static SfcGroupStatusEnum fromValue(String v) {
    for (SfcGroupStatusEnum c : SfcGroupStatusEnum.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }
}
