package com.sap.me.collaboration.domain;

import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.YesNo;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for collaborationDirectiveDO complex type.
 * <p> Directive object stores the definition for how data will be moved between one system and another.
 * <p> It stores information such as activities to be called to retrieve, format and transport the data.
 * <p> It also stores a set of parameters, event and logging definitions for the directive.
 * <p> The key is made of site and directive.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDirectiveDO", propOrder = {
        "callbackParameters",
        "enableSynchProcessing",
        "site",
        "dataAcqActivityRef",
        "formattingActivityRef",
        "transportActivityRef",
        "activationEventRef",
        "formattingParameters",
        "callbackActivityRef",
        "dataAcqParameters",
        "transportParameters",
        "errorEventEnable",
        "errorLogEnable",
        "description",
        "activationLogSetting",
        "enabled",
        "directive",
        "activationEventEnable",
        "errorEventRef"
})
@DataObject(name = "CollaborationDirectiveBO", allowNonUnique = false, interfaceClass = "com.sap.me.collaboration.CollaborationDirectiveBO", custom = false, dateValidity = false, prefix = "CollaborationDirectiveBO")
@Table(name = "COLLABORATION_DIRECTIVE")
public class CollaborationDirectiveDO extends LockableObject implements Serializable {

    // Changing this value makes instances serialized under the current value fail to deserialize
    // with an InvalidClassException.
    private static final long serialVersionUID = 1001L;
    // The callback, data acquisition and formatting parameter strings are each capped at 256
    // characters and share the LongDescription constraint.
    @MaxLength(256)
    @Column(name = "CALLBACK_PARAMETERS", crudType = "LONG_DESCRIPTION", globalConstraintName = "LongDescription")
    protected String callbackParameters;
    // The flags are Boolean, not boolean, so null means the flag was never set and is distinct
    // from false. Unboxing a null flag into a boolean throws a NullPointerException.
    @Column(name = "ENABLE_SYNCH_PROCESSING", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean enableSynchProcessing;
    // First part of the key (keyOrder 1), at most 6 characters. Its XML element is required and is
    // qualified with the common domain namespace, not this package's namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    // The activity references hold handles of at most 412 characters and name ActivityDO as their
    // parent.
    @MaxLength(412)
    @Column(name = "DATA_ACQ_ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String dataAcqActivityRef;
    @MaxLength(412)
    @Column(name = "FORMATTING_ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String formattingActivityRef;
    @MaxLength(412)
    @Column(name = "TRANSPORT_ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String transportActivityRef;
    @MaxLength(412)
    @Column(name = "ACTIVATION_EVENT_BO", crudType = "ACTIVATION_EVENT_BO", globalConstraintName = "Handle")
    protected String activationEventRef;
    @MaxLength(256)
    @Column(name = "FORMATTING_PARAMETERS", crudType = "LONG_DESCRIPTION", globalConstraintName = "LongDescription")
    protected String formattingParameters;
    @MaxLength(412)
    @Column(name = "CALLBACK_ACTIVITY_BO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String callbackActivityRef;
    @MaxLength(256)
    @Column(name = "DATA_ACQ_PARAMETERS", crudType = "LONG_DESCRIPTION", globalConstraintName = "LongDescription")
    protected String dataAcqParameters;
    // Allows 1024 characters, four times the other parameter strings, and uses its own constraint
    // instead of LongDescription.
    @MaxLength(1024)
    @Column(name = "TRANSPORT_PARAMETERS", crudType = "COLLABORATION_TRANSPORT_PARAMETERS", globalConstraintName = "CollaborationTransportParameters")
    protected String transportParameters;
    @Column(name = "ERROR_EVENT_ENABLE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean errorEventEnable;
    @Column(name = "ERROR_LOG_ENABLE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean errorLogEnable;
    @MaxLength(128)
    @Column(name = "DESCRIPTION", crudType = "COLLABORATION_DESCRIPTION", globalConstraintName = "CollaborationDescription")
    protected String description;
    @Column(name = "ACTIVATION_LOG_SETTING", crudType = "COLLABORATION_ACTIVATION_LOG_SETTING", globalConstraintName = "CollaborationActivationLogSetting")
    protected CollaborationActivationLogSetting activationLogSetting;
    // Uses the YesNo type rather than Boolean like the other flags, so values cannot be copied
    // between them directly.
    @Column(name = "ENABLED", crudType = "YES_NO", globalConstraintName = "YesNo")
    protected YesNo enabled;
    // Second part of the key (keyOrder 2), at most 40 characters, and required in XML. Together
    // with site it forms the whole identity used by equals and hashCode.
    @XmlElement(required = true)
    @MaxLength(40)
    @Column(name = "DIRECTIVE", keyOrder = 2, crudType = "COLLABORATION_DIRECTIVE", globalConstraintName = "CollaborationDirective")
    protected String directive;
    @Column(name = "ACTIVATION_EVENT_ENABLE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean activationEventEnable;
    @MaxLength(412)
    @Column(name = "ERROR_EVENT_BO", crudType = "ERROR_EVENT_BO", globalConstraintName = "Handle")
    protected String errorEventRef;

    /**
     * Default (no argument) constructor
     */
    public CollaborationDirectiveDO() {
    }

    /**
     * Constructor for primary key
     *
     * @param site      Site code belongs to this directive
     * @param directive The user defined collaboration directive identifier
     */
    public CollaborationDirectiveDO(String site, String directive) {
        // Only the two key fields are set. Every other field stays null until its setter is
        // called.
        this.site = site;
        this.directive = directive;
    }

    /**
     * Gets the value of the callbackParameters property. Callback parameters for the callback activity.
     *
     * @return possible object is {@link String }
     */
    public String getCallbackParameters() {
        return callbackParameters;
    }

    /**
     * Sets the value of the callbackParameters property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCallbackParameters(String value) {
        this.callbackParameters = value;
    }

    /**
     * Gets the value of the enableSynchProcessing property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isEnableSynchProcessing() {
        return enableSynchProcessing;
    }

    /**
     * Sets the value of the enableSynchProcessing property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setEnableSynchProcessing(Boolean value) {
        this.enableSynchProcessing = value;
    }

    /**
     * Gets the value of the site property. Site code belongs to this directive
     *
     * @return possible object is {@link String }
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the dataAcqActivityRef property. Activity Handle the directive delegates the Data Acquisition step to
     *
     * @return possible object is {@link String }
     */
    public String getDataAcqActivityRef() {
        return dataAcqActivityRef;
    }

    /**
     * Sets the value of the dataAcqActivityRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDataAcqActivityRef(String value) {
        this.dataAcqActivityRef = value;
    }

    /**
     * Gets the value of the formattingActivityRef property. Activity Handle the directive delegates the Formatting step to
     *
     * @return possible object is {@link String }
     */
    public String getFormattingActivityRef() {
        return formattingActivityRef;
    }

    /**
     * Sets the value of the formattingActivityRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFormattingActivityRef(String value) {
        this.formattingActivityRef = value;
    }

    /**
     * Gets the value of the transportActivityRef property. Activity Handle the directive delegates the Transport step to
     *
     * @return possible object is {@link String }
     */
    public String getTransportActivityRef() {
        return transportActivityRef;
    }

    /**
     * Sets the value of the transportActivityRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransportActivityRef(String value) {
        this.transportActivityRef = value;
    }

    /**
     * Gets the value of the activationEventRef property. The activation event of this directive
     *
     * @return possible object is {@link String }
     */
    public String getActivationEventRef() {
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
     * Gets the value of the formattingParameters property. Formatting parameters for the formatting activity.
     *
     * @return possible object is {@link String }
     */
    public String getFormattingParameters() {
        return formattingParameters;
    }

    /**
     * Sets the value of the formattingParameters property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFormattingParameters(String value) {
        this.formattingParameters = value;
    }

    /**
     * Gets the value of the callbackActivityRef property. Activity Handle the directive delegates the Callback step to
     *
     * @return possible object is {@link String }
     */
    public String getCallbackActivityRef() {
        return callbackActivityRef;
    }

    /**
     * Sets the value of the callbackActivityRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCallbackActivityRef(String value) {
        this.callbackActivityRef = value;
    }

    /**
     * Gets the value of the dataAcqParameters property. Data Acquisition parameters for the data acquisition activity.
     *
     * @return possible object is {@link String }
     */
    public String getDataAcqParameters() {
        return dataAcqParameters;
    }

    /**
     * Sets the value of the dataAcqParameters property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDataAcqParameters(String value) {
        this.dataAcqParameters = value;
    }

    /**
     * Gets the value of the transportParameters property. Transport parameters for the transport activity.
     *
     * @return possible object is {@link String }
     */
    public String getTransportParameters() {
        return transportParameters;
    }

    /**
     * Sets the value of the transportParameters property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransportParameters(String value) {
        this.transportParameters = value;
    }

    /**
     * Gets the value of the errorEventEnable property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isErrorEventEnable() {
        return errorEventEnable;
    }

    /**
     * Sets the value of the errorEventEnable property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setErrorEventEnable(Boolean value) {
        this.errorEventEnable = value;
    }

    /**
     * Gets the value of the errorLogEnable property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isErrorLogEnable() {
        return errorLogEnable;
    }

    /**
     * Sets the value of the errorLogEnable property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setErrorLogEnable(Boolean value) {
        this.errorLogEnable = value;
    }

    /**
     * Gets the value of the description property. A short description for this Collaboration Directive
     *
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the activationLogSetting property.
     *
     * @return possible object is {@link CollaborationActivationLogSetting }
     */
    public CollaborationActivationLogSetting getActivationLogSetting() {
        return activationLogSetting;
    }

    /**
     * Sets the value of the activationLogSetting property.
     *
     * @param value allowed object is {@link CollaborationActivationLogSetting }
     */
    public void setActivationLogSetting(CollaborationActivationLogSetting value) {
        this.activationLogSetting = value;
    }

    /**
     * Gets the value of the enabled property.
     *
     * @return possible object is {@link com.sap.me.common.domain.YesNo }
     */
    public YesNo getEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     *
     * @param value allowed object is {@link com.sap.me.common.domain.YesNo }
     */
    public void setEnabled(YesNo value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the directive property. The user defined collaboration directive identifier
     *
     * @return possible object is {@link String }
     */
    public String getDirective() {
        return directive;
    }

    /**
     * Sets the value of the directive property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDirective(String value) {
        this.directive = value;
    }

    /**
     * Gets the value of the activationEventEnable property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isActivationEventEnable() {
        return activationEventEnable;
    }

    /**
     * Sets the value of the activationEventEnable property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setActivationEventEnable(Boolean value) {
        this.activationEventEnable = value;
    }

    /**
     * Gets the value of the errorEventRef property. The error event of this directive
     *
     * @return possible object is {@link String }
     */
    public String getErrorEventRef() {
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

    // JavaBeans introspection accepts the is prefix only for primitive boolean, so these get forms
    // expose the Boolean flags as readable properties. Each returns the same field as its is
    // counterpart.
    public Boolean getEnableSynchProcessing() {
        return enableSynchProcessing;
    }

    public Boolean getErrorEventEnable() {
        return errorEventEnable;
    }

    public Boolean getErrorLogEnable() {
        return errorLogEnable;
    }

    public Boolean getActivationEventEnable() {
        return activationEventEnable;
    }

    // Equality rests only on site and directive. Descriptions, references, flags and anything held
    // by LockableObject are ignored. The instanceof test lets a subclass instance equal a plain
    // one with the same key. Because both key fields have setters, changing either while the
    // object is in a hash-based collection leaves it filed under its old hash.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof CollaborationDirectiveDO)) {
            return false;
        }
        CollaborationDirectiveDO compareValue = (CollaborationDirectiveDO) value;
        // A null key field matches only a null on the other side. A non-null field is compared
        // with String.equals, so case and surrounding spaces count.
        if (site != null) {
            if (!(site.equals(compareValue.getSite()))) {
                return false;
            }
        }
        if (site == null) {
            if (compareValue.getSite() != null) {
                return false;
            }
        }
        if (directive != null) {
            if (!(directive.equals(compareValue.getDirective()))) {
                return false;
            }
        }
        if (directive == null) {
            if (compareValue.getDirective() != null) {
                return false;
            }
        }
        return true;
    }

    // Sums the hashes of the two key fields and skips nulls, which keeps it consistent with
    // equals. A key with both fields null hashes to 0. The sum ignores order: site "A" with
    // directive "B" and site "B" with directive "A" both give 65 + 66 = 131, so such keys collide
    // but are still unequal. Overflow wraps silently, which is harmless for a hash.
    public int hashCode() {
        int result = 0;
        if (site != null) {
            result += site.hashCode();
        }
        if (directive != null) {
            result += directive.hashCode();
        }
        return result;
    }

}
