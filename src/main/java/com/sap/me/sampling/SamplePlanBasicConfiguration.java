package com.sap.me.sampling;

import com.sap.me.production.ProductDefinitionGroupStatusEnum;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML contract for a sample plan's settings. With field access, JAXB reads and writes the
 * fields directly, so the getters and setters below are not part of the mapping. propOrder fixes
 * the order of the elements and must list exactly these field names. The inherited key elements
 * come before them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlanBasicConfiguration", propOrder = {
    "currentRevision",
    "description",
    "status",
    "erpPlan",
    "sampleRouterRef",
    "rejectMessageTypeRef",
    "ncSeverityThreshold",
    "mixedMaterial",
    "rmaDistinctGroup",
    "firstTimeStep",
    "allowSkip",
    "skipMessageTypeRef",
    "sfcGroupSize",
    "ansiSamplePlanRef",
    "ansiAcceptanceParameterRef",
    "tightenedMessageTypeRef",
    "inspectionMessageTypeRef",
    "sampleBy",
    "fixedNumber",
    "acceptNumber",
    "rejectNumber",
    "fixedPercentageNumber"
})
public class SamplePlanBasicConfiguration extends SamplePlanKeyData
    implements Serializable
{

    // Every class in this package uses 1001L. Changing it makes previously serialized instances
    // unreadable.
    private final static long serialVersionUID = 1001L;
    // Unlike the fields around it, this element and description are qualified with the common
    // namespace. Documents that put them in the default namespace will not bind to them.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    protected boolean currentRevision;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 40)
    protected String description;
    // required = true only marks the element as mandatory in the generated schema. The field
    // itself can still be null in Java.
    @XmlElement(required = true)
    protected ProductDefinitionGroupStatusEnum status;
    // Primitive booleans are always written out and read back as false when the element is absent.
    // A plan cannot leave these flags unset.
    protected boolean erpPlan;
    // The 412 character limit is shared by every reference field here. ReferenceType names the
    // kind of object the reference points at.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @ReferenceType(value = "ROUTER")
    protected String sampleRouterRef;
    @MaxLength(value = 412)
    @ReferenceType(value = "MESSAGE_TYPE")
    protected String rejectMessageTypeRef;
    // Optional element. It is null unless set, because no constructor assigns it.
    @MinLength(value = 0)
    protected BigDecimal ncSeverityThreshold;
    protected boolean mixedMaterial;
    protected boolean rmaDistinctGroup;
    protected boolean firstTimeStep;
    protected boolean allowSkip;
    @MaxLength(value = 412)
    @ReferenceType(value = "MESSAGE_TYPE")
    protected String skipMessageTypeRef;
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal sfcGroupSize;
    @MaxLength(value = 412)
    protected String ansiSamplePlanRef;
    @MaxLength(value = 412)
    protected String ansiAcceptanceParameterRef;
    @MaxLength(value = 412)
    @ReferenceType(value = "MESSAGE_TYPE")
    protected String tightenedMessageTypeRef;
    @MaxLength(value = 412)
    @ReferenceType(value = "MESSAGE_TYPE")
    protected String inspectionMessageTypeRef;
    // Optional, with no default. Callers must allow for null.
    protected SampleByEnum sampleBy;
    @MinLength(value = 0)
    protected BigDecimal fixedNumber;
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal acceptNumber;
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal rejectNumber;
    // The annotations bound this value to 0 through 100. createSamplePlan and updateSamplePlan
    // declare SampleSizePercentageExceedsHundred for values outside that range.
    @MaxLength(value = 100)
    @MinLength(value = 0)
    protected BigDecimal fixedPercentageNumber;

    // JAXB needs this constructor. It leaves every reference null and every boolean false.
    public SamplePlanBasicConfiguration() {
    }

    // Takes exactly the required elements, the two key fields and the booleans. The optional
    // references, description, ncSeverityThreshold, sampleBy, fixedNumber and
    // fixedPercentageNumber stay null and can only be set through setters.
    public SamplePlanBasicConfiguration(String samplePlan, String revision, boolean currentRevision, ProductDefinitionGroupStatusEnum status, boolean erpPlan, String sampleRouterRef, boolean mixedMaterial, boolean rmaDistinctGroup, boolean firstTimeStep, boolean allowSkip, BigDecimal sfcGroupSize, BigDecimal acceptNumber, BigDecimal rejectNumber) {
        // Sets only samplePlan and revision. The inherited ref and samplePlanType stay null, so
        // instances built here are all equal to one another under SamplePlanKeyData.equals.
        super(samplePlan, revision);
        this.currentRevision = currentRevision;
        this.status = status;
        this.erpPlan = erpPlan;
        this.sampleRouterRef = sampleRouterRef;
        this.mixedMaterial = mixedMaterial;
        this.rmaDistinctGroup = rmaDistinctGroup;
        this.firstTimeStep = firstTimeStep;
        this.allowSkip = allowSkip;
        this.sfcGroupSize = sfcGroupSize;
        this.acceptNumber = acceptNumber;
        this.rejectNumber = rejectNumber;
    }

    /**
     * Gets the value of the currentRevision property.
     * 
     */
    public boolean isCurrentRevision() {
        return currentRevision;
    }

    /**
     * Sets the value of the currentRevision property.
     * 
     */
    public void setCurrentRevision(boolean value) {
        this.currentRevision = value;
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
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link ProductDefinitionGroupStatusEnum }
     *     
     */
    public ProductDefinitionGroupStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProductDefinitionGroupStatusEnum }
     *     
     */
    public void setStatus(ProductDefinitionGroupStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the erpPlan property.
     * 
     */
    public boolean isErpPlan() {
        return erpPlan;
    }

    /**
     * Sets the value of the erpPlan property.
     * 
     */
    public void setErpPlan(boolean value) {
        this.erpPlan = value;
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
        // No check against any sample size. The service declares
        // SampleSizeExceedsGroupSizeException for that case.
        this.sfcGroupSize = value;
    }

    /**
     * Gets the value of the ansiSamplePlanRef property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getAnsiSamplePlanRef() {
        return ansiSamplePlanRef;
    }

    /**
     * Sets the value of the ansiSamplePlanRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setAnsiSamplePlanRef(String value) {
        this.ansiSamplePlanRef = value;
    }
    
    /**
     * Gets the value of the ansiAcceptanceParameterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getAnsiAcceptanceParameterRef() {
        return ansiAcceptanceParameterRef;
    }

    /**
     * Sets the value of the ansiAcceptanceParameterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setAnsiAcceptanceParameterRef(String value) {
        this.ansiAcceptanceParameterRef = value;
    }
  
    /**
     * Gets the value of the tightenedMessageTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getTightenedMessageTypeRef() {
        return tightenedMessageTypeRef;
    }

    /**
     * Sets the value of the tightenedMessageTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setTightenedMessageTypeRef(String value) {
        this.tightenedMessageTypeRef = value;
    }
    
    /**
     * Gets the value of the inspectionMessageTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    public String getInspectionMessageTypeRef() {
        return inspectionMessageTypeRef;
    }

    /**
     * Sets the value of the inspectionMessageTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    public void setInspectionMessageTypeRef(String value) {
        this.inspectionMessageTypeRef = value;
    }

    /**
     * Gets the value of the sampleBy property.
     * 
     * @return
     *     possible object is
     *     {@link com.sap.me.sampling.SampleByEnum }
     *     
     */
    public SampleByEnum getSampleBy() {
        return sampleBy;
    }

    /**
     * Sets the value of the sampleBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.sap.me.sampling.SampleByEnum }
     *     
     */
    public void setSampleBy(SampleByEnum value) {
        this.sampleBy = value;
    }

    /**
     * Gets the value of the fixedNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getFixedNumber() {
        return fixedNumber;
    }

    /**
     * Sets the value of the fixedNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setFixedNumber(BigDecimal value) {
        this.fixedNumber = value;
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
        // Stored as given, with no comparison to rejectNumber. The service declares
        // AcceptNumberExceedsRejectNumberException when acceptNumber is too large.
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
        // Stored as given. The service declares RejectNumberExceedsSampleSizeException for a
        // rejectNumber larger than the sample size.
        this.rejectNumber = value;
    }

    /**
     * Gets the value of the fixedPercentageNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getFixedPercentageNumber() {
        return fixedPercentageNumber;
    }

    /**
     * Sets the value of the fixedPercentageNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setFixedPercentageNumber(BigDecimal value) {
        // No range check here. Values over 100 pass until the service validates them.
        this.fixedPercentageNumber = value;
    }

}
