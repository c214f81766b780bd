package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AssignActivityToHookPointRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignActivityToHookPointRequest", propOrder = { "hookPoint", "contextRef", "hookActivity", "userArgument", "enabled", "sequence",
    "overrideHookConfiguration" })
public class AssignActivityToHookPointRequest implements Serializable {

    // JAXB reads the fields directly, so the extra getEnabled and getOverrideHookConfiguration
    // accessors below add no XML elements.
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    protected HookPointType hookPoint;
    @XmlElement(required = true)
    protected HookPointContext contextRef;
    // Not collapsed or pattern-checked; only a 20-character limit is declared.
    @XmlElement(required = true)
    @MaxLength(20)
    protected String hookActivity;
    @MaxLength(256)
    protected String userArgument;
    // The initializer covers an absent element. setEnabled(null) can still leave the field null,
    // so unboxing it may throw.
    @XmlElement(defaultValue = "false")
    protected Boolean enabled = Boolean.FALSE;
    // A BigDecimal, so equals treats 1 and 1.0 as different while compareTo does not.
    @XmlElement(required = true)
    protected BigDecimal sequence;
    // Same null caveat as enabled: the initializer only covers an absent element.
    @XmlElement(defaultValue = "false")
    protected Boolean overrideHookConfiguration = Boolean.FALSE;

    public AssignActivityToHookPointRequest() {
    }

    // Sets the four required elements. userArgument stays null, and both flags keep their FALSE
    // defaults.
    public AssignActivityToHookPointRequest(HookPointType hookPoint, HookPointContext contextRef, String hookActivity, BigDecimal sequence) {
        this.hookPoint = hookPoint;
        this.contextRef = contextRef;
        this.hookActivity = hookActivity;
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
     * Gets the value of the hookActivity property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHookActivity() {
        return hookActivity;
    }

    /**
     * Sets the value of the hookActivity property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHookActivity(String value) {
        this.hookActivity = value;
    }

    /**
     * Gets the value of the userArgument property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUserArgument() {
        return userArgument;
    }

    /**
     * Sets the value of the userArgument property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUserArgument(String value) {
        this.userArgument = value;
    }

    /**
     * Gets the value of the enabled property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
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

    /**
     * Gets the value of the overrideHookConfiguration property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isOverrideHookConfiguration() {
        return overrideHookConfiguration;
    }

    /**
     * Sets the value of the overrideHookConfiguration property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setOverrideHookConfiguration(Boolean value) {
        this.overrideHookConfiguration = value;
    }

    // A wrapper Boolean with only an is-prefixed getter is not a readable bean property. This
    // get-prefixed twin returns the same field.
    public Boolean getEnabled() {
        return enabled;
    }

    // Same-field get-prefixed twin of isOverrideHookConfiguration, for the same bean-naming
    // reason.
    public Boolean getOverrideHookConfiguration() {
        return overrideHookConfiguration;
    }

}
