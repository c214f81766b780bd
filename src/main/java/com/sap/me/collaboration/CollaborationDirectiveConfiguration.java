package com.sap.me.collaboration;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CollaborationDirectiveConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDirectiveConfiguration", propOrder = {
    "customData",
    "enableErrorEvent",
    "activationLogSetting",
    "enableActivationEvent",
    "errorEventRef",
    "activationEventRef"
})
public class CollaborationDirectiveConfiguration
        extends CollaborationDirectiveBasicConfiguration
        implements Serializable
{
    //-------------------------------------------------------------------------
    // Constants

    private static final long serialVersionUID = 1001L;

    //-------------------------------------------------------------------------
    // Variables

    /**
     * Custom Data
     */
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> customData;

    /**
     * Enable Error Event
     */
    protected Boolean enableErrorEvent;

    /**
     * Activation Log Setting
     */
    protected CollaborationActivationLogSettingEnum activationLogSetting;

    /**
     * Enable Activation Event
     */
    protected Boolean enableActivationEvent;

    /**
     * Error Event Reference
     */
    @MaxLength(412)
    protected String errorEventRef;

    /**
     * Activation Event Reference
     */
    @MaxLength(412)
    protected String activationEventRef;

    //-------------------------------------------------------------------------
    // Methods

    /**
     * Default Constructor
     */
    public CollaborationDirectiveConfiguration() { }

    /**
     * Basic Constructor
     *
     * @param directive Directive
     * @param enabled Enabled
     */
    public CollaborationDirectiveConfiguration(String directive, boolean enabled) {
        // All fields added in this class start out null, and customData is created lazily. The
        // inherited equals ignores all of them.
        super(directive, enabled);
    }

    /**
     * Gets the value of the customData property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. And, therefore, any modification you
     * make to the returned list will be present inside.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type are allowed in the list {@link AttributeValue }
     *
     * @return the live list of custom data
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getCustomData() {
        // Because the list is created lazily, this getter never returns null. The returned list is
        // the stored one, not a copy.
        if (customData == null) {
            customData = new ArrayList<>();
        }
        return this.customData;
    }

    /**
     * Gets the value of the enableErrorEvent property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isEnableErrorEvent() {
        // This reads the same field as getEnableErrorEvent. Null means the flag was never given.
        return enableErrorEvent;
    }

    /**
     * Sets the value of the enableErrorEvent property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setEnableErrorEvent(Boolean value) {
        this.enableErrorEvent = value;
    }

    /**
     * Gets the value of the activationLogSetting property.
     *
     * @return possible object is {@link CollaborationActivationLogSettingEnum }
     */
    public CollaborationActivationLogSettingEnum getActivationLogSetting() {
        // Null means no setting was given. In XML the enum is written by its name, such as NONE,
        // while value() gives the one-letter code.
        return activationLogSetting;
    }

    /**
     * Sets the value of the activationLogSetting property.
     *
     * @param value allowed object is {@link CollaborationActivationLogSettingEnum }
     */
    public void setActivationLogSetting(CollaborationActivationLogSettingEnum value) {
        this.activationLogSetting = value;
    }

    /**
     * Gets the value of the enableActivationEvent property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isEnableActivationEvent() {
        // This reads the same field as getEnableActivationEvent. Null means the flag was never
        // given.
        return enableActivationEvent;
    }

    /**
     * Sets the value of the enableActivationEvent property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setEnableActivationEvent(Boolean value) {
        this.enableActivationEvent = value;
    }

    /**
     * Gets the value of the errorEventRef property.
     *
     * @return possible object is {@link String }
     */
    public String getErrorEventRef() {
        // The reference is annotated with a 412-character maximum. The setter does not check it.
        return errorEventRef;
    }

    /**
     * Sets the value of the errorEventRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setErrorEventRef(String value) {
        this.errorEventRef = value;
    }

    /**
     * Gets the value of the activationEventRef property.
     *
     * @return possible object is {@link String }
     */
    public String getActivationEventRef() {
        // This has the same 412-character annotation as errorEventRef and is likewise unchecked
        // here.
        return activationEventRef;
    }

    /**
     * Sets the value of the activationEventRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setActivationEventRef(String value) {
        this.activationEventRef = value;
    }

    /**
     * Gets the value of the enableErrorEvent property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getEnableErrorEvent() {
        // This duplicates isEnableErrorEvent over the same field.
        return enableErrorEvent;
    }

    /**
     * Gets the value of the enableActivationEvent property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getEnableActivationEvent() {
        // This duplicates isEnableActivationEvent over the same field.
        return enableActivationEvent;
    }

    // This stores the caller's list itself. Null makes the next getCustomData call create an empty
    // list.
    public void setCustomData(List<AttributeValue> customData) {
        this.customData = customData;
    }

}
