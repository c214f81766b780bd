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
 * Rows of COLLABORATION_DIRECTIVE are keyed by site, then directive. propOrder fixes the XML
 * element order, and each entry must match a field name, so a new field has to be listed here as
 * well.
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
public class CollaborationDirectiveDO extends LockableObject
    implements Serializable
{
    // Changing this breaks reading instances serialized with the old value.
    private static final long serialVersionUID = 1001L;
    // Free-text parameters share the LongDescription limit of 256 characters.
    @MaxLength(256)
    @Column(name = "CALLBACK_PARAMETERS", crudType = "LONG_DESCRIPTION", globalConstraintName = "LongDescription")
    protected String callbackParameters;
    // This is a Boolean wrapper, so null means unset and differs from false. Unboxing a null into
    // a boolean throws NullPointerException.
    @Column(name = "ENABLE_SYNCH_PROCESSING", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean enableSynchProcessing;
    // Key part 1, at most 6 characters. Only this element is in the common domain namespace, so a
    // site element in the default namespace is not bound and the field stays null.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    // Handle of an ActivityDO, up to 412 characters. Every handle column in this class shares that
    // limit.
    @MaxLength(412)
    @Column(name = "DATA_ACQ_ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String dataAcqActivityRef;
    // Handle of an ActivityDO, same 412-character limit.
    @MaxLength(412)
    @Column(name = "FORMATTING_ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String formattingActivityRef;
    // Handle of an ActivityDO, same 412-character limit.
    @MaxLength(412)
    @Column(name = "TRANSPORT_ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String transportActivityRef;
    // Same handle length, but unlike the activity references this column declares no parent.
    @MaxLength(412)
    @Column(name = "ACTIVATION_EVENT_BO", crudType = "ACTIVATION_EVENT_BO", globalConstraintName = "Handle")
    protected String activationEventRef;
    // Same 256-character LongDescription limit as the other parameter fields.
    @MaxLength(256)
    @Column(name = "FORMATTING_PARAMETERS", crudType = "LONG_DESCRIPTION", globalConstraintName = "LongDescription")
    protected String formattingParameters;
    // Handle of an ActivityDO, same 412-character limit.
    @MaxLength(412)
    @Column(name = "CALLBACK_ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String callbackActivityRef;
    // Same 256-character LongDescription limit as the other parameter fields.
    @MaxLength(256)
    @Column(name = "DATA_ACQ_PARAMETERS", crudType = "LONG_DESCRIPTION", globalConstraintName = "LongDescription")
    protected String dataAcqParameters;
    // Only the transport parameters allow 1024 characters, under their own constraint.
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
    // Typed by CollaborationActivationLogSetting. In XML it appears as the constant name, for
    // example BASIC, while value() gives the one-letter code.
    @Column(name = "ACTIVATION_LOG_SETTING", crudType = "COLLABORATION_ACTIVATION_LOG_SETTING", globalConstraintName = "CollaborationActivationLogSetting")
    protected CollaborationActivationLogSetting activationLogSetting;
    // Uses YesNo, unlike the Boolean flags in this class; it is null when unset.
    @Column(name = "ENABLED", crudType = "YES_NO", globalConstraintName = "YesNo")
    protected YesNo enabled;
    // Key part 2, at most 40 characters, required in XML.
    @XmlElement(required = true)
    @MaxLength(40)
    @Column(name = "DIRECTIVE", keyOrder = 2, crudType = "COLLABORATION_DIRECTIVE", globalConstraintName = "CollaborationDirective")
    protected String directive;
    @Column(name = "ACTIVATION_EVENT_ENABLE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean activationEventEnable;
    // Same handle length; like the activation event, it declares no parent.
    @MaxLength(412)
    @Column(name = "ERROR_EVENT_BO", crudType = "ERROR_EVENT_BO", globalConstraintName = "Handle")
    protected String errorEventRef;

    // JAXB needs a no-argument constructor; all fields start null.
    public CollaborationDirectiveDO() {

        super();
    }

    // Sets only the two key fields, which is enough for equals and hashCode. All references,
    // parameters and flags stay null.
    public CollaborationDirectiveDO(
        final String site,
        final String directive) {

        super();
        this.site = site;
        this.directive = directive;
    }

    /**
     * Gets the value of the callbackParameters property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCallbackParameters() {

        return callbackParameters;
    }

    /**
     * Sets the value of the callbackParameters property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCallbackParameters(
        final String value) {

        callbackParameters = value;
    }

    /**
     * Gets the value of the enableSynchProcessing property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     */
    public Boolean isEnableSynchProcessing() {

        return enableSynchProcessing;
    }

    /**
     * Sets the value of the enableSynchProcessing property.
     * 
     * @param value
     *            allowed object is
     *            {@link Boolean }
     */
    public void setEnableSynchProcessing(
        final Boolean value) {

        enableSynchProcessing = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getSite() {

        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setSite(
        final String value) {

        site = value;
    }

    /**
     * Gets the value of the dataAcqActivityRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getDataAcqActivityRef() {

        return dataAcqActivityRef;
    }

    /**
     * Sets the value of the dataAcqActivityRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setDataAcqActivityRef(
        final String value) {

        dataAcqActivityRef = value;
    }

    /**
     * Gets the value of the formattingActivityRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getFormattingActivityRef() {

        return formattingActivityRef;
    }

    /**
     * Sets the value of the formattingActivityRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setFormattingActivityRef(
        final String value) {

        formattingActivityRef = value;
    }

    /**
     * Gets the value of the transportActivityRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getTransportActivityRef() {

        return transportActivityRef;
    }

    /**
     * Sets the value of the transportActivityRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setTransportActivityRef(
        final String value) {

        transportActivityRef = value;
    }

    /**
     * Gets the value of the activationEventRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getActivationEventRef() {

        return activationEventRef;
    }

    /**
     * Sets the value of the activationEventRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setActivationEventRef(
        final String value) {

        activationEventRef = value;
    }

    /**
     * Gets the value of the formattingParameters property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getFormattingParameters() {

        return formattingParameters;
    }

    /**
     * Sets the value of the formattingParameters property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setFormattingParameters(
        final String value) {

        formattingParameters = value;
    }

    /**
     * Gets the value of the callbackActivityRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCallbackActivityRef() {

        return callbackActivityRef;
    }

    /**
     * Sets the value of the callbackActivityRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCallbackActivityRef(
        final String value) {

        callbackActivityRef = value;
    }

    /**
     * Gets the value of the dataAcqParameters property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getDataAcqParameters() {

        return dataAcqParameters;
    }

    /**
     * Sets the value of the dataAcqParameters property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setDataAcqParameters(
        final String value) {

        dataAcqParameters = value;
    }

    /**
     * Gets the value of the transportParameters property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getTransportParameters() {

        return transportParameters;
    }

    /**
     * Sets the value of the transportParameters property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setTransportParameters(
        final String value) {

        transportParameters = value;
    }

    /**
     * Gets the value of the errorEventEnable property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     */
    public Boolean isErrorEventEnable() {

        return errorEventEnable;
    }

    /**
     * Sets the value of the errorEventEnable property.
     * 
     * @param value
     *            allowed object is
     *            {@link Boolean }
     */
    public void setErrorEventEnable(
        final Boolean value) {

        errorEventEnable = value;
    }

    /**
     * Gets the value of the errorLogEnable property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     */
    public Boolean isErrorLogEnable() {

        return errorLogEnable;
    }

    /**
     * Sets the value of the errorLogEnable property.
     * 
     * @param value
     *            allowed object is
     *            {@link Boolean }
     */
    public void setErrorLogEnable(
        final Boolean value) {

        errorLogEnable = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getDescription() {

        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setDescription(
        final String value) {

        description = value;
    }

    /**
     * Gets the value of the activationLogSetting property.
     * 
     * @return
     *         possible object is
     *         {@link CollaborationActivationLogSetting }
     */
    public CollaborationActivationLogSetting getActivationLogSetting() {

        return activationLogSetting;
    }

    /**
     * Sets the value of the activationLogSetting property.
     * 
     * @param value
     *            allowed object is
     *            {@link CollaborationActivationLogSetting }
     */
    public void setActivationLogSetting(
        final CollaborationActivationLogSetting value) {

        activationLogSetting = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *         possible object is
     *         {@link YesNo }
     */
    public YesNo getEnabled() {

        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *            allowed object is
     *            {@link YesNo }
     */
    public void setEnabled(
        final YesNo value) {

        enabled = value;
    }

    /**
     * Gets the value of the directive property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getDirective() {

        return directive;
    }

    /**
     * Sets the value of the directive property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setDirective(
        final String value) {

        directive = value;
    }

    /**
     * Gets the value of the activationEventEnable property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     */
    public Boolean isActivationEventEnable() {

        return activationEventEnable;
    }

    /**
     * Sets the value of the activationEventEnable property.
     * 
     * @param value
     *            allowed object is
     *            {@link Boolean }
     */
    public void setActivationEventEnable(
        final Boolean value) {

        activationEventEnable = value;
    }

    /**
     * Gets the value of the errorEventRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getErrorEventRef() {

        return errorEventRef;
    }

    /**
     * Sets the value of the errorEventRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setErrorEventRef(
        final String value) {

        errorEventRef = value;
    }

    // Reads the same field as isEnableSynchProcessing; either accessor may return null.
    public Boolean getEnableSynchProcessing() {

        return enableSynchProcessing;
    }

    // Same field as isErrorEventEnable; may return null.
    public Boolean getErrorEventEnable() {

        return errorEventEnable;
    }

    // Same field as isErrorLogEnable; may return null.
    public Boolean getErrorLogEnable() {

        return errorLogEnable;
    }

    // Same field as isActivationEventEnable; may return null.
    public Boolean getActivationEventEnable() {

        return activationEventEnable;
    }

    // Identity is site and directive only, the two key columns. Every reference, parameter and
    // flag field is ignored, so two directives that differ only in their settings compare equal. A
    // null field matches only a null field.
    public boolean equals(
        final Object value) {

        if (value == null) {
            return false;
        }
        if (!(value instanceof CollaborationDirectiveDO)) {
            return false;
        }
        CollaborationDirectiveDO compareValue = (CollaborationDirectiveDO) value;
        if (site != null) {
            if (!site.equals(compareValue.getSite())) {
                return false;
            }
        }
        if ((site == null) && (compareValue.getSite() != null)) {
            return false;
        }
        if (directive != null) {
            if (!directive.equals(compareValue.getDirective())) {
                return false;
            }
        }
        if ((directive == null) && (compareValue.getDirective() != null)) {
            return false;
        }
        return true;
    }

    // Sums the hashes of the same two fields as equals, and a null adds 0, so equal objects hash
    // alike. Addition ignores order: site "X" with directive "Y" collides with site "Y" with
    // directive "X", which equals still tells apart.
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
