package com.sap.me.dataformat.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry to create the package's types and to wrap values in the four global
 * elements declared below.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _FormatType_QNAME = new QName("http://www.sap.com/me/dataformat/domain", "formatType");
    private final static QName _DataFormatDO_QNAME = new QName("http://www.sap.com/me/dataformat/domain", "dataFormatDO");
    private final static QName _DataFormatMemberDO_QNAME = new QName("http://www.sap.com/me/dataformat/domain", "dataFormatMemberDO");
    private final static QName _DataFormat_QNAME = new QName("http://www.sap.com/me/dataformat/domain", "dataFormat");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.dataformat.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DataFormatDO }
     * 
     */
    public DataFormatDO createDataFormatDO() {
        return new DataFormatDO();
    }

    /**
     * Create an instance of {@link DataFormatMemberDO }
     * 
     */
    public DataFormatMemberDO createDataFormatMemberDO() {
        return new DataFormatMemberDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/dataformat/domain", name = "formatType")
    public JAXBElement<String> createFormatType(String value) {
        // A null scope makes this a global element rather than one local to a type. The string is
        // the element's whole content.
        return new JAXBElement<String>(_FormatType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataFormatDO }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link DataFormatDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/dataformat/domain", name = "dataFormatDO")
    public JAXBElement<DataFormatDO> createDataFormatDO(DataFormatDO value) {
        // The DO is wrapped as given. It is neither copied nor checked, so changes made to it
        // after this call still show when it is marshalled.
        return new JAXBElement<DataFormatDO>(_DataFormatDO_QNAME, DataFormatDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataFormatMemberDO }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link DataFormatMemberDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/dataformat/domain", name = "dataFormatMemberDO")
    public JAXBElement<DataFormatMemberDO> createDataFormatMemberDO(DataFormatMemberDO value) {
        return new JAXBElement<DataFormatMemberDO>(_DataFormatMemberDO_QNAME, DataFormatMemberDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/dataformat/domain", name = "dataFormat")
    public JAXBElement<String> createDataFormat(String value) {
        return new JAXBElement<String>(_DataFormat_QNAME, String.class, null, value);
    }

}
