/*
 * Supplies the JAXB object factory for the activity domain classes. Its no-argument methods create
 * empty beans for JAXB to fill while unmarshalling. Its single-argument methods wrap a ready bean
 * in a JAXBElement under a fixed element name, all in one namespace. JAXB finds these methods
 * through the registry and element-declaration annotations when a context is built. Each QName
 * constant belongs to exactly one wrapper method, and both must name the same element.
 */
package com.sap.me.activity.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * QNames for ActivityLog.
     */
    private final static QName _ActivityOptionDO_QNAME = new QName("http://www.sap.com/me/activity/domain",
            "activityOptionDO");
    private final static QName _ExtensionFilterDO_QNAME = new QName("http://www.sap.com/me/activity/domain",
            "extensionFilterDO");
    private final static QName _ExtensionFilterFieldDO_QNAME = new QName("http://www.sap.com/me/activity/domain",
            "extensionFilterFieldDO");
    private final static QName _ActivityGroupDO_QNAME = new QName("http://www.sap.com/me/activity/domain",
            "activityGroupDO");
    /**
     * The activity log element uses the same namespace as every other constant, so only the local
     * part tells the elements apart.
     */
    private final static QName _ActivityLogDO_QNAME = new QName("http://www.sap.com/me/activity/domain", "activityLogDO");
    private final static QName _ExtensionPointDO_QNAME = new QName("http://www.sap.com/me/activity/domain",
            "extensionPointDO");
    private final static QName _ExtensionDO_QNAME = new QName("http://www.sap.com/me/activity/domain", "extensionDO");
    private final static QName _ActivityGroupActivityDO_QNAME = new QName("http://www.sap.com/me/activity/domain",
            "activityGroupActivityDO");
    /**
     * Hook point and hook elements are separate names, so a HookDO is never marshalled as a
     * hookPointDO.
     */
    private final static QName _HookPointDO_QNAME = new QName("http://www.sap.com/me/activity/domain", "hookPointDO");
    private final static QName _HookDO_QNAME = new QName("http://www.sap.com/me/activity/domain", "hookDO");
    private final static QName _ActivityLogConfigDO_QNAME = new QName("http://www.sap.com/me/activity/domain",
            "activityLogConfigDO");
    private final static QName _ExtensionOptionDO_QNAME = new QName("http://www.sap.com/me/activity/domain",
            "extensionOptionDO");
    private final static QName _ActivityDO_QNAME = new QName("http://www.sap.com/me/activity/domain", "activityDO");
    private final static QName _HookPointContextDO_QNAME = new QName("http://www.sap.com/me/activity/domain",
            "hookPointContextDO");

    /**
     * ProcessingOption has a QName and a wrapper method but no no-argument create method in this
     * factory.
     */
    private final static QName _ProcessingOption_QNAME = new QName("http://www.sap.com/me/activity/domain",
            "processingOption");

    /**
     * Activity Log null constructor
     */
    public ObjectFactory() {

    }

    /**
     * Create an instance of {@link ExtensionPointDO }
     */
    public ExtensionPointDO createExtensionPointDO() {
        // JAXB may call these no-argument factories to build instances during unmarshalling. Each
        // call returns a new object carrying only the defaults of its class constructor.
        return new ExtensionPointDO();
    }

    /**
     * Create an instance of {@link HookDO }
     */
    public HookDO createHookDO() {
        // This returns an unwrapped bean; to give it the hookDO element name it must still go
        // through the single-argument overload.
        return new HookDO();
    }

    public ActivityOptionDO createActivityOptionDO() {
        return new ActivityOptionDO();
    }

    public ActivityLogConfigDO createActivityLogConfigDO() {
        return new ActivityLogConfigDO();
    }

    public ActivityGroupDO createActivityGroupDO() {
        return new ActivityGroupDO();
    }

    public HookPointContextDO createHookPointContextDO() {
        return new HookPointContextDO();
    }

    public ActivityGroupActivityDO createActivityGroupActivityDO() {
        return new ActivityGroupActivityDO();
    }

    public ActivityDO createActivityDO() {
        return new ActivityDO();
    }

    public ExtensionOptionDO createExtensionOptionDO() {
        return new ExtensionOptionDO();
    }

    /**
     * This registry declares no element name or wrapper for FilterContextGbo; it only supplies
     * this plain factory.
     */
    public FilterContextGbo createFilterContextGbo() {
        return new FilterContextGbo();
    }

    public HookPointDO createHookPointDO() {
        return new HookPointDO();
    }

    public ExtensionDO createExtensionDO() {
        return new ExtensionDO();
    }

    public ExtensionFilterFieldDO createExtensionFilterFieldDO() {
        return new ExtensionFilterFieldDO();
    }

    public ActivityLogDO createActivityLogDO() {
        return new ActivityLogDO();
    }

    public ExtensionFilterDO createExtensionFilterDO() {
        return new ExtensionFilterDO();
    }

    /**
     * Activity Log methods.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "activityOptionDO")
    public JAXBElement<ActivityOptionDO> createActivityOptionDO(ActivityOptionDO value) {
        // The JAXBElement carries the element QName, the declared value class and the given bean.
        // The null scope argument makes the declaration global rather than local to an enclosing
        // class.
        return new JAXBElement<ActivityOptionDO>(_ActivityOptionDO_QNAME, ActivityOptionDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "extensionFilterDO")
    public JAXBElement<ExtensionFilterDO> createExtensionFilterDO(ExtensionFilterDO value) {
        // These overloads share their names with the no-argument factories. Java picks one by
        // argument count: createExtensionFilterDO() builds a bean, while
        // createExtensionFilterDO(value) wraps an existing one.
        return new JAXBElement<ExtensionFilterDO>(_ExtensionFilterDO_QNAME, ExtensionFilterDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "extensionFilterFieldDO")
    public JAXBElement<ExtensionFilterFieldDO> createExtensionFilterFieldDO(ExtensionFilterFieldDO value) {
        return new JAXBElement<ExtensionFilterFieldDO>(_ExtensionFilterFieldDO_QNAME, ExtensionFilterFieldDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "activityGroupDO")
    public JAXBElement<ActivityGroupDO> createActivityGroupDO(ActivityGroupDO value) {
        // The bean is wrapped as passed, without copying, so later changes to it still show when
        // the element is marshalled.
        return new JAXBElement<ActivityGroupDO>(_ActivityGroupDO_QNAME, ActivityGroupDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "activityLogDO")
    public JAXBElement<ActivityLogDO> createActivityLogDO(ActivityLogDO value) {
        return new JAXBElement<ActivityLogDO>(_ActivityLogDO_QNAME, ActivityLogDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "extensionPointDO")
    public JAXBElement<ExtensionPointDO> createExtensionPointDO(ExtensionPointDO value) {
        // The declared type passed here is ExtensionPointDO.class. It fixes the element's type for
        // JAXB even when the value is a subclass.
        return new JAXBElement<ExtensionPointDO>(_ExtensionPointDO_QNAME, ExtensionPointDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "extensionDO")
    public JAXBElement<ExtensionDO> createExtensionDO(ExtensionDO value) {
        return new JAXBElement<ExtensionDO>(_ExtensionDO_QNAME, ExtensionDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "activityGroupActivityDO")
    public JAXBElement<ActivityGroupActivityDO> createActivityGroupActivityDO(ActivityGroupActivityDO value) {
        // Each wrapper repeats the same pattern. A new domain type needs its own QName constant,
        // annotation and method, kept consistent with one another.
        return new JAXBElement<ActivityGroupActivityDO>(_ActivityGroupActivityDO_QNAME, ActivityGroupActivityDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "hookPointDO")
    public JAXBElement<HookPointDO> createHookPointDO(HookPointDO value) {
        return new JAXBElement<HookPointDO>(_HookPointDO_QNAME, HookPointDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "hookDO")
    public JAXBElement<HookDO> createHookDO(HookDO value) {
        // A null value is accepted by the JAXBElement constructor; JAXB then treats the element as
        // nil.
        return new JAXBElement<HookDO>(_HookDO_QNAME, HookDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "activityLogConfigDO")
    public JAXBElement<ActivityLogConfigDO> createActivityLogConfigDO(ActivityLogConfigDO value) {
        return new JAXBElement<ActivityLogConfigDO>(_ActivityLogConfigDO_QNAME, ActivityLogConfigDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "extensionOptionDO")
    public JAXBElement<ExtensionOptionDO> createExtensionOptionDO(ExtensionOptionDO value) {
        // The annotation name and the QName local part are written twice, so renaming an element
        // means changing both.
        return new JAXBElement<ExtensionOptionDO>(_ExtensionOptionDO_QNAME, ExtensionOptionDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "activityDO")
    public JAXBElement<ActivityDO> createActivityDO(ActivityDO value) {
        return new JAXBElement<ActivityDO>(_ActivityDO_QNAME, ActivityDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "hookPointContextDO")
    public JAXBElement<HookPointContextDO> createHookPointContextDO(HookPointContextDO value) {
        // For hookPointContextDO, as for the others, the namespace in the annotation must match
        // the namespace inside the QName constant.
        return new JAXBElement<HookPointContextDO>(_HookPointContextDO_QNAME, HookPointContextDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "processingOption")
    public JAXBElement<ProcessingOption> createProcessingOption(ProcessingOption value) {
        // This wrapper is the only path here that turns a ProcessingOption into a named element,
        // since no no-argument factory exists for it.
        return new JAXBElement<ProcessingOption>(_ProcessingOption_QNAME, ProcessingOption.class, null, value);
    }

}
