/*
 * Serves as the JAXB registry for the status domain namespace. The no-argument methods make empty
 * StatusDO and StatusMeaningDO beans. The overloads that take a value wrap a bean or a string in a
 * JAXBElement named by one of the three QName constants, so a marshaller can write it as a root
 * element.
 */
package com.sap.me.status.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _StatusMeaningDO_QNAME = new QName(
            "http://www.sap.com/me/status/domain", "statusMeaningDO");
    private final static QName _StatusDO_QNAME = new QName(
            "http://www.sap.com/me/status/domain", "statusDO");
    private final static QName _StatusDescription_QNAME = new QName(
            "http://www.sap.com/me/status/domain", "statusDescription");

    public StatusDO createStatusDO() {
        return new StatusDO();
    }

    public StatusMeaningDO createStatusMeaningDO() {
        return new StatusMeaningDO();
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/status/domain", name = "statusMeaningDO")
    public JAXBElement<StatusMeaningDO> createStatusMeaningDO(
            StatusMeaningDO value) {
        // A null scope marks the element as a global declaration rather than one local to an
        // enclosing type.
        return new JAXBElement<StatusMeaningDO>(_StatusMeaningDO_QNAME,
                StatusMeaningDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/status/domain", name = "statusDO")
    public JAXBElement<StatusDO> createStatusDO(StatusDO value) {
        return new JAXBElement<StatusDO>(_StatusDO_QNAME, StatusDO.class, null,
                value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/status/domain", name = "statusDescription")
    public JAXBElement<String> createStatusDescription(String value) {
        return new JAXBElement<String>(_StatusDescription_QNAME, String.class,
                null, value);
    }

}
