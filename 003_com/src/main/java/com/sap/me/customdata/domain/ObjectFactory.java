package com.sap.me.customdata.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.sap.me.customdata.domain package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
    private final static QName _CustomFieldDefDO_QNAME = new QName(
            "http://www.sap.com/me/customdata/domain", "customFieldDefDO");



    /**
     * Create a new ObjectFactory that can be used to create
     * new instances of schema derived classes for
     * package: com.sap.me.customdata.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CustomFieldDefDO }
     * 
     */
    public CustomFieldDefDO createCustomFieldDefDO() {
        return new CustomFieldDefDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomFieldDefDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/customdata/domain", name = "customFieldDefDO")
    public JAXBElement<CustomFieldDefDO> createCustomFieldDefDO(CustomFieldDefDO value) {
        // The null scope makes this a global element, which matches the @XmlElementDecl that
        // declares no scope.
        return new JAXBElement<CustomFieldDefDO>(_CustomFieldDefDO_QNAME, CustomFieldDefDO.class, null, value);
    }

}
