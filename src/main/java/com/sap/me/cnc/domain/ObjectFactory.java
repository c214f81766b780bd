/*
 * Serves as the JAXB registry for the domain package: it builds empty instances of both classes
 * and wraps existing instances in JAXBElement under element names in the cnc domain namespace.
 * Neither class carries @XmlRootElement, so these wrappers are what let either one be marshalled
 * as a top-level element.
 */
package com.sap.me.cnc.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _CncProgramDO_QNAME = new QName("http://www.sap.com/me/cnc/domain", "cncProgramDO");
    private static final QName _CncAttachedDO_QNAME = new QName("http://www.sap.com/me/cnc/domain", "cncAttachedDO");

    public ObjectFactory() {
    }

    public CncAttachedDO createCncAttachedDO() {
        return new CncAttachedDO();
    }

    public CncProgramDO createCncProgramDO() {
        return new CncProgramDO();
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/cnc/domain", name = "cncProgramDO")
    public JAXBElement<CncProgramDO> createCncProgramDO(CncProgramDO value) {
        // A null scope declares the element globally rather than local to an enclosing class.
        return new JAXBElement<CncProgramDO>(_CncProgramDO_QNAME, CncProgramDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/cnc/domain", name = "cncAttachedDO")
    public JAXBElement<CncAttachedDO> createCncAttachedDO(CncAttachedDO value) {
        return new JAXBElement<CncAttachedDO>(_CncAttachedDO_QNAME, CncAttachedDO.class, null, value);
    }

}
