package com.sap.me.sampling;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for SamplePlanVO complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SamplePlanVO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ref" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="samplePlan" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element ref="{http://www.sap.com/me/common}revision"/&gt;
 *         &lt;element ref="{http://www.sap.com/me/common}currentRevision"/&gt;
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="inspectionType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="inspectionLevel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sampleProcedure" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="acceptanceQualityLimit" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sampleRouter" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="sampleRouterRevision" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="rejectMessageType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ncSeverityThreshold" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="mixedMaterial" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="rmaDistinctGroup" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="firstTimeStep" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="allowSkip" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="skipMessageType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sfcGroupSize" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="ansiSamplePlan" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ansiAcceptanceParameter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="tightenedMessageType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="inspectionMessageType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sampleBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="fixedNumber" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="acceptNumber" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="rejectNumber" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="fixedPercentageNumber" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="attachmentList" type="{http://www.sap.com/me/sampling}SamplePlanAttachmentPoint" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="customData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlanVO", propOrder = {"ref", "samplePlan", "type", "revision", "currentRevision",
        "description", "status", "inspectionType", "inspectionLevel", "sampleProcedure", "acceptanceQualityLimit",
        "sampleRouter", "sampleRouterRevision", "rejectMessageType", "ncSeverityThreshold", "mixedMaterial",
        "rmaDistinctGroup", "firstTimeStep", "allowSkip", "skipMessageType", "sfcGroupSize", "ansiSamplePlan",
        "ansiAcceptanceParameter", "tightenedMessageType", "inspectionMessageType", "sampleBy", "fixedNumber",
        "acceptNumber", "rejectNumber", "fixedPercentageNumber", "modifiedDateTime", "attachmentList", "customData"})
public class SamplePlanVO implements Serializable {

    // Kept fixed so that instances serialized earlier can still be read back. Changing it makes
    // those streams fail with InvalidClassException.
    private static final long serialVersionUID = 1001L;
    // JAXB binds the fields directly (field access), so the annotations on the fields decide the
    // XML and the getters are not used. The propOrder list must name every bound field, in schema
    // order. ref is the only field that equals and hashCode look at.
    @MaxLength(412)
    protected String ref;
    // samplePlan, type, status, sampleRouter, ncSeverityThreshold and sfcGroupSize are marked
    // required. The full constructor is the one place that sets them together.
    @XmlElement(required = true)
    @MaxLength(32)
    protected String samplePlan;
    @XmlElement(required = true)
    @MaxLength(20)
    @MinLength(1)
    protected String type;
    // Bound in the common namespace, not the sampling one. CollapsedStringAdapter trims leading
    // and trailing whitespace on unmarshal and reduces inner runs of whitespace to one space, so "
    // A  1 " is read as "A 1". The KeyField pattern admits only upper-case letters, digits, space
    // and the listed symbols, so lower-case text does not match.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;
    // Primitive, so a missing element leaves it false, and it is always written on marshal.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    protected boolean currentRevision;
    @MaxLength(40)
    protected String description;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String status;
    @MaxLength(20)
    @MinLength(1)
    protected String inspectionType;
    @MaxLength(20)
    @MinLength(1)
    protected String inspectionLevel;
    @MaxLength(20)
    @MinLength(1)
    protected String sampleProcedure;
    // Typed as AcceptanceQualityLimitEnum although the schema fragment lists a string. The XML
    // text is read through that enum's mapping rather than kept as free text.
    protected AcceptanceQualityLimitEnum acceptanceQualityLimit;
    @XmlElement(required = true)
    @MaxLength(20)
    protected String sampleRouter;
    @MaxLength(20)
    protected String sampleRouterRevision;
    @MaxLength(128)
    protected String rejectMessageType;
    // BigDecimal keeps the exact scale of the xs:decimal text. new BigDecimal("2.5").equals(new
    // BigDecimal("2.50")) is false, so compare thresholds with compareTo.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal ncSeverityThreshold;
    // These four primitives default to false and can never be null. A missing element and an
    // explicit false read the same.
    protected boolean mixedMaterial;
    protected boolean rmaDistinctGroup;
    protected boolean firstTimeStep;
    protected boolean allowSkip;
    @MaxLength(128)
    protected String skipMessageType;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal sfcGroupSize;
    @MaxLength(20)
    protected String ansiSamplePlan;
    @MaxLength(20)
    protected String ansiAcceptanceParameter;
    @MaxLength(128)
    protected String tightenedMessageType;
    @MaxLength(128)
    protected String inspectionMessageType;
    protected SampleByEnum sampleBy;
    // Optional numbers. They stay null when the element is absent, so readers must check for null
    // before doing arithmetic with them.
    @MinLength(0)
    protected BigDecimal fixedNumber;
    @MinLength(0)
    protected BigDecimal acceptNumber;
    @MinLength(0)
    protected BigDecimal rejectNumber;
    @MaxLength(100)
    @MinLength(0)
    protected BigDecimal fixedPercentageNumber;
    // The field type is an interface, which JAXB cannot bind on its own. The element is declared
    // as String, and Adapter1 maps between that text and DateTimeInterface.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;
    // Stays null until getAttachmentList or setAttachmentList runs. A plan unmarshalled without
    // attachments may still hold null here.
    @CollectionElementType(SamplePlanAttachmentPoint.class)
    protected List<SamplePlanAttachmentPoint> attachmentList;
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    // JAXB needs this no-argument constructor to create instances while unmarshalling. All fields
    // start null or false.
    public SamplePlanVO() {
        super();
    }

