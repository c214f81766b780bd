package com.sap.me.productiondate.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface 
 * generated in the com.sap.me.productiondate.domain package. 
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

    private final static QName _ProductionDayClassDO_QNAME = new QName("http://www.sap.com/me/productiondate/domain", "productionDayClassDO");
    private final static QName _ProductionShiftDO_QNAME = new QName("http://www.sap.com/me/productiondate/domain", "productionShiftDO");
    private final static QName _ProductionDateDO_QNAME = new QName("http://www.sap.com/me/productiondate/domain", "productionDateDO");
    private final static QName _ProductionDayTypeDO_QNAME = new QName("http://www.sap.com/me/productiondate/domain", "productionDayTypeDO");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.productiondate.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ProductionDateDO }
     * 
     */
    public ProductionDateDO createProductionDateDO() {
        // These no-arg creators produce bare objects. The same-named overloads below wrap an
        // existing object in a root element instead.
        return new ProductionDateDO();
    }

    /**
     * Create an instance of {@link ProductionDayClassDO }
     * 
     */
    public ProductionDayClassDO createProductionDayClassDO() {
        return new ProductionDayClassDO();
    }

    /**
     * Create an instance of {@link ProductionDayTypeDO }
     * 
     */
    public ProductionDayTypeDO createProductionDayTypeDO() {
        return new ProductionDayTypeDO();
    }

    /**
     * Create an instance of {@link ProductionShiftDO }
     * 
     */
    public ProductionShiftDO createProductionShiftDO() {
        return new ProductionShiftDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductionDayClassDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productiondate/domain", name = "productionDayClassDO")
    public JAXBElement<ProductionDayClassDO> createProductionDayClassDO(ProductionDayClassDO value) {
        // A null scope makes JAXBElement treat this as a global element declaration. A null value
        // gives an element that isNil() reports as nil.
        return new JAXBElement<ProductionDayClassDO>(_ProductionDayClassDO_QNAME, ProductionDayClassDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductionShiftDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productiondate/domain", name = "productionShiftDO")
    public JAXBElement<ProductionShiftDO> createProductionShiftDO(ProductionShiftDO value) {
        return new JAXBElement<ProductionShiftDO>(_ProductionShiftDO_QNAME, ProductionShiftDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductionDateDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productiondate/domain", name = "productionDateDO")
    public JAXBElement<ProductionDateDO> createProductionDateDO(ProductionDateDO value) {
        return new JAXBElement<ProductionDateDO>(_ProductionDateDO_QNAME, ProductionDateDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductionDayTypeDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productiondate/domain", name = "productionDayTypeDO")
    public JAXBElement<ProductionDayTypeDO> createProductionDayTypeDO(ProductionDayTypeDO value) {
        return new JAXBElement<ProductionDayTypeDO>(_ProductionDayTypeDO_QNAME, ProductionDayTypeDO.class, null, value);
    }

}
