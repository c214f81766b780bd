package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object describing an alarm raised by the SPC Engine.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcEngineAlarm", propOrder = {
    "ruleSetFile",
    "alreadyPosted",
    "cause",
    "description",
    "id",
    "name",
    "outstanding",
    "resolution",
    "severity"
})
public class SpcEngineAlarm implements Serializable {

    // No equals or hashCode is defined, so two alarms with identical values are still distinct in
    // sets and maps.
    private static final long serialVersionUID = 1001L;

    // Because propOrder is given, every instance field must appear in it, or JAXB rejects the
    // class. The field is marked required, yet both constructors allow it to be null.
    @XmlElement(required = true)
    protected RuleSetFile ruleSetFile;

    // The default of false is set both in Java and in the XML schema, so a missing element and a
    // new object agree.
    @XmlElement(defaultValue = "false")
    protected boolean alreadyPosted = false;

    @MaxLength(256)
    protected String cause;

    @MaxLength(256)
    protected String description;

    @MaxLength(50)
    protected String id;

    // The name allows at most 5 characters and outstanding at most 4. The setters do not check
    // these limits.
    @MaxLength(5)
    protected String name;

    @MaxLength(4)
    protected String outstanding;

    @MaxLength(50)
    protected String resolution;

    @MaxLength(50)
    protected String severity;

    /**
     * Default constructor required for JAXB.
     */
    public SpcEngineAlarm() {
    }

    /**
     * Constructor.
     * 
     * @param ruleSetFile RuleSetFile
     * @param alreadyPosted boolean
     */
    public SpcEngineAlarm(RuleSetFile ruleSetFile, boolean alreadyPosted) {
        // Only ruleSetFile and alreadyPosted are set here, and all the string fields stay null.
        super();
        this.ruleSetFile = ruleSetFile;
        this.alreadyPosted = alreadyPosted;
    }

    /**
     * Gets the value of the ruleSetFile property.
     * 
     * @return
     *     possible object is
     *     {@link RuleSetFile }
     *     
     */
    public RuleSetFile getRuleSetFile() {
        return ruleSetFile;
    }

    /**
     * Sets the value of the ruleSetFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link RuleSetFile }
     *     
     */
    public void setRuleSetFile(RuleSetFile value) {
        this.ruleSetFile = value;
    }

    /**
     * Gets the value of the alreadyPosted property.
     * 
     */
    public boolean isAlreadyPosted() {
        return alreadyPosted;
    }

    /**
     * Sets the value of the alreadyPosted property.
     * 
     */
    public void setAlreadyPosted(boolean value) {
        this.alreadyPosted = value;
    }

    /**
     * Gets the value of the cause property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCause() {
        return cause;
    }

    /**
     * Sets the value of the cause property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCause(String value) {
        this.cause = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the outstanding property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutstanding() {
        return outstanding;
    }

    /**
     * Sets the value of the outstanding property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutstanding(String value) {
        this.outstanding = value;
    }

    /**
     * Gets the value of the resolution property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * Sets the value of the resolution property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResolution(String value) {
        this.resolution = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeverity(String value) {
        this.severity = value;
    }

}
