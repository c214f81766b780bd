package com.sap.me.activity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * EnableHookAtHookPointRequest represents the request to persistently enable a previously registered hook for a specified hook point
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnableHookAtHookPointRequest", propOrder = {
    "hookPoint",
    "contextRef",
    "sequence"
})
public class EnableHookAtHookPointRequest
    implements Serializable
{

    // Fixed serial version; changing it makes previously serialized requests fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // All three elements are required in XML, yet the no-argument constructor leaves them null and
    // the setters accept null.
    @XmlElement(required = true)
    protected HookPointType hookPoint;
    @XmlElement(required = true)
    protected HookPointContext contextRef;
    @XmlElement(required = true)
    protected BigDecimal sequence;

    /**
     * default constructor
     * 
     */
    public EnableHookAtHookPointRequest() {
    }

    /**
     * constructor initializes hookpoint, contextref, and the sequence fields
     * 
     * @param inHookPoint
     * @param inContextReference
     * @param inSequence
     */
    public EnableHookAtHookPointRequest(HookPointType inHookPoint, HookPointContext inContextReference, BigDecimal inSequence) {
        // Stored as given without validation. Hook point, context and sequence together select the
        // hook to enable.
        this.hookPoint = inHookPoint;
        this.contextRef = inContextReference;
        this.sequence = inSequence;
    }

    /**
     * Gets the value of the hookPoint property.
     * 
     * @return possible object is {@link HookPointType }
     * 
     */
    public HookPointType getHookPoint() {
        return hookPoint;
    }

    /**
     * Sets the value of the hookPoint property.
     * 
     * @param value
     *            allowed object is {@link HookPointType }
     * 
     */
    public void setHookPoint(HookPointType value) {
        this.hookPoint = value;
    }

    /**
     * Gets the value of the contextRef property.
     * 
     * @return possible object is {@link HookPointContext }
     * 
     */
    public HookPointContext getContextRef() {
        return contextRef;
    }

    /**
     * Sets the value of the contextRef property.
     * 
     * @param value
     *            allowed object is {@link HookPointContext }
     * 
     */
    public void setContextRef(HookPointContext value) {
        this.contextRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

}
