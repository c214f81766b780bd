/*
 * JAXB registry that creates the two default-value domain objects, and can wrap each one in a
 * JAXBElement under its QName in the shared domain namespace so a JAXB context can marshal it as a
 * root element. The wrapping overloads pass a null scope, which makes both element declarations
 * global.
 */
package com.sap.me.defaultvalue.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _DefColumnValueDO_QNAME = new QName("http://www.sap.com/me/defaultvalue/domain", "defColumnValueDO");
    private final static QName _DefValueCategoryDO_QNAME = new QName("http://www.sap.com/me/defaultvalue/domain", "defValueCategoryDO");


    public ObjectFactory() {
    }

    public DefValueCategoryDO createDefValueCategoryDO() {
        return new DefValueCategoryDO();
    }

    public DefColumnValueDO createDefColumnValueDO() {
        return new DefColumnValueDO();
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/defaultvalue/domain", name = "defColumnValueDO")
    public JAXBElement<DefColumnValueDO> createDefColumnValueDO(DefColumnValueDO value) {
        return new JAXBElement<DefColumnValueDO>(_DefColumnValueDO_QNAME, DefColumnValueDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/defaultvalue/domain", name = "defValueCategoryDO")
    public JAXBElement<DefValueCategoryDO> createDefValueCategoryDO(DefValueCategoryDO value) {
        return new JAXBElement<DefValueCategoryDO>(_DefValueCategoryDO_QNAME, DefValueCategoryDO.class, null, value);
    }

}
