package com.sap.me.schedulingstandards.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Object factory for the scheduling standards domain objects
 * 
 * 
 */
@XmlRegistry
public class ObjectFactory {
    private final static QName _EarnedStandard_QNAME = new QName("http://www.sap.com/me/schedulingstandards/domain", "earnedStandard");
    private final static QName _ScheduleStandardDO_QNAME = new QName("http://www.sap.com/me/schedulingstandards/domain", "scheduleStandardDO");
    private final static QName _ScheduleStandardDetailDO_QNAME = new QName("http://www.sap.com/me/schedulingstandards/domain", "scheduleStandardDetailDO");
    private final static QName _StandardValueKeyDO_QNAME = new QName("http://www.sap.com/me/schedulingstandards/domain", "standardValueKeyDO");
    private final static QName _ShopOrderStandardRate_QNAME = new QName("http://www.sap.com/me/schedulingstandards/domain", "shopOrderStandardRate");
    private final static QName _EarnedStandardLog_QNAME = new QName("http://www.sap.com/me/schedulingstandards/domain", "earnedStandardLog");

    
    /**
     * Default constructor
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create a new EarnedStandardContextGbo
     * 
     * @return the new EarnedStandardContextGbo
     */
    public EarnedStandardContextGbo createEarnedStandardContextGbo() {
        // Each no-arg create method returns a fresh instance through the default constructor, with
        // all fields unset. JAXB finds them through the @XmlRegistry annotation.
        return new EarnedStandardContextGbo();
    }

    /**
     * Create a new StandardValueKeyDO
     * 
     * @return the new StandardValueKeyDO
     */
    public StandardValueKeyDO createStandardValueKeyDO() {
        return new StandardValueKeyDO();
    }
    
    /**
     * Create a new StandardRateDO
     * 
     * @return the new StandardRateDO
     */
    public StandardRateDO createStandardRateDO() {
        return new StandardRateDO();
    }
    
    /**
     * Create a new ScheduleStandardDO
     * 
     * @return the new ScheduleStandardDO
     */
    public ScheduleStandardDO createScheduleStandardDO() {
        return new ScheduleStandardDO();
    }
    
    /**
     * Create a new ShopOrderStandardRateDO
     * 
     * @return the new ShopOrderStandardRateDO
     */
    public ShopOrderStandardRateDO createShopOrderStandardRateDO() {
        return new ShopOrderStandardRateDO();
    }
    
    /**
     * Create a new ScheduleStandardDetailDO
     * 
     * @return the new ScheduleStandardDetailDO
     */
    public ScheduleStandardDetailDO createScheduleStandardDetailDO() {
        return new ScheduleStandardDetailDO();
    }
    
    /**
     * Create a new EarnedStandardLogDO
     * 
     * @return the new EarnedStandardLogDO
     */
    public EarnedStandardLogDO createEarnedStandardLogDO() {
        // Required log fields such as txnId, earnAction and earnTrigger are still null here and
        // must be set before the log is complete.
        return new EarnedStandardLogDO();
    }
    
    
    
    /**
     * Create a new EarnedStandardDO
     * 
     * @return the new EarnedStandardDO
     */
    public EarnedStandardDO createEarnedStandardDO() {
        // The details list stays null until getDetails is first called.
        return new EarnedStandardDO();
    }
   
    

    /**
     * Create a new SourceGbo
     * 
     * @return the new SourceGbo
     */
    public SourceGbo createSourceGbo() {
        return new SourceGbo();
    }
    
    /**
     * Qualified Element Factory for EarnedStandardDO
     * 
     * @param value
     *            the value to use.
     * @return the new qualified element
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/schedulingstandards/domain", name = "earnedStandard")
    public JAXBElement<EarnedStandardDO> createEarnedStandard(EarnedStandardDO value) {
        // A null scope makes this a global element declaration. The element is named
        // "earnedStandard" even though the type is EarnedStandardDO.
        return new JAXBElement<EarnedStandardDO>(_EarnedStandard_QNAME, EarnedStandardDO.class, null, value);
    }
    
    
    /**
     * Qualified Element Factory for ScheduleStandardDO
     * 
     * @param value
     *            the value to use.
     * @return the new qualified element
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/schedulingstandards/domain", name = "scheduleStandardDO")
    public JAXBElement<ScheduleStandardDO> createScheduleStandardDO(ScheduleStandardDO value) {
        // This overloads the no-arg createScheduleStandardDO. With an argument it wraps that
        // object in an element and does not build a new one.
        return new JAXBElement<ScheduleStandardDO>(_ScheduleStandardDO_QNAME, ScheduleStandardDO.class, null, value);
    }
    
    /**
     * Qualified Element Factory for ScheduleStandardDetailDO
     * 
     * @param value
     *            the value to use.
     * @return the new qualified element
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/schedulingstandards/domain", name = "scheduleStandardDetailDO")
    public JAXBElement<ScheduleStandardDetailDO> createScheduleStandardDetailDO(ScheduleStandardDetailDO value) {
        return new JAXBElement<ScheduleStandardDetailDO>(_ScheduleStandardDetailDO_QNAME, ScheduleStandardDetailDO.class, null, value);
    }
    
    /**
     * Qualified Element Factory for StandardValueKeyDO
     * 
     * @param value
     *            the value to use.
     * @return the new qualified element
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/schedulingstandards/domain", name = "standardValueKeyDO")
    public JAXBElement<StandardValueKeyDO> createStandardValueKeyDO(StandardValueKeyDO value) {
        return new JAXBElement<StandardValueKeyDO>(_StandardValueKeyDO_QNAME, StandardValueKeyDO.class, null, value);
    }
    

    /**
     * Qualified Element Factory for ShopOrderStandardRateDO
     * 
     * @param value
     *            the value to use.
     * @return the new qualified element
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/schedulingstandards/domain", name = "shopOrderStandardRate")
    public JAXBElement<ShopOrderStandardRateDO> createShopOrderStandardRate(ShopOrderStandardRateDO value) {
        // The element name "shopOrderStandardRate" drops the DO suffix, unlike
        // "scheduleStandardDO" and "standardValueKeyDO". Keep it in step with its QName above.
        return new JAXBElement<ShopOrderStandardRateDO>(_ShopOrderStandardRate_QNAME, ShopOrderStandardRateDO.class, null, value);
    }
    
    /**
     * Qualified Element Factory for EarnedStandardLogDO value.
     * 
     * @param value
     *            the value to use.
     * @return the new qualified element
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/schedulingstandards/domain", name = "earnedStandardLog")
    public JAXBElement<EarnedStandardLogDO> createEarnedStandardLog(EarnedStandardLogDO value) {
        // The element is "earnedStandardLog", wrapping the given EarnedStandardLogDO unchanged.
        return new JAXBElement<EarnedStandardLogDO>(_EarnedStandardLog_QNAME, EarnedStandardLogDO.class, null, value);
    }
    
    
}
