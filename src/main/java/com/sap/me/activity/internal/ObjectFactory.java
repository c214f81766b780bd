/*
 * Acts as the registry JAXB consults to build this package's request and configuration beans and
 * to wrap bare strings as named elements in the package namespace. Each bean factory just calls
 * the no-argument constructor. The four element factories pair a fixed qualified name with a
 * String value, and nothing else differs between them.
 */
package com.sap.me.activity.internal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _VendorId_QNAME = new QName("http://www.sap.com/me/activity/internal", "vendorId");
    private final static QName _ParentRef_QNAME = new QName("http://www.sap.com/me/activity/internal", "parentRef");
    private final static QName _ModuleId_QNAME = new QName("http://www.sap.com/me/activity/internal", "moduleId");
    private final static QName _ServiceName_QNAME = new QName("http://www.sap.com/me/activity/internal", "serviceName");

    public ObjectFactory() {
    }

    public ActivateVendorExtensionsRequest createActivateVendorExtensionsRequest() {
        return new ActivateVendorExtensionsRequest();
    }

    public DeactivateVendorExtensionsRequest createDeactivateVendorExtensionsRequest() {
        return new DeactivateVendorExtensionsRequest();
    }

    public ServiceBasicConfiguration createServiceBasicConfiguration() {
        return new ServiceBasicConfiguration();
    }

    public ServiceFullConfiguration createServiceFullConfiguration() {
        return new ServiceFullConfiguration();
    }

    public FindServiceConfigurationsByFiltersRequest createFindServiceConfigurationsByFiltersRequest() {
        return new FindServiceConfigurationsByFiltersRequest();
    }

    public ServiceConfiguration createServiceConfiguration() {
        return new ServiceConfiguration();
    }

    /**
     * A null scope registers the declaration as global, not local to one containing class, so
     * vendorId can appear as a top-level element. The declared type String.class fixes how the
     * value is marshalled.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/internal", name = "vendorId")
    public JAXBElement<String> createVendorId(String value) {
        return new JAXBElement<String>(_VendorId_QNAME, String.class, null, value);
    }

    /**
     * Same pattern as createVendorId for parentRef, moduleId and serviceName below; only the
     * qualified name differs.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/internal", name = "parentRef")
    public JAXBElement<String> createParentRef(String value) {
        return new JAXBElement<String>(_ParentRef_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/internal", name = "moduleId")
    public JAXBElement<String> createModuleId(String value) {
        return new JAXBElement<String>(_ModuleId_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/activity/internal", name = "serviceName")
    public JAXBElement<String> createServiceName(String value) {
        return new JAXBElement<String>(_ServiceName_QNAME, String.class, null, value);
    }

}
