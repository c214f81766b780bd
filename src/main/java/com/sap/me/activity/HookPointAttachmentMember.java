package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One activity attached at a hook point. XML element order follows propOrder. ref, hookPoint,
 * contextRef and hookActivity are required; the rest are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HookPointAttachmentMember", propOrder = {
    "ref",
    "hookPoint",
    "contextRef",
    "hookActivity",
    "userArgument",
    "enabled",
    "sequence"
})
public class HookPointAttachmentMember
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Sole identity of the member: equals and hashCode use only this field.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    protected HookPointType hookPoint;
    @XmlElement(required = true)
    protected HookPointContext contextRef;
    @XmlElement(required = true)
    @MaxLength(20)
    protected String hookActivity;
    @MaxLength(256)
    protected String userArgument;
    // Boxed, so it is null until set.
    protected Boolean enabled;
    // Note that BigDecimal.equals treats 1 and 1.0 as different, while compareTo treats them as
    // equal.
    protected BigDecimal sequence;

    /**
     * No args constructor for use in serialization
     * 
     */
    public HookPointAttachmentMember() {
    }

    /**
     * 
     * @param hookActivity
     * @param ref
     * @param hookPoint
     * @param contextRef
     */
    public HookPointAttachmentMember(String ref, HookPointType hookPoint, HookPointContext contextRef, String hookActivity) {
        // Fills exactly the four required elements; userArgument, enabled and sequence stay null.
        this.ref = ref;
        this.hookPoint = hookPoint;
        this.contextRef = contextRef;
        this.hookActivity = hookActivity;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the hookPoint property.
     * 
     * @return
     *     possible object is
     *     {@link HookPointType }
     *     
     */
    public HookPointType getHookPoint() {
        return hookPoint;
    }

    /**
     * Sets the value of the hookPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link HookPointType }
     *     
     */
    public void setHookPoint(HookPointType value) {
        this.hookPoint = value;
    }

    /**
     * Gets the value of the contextRef property.
     * 
     * @return
     *     possible object is
     *     {@link HookPointContext }
     *     
     */
    public HookPointContext getContextRef() {
        return contextRef;
    }

    /**
     * Sets the value of the contextRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link HookPointContext }
     *     
     */
    public void setContextRef(HookPointContext value) {
        this.contextRef = value;
    }

    /**
     * Gets the value of the hookActivity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHookActivity() {
        return hookActivity;
    }

    /**
     * Sets the value of the hookActivity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHookActivity(String value) {
        this.hookActivity = value;
    }

    /**
     * Gets the value of the userArgument property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserArgument() {
        return userArgument;
    }

    /**
     * Sets the value of the userArgument property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserArgument(String value) {
        this.userArgument = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    // Same field as isEnabled, giving bean tools a get-form for the Boolean.
    public Boolean getEnabled()
    {
        return enabled;
    }

    // Members are equal when their refs are equal, or when both refs are null. Hook point,
    // activity, sequence and the other fields are ignored.
    public boolean equals(Object value)
    {
        if(value == null)
            return false;
        if(!(value instanceof HookPointAttachmentMember))
            return false;
        HookPointAttachmentMember compareValue = (HookPointAttachmentMember)value;
        // A non-null ref that differs ends the match, e.g. "A" against "B" or against null.
        if(ref != null && !ref.equals(compareValue.getRef()))
            return false;
        // Reached with equal non-null refs (true), or with a null ref here, which matches only a
        // null ref there.
        return ref != null || compareValue.getRef() == null;
    }

    // A null ref hashes to 0, and equal refs give equal hashes, as equals requires. Changing ref
    // while the member sits in a hash set or map loses the entry.
    public int hashCode()
    {
        int result = 0;
        if(ref != null)
            result += ref.hashCode();
        return result;
    }
}
