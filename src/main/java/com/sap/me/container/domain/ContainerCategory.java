/*
 * Maps the container category codes N and P to identical XML values; fromValue resolves a code by
 * exact constant name.
 */
package com.sap.me.container.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ContainerCategory")
@XmlEnum
public enum ContainerCategory
{
  @XmlEnumValue("N")
  N,
  @XmlEnumValue("P")
  P;

  public String value()
  {
    return name();
  }

  public static ContainerCategory fromValue(String v)
  {
    return valueOf(v);
  }
}