    // Fills the required schema values. The fields not passed in, including ref and revision, stay
    // null. Because ref stays null, every instance built here equals every other ref-less instance
    // until a ref is assigned.
    public SamplePlanVO(String sampleplan, String type, boolean currentrevision, String status, String sampleRouter,
            BigDecimal ncSeverityThresHold, boolean mixedMaterial, boolean rmaDistinctGroup, boolean firstTimeStep,
            boolean allowSkip, BigDecimal sfcGroupSize) {
        super();
        this.samplePlan = sampleplan;
        this.type = type;
        this.currentRevision = currentrevision;
        this.status = status;
        this.sampleRouter = sampleRouter;
        this.ncSeverityThreshold = ncSeverityThresHold;
        this.mixedMaterial = mixedMaterial;
        this.rmaDistinctGroup = rmaDistinctGroup;
        this.firstTimeStep = firstTimeStep;
        this.allowSkip = allowSkip;
        this.sfcGroupSize = sfcGroupSize;
    }

    /**
     * Gets the value of the ref property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the samplePlan property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSamplePlan() {
        return samplePlan;
    }

    /**
     * Sets the value of the samplePlan property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSamplePlan(String value) {
        this.samplePlan = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the revision property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRevision(String value) {
        // Stores the value as given. Neither the length limit nor the KeyField pattern is checked
        // here.
        this.revision = value;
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
     * @return possible object is {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the inspectionType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInspectionType() {
        return inspectionType;
    }

    /**
     * Sets the value of the inspectionType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInspectionType(String value) {
        this.inspectionType = value;
    }

    /**
     * Gets the value of the inspectionLevel property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInspectionLevel() {
        return inspectionLevel;
    }

    /**
     * Sets the value of the inspectionLevel property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInspectionLevel(String value) {
        this.inspectionLevel = value;
    }

    /**
     * Gets the value of the sampleProcedure property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSampleProcedure() {
        return sampleProcedure;
    }

    /**
     * Sets the value of the sampleProcedure property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSampleProcedure(String value) {
        this.sampleProcedure = value;
    }

    /**
     * Gets the value of the acceptanceQualityLimit property.
     *
     * @return possible object is {@link AcceptanceQualityLimitEnum }
     *
     */
    public AcceptanceQualityLimitEnum getAcceptanceQualityLimit() {
        return acceptanceQualityLimit;
    }

    /**
     * Sets the value of the acceptanceQualityLimit property.
     *
     * @param value allowed object is {@link AcceptanceQualityLimitEnum }
     *
     */
    public void setAcceptanceQualityLimit(AcceptanceQualityLimitEnum value) {
        this.acceptanceQualityLimit = value;
    }

