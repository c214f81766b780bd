/*
 * Registers factory methods for JAXB covering the data-transfer domain classes. The no-argument
 * create methods return new empty instances. The overloads that take a value wrap it in a
 * JAXBElement under one of the fixed qualified names held in the static fields, so an object can
 * be marshalled or unmarshalled as a top-level element. Each wrapping method pairs with exactly
 * one name constant and one element declaration.
 */
package com.sap.me.datatransfer.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

  private static final QName configDataTransferDO_QNAME = new QName("http://www.sap.com/me/datatransfer/domain", "configDataTransferDO");
  private static final QName configDataGroupMemberDO_QNAME = new QName("http://www.sap.com/me/datatransfer/domain", "configDataGroupMemberDO");
  private static final QName configDataGroupDO_QNAME = new QName("http://www.sap.com/me/datatransfer/domain", "configDataGroupDO");
  private static final QName configDataTransferMemberDO_QNAME = new QName("http://www.sap.com/me/datatransfer/domain", "configDataTransferMemberDO");
  private static final QName configDataTransferLogDO_QNAME = new QName("http://www.sap.com/me/datatransfer/domain", "configDataTransferLogDO");

  public ConfigDataTransferMemberDO createConfigDataTransferMemberDO() {
    return new ConfigDataTransferMemberDO();
  }
  /**
   * This type gets an instance factory but no element declaration or name constant, so this
   * registry offers no way to wrap it as a top-level element.
   */
  public ConfigDataTransferRecordGbo createConfigDataTransferRecordGbo() {
    return new ConfigDataTransferRecordGbo();
  }

  public ConfigDataTransferDO createConfigDataTransferDO() {
    return new ConfigDataTransferDO();
  }

  public ConfigDataGroupDO createConfigDataGroupDO() {
    return new ConfigDataGroupDO();
  }

  public ConfigDataTransferLogDO createConfigDataTransferLogDO() {
    return new ConfigDataTransferLogDO();
  }

  public ConfigDataGroupMemberDO createConfigDataGroupMemberDO() {
    return new ConfigDataGroupMemberDO();
  }

  @XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "configDataTransferDO")
  public JAXBElement<ConfigDataTransferDO> createConfigDataTransferDO(ConfigDataTransferDO value) {
    // A null scope marks the element as global rather than local to an enclosing type.
    return new JAXBElement<ConfigDataTransferDO>(configDataTransferDO_QNAME, ConfigDataTransferDO.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "configDataGroupMemberDO")
  public JAXBElement<ConfigDataGroupMemberDO> createConfigDataGroupMemberDO(ConfigDataGroupMemberDO value) {
    return new JAXBElement<ConfigDataGroupMemberDO>(configDataGroupMemberDO_QNAME, ConfigDataGroupMemberDO.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "configDataGroupDO")
  public JAXBElement<ConfigDataGroupDO> createConfigDataGroupDO(ConfigDataGroupDO value) {
    return new JAXBElement<ConfigDataGroupDO>(configDataGroupDO_QNAME, ConfigDataGroupDO.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "configDataTransferMemberDO")
  public JAXBElement<ConfigDataTransferMemberDO> createConfigDataTransferMemberDO(ConfigDataTransferMemberDO value) {
    return new JAXBElement<ConfigDataTransferMemberDO>(configDataTransferMemberDO_QNAME, ConfigDataTransferMemberDO.class, null, value);
  }

  @XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "configDataTransferLogDO")
  public JAXBElement<ConfigDataTransferLogDO> createConfigDataTransferLogDO(ConfigDataTransferLogDO value) {
    return new JAXBElement<ConfigDataTransferLogDO>(configDataTransferLogDO_QNAME, ConfigDataTransferLogDO.class, null, value);
  }

}
