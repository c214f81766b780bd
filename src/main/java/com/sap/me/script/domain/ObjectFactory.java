package com.sap.me.script.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    /**
     * Must match the namespace and name in the XmlElementDecl below, or the wrapper and the
     * declared element would disagree.
     */
    private final static QName _ScriptDO_QNAME = new QName("http://www.sap.com/me/script/domain", "scriptDO");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.script.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ScriptDO }
     * 
     */
    public ScriptDO createScriptDO() {
        return new ScriptDO();
    }

    /**
     * Create an instance of {@link ScriptContextGbo }
     * 
     */
    public ScriptContextGbo createScriptContextGbo() {
        return new ScriptContextGbo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ScriptDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/script/domain", name = "scriptDO")
    public JAXBElement<ScriptDO> createScriptDO(ScriptDO value) {
        // A null scope declares scriptDO as a global element, so a bare ScriptDO can be marshalled
        // as a root inside this wrapper.
        return new JAXBElement<ScriptDO>(_ScriptDO_QNAME, ScriptDO.class, null, value);
    }

}