    /**
     * Gets the value of the sampleRouter property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSampleRouter() {
        return sampleRouter;
    }

    /**
     * Sets the value of the sampleRouter property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSampleRouter(String value) {
        this.sampleRouter = value;
    }

    /**
     * Gets the value of the sampleRouterRevision property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSampleRouterRevision() {
        return sampleRouterRevision;
    }

    /**
     * Sets the value of the sampleRouterRevision property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSampleRouterRevision(String value) {
        this.sampleRouterRevision = value;
    }

    /**
     * Gets the value of the rejectMessageType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRejectMessageType() {
        return rejectMessageType;
    }

    /**
     * Sets the value of the rejectMessageType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRejectMessageType(String value) {
        this.rejectMessageType = value;
    }

    /**
     * Gets the value of the ncSeverityThreshold property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getNcSeverityThreshold() {
        return ncSeverityThreshold;
    }

    /**
     * Sets the value of the ncSeverityThreshold property.
     *
     * @param value allowed object is {@link BigDecimal }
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
     * Gets the value of the skipMessageType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSkipMessageType() {
        return skipMessageType;
    }

    /**
     * Sets the value of the skipMessageType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSkipMessageType(String value) {
        this.skipMessageType = value;
    }

    /**
     * Gets the value of the sfcGroupSize property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getSfcGroupSize() {
        return sfcGroupSize;
    }

    /**
     * Sets the value of the sfcGroupSize property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setSfcGroupSize(BigDecimal value) {
        this.sfcGroupSize = value;
    }

    /**
     * Gets the value of the ansiSamplePlan property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAnsiSamplePlan() {
        return ansiSamplePlan;
    }

    /**
     * Sets the value of the ansiSamplePlan property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAnsiSamplePlan(String value) {
        this.ansiSamplePlan = value;
    }

    /**
     * Gets the value of the ansiAcceptanceParameter property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAnsiAcceptanceParameter() {
        return ansiAcceptanceParameter;
    }

    /**
     * Sets the value of the ansiAcceptanceParameter property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAnsiAcceptanceParameter(String value) {
        this.ansiAcceptanceParameter = value;
    }

    /**
     * Gets the value of the tightenedMessageType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTightenedMessageType() {
        return tightenedMessageType;
    }

    /**
     * Sets the value of the tightenedMessageType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTightenedMessageType(String value) {
        this.tightenedMessageType = value;
    }

    /**
     * Gets the value of the inspectionMessageType property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInspectionMessageType() {
        return inspectionMessageType;
    }

    /**
     * Sets the value of the inspectionMessageType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInspectionMessageType(String value) {
        this.inspectionMessageType = value;
    }

    /**
     * Gets the value of the sampleBy property.
     *
     * @return possible object is {@link SampleByEnum }
     *
     */
    public SampleByEnum getSampleBy() {
        return sampleBy;
    }

    /**
     * Sets the value of the sampleBy property.
     *
     * @param value allowed object is {@link SampleByEnum }
     *
     */
    public void setSampleBy(SampleByEnum value) {
        this.sampleBy = value;
    }

    /**
     * Gets the value of the fixedNumber property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getFixedNumber() {
        return fixedNumber;
    }

    /**
     * Sets the value of the fixedNumber property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setFixedNumber(BigDecimal value) {
        this.fixedNumber = value;
    }

    /**
     * Gets the value of the acceptNumber property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getAcceptNumber() {
        return acceptNumber;
    }

    /**
     * Sets the value of the acceptNumber property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setAcceptNumber(BigDecimal value) {
        this.acceptNumber = value;
    }

    /**
     * Gets the value of the rejectNumber property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getRejectNumber() {
        return rejectNumber;
    }

    /**
     * Sets the value of the rejectNumber property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setRejectNumber(BigDecimal value) {
        this.rejectNumber = value;
    }

    /**
     * Gets the value of the fixedPercentageNumber property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getFixedPercentageNumber() {
        return fixedPercentageNumber;
    }

    /**
     * Sets the value of the fixedPercentageNumber property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setFixedPercentageNumber(BigDecimal value) {
        this.fixedPercentageNumber = value;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     *
     * @return possible object is {@link DateTimeInterface }
     *
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     *
     * @param value allowed object is {@link DateTimeInterface }
     *
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

    /**
     * Gets the value of the attachmentList property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getAttachmentList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SamplePlanAttachmentPoint }
     *
     */
    @CollectionElementType(SamplePlanAttachmentPoint.class)
    public List<SamplePlanAttachmentPoint> getAttachmentList() {
        // Created on first access so callers can add to the list directly. This getter never
        // returns null, even after setAttachmentList(null).
        if (attachmentList == null) {
            attachmentList = new ArrayList<SamplePlanAttachmentPoint>();
        }
        return this.attachmentList;
    }

    /**
     * Gets the value of the customData property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getCustomData().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CustomValue }
     *
     */
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Same lazy creation as getAttachmentList. The result is never null.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    @Override
    public boolean equals(Object value) {
        // Identity is the ref key alone. Two plans with the same ref are equal whatever their
        // other fields hold, and two plans with null ref are equal to each other. Because the
        // check uses instanceof, a subclass instance can also compare equal.
        if (value == null) {
            return false;
        }
        if (!(value instanceof SamplePlanVO)) {
            return false;
        }
        SamplePlanVO compareValue = (SamplePlanVO) value;
        if (this.ref != null && !this.ref.equals(compareValue.getRef())) {
            return false;
        }
        // Reached only when this ref is null. The plans are then equal only if the other ref is
        // null too.
        if (this.ref == null && compareValue.getRef() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals, so only ref contributes. A null ref hashes to 0, so all
        // ref-less plans share one hash value.
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }

    // Keeps the caller's list itself, so later changes to that list show up here. Passing null
    // makes the next getAttachmentList call create a fresh empty list.
    public void setAttachmentList(List<SamplePlanAttachmentPoint> attachmentList) {
        this.attachmentList = attachmentList;
    }

    // Keeps the caller's list itself, just as setAttachmentList does. After null, getCustomData
    // creates an empty list.
    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }

}
