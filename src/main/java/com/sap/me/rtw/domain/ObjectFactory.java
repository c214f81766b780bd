package com.sap.me.rtw.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.rtw.domain package.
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

    /**
     * These names repeat the namespace and local name given in the XmlElementDecl annotations
     * below; change both together so the wrapper and the registered declaration agree.
     */
    private final static QName _RtwConsecNcConfigValuesDO_QNAME = new QName(
            "http://www.sap.com/me/rtw/domain", "rtwConsecNcConfigValuesDO");
    private final static QName _RtwConfigValuesDO_QNAME = new QName(
            "http://www.sap.com/me/rtw/domain", "rtwConfigValuesDO");
    private final static QName _RtwConfigDO_QNAME = new QName(
            "http://www.sap.com/me/rtw/domain", "rtwConfigDO");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.sap.me.rtw.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RtwConsecNcConfigValuesDO }
     * 
     */
    public RtwConsecNcConfigValuesDO createRtwConsecNcConfigValuesDO() {
        // This overload returns a bare instance. The overload of the same name that takes a value
        // wraps it as a named element instead.
        return new RtwConsecNcConfigValuesDO();
    }

    /**
     * Create an instance of {@link RtwConfigDO }
     * 
     */
    public RtwConfigDO createRtwConfigDO() {
        return new RtwConfigDO();
    }

    /**
     * Create an instance of {@link RtwConfigValuesDO }
     * 
     */
    public RtwConfigValuesDO createRtwConfigValuesDO() {
        return new RtwConfigValuesDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link RtwConsecNcConfigValuesDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/rtw/domain", name = "rtwConsecNcConfigValuesDO")
    public JAXBElement<RtwConsecNcConfigValuesDO> createRtwConsecNcConfigValuesDO(
            RtwConsecNcConfigValuesDO value) {
        // The domain classes carry only XmlType and no root element annotation, so this wrapper is
        // what lets an instance be marshalled as a top-level element. A null scope marks the
        // element as global.
        return new JAXBElement<RtwConsecNcConfigValuesDO>(
                _RtwConsecNcConfigValuesDO_QNAME,
                RtwConsecNcConfigValuesDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link RtwConfigValuesDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/rtw/domain", name = "rtwConfigValuesDO")
    public JAXBElement<RtwConfigValuesDO> createRtwConfigValuesDO(
            RtwConfigValuesDO value) {
        // Same wrapping for the values child, under its own element name.
        return new JAXBElement<RtwConfigValuesDO>(_RtwConfigValuesDO_QNAME,
                RtwConfigValuesDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link RtwConfigDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/rtw/domain", name = "rtwConfigDO")
    public JAXBElement<RtwConfigDO> createRtwConfigDO(RtwConfigDO value) {
        // Same wrapping for the parent config, under its own element name.
        return new JAXBElement<RtwConfigDO>(_RtwConfigDO_QNAME,
                RtwConfigDO.class, null, value);
    }

}
