/*
 * JAXB registry for the httpserver domain namespace. It supplies no-argument factories for
 * HttpServerDO and VmSubscriptionDO. It also wraps given instances in JAXBElement objects tagged
 * with the matching qualified names, so those objects can be marshalled as top-level elements.
 */
package com.sap.me.httpserver.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _VmSubscriptionDO_QNAME = new QName("http://www.sap.com/me/httpserver/domain", "vmSubscriptionDO");
    private final static QName _HttpServerDO_QNAME = new QName("http://www.sap.com/me/httpserver/domain", "httpServerDO");

    public ObjectFactory() {
    }


    public HttpServerDO createHttpServerDO() {
        return new HttpServerDO();
    }

    public VmSubscriptionDO createVmSubscriptionDO() {
        return new VmSubscriptionDO();
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/httpserver/domain", name = "vmSubscriptionDO")
    public JAXBElement<VmSubscriptionDO> createVmSubscriptionDO(VmSubscriptionDO value) {
        // A null scope marks a global element declaration rather than one local to an enclosing
        // type.
        return new JAXBElement<VmSubscriptionDO>(_VmSubscriptionDO_QNAME, VmSubscriptionDO.class, null, value);
    }
    
    @XmlElementDecl(namespace = "http://www.sap.com/me/httpserver/domain", name = "httpServerDO")
    public JAXBElement<HttpServerDO> createHttpServerDO(HttpServerDO value) {
        return new JAXBElement<HttpServerDO>(_HttpServerDO_QNAME, HttpServerDO.class, null, value);
    }

}
