package com.sap.me.uom.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.uom.domain package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _UomTDO_QNAME = new QName(
	    "http://www.vendor.example/me/uom/domain", "uomTDO");
    private final static QName _UomDO_QNAME = new QName(
	    "http://www.vendor.example/me/uom/domain", "uomDO");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.sap.me.uom.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link UomDO}
     * 
     */
    public UomDO createUomDO() {
	return new UomDO();
    }

    /**
     * Create an instance of {@link UomTDO}
     * 
     */
    public UomTDO createUomTDO() {
	return new UomTDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UomTDO }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.vendor.example/me/uom/domain", name = "uomTDO")
    public JAXBElement<UomTDO> createUomTDO(UomTDO value) {
	// A null scope marks this as a global element, not one local to an enclosing type.
	return new JAXBElement<UomTDO>(_UomTDO_QNAME, UomTDO.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UomDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.vendor.example/me/uom/domain", name = "uomDO")
    public JAXBElement<UomDO> createUomDO(UomDO value) {
	return new JAXBElement<UomDO>(_UomDO_QNAME, UomDO.class, null, value);
    }

}
