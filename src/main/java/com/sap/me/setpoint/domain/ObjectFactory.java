/*
 * Registers the three set point domain types with JAXB. The no-argument methods hand back empty
 * beans for unmarshalling. The overloads wrap a given bean in a JAXBElement with a fixed element
 * name, so it can be marshalled as a top-level element.
 */
package com.sap.me.setpoint.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
  private final static QName _SetPointGroupDO_QNAME =
      new QName("http://www.sap.com/me/setpoint/domain", "setPointGroupDO");
  private final static QName _SetPointGroupLogDO_QNAME =
      new QName("http://www.sap.com/me/setpoint/domain", "setPointGroupLogDO");
  private final static QName _SetPointParameterDO_QNAME =
      new QName("http://www.sap.com/me/setpoint/domain", "setPointParameterDO");

  public ObjectFactory() {
  }

  public SetPointGroupDO createSetPointGroupDO() {
    return new SetPointGroupDO();
  }

  public SetPointGroupLogDO createSetPointGroupLogDO() {
    return new SetPointGroupLogDO();
  }

  public SetPointParameterDO createSetPointParameterDO() {
    return new SetPointParameterDO();
  }

  @XmlElementDecl(
      namespace = "http://www.sap.com/me/setpoint/domain",
      name = "setPointGroupDO"
  )
  public JAXBElement<SetPointGroupDO> createSetPointGroupDO(SetPointGroupDO value) {
    // The name comes from the static QName and the declared type fixes the Java class; a null
    // value still yields an element, just one wrapping null.
    return new JAXBElement(_SetPointGroupDO_QNAME, SetPointGroupDO.class, (Class)null, value);
  }

  @XmlElementDecl(
      namespace = "http://www.sap.com/me/setpoint/domain",
      name = "setPointGroupLogDO"
  )
  public JAXBElement<SetPointGroupLogDO> createSetPointGroupLogDO(SetPointGroupLogDO value) {
    return new JAXBElement(_SetPointGroupLogDO_QNAME, SetPointGroupLogDO.class, (Class)null, value);
  }

  @XmlElementDecl(
      namespace = "http://www.sap.com/me/setpoint/domain",
      name = "setPointParameterDO"
  )
  public JAXBElement<SetPointParameterDO> createSetPointParameterDO(SetPointParameterDO value) {
    return new JAXBElement(_SetPointParameterDO_QNAME, SetPointParameterDO.class, (Class)null, value);
  }
}
