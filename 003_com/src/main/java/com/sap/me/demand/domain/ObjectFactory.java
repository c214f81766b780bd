package com.sap.me.demand.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
	private static final QName _ShopOrderSfcPlanDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderSfcPlanDO");
    private static final QName _CustomerOrderLineDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "customerOrderLineDO");
    private static final QName _CustomerOrderDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "customerOrderDO");
    private static final QName _ShopOrderTypeDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderTypeDO");
    private static final QName _RmaNumberDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "rmaNumberDO");
    private static final QName _ShopOrderInspectionLotDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderInspectionLotDO");
    private static final QName _ShopOrderDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderDO");
    private static final QName _CustomerDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "customerDO");
    private static final QName _ShopOrderInspectionResultDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderInspectionResultDO");
    private static final QName _ShopOrderSubassemblyDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderSubassemblyDO");
    private static final QName _ShopOrderScheduleDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderScheduleDO");
    private static final QName _ShopOrderSubassyPeggedDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderSubassyPeggedDO");
    private static final QName _ShopOrderSfcDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderSfcDO");
    private static final QName _RmaDataDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "rmaDataDO");
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.demand.domain
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RmaDataDO }
     */
    public RmaDataDO createRmaDataDO() {
        // The no-argument creators only call the public default constructor. Each data object
        // class therefore needs such a constructor to be created through this factory.
        return new RmaDataDO();
    }    
    
    /**
     * Create an instance of {@link ShopOrderSfcDO }
     */
    public ShopOrderSfcDO createShopOrderSfcDO() {
        return new ShopOrderSfcDO();
    }
    
    /**
     * Create an instance of {@link CustomerOrderDO }
     */
    public CustomerOrderDO createCustomerOrderDO() {
        return new CustomerOrderDO();
    }

    /**
     * Create an instance of {@link ShopOrderSfcPlanDO }
     */
    public ShopOrderSfcPlanDO createShopOrderSfcPlanDO() {
        return new ShopOrderSfcPlanDO();
    }

    /**
     * Create an instance of {@link ShopOrderSubassemblyDO }
     */
    public ShopOrderSubassemblyDO createShopOrderSubassemblyDO() {
        return new ShopOrderSubassemblyDO();
    }

    /**
     * Create an instance of {@link ShopOrderInspectionLotDO }
     */
    public ShopOrderInspectionLotDO createShopOrderInspectionLotDO() {
        return new ShopOrderInspectionLotDO();
    }

    /**
     * Create an instance of {@link ShopOrderSubassyPeggedDO }
     */
    public ShopOrderSubassyPeggedDO createShopOrderSubassyPeggedDO() {
        return new ShopOrderSubassyPeggedDO();
    }

    /**
     * Create an instance of {@link CustomerDO }
     */
    public CustomerDO createCustomerDO() {
        return new CustomerDO();
    }

    /**
     * Create an instance of {@link RmaContextGbo }
     */
    public RmaContextGbo createRmaContextGbo() {
        // RmaContextGbo has a creator but no QName and no element declaration. It is therefore
        // available only as a type, not as a top-level element from this factory.
        return new RmaContextGbo();
    }

    /**
     * Create an instance of {@link ShopOrderTypeDO }
     */
    public ShopOrderTypeDO createShopOrderTypeDO() {
        return new ShopOrderTypeDO();
    }

    /**
     * Create an instance of {@link ShopOrderInspectionResultDO }
     */
    public ShopOrderInspectionResultDO createShopOrderInspectionResultDO() {
        return new ShopOrderInspectionResultDO();
    }

    /**
     * Create an instance of {@link RmaNumberDO }
     */
    public RmaNumberDO createRmaNumberDO() {
        return new RmaNumberDO();
    }

    /**
     * Create an instance of {@link CustomerOrderLineDO }
     */
    public CustomerOrderLineDO createCustomerOrderLineDO() {
        return new CustomerOrderLineDO();
    }

    /**
     * Create an instance of {@link ShopOrderScheduleDO }
     */
    public ShopOrderScheduleDO createShopOrderScheduleDO() {
        return new ShopOrderScheduleDO();
    }

    /**
     * Create an instance of {@link ShopOrderDO }
     */
    public ShopOrderDO createShopOrderDO() {
        return new ShopOrderDO();
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShopOrderSfcPlanDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderSfcPlanDO")
    public JAXBElement<ShopOrderSfcPlanDO> createShopOrderSfcPlanDO(ShopOrderSfcPlanDO value) {
        // The scope argument is null, which makes this a global element declaration. The compiler
        // ties the class argument to the generic type, so a wrong class fails to compile rather
        // than at runtime.
        return new JAXBElement<ShopOrderSfcPlanDO>(_ShopOrderSfcPlanDO_QNAME, ShopOrderSfcPlanDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerOrderLineDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "customerOrderLineDO")
    public JAXBElement<CustomerOrderLineDO> createCustomerOrderLineDO(CustomerOrderLineDO value) {
        // Each create method is overloaded. With no argument it builds a bare object; with one
        // argument it wraps an existing object in an element. Renaming one of the pair without the
        // other splits the element declaration from its type creator.
        return new JAXBElement<CustomerOrderLineDO>(_CustomerOrderLineDO_QNAME, CustomerOrderLineDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerOrderDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "customerOrderDO")
    public JAXBElement<CustomerOrderDO> createCustomerOrderDO(CustomerOrderDO value) {
        return new JAXBElement<CustomerOrderDO>(_CustomerOrderDO_QNAME, CustomerOrderDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShopOrderTypeDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderTypeDO")
    public JAXBElement<ShopOrderTypeDO> createShopOrderTypeDO(ShopOrderTypeDO value) {
        return new JAXBElement<ShopOrderTypeDO>(_ShopOrderTypeDO_QNAME, ShopOrderTypeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RmaNumberDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "rmaNumberDO")
    public JAXBElement<RmaNumberDO> createRmaNumberDO(RmaNumberDO value) {
        return new JAXBElement<RmaNumberDO>(_RmaNumberDO_QNAME, RmaNumberDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShopOrderInspectionLotDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderInspectionLotDO")
    public JAXBElement<ShopOrderInspectionLotDO> createShopOrderInspectionLotDO(ShopOrderInspectionLotDO value) {
        return new JAXBElement<ShopOrderInspectionLotDO>(_ShopOrderInspectionLotDO_QNAME, ShopOrderInspectionLotDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShopOrderDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderDO")
    public JAXBElement<ShopOrderDO> createShopOrderDO(ShopOrderDO value) {
        return new JAXBElement<ShopOrderDO>(_ShopOrderDO_QNAME, ShopOrderDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "customerDO")
    public JAXBElement<CustomerDO> createCustomerDO(CustomerDO value) {
        // This wrapper supplies only the outer customerDO element name. The namespaces of the
        // inner fields come from the annotations on CustomerDO.
        return new JAXBElement<CustomerDO>(_CustomerDO_QNAME, CustomerDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShopOrderInspectionResultDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderInspectionResultDO")
    public JAXBElement<ShopOrderInspectionResultDO> createShopOrderInspectionResultDO(ShopOrderInspectionResultDO value) {
        return new JAXBElement<ShopOrderInspectionResultDO>(_ShopOrderInspectionResultDO_QNAME, ShopOrderInspectionResultDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShopOrderSubassemblyDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderSubassemblyDO")
    public JAXBElement<ShopOrderSubassemblyDO> createShopOrderSubassemblyDO(ShopOrderSubassemblyDO value) {
        return new JAXBElement<ShopOrderSubassemblyDO>(_ShopOrderSubassemblyDO_QNAME, ShopOrderSubassemblyDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShopOrderScheduleDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderScheduleDO")
    public JAXBElement<ShopOrderScheduleDO> createShopOrderScheduleDO(ShopOrderScheduleDO value) {
        return new JAXBElement<ShopOrderScheduleDO>(_ShopOrderScheduleDO_QNAME, ShopOrderScheduleDO.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShopOrderSubassyPeggedDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderSubassyPeggedDO")
    public JAXBElement<ShopOrderSubassyPeggedDO> createShopOrderSubassyPeggedDO(ShopOrderSubassyPeggedDO value) {
        return new JAXBElement<ShopOrderSubassyPeggedDO>(_ShopOrderSubassyPeggedDO_QNAME, ShopOrderSubassyPeggedDO.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShopOrderSfcDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderSfcDO")
    public JAXBElement<ShopOrderSfcDO> createShopOrderSfcDO(ShopOrderSfcDO value) {
        return new JAXBElement<ShopOrderSfcDO>(_ShopOrderSfcDO_QNAME, ShopOrderSfcDO.class, null, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RmaDataDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "rmaDataDO")
    public JAXBElement<RmaDataDO> createRmaDataDO(RmaDataDO value) {
        return new JAXBElement<RmaDataDO>(_RmaDataDO_QNAME, RmaDataDO.class, null, value);
    }
        
}
