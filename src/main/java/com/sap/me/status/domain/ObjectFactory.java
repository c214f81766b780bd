package com.sap.me.status.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.sap.me.status.domain package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

  private final static QName _StatusDescription_QNAME = new QName("http://www.sap.com/me/status/domain", "statusDescription");
  private final static QName _StatusDO_QNAME = new QName("http://www.sap.com/me/status/domain", "statusDO");
  private final static QName _StatusMeaningDO_QNAME = new QName("http://www.sap.com/me/status/domain", "statusMeaningDO");


  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:  com.sap.me.status.domain
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of StatusMeaningDO
   * @return StatusMeaningDO
   */
  public StatusMeaningDO createStatusMeaningDO() {
    return new StatusMeaningDO();
  }

  /**
   * Create an instance of StatusDO
   * @return StatusDO
   */
  public StatusDO createStatusDO() {
    return new StatusDO();
  }

  /**
   * Create an instance of javax.xml.bind.JAXBElement<String>
   * @param value javax.xml.bind.JAXBElement<String>
   * @return javax.xml.bind.JAXBElement<String>
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/status/domain", name = "statusDescription")
  public JAXBElement<String> createStatusDescription(String value) {
    // A null scope makes this a global element, not one local to an enclosing type.
    return new JAXBElement<String>(_StatusDescription_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of javax.xml.bind.JAXBElement<StatusDO>
   * @param value com.sap.me.status.domain.StatusDO
   * @return javax.xml.bind.JAXBElement<StatusDO>
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/status/domain", name = "statusDO")
  public JAXBElement<StatusDO> createStatusDO(StatusDO value) {
    // This overload differs from the no-argument createStatusDO only by its parameter. It wraps an
    // existing object so it can be marshalled under the statusDO element name.
    return new JAXBElement<StatusDO>(_StatusDO_QNAME, StatusDO.class, null, value);
  }

  /**
   * Create an instance of javax.xml.bind.JAXBElement<StatusMeaningDO>
   * @param value com.sap.me.status.domain.StatusMeaningDO
   * @return javax.xml.bind.JAXBElement<StatusMeaningDO>
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/status/domain", name = "statusMeaningDO")
  public JAXBElement<StatusMeaningDO> createStatusMeaningDO(StatusMeaningDO value) {
    return new JAXBElement<StatusMeaningDO>(_StatusMeaningDO_QNAME, StatusMeaningDO.class, null, value);
  }

}
