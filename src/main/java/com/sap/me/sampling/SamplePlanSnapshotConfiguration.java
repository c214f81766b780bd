package com.sap.me.sampling;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A standalone copy of plan settings. It does not extend SamplePlanKeyData, so it has no ref and
 * uses object identity for equals. It adds sampleSize, which the configuration classes lack.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlanSnapshotConfiguration", propOrder = {
    "samplePlanName",
    "samplePlanRevision",
    "sampleRouterRef",
    "rejectMessageTypeRef",
    "skipMessageTypeRef",
    "ncSeverityThreshold",
    "mixedMaterial",
    "rmaDistinctGroup",
    "firstTimeStep",
    "allowSkip",
    "sfcGroupSize",
    "acceptNumber",
    "rejectNumber",
    "sampleSize"
})
public class SamplePlanSnapshotConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Same 32 character limit as SamplePlanKeyData.samplePlan, but under a different element name.
    @XmlElement(required = true)
    @MaxLength(value = 32)
    protected String samplePlanName;
    // Same adapter, length and pattern as SamplePlanKeyData.revision. Keep the two in step so any
    // valid revision fits here.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String samplePlanRevision;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @ReferenceType(value = "ROUTER")
    protected String sampleRouterRef;
    // Optional, like skipMessageTypeRef. Neither is set by the constructor.
    @MaxLength(value = 412)
    @ReferenceType(value = "MESSAGE_TYPE")
    protected String rejectMessageTypeRef;
    @MaxLength(value = 412)
    @ReferenceType(value = "MESSAGE_TYPE")
    protected String skipMessageTypeRef;
    // Optional and null unless set.
    @MinLength(value = 0)
    protected BigDecimal ncSeverityThreshold;
    // Primitive flags are always written and read as false when absent.
    protected boolean mixedMaterial;
    protected boolean rmaDistinctGroup;
    protected boolean firstTimeStep;
    protected boolean allowSkip;
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal sfcGroupSize;
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal acceptNumber;
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal rejectNumber;
    // Required in the schema, and the one element with no counterpart in the configuration
    // classes.
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal sampleSize;

    // JAXB needs this constructor. All references start null and all flags start false.
    public SamplePlanSnapshotConfiguration() {
    }

    // Covers every required element plus the flags. rejectMessageTypeRef, skipMessageTypeRef and
    // ncSeverityThreshold remain null.
    public SamplePlanSnapshotConfiguration(String samplePlanName, String samplePlanRevision, String sampleRouterRef, boolean mixedMaterial, boolean rmaDistinctGroup, boolean firstTimeStep, boolean allowSkip, BigDecimal sfcGroupSize, BigDecimal acceptNumber, BigDecimal rejectNumber, BigDecimal sampleSize) {
        this.samplePlanName = samplePlanName;
        this.samplePlanRevision = samplePlanRevision;
        this.sampleRouterRef = sampleRouterRef;
        this.mixedMaterial = mixedMaterial;
        this.rmaDistinctGroup = rmaDistinctGroup;
        this.firstTimeStep = firstTimeStep;
        this.allowSkip = allowSkip;
        this.sfcGroupSize = sfcGroupSize;
        this.acceptNumber = acceptNumber;
        this.rejectNumber = rejectNumber;
        this.sampleSize = sampleSize;
    }

    /**
     * Gets the value of the samplePlanName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamplePlanName() {
        return samplePlanName;
    }

    /**
     * Sets the value of the samplePlanName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamplePlanName(String value) {
        this.samplePlanName = value;
    }

    /**
     * Gets the value of the samplePlanRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamplePlanRevision() {
        return samplePlanRevision;
    }

    /**
     * Sets the value of the samplePlanRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamplePlanRevision(String value) {
        this.samplePlanRevision = value;
    }

    /**
     * Gets the value of the sampleRouterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSampleRouterRef() {
        return sampleRouterRef;
    }

    /**
     * Sets the value of the sampleRouterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSampleRouterRef(String value) {
        this.sampleRouterRef = value;
    }

    /**
     * Gets the value of the rejectMessageTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRejectMessageTypeRef() {
        return rejectMessageTypeRef;
    }

    /**
     * Sets the value of the rejectMessageTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRejectMessageTypeRef(String value) {
        this.rejectMessageTypeRef = value;
    }

    /**
     * Gets the value of the skipMessageTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSkipMessageTypeRef() {
        return skipMessageTypeRef;
    }

    /**
     * Sets the value of the skipMessageTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSkipMessageTypeRef(String value) {
        this.skipMessageTypeRef = value;
    }

    /**
     * Gets the value of the ncSeverityThreshold property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getNcSeverityThreshold() {
        return ncSeverityThreshold;
    }

    /**
     * Sets the value of the ncSeverityThreshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setNcSeverityThreshold(BigDecimal value) {
        this.ncSeverityThreshold = value;
    }

    /**
     * Gets the value of the mixedMaterial property.
     * 
     */
    public boolean isMixedMaterial() {
        return mixedMaterial;
    }

    /**
     * Sets the value of the mixedMaterial property.
     * 
     */
    public void setMixedMaterial(boolean value) {
        this.mixedMaterial = value;
    }

    /**
     * Gets the value of the rmaDistinctGroup property.
     * 
     */
    public boolean isRmaDistinctGroup() {
        return rmaDistinctGroup;
    }

    /**
     * Sets the value of the rmaDistinctGroup property.
     * 
     */
    public void setRmaDistinctGroup(boolean value) {
        this.rmaDistinctGroup = value;
    }

    /**
     * Gets the value of the firstTimeStep property.
     * 
     */
    public boolean isFirstTimeStep() {
        return firstTimeStep;
    }

    /**
     * Sets the value of the firstTimeStep property.
     * 
     */
    public void setFirstTimeStep(boolean value) {
        this.firstTimeStep = value;
    }

    /**
     * Gets the value of the allowSkip property.
     * 
     */
    public boolean isAllowSkip() {
        return allowSkip;
    }

    /**
     * Sets the value of the allowSkip property.
     * 
     */
    public void setAllowSkip(boolean value) {
        this.allowSkip = value;
    }

    /**
     * Gets the value of the sfcGroupSize property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSfcGroupSize() {
        return sfcGroupSize;
    }

    /**
     * Sets the value of the sfcGroupSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSfcGroupSize(BigDecimal value) {
        this.sfcGroupSize = value;
    }

    /**
     * Gets the value of the acceptNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAcceptNumber() {
        return acceptNumber;
    }

    /**
     * Sets the value of the acceptNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAcceptNumber(BigDecimal value) {
        this.acceptNumber = value;
    }

    /**
     * Gets the value of the rejectNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRejectNumber() {
        return rejectNumber;
    }

    /**
     * Sets the value of the rejectNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRejectNumber(BigDecimal value) {
        this.rejectNumber = value;
    }

    /**
     * Gets the value of the sampleSize property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSampleSize() {
        return sampleSize;
    }

    /**
     * Sets the value of the sampleSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSampleSize(BigDecimal value) {
        // Stored as given. Nothing here checks it against sfcGroupSize, acceptNumber or
        // rejectNumber.
        this.sampleSize = value;
    }

}
