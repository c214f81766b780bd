/*
 * Lists the three states a container data record can hold, OPEN, CLOSED and REOPEN; fromValue
 * throws IllegalArgumentException for any other name.
 */
package com.sap.me.container.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ContainerDataState")
@XmlEnum
public enum ContainerDataState
{
  @XmlEnumValue("OPEN")
  OPEN,
  @XmlEnumValue("CLOSED")
  CLOSED,
  @XmlEnumValue("REOPEN")
  REOPEN;

  public String value()
  {
    return name();
  }

  public static ContainerDataState fromValue(String v)
  {
    return valueOf(v);
  }
}
