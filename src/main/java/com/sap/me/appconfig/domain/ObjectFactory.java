package com.sap.me.appconfig.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {


    private final static QName _SystemRuleValidSettingDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "systemRuleValidSettingDO");
    /**
     * The local name is "valueObjType" while the Java type is ValueObjectType. The name comes from
     * the declaration, not from the class.
     */
    private final static QName _ValueObjType_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "valueObjType");
    private final static QName _SystemRuleDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "systemRuleDO");
    private final static QName _ApplicationSettingDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "applicationSettingDO");
    private final static QName _SystemRuleGroupDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "systemRuleGroupDO");
    private final static QName _SystemRuleOverrideDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "systemRuleOverrideDO");
    private final static QName _SystemRuleContextDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "systemRuleContextDO");
    private final static QName _SystemRuleSettingDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "systemRuleSettingDO");
    private final static QName _ApplicationSettingGroupDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "applicationSettingGroupDO");


    /**
     * Creates a new ObjectFactory.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new SystemRuleDO.
     * @return the created {@link SystemRuleDO}
     */
    public SystemRuleDO createSystemRuleDO() {
        // Each no-argument create method shares its name with a wrapping overload below. Only the
        // parameter list tells them apart.
        return new SystemRuleDO();
    }

    /**
     * Create a new OverridingGbo.
     * @return the created {@link OverridingGbo}
     */
    public OverridingGbo createOverridingGbo() {
        // OverridingGbo gets an instance factory only. No root-element declaration wraps it here.
        return new OverridingGbo();
    }

    /**
     * Create a new ApplicationSettingGroupDO.
     * @return the created {@link ApplicationSettingGroupDO}
     */
    public ApplicationSettingGroupDO createApplicationSettingGroupDO() {
        return new ApplicationSettingGroupDO();
    }

    /**
     * Create a new SystemRuleOverrideDO.
     * @return the created {@link SystemRuleOverrideDO}
     */
    public SystemRuleOverrideDO createSystemRuleOverrideDO() {
        return new SystemRuleOverrideDO();
    }

    /**
     * Create a new SystemRuleValidSettingDO.
     * @return the created {@link SystemRuleValidSettingDO}
     */
    public SystemRuleValidSettingDO createSystemRuleValidSettingDO() {
        return new SystemRuleValidSettingDO();
    }

    /**
     * Create a new SystemRuleSettingDO.
     * @return the created {@link SystemRuleSettingDO}
     */
    public SystemRuleSettingDO createSystemRuleSettingDO() {
        return new SystemRuleSettingDO();
    }

    /**
     * Create a new ApplicationSettingDO.
     * @return the created {@link ApplicationSettingDO}
     */
    public ApplicationSettingDO createApplicationSettingDO() {
        return new ApplicationSettingDO();
    }

    /**
     * Create a new SystemRuleGroupDO.
     * @return the created {@link SystemRuleGroupDO}
     */
    public SystemRuleGroupDO createSystemRuleGroupDO() {
        return new SystemRuleGroupDO();
    }

    /**
     * Create a new SystemRuleContextDO.
     * @return the created {@link SystemRuleContextDO}
     */
    public SystemRuleContextDO createSystemRuleContextDO() {
        return new SystemRuleContextDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SystemRuleValidSettingDO }{@code >}}
     * @param value
     * @return the created {@link JAXBElement}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "systemRuleValidSettingDO")
    public JAXBElement<SystemRuleValidSettingDO> createSystemRuleValidSettingDO(SystemRuleValidSettingDO value) {
        // The null scope makes the element global rather than local to one enclosing class. The
        // wrapped value is stored as passed.
        return new JAXBElement<SystemRuleValidSettingDO>(_SystemRuleValidSettingDO_QNAME, SystemRuleValidSettingDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ValueObjectType }{@code >}}
     * @param value
     * @return the created {@link JAXBElement}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "valueObjType")
    public JAXBElement<ValueObjectType> createValueObjType(ValueObjectType value) {
        // Wraps a ValueObjectType so it can be written as a root element named valueObjType.
        return new JAXBElement<ValueObjectType>(_ValueObjType_QNAME, ValueObjectType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SystemRuleDO }{@code >}}
     * @param value
     * @return the created {@link JAXBElement}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "systemRuleDO")
    public JAXBElement<SystemRuleDO> createSystemRuleDO(SystemRuleDO value) {
        return new JAXBElement<SystemRuleDO>(_SystemRuleDO_QNAME, SystemRuleDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApplicationSettingDO }{@code >}}
     * @param value
     * @return the created {@link JAXBElement}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "applicationSettingDO")
    public JAXBElement<ApplicationSettingDO> createApplicationSettingDO(ApplicationSettingDO value) {
        return new JAXBElement<ApplicationSettingDO>(_ApplicationSettingDO_QNAME, ApplicationSettingDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SystemRuleGroupDO }{@code >}}
     * @param value
     * @return the created {@link JAXBElement}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "systemRuleGroupDO")
    public JAXBElement<SystemRuleGroupDO> createSystemRuleGroupDO(SystemRuleGroupDO value) {
        return new JAXBElement<SystemRuleGroupDO>(_SystemRuleGroupDO_QNAME, SystemRuleGroupDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SystemRuleOverrideDO }{@code >}}
     * @param value
     * @return the created {@link JAXBElement}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "systemRuleOverrideDO")
    public JAXBElement<SystemRuleOverrideDO> createSystemRuleOverrideDO(SystemRuleOverrideDO value) {
        return new JAXBElement<SystemRuleOverrideDO>(_SystemRuleOverrideDO_QNAME, SystemRuleOverrideDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SystemRuleContextDO }{@code >}}
     * @param value
     * @return the created {@link JAXBElement}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "systemRuleContextDO")
    public JAXBElement<SystemRuleContextDO> createSystemRuleContextDO(SystemRuleContextDO value) {
        return new JAXBElement<SystemRuleContextDO>(_SystemRuleContextDO_QNAME, SystemRuleContextDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SystemRuleSettingDO }{@code >}}
     * @param value
     * @return the created {@link JAXBElement}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "systemRuleSettingDO")
    public JAXBElement<SystemRuleSettingDO> createSystemRuleSettingDO(SystemRuleSettingDO value) {
        return new JAXBElement<SystemRuleSettingDO>(_SystemRuleSettingDO_QNAME, SystemRuleSettingDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApplicationSettingGroupDO }{@code >}}
     * @param value
     * @return the created {@link JAXBElement}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "applicationSettingGroupDO")
    public JAXBElement<ApplicationSettingGroupDO> createApplicationSettingGroupDO(ApplicationSettingGroupDO value) {
        return new JAXBElement<ApplicationSettingGroupDO>(_ApplicationSettingGroupDO_QNAME, ApplicationSettingGroupDO.class, null, value);
    }

}
