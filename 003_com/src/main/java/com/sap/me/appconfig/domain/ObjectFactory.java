package com.sap.me.appconfig.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.appconfig.domain package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
@SuppressWarnings({"rawtypes", "unchecked"})
public class ObjectFactory {

    // Every QName here shares one namespace and must match the namespace and name in the
    // @XmlElementDecl of its factory method. If they differ, the element is declared under one
    // name and wrapped under another.
    private static final QName _ApplicationSettingDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "applicationSettingDO");
    private static final QName _SystemRuleDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "systemRuleDO");
    private static final QName _SystemRuleContextDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "systemRuleContextDO");
    private static final QName _SystemRuleOverrideDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "systemRuleOverrideDO");
    private static final QName _SystemRuleGroupDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "systemRuleGroupDO");
    private static final QName _ApplicationSettingGroupDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "applicationSettingGroupDO");
    private static final QName _SystemRuleValidSettingDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "systemRuleValidSettingDO");
    private static final QName _SystemRuleSettingDO_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "systemRuleSettingDO");
    // The XML element is named valueObjType while the Java type is ValueObjectType. Only the short
    // element name appears in XML, so renaming the class does not change the document.
    private static final QName _ValueObjType_QNAME = new QName("http://www.sap.com/me/appconfig/domain", "valueObjType");

    // JAXB creates the registry through reflection, so this public no-argument constructor must
    // stay.
    public ObjectFactory() {
    }

    /**
     * Create a new SystemRuleOverrideDO object.
     *
     * @return SystemRuleOverrideDO
     */
    public SystemRuleOverrideDO createSystemRuleOverrideDO() {
        return new SystemRuleOverrideDO();
    }

    /**
     * Create a new SystemRuleContextDO object.
     *
     * @return SystemRuleContextDO
     */
    public SystemRuleContextDO createSystemRuleContextDO() {
        return new SystemRuleContextDO();
    }

    /**
     * Create a new OverridingGbo object.
     *
     * @return OverridingGbo
     */
    public OverridingGbo createOverridingGbo() {
        return new OverridingGbo();
    }

    /**
     * Create a new ApplicationSettingGroupDO object.
     *
     * @return ApplicationSettingGroupDO
     */
    public ApplicationSettingGroupDO createApplicationSettingGroupDO() {
        return new ApplicationSettingGroupDO();
    }

    // This factory and the next build a plain instance through the no-argument constructor, as the
    // documented factories around them do.
    public SystemRuleSettingDO createSystemRuleSettingDO() {
        return new SystemRuleSettingDO();
    }

    public SystemRuleValidSettingDO createSystemRuleValidSettingDO() {
        return new SystemRuleValidSettingDO();
    }
    
    /**
     * Create a new ApplicationSettingDO object.
     *
     * @return ApplicationSettingDO
     */
    public ApplicationSettingDO createApplicationSettingDO() {
        return new ApplicationSettingDO();
    }

    /**
     * Create a new SystemRuleGroupDO object.
     *
     * @return SystemRuleGroupDO
     */
    public SystemRuleGroupDO createSystemRuleGroupDO() {
        return new SystemRuleGroupDO();
    }

    /**
     * Create a new SystemRuleDO object.
     *
     * @return SystemRuleDO
     */
    public SystemRuleDO createSystemRuleDO() {
        return new SystemRuleDO();
    }

    /**
     * Create an instance of JAXBElement.
     *
     * @param value The value of the JAXBElement
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "applicationSettingDO")
    public JAXBElement<ApplicationSettingDO> createApplicationSettingDO(ApplicationSettingDO value) {
        // Wraps an existing object as a root element so it can be marshalled on its own. The null
        // scope agrees with the @XmlElementDecl above, which declares no scope. The raw
        // JAXBElement relies on the class-level @SuppressWarnings.
        return new JAXBElement(_ApplicationSettingDO_QNAME, ApplicationSettingDO.class, null, value);
    }

    /**
     * Create an instance of JAXBElement.
     *
     * @param value The value of the JAXBElement
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "systemRuleDO")
    public JAXBElement<SystemRuleDO> createSystemRuleDO(SystemRuleDO value) {
        return new JAXBElement(_SystemRuleDO_QNAME, SystemRuleDO.class, null, value);
    }

    /**
     * Create an instance of JAXBElement.
     *
     * @param value The value of the JAXBElement
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "systemRuleContextDO")
    public JAXBElement<SystemRuleContextDO> createSystemRuleContextDO(SystemRuleContextDO value) {
        return new JAXBElement(_SystemRuleContextDO_QNAME, SystemRuleContextDO.class, null, value);
    }

    /**
     * Create an instance of JAXBElement.
     *
     * @param value The value of the JAXBElement
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "systemRuleOverrideDO")
    public JAXBElement<SystemRuleOverrideDO> createSystemRuleOverrideDO(SystemRuleOverrideDO value) {
        return new JAXBElement(_SystemRuleOverrideDO_QNAME, SystemRuleOverrideDO.class, null, value);
    }

    /**
     * Create an instance of JAXBElement.
     *
     * @param value The value of the JAXBElement
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "systemRuleGroupDO")
    public JAXBElement<SystemRuleGroupDO> createSystemRuleGroupDO(SystemRuleGroupDO value) {
        return new JAXBElement(_SystemRuleGroupDO_QNAME, SystemRuleGroupDO.class, null, value);
    }

    /**
     * Create an instance of JAXBElement.
     *
     * @param value The value of the JAXBElement
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "applicationSettingGroupDO")
    public JAXBElement<ApplicationSettingGroupDO> createApplicationSettingGroupDO(ApplicationSettingGroupDO value) {
        return new JAXBElement(_ApplicationSettingGroupDO_QNAME, ApplicationSettingGroupDO.class, null, value);
    }

    /**
     * Create an instance of JAXBElement.
     *
     * @param value The value of the JAXBElement
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "systemRuleValidSettingDO")
    public JAXBElement<SystemRuleValidSettingDO> createSystemRuleValidSettingDO(SystemRuleValidSettingDO value) {
        // This factory and the two after it use the typed JAXBElement constructor, so they need no
        // unchecked conversion.
        return new JAXBElement<SystemRuleValidSettingDO>(_SystemRuleValidSettingDO_QNAME, SystemRuleValidSettingDO.class, null, value);
    }

    /**
     * Create an instance of JAXBElement.
     *
     * @param value The value of the JAXBElement
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "systemRuleSettingDO")
    public JAXBElement<SystemRuleSettingDO> createSystemRuleSettingDO(SystemRuleSettingDO value) {
        return new JAXBElement<SystemRuleSettingDO>(_SystemRuleSettingDO_QNAME, SystemRuleSettingDO.class, null, value);
    }
    
    /**
     * Create an instance of JAXBElement.
     *
     * @param value The value of the JAXBElement
     * @return JAXBElement
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/appconfig/domain", name = "valueObjType")
    public JAXBElement<ValueObjectType> createValueObjType(ValueObjectType value) {
        // The element name valueObjType differs from the type name ValueObjectType. The QName, the
        // @XmlElementDecl name and this method name must change together.
        return new JAXBElement<ValueObjectType>(_ValueObjType_QNAME, ValueObjectType.class, null, value);
    }
}
