/*
 * Gives JAXB its factory for this package: it builds empty CustomFieldDefDO and CustomFieldDefTDO
 * instances, and wraps a CustomFieldDefDO under the customFieldDefDO name so it can be written as
 * a top-level element.
 */
package com.sap.me.customdata.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _CustomFieldDefDO_QNAME = new QName("http://www.sap.com/me/customdata/domain", "customFieldDefDO");

    public ObjectFactory() {
    }

    public CustomFieldDefTDO createCustomFieldDefTDO() {
        return new CustomFieldDefTDO();
    }

    public CustomFieldDefDO createCustomFieldDefDO() {
        return new CustomFieldDefDO();
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/customdata/domain", name = "customFieldDefDO")
    public JAXBElement<CustomFieldDefDO> createCustomFieldDefDO(CustomFieldDefDO value) {
        // The null scope declares the element as global, not tied to an enclosing class.
        return new JAXBElement<CustomFieldDefDO>(_CustomFieldDefDO_QNAME, CustomFieldDefDO.class, null, value);
    }

}
