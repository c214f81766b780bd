/*
 * Gives JAXB its factory for the reason-code domain types. The no-argument methods build empty
 * instances for unmarshalling. The element methods wrap an instance in a JAXBElement tagged with
 * one of three qualified names, so it can be marshalled as a root element.
 */
package com.sap.me.reasoncode.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    private final static QName _ResourceReasonCodeDO_QNAME = new QName("http://www.sap.com/me/reasoncode/domain",
            "resourceReasonCodeDO");
    private final static QName _ReasonCodeDO_QNAME = new QName("http://www.sap.com/me/reasoncode/domain",
            "reasonCodeDO");
    private final static QName _ResourceRCAssignmentDO_QNAME = new QName("http://www.sap.com/me/reasoncode/domain",
            "resourceRCAssignmentDO");

    /**
     * JAXB calls these no-argument creators to get empty instances while unmarshalling.
     */
    public ResourceReasonCodeDO createResourceReasonCodeDO() {
        return new ResourceReasonCodeDO();
    }

    public ResourceReasonCodeTDO createResourceReasonCodeTDO() {
        return new ResourceReasonCodeTDO();
    }

    public ReasonCodeDO createReasonCodeDO() {
        return new ReasonCodeDO();
    }

    public ResourceRCAssignmentDO createResourceRCAssignmentDO() {
        return new ResourceRCAssignmentDO();
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/reasoncode/domain", name = "resourceReasonCodeDO")
    public JAXBElement<ResourceReasonCodeDO> createResourceReasonCodeDO(ResourceReasonCodeDO value) {
        // The null scope makes this a global element rather than one that is local to an enclosing
        // type.
        return new JAXBElement<ResourceReasonCodeDO>(_ResourceReasonCodeDO_QNAME, ResourceReasonCodeDO.class, null,
                value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/reasoncode/domain", name = "reasonCodeDO")
    public JAXBElement<ReasonCodeDO> createReasonCodeDO(ReasonCodeDO value) {
        return new JAXBElement<ReasonCodeDO>(_ReasonCodeDO_QNAME, ReasonCodeDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/reasoncode/domain", name = "resourceRCAssignmentDO")
    public JAXBElement<ResourceRCAssignmentDO> createResourceRCAssignmentDO(ResourceRCAssignmentDO value) {
        return new JAXBElement<ResourceRCAssignmentDO>(_ResourceRCAssignmentDO_QNAME, ResourceRCAssignmentDO.class,
                null, value);
    }
}
