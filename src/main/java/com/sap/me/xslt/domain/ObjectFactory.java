package com.sap.me.xslt.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface generated in the com.sap.me.xslt.domain package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes
 * representing the binding of schema type definitions, 
 * element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _XsltAssignmentDO_QNAME = new QName("http://www.sap.com/me/xslt/domain", "xsltAssignmentDO");
    private final static QName _XsltDO_QNAME = new QName("http://www.sap.com/me/xslt/domain", "xsltDO");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.xslt.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link XsltAssignmentDO }
     * 
     */
    public XsltAssignmentDO createXsltAssignmentDO() {
        // Returns an empty instance; every field stays null until set.
        return new XsltAssignmentDO();
    }

    /**
     * Create an instance of {@link XsltDO }
     * 
     */
    public XsltDO createXsltDO() {
        return new XsltDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XsltAssignmentDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/xslt/domain", name = "xsltAssignmentDO")
    public JAXBElement<XsltAssignmentDO> createXsltAssignmentDO(XsltAssignmentDO value) {
        // The null scope marks a global element, so the wrapper can be marshalled as a document
        // root.
        return new JAXBElement<XsltAssignmentDO>(_XsltAssignmentDO_QNAME, XsltAssignmentDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XsltDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/xslt/domain", name = "xsltDO")
    public JAXBElement<XsltDO> createXsltDO(XsltDO value) {
        // Same wrapping for XsltDO; the QName decides the root element name written out.
        return new JAXBElement<XsltDO>(_XsltDO_QNAME, XsltDO.class, null, value);
    }

}
