package com.sap.me.datatype.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.sap.me.datatype.domain package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Element names are case-sensitive. "DataFieldDO" starts with an uppercase letter, unlike the
   * other three, and documents must use exactly this spelling to be matched.
   */
  private final static QName _DataFieldListDO_QNAME = new QName("http://www.sap.com/me/datatype/domain", "dataFieldListDO");
  private final static QName _DataTypeFieldDO_QNAME = new QName("http://www.sap.com/me/datatype/domain", "dataTypeFieldDO");
  private final static QName _DataFieldDO_QNAME = new QName("http://www.sap.com/me/datatype/domain", "DataFieldDO");
  private final static QName _DataTypeDO_QNAME = new QName("http://www.sap.com/me/datatype/domain", "dataTypeDO");

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.datatype.domain
   *
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link DataFieldDO }
   *
   */
  public DataFieldDO createDataFieldDO() {
    // Returns an instance with every field unset; callers fill in the key fields themselves.
    return new DataFieldDO();
  }

  /**
   * Create an instance of {@link DataFieldListDO }
   *
   */
  public DataFieldListDO createDataFieldListDO() {
    return new DataFieldListDO();
  }

  /**
   * Create an instance of {@link DataTypeDO }
   *
   */
  public DataTypeDO createDataTypeDO() {
    // Leaves dataTypeName, site and category null, and all such objects are equal to one another
    // under equals.
    return new DataTypeDO();
  }

  /**
   * Create an instance of {@link DataTypeFieldDO }
   *
   */
  public DataTypeFieldDO createDataTypeFieldDO() {
    return new DataTypeFieldDO();
  }

  /**
   * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link DataFieldListDO }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/datatype/domain", name = "dataFieldListDO")
  public JAXBElement<DataFieldListDO> createDataFieldListDO(DataFieldListDO value) {
    // A null scope marks a global element declaration, so the element can appear as a document
    // root under this name.
    return new JAXBElement<DataFieldListDO>(_DataFieldListDO_QNAME, DataFieldListDO.class, null, value);
  }

  /**
   * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link DataTypeFieldDO }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/datatype/domain", name = "dataTypeFieldDO")
  public JAXBElement<DataTypeFieldDO> createDataTypeFieldDO(DataTypeFieldDO value) {
    return new JAXBElement<DataTypeFieldDO>(_DataTypeFieldDO_QNAME, DataTypeFieldDO.class, null, value);
  }

  /**
   * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link DataFieldDO }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/datatype/domain", name = "DataFieldDO")
  public JAXBElement<DataFieldDO> createDataFieldDO(DataFieldDO value) {
    return new JAXBElement<DataFieldDO>(_DataFieldDO_QNAME, DataFieldDO.class, null, value);
  }

  /**
   * Create an instance of {@link javax.xml.bind.JAXBElement }{@code <}{@link DataTypeDO }{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/datatype/domain", name = "dataTypeDO")
  public JAXBElement<DataTypeDO> createDataTypeDO(DataTypeDO value) {
    return new JAXBElement<DataTypeDO>(_DataTypeDO_QNAME, DataTypeDO.class, null, value);
  }

}
