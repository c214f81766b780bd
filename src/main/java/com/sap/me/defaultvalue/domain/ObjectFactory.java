/*
 * Serves as the JAXB registry for this package. It builds empty DefValueCategoryDO and
 * DefColumnValueDO instances and wraps existing ones in JAXBElements under fixed element names, so
 * either type can be marshalled as a root element.
 */
package com.sap.me.defaultvalue.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Both names use the package's schema namespace and become the root element names of the
     * wrappers below.
     */
    private final static QName _DefValueCategoryDO_QNAME = new QName("http://www.sap.com/me/defaultvalue/domain", "defValueCategoryDO");
    private final static QName _DefColumnValueDO_QNAME = new QName("http://www.sap.com/me/defaultvalue/domain", "defColumnValueDO");

    public ObjectFactory() {
    }

    public DefValueCategoryDO createDefValueCategoryDO() {
        return new DefValueCategoryDO();
    }

    public DefColumnValueDO createDefColumnValueDO() {
        return new DefColumnValueDO();
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/defaultvalue/domain", name = "defValueCategoryDO")
    public JAXBElement<DefValueCategoryDO> createDefValueCategoryDO(DefValueCategoryDO value) {
        // A null scope is treated by JAXBElement as global scope.
        return new JAXBElement<DefValueCategoryDO>(_DefValueCategoryDO_QNAME, DefValueCategoryDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/defaultvalue/domain", name = "defColumnValueDO")
    public JAXBElement<DefColumnValueDO> createDefColumnValueDO(DefColumnValueDO value) {
        return new JAXBElement<DefColumnValueDO>(_DefColumnValueDO_QNAME, DefColumnValueDO.class, null, value);
    }

}
