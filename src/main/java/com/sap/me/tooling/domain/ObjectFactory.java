/*
 * Tells JAXB how to create the tooling domain objects. The no-argument methods return fresh
 * instances. The one-argument methods wrap a given instance in a JAXBElement tied to a fixed
 * qualified name, so it can be marshalled or unmarshalled as a top-level element. The three QName
 * constants feed those wrappers and must match the namespace and name in the matching
 * @XmlElementDecl.
 */
package com.sap.me.tooling.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each name pairs the shared domain namespace with the element's local name, and is reused by
     * the wrapper method of the same type below.
     */
    private static final QName _ToolNumberDO_QNAME =
        new QName("http://www.sap.com/me/tooling/domain", "toolNumberDO");
    private static final QName _ToolTimeLogDO_QNAME =
        new QName("http://www.sap.com/me/tooling/domain", "toolTimeLogDO");
    private static final QName _ToolLogDO_QNAME =
        new QName("http://www.sap.com/me/tooling/domain", "toolLogDO");
    
    public ObjectFactory() {
    }

    public ToolLogDO createToolLogDO() {
        return new ToolLogDO();
    }

    public ToolTimeLogDO createToolTimeLogDO() {
        return new ToolTimeLogDO();
    }

    public ToolNumberDO createToolNumberDO() {
        return new ToolNumberDO();
    }

    /**
     * Tool groups have only this plain factory; no top-level element wrapper is declared for them
     * here.
     */
    public ToolGroupDO createToolGroupDO() {
        return new ToolGroupDO();
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/tooling/domain", name = "toolNumberDO")
    public JAXBElement<ToolNumberDO> createToolNumberDO(ToolNumberDO value) {
        // A null scope makes JAXBElement treat this as a globally declared element rather than one
        // local to a containing type.
        return new JAXBElement<ToolNumberDO>(_ToolNumberDO_QNAME, ToolNumberDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/tooling/domain", name = "toolTimeLogDO")
    public JAXBElement<ToolTimeLogDO> createToolTimeLogDO(ToolTimeLogDO value) {
        return new JAXBElement<ToolTimeLogDO>(_ToolTimeLogDO_QNAME, ToolTimeLogDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/tooling/domain", name = "toolLogDO")
    public JAXBElement<ToolLogDO> createToolLogDO(ToolLogDO value) {
        return new JAXBElement<ToolLogDO>(_ToolLogDO_QNAME, ToolLogDO.class, null, value);
    }

}
