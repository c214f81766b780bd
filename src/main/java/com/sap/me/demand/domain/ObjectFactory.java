/*
 * Registers the XML bindings for the demand domain objects with JAXB. It holds a qualified name
 * for each global element in the demand domain namespace. It has no-argument creators that return
 * fresh, empty objects, and methods annotated with @XmlElementDecl that wrap a ready object in a
 * JAXBElement under its element name so it can be marshalled as a document root. The class keeps
 * no state beyond the static, final names, so its methods can be called in any order.
 */
package com.sap.me.demand.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
   
   private final static QName _ShopOrderSubassemblyDO_QNAME = new QName("http://www.sap.com/me/demand/domain","shopOrderSubassemblyDO");
   private final static QName _ShopOrderTypeDO_QNAME = new QName("http://www.sap.com/me/demand/domain","shopOrderTypeDO");
   private final static QName _ShopOrderSfcPlanDO_QNAME = new QName("http://www.sap.com/me/demand/domain","shopOrderSfcPlanDO");
   private final static QName _CustomerOrderDO_QNAME = new QName("http://www.sap.com/me/demand/domain","customerOrderDO");
   private final static QName _ShopOrderInspectionLotDO_QNAME = new QName("http://www.sap.com/me/demand/domain","shopOrderInspectionLotDO");
   private final static QName _RmaNumberDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "rmaNumberDO");
   private final static QName _CustomerOrderLineDO_QNAME = new QName("http://www.sap.com/me/demand/domain","customerOrderLineDO");
   private final static QName _ShopOrderSfcDO_QNAME = new QName("http://www.sap.com/me/demand/domain","shopOrderSfcDO");
   private final static QName _ShopOrderCharacteristicsDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderCharacteristicsDO");
   private final static QName _ShopOrderInspectionResultDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderInspectionResultDO");
   private final static QName _ShopOrderDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderDO");
   private final static QName _ShopOrderScheduleDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderScheduleDO");
   private final static QName _ShopOrderSubassyPeggedDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderSubassyPeggedDO");
   private final static QName _RmaDataDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "rmaDataDO");
   private final static QName _ToleranceDefinedIn_QNAME = new QName("http://www.sap.com/me/demand/domain", "toleranceDefinedIn");
   /**
    * The local part here starts with a capital letter, unlike its neighbours; XML names are
    * case-sensitive, so changing it alone would stop existing documents from matching.
    */
   private final static QName _ActualOperTimeLogDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "ActualOperTimeLogDO");
   private final static QName _CustomerDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "customerDO");
   private final static QName _ShopOrderSelectionRuleDO_QNAME = new QName("http://www.sap.com/me/demand/domain", "shopOrderSelectionRuleDO");
   
   /**
    * JAXB creates the registry reflectively, so the public no-argument constructor must stay.
    */
   public ObjectFactory()
   {
       
   }
   
    /**
     * Creators like this one return a new, empty instance each call; JAXB may call them while
     * building objects during unmarshalling, and callers can use them in place of the
     * constructors.
     */
    public RmaContextGbo createRmaContextGbo()
    {
        return new RmaContextGbo();
    }

   public ShopOrderSubassyPeggedDO createShopOrderSubassyPeggedDO()
   {
      return new ShopOrderSubassyPeggedDO();
   }
   
   /**
    * ShopOrderCharacteristicTDO gets only a creator here: no QName or element declaration exists
    * for it in this factory, so it cannot be wrapped as a global element through this class.
    */
   public ShopOrderCharacteristicTDO createShopOrderCharacteristicTDO()
   {
      return new ShopOrderCharacteristicTDO();
   }
   
   public ShopOrderInspectionLotDO createShopOrderInspectionLotDO()
   {
      return new ShopOrderInspectionLotDO();
   }

   public CustomerDO createCustomerDO()
   {
       return new CustomerDO();
   }
   
   public ShopOrderInspectionResultDO createShopOrderInspectionResultDO()
   {
      return new ShopOrderInspectionResultDO();
   }

   public CustomerOrderDO createCustomerOrderDO()
   {
      return new CustomerOrderDO();
   }
   
   public ShopOrderDO createShopOrderDO()
   {
      return new ShopOrderDO();
   }
   
   public CustomerOrderLineDO createCustomerOrderLineDO()
   {
      return new CustomerOrderLineDO();
   }
   
   public ShopOrderSfcPlanDO createShopOrderSfcPlanDO()
   {
      return new ShopOrderSfcPlanDO();
   }
   public ShopOrderTypeDO createShopOrderTypeDO()
   {
   	return new ShopOrderTypeDO();
   }
   
   public ShopOrderScheduleDO createShopOrderScheduleDO()
   {
      return new ShopOrderScheduleDO();
   }
   
   public ActualOperTimeLogDO createActualOperTimeLogDO()
   {
       return new ActualOperTimeLogDO();
   }
   
   public RmaNumberDO createRmaNumberDO()
   {
       return new RmaNumberDO();
   }
   
   public RmaDataDO createRmaDataDO()
   {
       return new RmaDataDO();
   }
   
   public ShopOrderCharacteristicsDO createShopOrderCharacteristicsDO()
   {
      return new ShopOrderCharacteristicsDO();
   }
   
   public ShopOrderSubassemblyDO createShopOrderSubassemblyDO()
   {
      return new ShopOrderSubassemblyDO();
   }
   
   public ShopOrderSelectionRuleDO createShopOrderSelectionRuleDO()
   {
      return new ShopOrderSelectionRuleDO();
   }
   
   public ShopOrderSfcDO createShopOrderSfcDO()
   {
      return new ShopOrderSfcDO();
   }
   
   /**
    * Wraps the given object under the element name so it can be marshalled as a document root; the
    * null third argument marks the declaration as global rather than scoped to a containing type.
    * A null value yields an element that JAXB treats as nil. Each wrapper overloads the matching
    * no-argument creator and differs only by taking the object to wrap.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderSubassemblyDO")
   public JAXBElement<ShopOrderSubassemblyDO>  createShopOrderSubassemblyDO(ShopOrderSubassemblyDO value)
   {
	   // The declared class passed here is the fixed element type, so a subclass instance or a
	   // null value is still written under this element's declared type.
	   return new JAXBElement<ShopOrderSubassemblyDO>(_ShopOrderSubassemblyDO_QNAME, ShopOrderSubassemblyDO.class, null, value);
   }
   
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderTypeDO")
   public JAXBElement<ShopOrderTypeDO>  createShopOrderTypeDO(ShopOrderTypeDO value)
   {
   	return new JAXBElement<ShopOrderTypeDO>(_ShopOrderTypeDO_QNAME, ShopOrderTypeDO.class, null, value);
   }
   
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderSfcPlanDO")
   public JAXBElement<ShopOrderSfcPlanDO>  createShopOrderSfcPlanDO(ShopOrderSfcPlanDO value)
   {
	   return new JAXBElement<ShopOrderSfcPlanDO>(_ShopOrderSfcPlanDO_QNAME, ShopOrderSfcPlanDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "customerOrderDO")
   public JAXBElement<CustomerOrderDO>  createCustomerOrderDO(CustomerOrderDO value)
   {
	   return new JAXBElement<CustomerOrderDO>(_CustomerOrderDO_QNAME, CustomerOrderDO.class, null, value);
   }
   
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderInspectionLotDO")
   public JAXBElement<ShopOrderInspectionLotDO>  createShopOrderInspectionLotDO(ShopOrderInspectionLotDO value)
   {
      return new JAXBElement<ShopOrderInspectionLotDO>(_ShopOrderInspectionLotDO_QNAME, ShopOrderInspectionLotDO.class, null, value);
   }


   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "rmaNumberDO")
   public JAXBElement<RmaNumberDO> createRmaNumberDO(RmaNumberDO value)
   {
       return new JAXBElement<RmaNumberDO>(_RmaNumberDO_QNAME, RmaNumberDO.class, null, value);
   }


   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "customerOrderLineDO")
   public JAXBElement<CustomerOrderLineDO>  createCustomerOrderLineDO(CustomerOrderLineDO value)
   {
	   return new JAXBElement<CustomerOrderLineDO>(_CustomerOrderLineDO_QNAME, CustomerOrderLineDO.class, null, value);
   }
   
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderSfcDO")
   public JAXBElement<ShopOrderSfcDO>  createShopOrderSfcDO(ShopOrderSfcDO value)
   {
	   return new JAXBElement<ShopOrderSfcDO>(_ShopOrderSfcDO_QNAME, ShopOrderSfcDO.class, null, value);
   }
   
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderCharacteristicsDO")
   public JAXBElement<ShopOrderCharacteristicsDO> createShopOrderCharacteristicsDO(ShopOrderCharacteristicsDO value)
   {
      return new JAXBElement<ShopOrderCharacteristicsDO>(_ShopOrderCharacteristicsDO_QNAME, ShopOrderCharacteristicsDO.class, null, value);
   }
   
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderInspectionResultDO")
   public JAXBElement<ShopOrderInspectionResultDO> createShopOrderInspectionResultDO(ShopOrderInspectionResultDO value)
   {
      return new JAXBElement<ShopOrderInspectionResultDO>(_ShopOrderInspectionResultDO_QNAME, ShopOrderInspectionResultDO.class, null, value);
   }
   
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderDO")
   public JAXBElement<ShopOrderDO> createShopOrderDO(ShopOrderDO value)
   {
      return new JAXBElement<ShopOrderDO>(_ShopOrderDO_QNAME, ShopOrderDO.class, null, value);
   }

   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderScheduleDO")
   public JAXBElement<ShopOrderScheduleDO> createShopOrderScheduleDO(ShopOrderScheduleDO value)
   {
      return new JAXBElement<ShopOrderScheduleDO>(_ShopOrderScheduleDO_QNAME, ShopOrderScheduleDO.class, null, value);
   }
   
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderSubassyPeggedDO")
   public JAXBElement<ShopOrderSubassyPeggedDO> createShopOrderSubassyPeggedDO(ShopOrderSubassyPeggedDO value)
   {
      return new JAXBElement<ShopOrderSubassyPeggedDO>(_ShopOrderSubassyPeggedDO_QNAME, ShopOrderSubassyPeggedDO.class, null, value);
   }
   
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "rmaDataDO")
   public JAXBElement<RmaDataDO> createRmaDataDO(RmaDataDO value)
   {
       return new JAXBElement<RmaDataDO>(_RmaDataDO_QNAME, RmaDataDO.class, null, value);
   }
   
   /**
    * toleranceDefinedIn is declared as an element, but ToleranceDefinedIn has no no-argument
    * creator in this factory, so instances must be built elsewhere before being wrapped.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "toleranceDefinedIn")
   public JAXBElement<ToleranceDefinedIn> createToleranceDefinedIn(ToleranceDefinedIn value)
   {
         return new JAXBElement<ToleranceDefinedIn>(_ToleranceDefinedIn_QNAME, ToleranceDefinedIn.class, null, value);
   }
   
   /**
    * The name given here must stay identical, including the leading capital, to the local part of
    * _ActualOperTimeLogDO_QNAME.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "ActualOperTimeLogDO")
   public JAXBElement<ActualOperTimeLogDO> createActualOperTimeLogDO(ActualOperTimeLogDO value)
   {
          return new JAXBElement<ActualOperTimeLogDO>(_ActualOperTimeLogDO_QNAME, ActualOperTimeLogDO.class, null, value);
   }
   
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "customerDO")
   public JAXBElement<CustomerDO>  createCustomerDO(CustomerDO value)
   {
         return new JAXBElement<CustomerDO>(_CustomerDO_QNAME, CustomerDO.class, null, value);
   }
   
   /**
    * As with every declaration above, the name must match _ShopOrderSelectionRuleDO_QNAME; adding
    * a new element takes a QName constant, an annotated wrapper like this one and, for plain
    * creation, a no-argument creator.
    */
   @XmlElementDecl(namespace = "http://www.sap.com/me/demand/domain", name = "shopOrderSelectionRuleDO")
   public JAXBElement<ShopOrderSelectionRuleDO>  createShopOrderSelectionRuleDO(ShopOrderSelectionRuleDO value)
   {
          return new JAXBElement<ShopOrderSelectionRuleDO>(_ShopOrderSelectionRuleDO_QNAME, ShopOrderSelectionRuleDO.class, null, value);
   }
}
