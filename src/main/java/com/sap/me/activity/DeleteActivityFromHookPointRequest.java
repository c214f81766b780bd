package com.sap.me.activity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeleteActivityFromHookPointRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteActivityFromHookPointRequest", propOrder = { "hookPoint", "contextRef", "sequence" })
public class DeleteActivityFromHookPointRequest implements Serializable {

    // All three elements are required and have no defaults. The no-argument constructor leaves
    // each null until JAXB or a setter fills it.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected HookPointType hookPoint;
    @XmlElement(required = true)
    protected HookPointContext contextRef;
    // A BigDecimal: equals treats 10 and 10.0 as different, while compareTo treats them as equal,
    // which matters wherever sequences are matched.
    @XmlElement(required = true)
    protected BigDecimal sequence;

    public DeleteActivityFromHookPointRequest() {
    }

    // Sets every field, so an instance built here has nothing left unset.
    public DeleteActivityFromHookPointRequest(HookPointType hookPoint, HookPointContext contextRef, BigDecimal sequence) {
        this.hookPoint = hookPoint;
        this.contextRef = contextRef;
        this.sequence = sequence;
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
     * @param value allowed object is {@link HookPointType }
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
     * @param value allowed object is {@link HookPointContext }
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
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

}
