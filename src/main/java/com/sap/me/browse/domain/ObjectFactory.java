package com.sap.me.browse.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.browse.domain package.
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

    private final static QName _BrowseObjectSearchFieldDO_QNAME = new QName("http://www.sap.com/me/browse/domain", "BrowseObjectSearchFieldDO");
    private final static QName _BrowseEngineRuleDO_QNAME = new QName("http://www.sap.com/me/browse/domain", "browseEngineRuleDO");
    private final static QName _BrowseDefDO_QNAME = new QName("http://www.sap.com/me/browse/domain", "browseDefDO");
    private final static QName _BrowseDefFieldDO_QNAME = new QName("http://www.sap.com/me/browse/domain", "browseDefFieldDO");
    private final static QName _BrowseType_QNAME = new QName("http://www.sap.com/me/browse/domain", "browseType");
    private final static QName _BrowseObjectDO_QNAME = new QName("http://www.sap.com/me/browse/domain", "browseObjectDO");
    private final static QName _BrowseStatusDefDO_QNAME = new QName("http://www.sap.com/me/browse/domain", "browseStatusDefDO");
    private final static QName _BrowseFieldDO_QNAME = new QName("http://www.sap.com/me/browse/domain", "browseFieldDO");
    private final static QName _BrowseDefSearchFieldDO_QNAME = new QName("http://www.sap.com/me/browse/domain", "BrowseDefSearchFieldDO");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.sap.me.browse.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BrowseDefFieldDO }
     * 
     */
    public BrowseDefFieldDO createBrowseDefFieldDO() {
        // The no-argument creators return bare instances that carry no element name. The
        // one-argument overloads below wrap an instance with its element name.
        return new BrowseDefFieldDO();
    }

    /**
     * Create an instance of {@link BrowseDefStatusDO }
     * 
     */
    public BrowseDefStatusDO createBrowseDefStatusDO() {
        return new BrowseDefStatusDO();
    }

    /**
     * Create an instance of {@link BrowseObjectSearchFieldDO }
     * 
     */
    public BrowseObjectSearchFieldDO createBrowseObjectSearchFieldDO() {
        return new BrowseObjectSearchFieldDO();
    }

    /**
     * Create an instance of {@link BrowseDefSearchFieldDO }
     * 
     */
    public BrowseDefSearchFieldDO createBrowseDefSearchFieldDO() {
        return new BrowseDefSearchFieldDO();
    }

    /**
     * Create an instance of {@link BrowseDefDO }
     * 
     */
    public BrowseDefDO createBrowseDefDO() {
        return new BrowseDefDO();
    }

    /**
     * Create an instance of {@link BrowseFieldDO }
     * 
     */
    public BrowseFieldDO createBrowseFieldDO() {
        return new BrowseFieldDO();
    }

    /**
     * Create an instance of {@link BrowseEngineRuleDO }
     * 
     */
    public BrowseEngineRuleDO createBrowseEngineRuleDO() {
        return new BrowseEngineRuleDO();
    }

    /**
     * Create an instance of {@link BrowseObjectDO }
     * 
     */
    public BrowseObjectDO createBrowseObjectDO() {
        return new BrowseObjectDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <
     * }{@link BrowseObjectSearchFieldDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/browse/domain", name = "BrowseObjectSearchFieldDO")
    public JAXBElement<BrowseObjectSearchFieldDO> createBrowseObjectSearchFieldDO(BrowseObjectSearchFieldDO value) {
        // A null scope declares a global element, so this name is recognised at the top level of a
        // document, not only inside one enclosing type.
        return new JAXBElement<BrowseObjectSearchFieldDO>(_BrowseObjectSearchFieldDO_QNAME, BrowseObjectSearchFieldDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link BrowseEngineRuleDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/browse/domain", name = "browseEngineRuleDO")
    public JAXBElement<BrowseEngineRuleDO> createBrowseEngineRuleDO(BrowseEngineRuleDO value) {
        return new JAXBElement<BrowseEngineRuleDO>(_BrowseEngineRuleDO_QNAME, BrowseEngineRuleDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BrowseDefDO }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/browse/domain", name = "browseDefDO")
    public JAXBElement<BrowseDefDO> createBrowseDefDO(BrowseDefDO value) {
        return new JAXBElement<BrowseDefDO>(_BrowseDefDO_QNAME, BrowseDefDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link BrowseDefFieldDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/browse/domain", name = "browseDefFieldDO")
    public JAXBElement<BrowseDefFieldDO> createBrowseDefFieldDO(BrowseDefFieldDO value) {
        return new JAXBElement<BrowseDefFieldDO>(_BrowseDefFieldDO_QNAME, BrowseDefFieldDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BrowseType }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/browse/domain", name = "browseType")
    public JAXBElement<BrowseType> createBrowseType(BrowseType value) {
        // BrowseType has no no-argument creator in this factory; only this named wrapper is
        // produced for it.
        return new JAXBElement<BrowseType>(_BrowseType_QNAME, BrowseType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BrowseObjectDO }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/browse/domain", name = "browseObjectDO")
    public JAXBElement<BrowseObjectDO> createBrowseObjectDO(BrowseObjectDO value) {
        return new JAXBElement<BrowseObjectDO>(_BrowseObjectDO_QNAME, BrowseObjectDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link BrowseDefStatusDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/browse/domain", name = "browseStatusDefDO")
    public JAXBElement<BrowseDefStatusDO> createBrowseStatusDefDO(BrowseDefStatusDO value) {
        // The element browseStatusDefDO maps to the class BrowseDefStatusDO, so unmarshalling that
        // element yields this class. The method follows the element name, not the class name.
        return new JAXBElement<BrowseDefStatusDO>(_BrowseStatusDefDO_QNAME, BrowseDefStatusDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BrowseFieldDO }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/browse/domain", name = "browseFieldDO")
    public JAXBElement<BrowseFieldDO> createBrowseFieldDO(BrowseFieldDO value) {
        return new JAXBElement<BrowseFieldDO>(_BrowseFieldDO_QNAME, BrowseFieldDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link BrowseDefSearchFieldDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/browse/domain", name = "BrowseDefSearchFieldDO")
    public JAXBElement<BrowseDefSearchFieldDO> createBrowseDefSearchFieldDO(BrowseDefSearchFieldDO value) {
        return new JAXBElement<BrowseDefSearchFieldDO>(_BrowseDefSearchFieldDO_QNAME, BrowseDefSearchFieldDO.class, null, value);
    }

}
