/*
 * Wraps one context object type, which the schema marks as required, as a serializable entry of a
 * system rule's context list. The no-argument constructor leaves it null for JAXB, and the other
 * constructor sets it in one step.
 */
package com.sap.me.appconfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemRuleContext", propOrder = {
    "contextObjectType"
})
public class SystemRuleContext
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected ContextObjectTypeEnum contextObjectType;

    public SystemRuleContext() {
        super();
    }

    public SystemRuleContext(final ContextObjectTypeEnum contextObjectType) {
        super();
        this.contextObjectType = contextObjectType;
    }

    public ContextObjectTypeEnum getContextObjectType() {
        return contextObjectType;
    }

    public void setContextObjectType(final ContextObjectTypeEnum value) {
        this.contextObjectType = value;
    }

}
