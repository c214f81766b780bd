package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DcParameters complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcParameters", propOrder = {
    "opcDevice",
    "opcServerHostname",
    "opcServerProgid",
    "performSpc",
    "opcServerClsid",
    "booleanZeroValue",
    "parameterName",
    "opcServerModel",
    "opcAcquireAt",
    "status",
    "shortRun",
    "minValue",
    "targetValue",
    "optionalDataEntries",
    "displayChart",
    "opcTag",
    "opcDeviceId",
    "displayDataInformation",
    "requiredDataEntries",
    "inspectionSampleSize",
    "allowMissingValue",
    "opcServer",
    "scriptRef",
    "script",
    "opcTagId",
    "expressionBuilder",
    "dataType",
    "maxValue",
    "sequence",
    "dcValueMask",
    "overrideMinMax",
    "spcChartRef",
    "prompt",
    "units",
    "description",
    "booleanOneValue",
    "qmCharType",
    "qmCritical",
    "softLimitCheck",
    "dcUserOptionsList",
    "dcUserDefinedFieldsList",
    "dcShortRunList",
    "dcPromptTranslationList",
    "autoLogNC",
    "ncCodeRef",
    "dataFieldRef"
})
public class DcParameters
    implements Serializable
{
        
	// Fields are read and written directly by JAXB. XML element order comes from propOrder in the
	// XmlType annotation, not from the order of the fields below, and every mapped field has to
	// appear there. The serialVersionUID is fixed so that serialized instances stay readable
	// across builds. Changing it makes previously serialized data fail to deserialize.
	private static final long serialVersionUID = 1001L;

    // MaxLength and MinLength only declare limits as metadata. No setter in this class checks
    // them, so an over-long value is stored as given. The OPC-related strings all allow up to 128
    // characters.
    @MaxLength(128)
    protected String opcDevice;
    @MaxLength(128)
    protected String opcServerHostname;
    @MaxLength(128)
    protected String opcServerProgid;
    // The Boolean wrappers in this class are tri-state: null means the element was absent or never
    // set, which is not the same as false. Unboxing a null one into a primitive boolean throws
    // NullPointerException.
    protected Boolean performSpc;
    @MaxLength(128)
    protected String opcServerClsid;
    // booleanZeroValue and booleanOneValue are separate strings of up to 20 characters each.
    // Nothing in this class keeps them distinct or non-null.
    @MaxLength(20)
    protected String booleanZeroValue;
    // One of the two elements the schema marks as required. It is still null after the no-argument
    // constructor until a caller sets it.
    @XmlElement(required = true)
    @MaxLength(30)
    protected String parameterName;
    @MaxLength(128)
    protected String opcServerModel;
    // Limited to a single character.
    @MaxLength(1)
    protected String opcAcquireAt;
    // Enum-typed fields stay null when the element is absent. A switch on one of them throws
    // NullPointerException unless null is checked first.
    protected DcParameterStatusEnum status;
    protected Boolean shortRun;
    // minValue, targetValue and maxValue are independent; this class does not check that min <=
    // target <= max. Compare them with compareTo, not equals. For example, new
    // BigDecimal("2.0").equals(new BigDecimal("2.00")) is false because the scales differ, while
    // compareTo returns 0.
    protected BigDecimal minValue;
    protected BigDecimal targetValue;
    // Entry counts and the sample size are held as BigDecimal, so a value such as 2.5 can be
    // stored. Converting with intValueExact throws ArithmeticException for 2.5, and intValue
    // silently gives 2.
    protected BigDecimal optionalDataEntries;
    protected DcParameterDisplayChartEnum displayChart;
    @MaxLength(128)
    protected String opcTag;
    @MaxLength(128)
    protected String opcDeviceId;
    protected Boolean displayDataInformation;
    protected BigDecimal requiredDataEntries;
    protected BigDecimal inspectionSampleSize;
    protected Boolean allowMissingValue;
    @MaxLength(128)
    protected String opcServer;
    // The reference-style strings (scriptRef, expressionBuilder, spcChartRef, ncCodeRef,
    // dataFieldRef) allow up to 412 characters, wider than the 128-character OPC fields.
    @MaxLength(412)
    protected String scriptRef;
    // script has no length annotation, so unlike scriptRef it has no declared upper bound.
    protected String script;
    @MaxLength(128)
    protected String opcTagId;
    @MaxLength(412)
    protected String expressionBuilder;
    protected DcParameterDataTypeEnum dataType;
    protected BigDecimal maxValue;
    // Unlike most fields, sequence is qualified with the common namespace. Changing that namespace
    // changes which XML element binds here. This is the second schema-required element and is null
    // after the no-argument constructor.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    // Value mask of at most 38 characters.
    @MaxLength(38)
    protected String dcValueMask;
    protected Boolean overrideMinMax;
    @MaxLength(412)
    protected String spcChartRef;
    // Display text limits: prompt 60, units 10, description 40 characters.
    @MaxLength(60)
    protected String prompt;
    @MaxLength(10)
    protected String units;
    // description is the other field bound in the common namespace rather than this type's own.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    @MaxLength(20)
    protected String booleanOneValue;
    // Limited to two characters.
    @MaxLength(2)
    protected String qmCharType;
    protected Boolean qmCritical;
    protected Boolean softLimitCheck;        
    // The four list fields stay null until their getter or setter runs. An absent list element
    // leaves the field null; the getters then replace null with an empty list.
    @CollectionElementType(DcUserOptions.class)
    protected List<DcUserOptions> dcUserOptionsList;
    @CollectionElementType(DcUserDefinedFields.class)    
    protected List<DcUserDefinedFields> dcUserDefinedFieldsList;    
    @CollectionElementType(DcShortRuns.class)
    protected List<DcShortRuns> dcShortRunList;
    @CollectionElementType(DCPromptTranslation.class)
    protected List<DCPromptTranslation> dcPromptTranslationList;
    protected Boolean autoLogNC;
    @MaxLength(412)
    protected String ncCodeRef;
    @MaxLength(412)
    protected String dataFieldRef;

    // JAXB creates instances through this no-argument constructor when unmarshalling. Every field
    // starts null, the two required ones included.
    public DcParameters() {
    }

    // Sets only the two schema-required fields. Neither argument is checked for null or length.
    public DcParameters(
    	String parameterName,
        BigDecimal sequence) {
        this.parameterName = parameterName;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the opcDevice property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpcDevice() {
        return opcDevice;
    }

    /**
     * Sets the value of the opcDevice property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpcDevice(String value) {
        this.opcDevice = value;
    }

    /**
     * Gets the value of the opcServerHostname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpcServerHostname() {
        return opcServerHostname;
    }

    /**
     * Sets the value of the opcServerHostname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpcServerHostname(String value) {
        this.opcServerHostname = value;
    }

    /**
     * Gets the value of the opcServerProgid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpcServerProgid() {
        return opcServerProgid;
    }

    /**
     * Sets the value of the opcServerProgid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpcServerProgid(String value) {
        this.opcServerProgid = value;
    }

    /**
     * Gets the value of the performSpc property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPerformSpc() {
        // May return null. See the note on the Boolean fields before unboxing.
        return performSpc;
    }

    /**
     * Sets the value of the performSpc property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPerformSpc(Boolean value) {
        this.performSpc = value;
    }

    /**
     * Gets the value of the opcServerClsid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpcServerClsid() {
        return opcServerClsid;
    }

    /**
     * Sets the value of the opcServerClsid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpcServerClsid(String value) {
        this.opcServerClsid = value;
    }

    /**
     * Gets the value of the booleanZeroValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBooleanZeroValue() {
        return booleanZeroValue;
    }

    /**
     * Sets the value of the booleanZeroValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBooleanZeroValue(String value) {
        this.booleanZeroValue = value;
    }

    /**
     * Gets the value of the parameterName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParameterName() {
        return parameterName;
    }

    /**
     * Sets the value of the parameterName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParameterName(String value) {
        // No length check here; a name over 30 characters is stored unchanged.
        this.parameterName = value;
    }

    /**
     * Gets the value of the opcServerModel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpcServerModel() {
        return opcServerModel;
    }

    /**
     * Sets the value of the opcServerModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpcServerModel(String value) {
        this.opcServerModel = value;
    }

    /**
     * Gets the value of the opcAcquireAt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpcAcquireAt() {
        return opcAcquireAt;
    }

    /**
     * Sets the value of the opcAcquireAt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpcAcquireAt(String value) {
        this.opcAcquireAt = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link DcParameterStatusEnum }
     *     
     */
    public DcParameterStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link DcParameterStatusEnum }
     *     
     */
    public void setStatus(DcParameterStatusEnum value) {
        this.status = value;
    }

    /**
     * Gets the value of the shortRun property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShortRun() {
        return shortRun;
    }

    /**
     * Sets the value of the shortRun property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShortRun(Boolean value) {
        this.shortRun = value;
    }

    /**
     * Gets the value of the minValue property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMinValue() {
        return minValue;
    }

    /**
     * Sets the value of the minValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMinValue(BigDecimal value) {
        this.minValue = value;
    }

    /**
     * Gets the value of the targetValue property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTargetValue() {
        return targetValue;
    }

    /**
     * Sets the value of the targetValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTargetValue(BigDecimal value) {
        this.targetValue = value;
    }

    /**
     * Gets the value of the optionalDataEntries property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getOptionalDataEntries() {
        return optionalDataEntries;
    }

    /**
     * Sets the value of the optionalDataEntries property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setOptionalDataEntries(BigDecimal value) {
        this.optionalDataEntries = value;
    }

    /**
     * Gets the value of the displayChart property.
     * 
     * @return
     *     possible object is
     *     {@link DcParameterDisplayChartEnum }
     *     
     */
    public DcParameterDisplayChartEnum getDisplayChart() {
        return displayChart;
    }

    /**
     * Sets the value of the displayChart property.
     * 
     * @param value
     *     allowed object is
     *     {@link DcParameterDisplayChartEnum }
     *     
     */
    public void setDisplayChart(DcParameterDisplayChartEnum value) {
        this.displayChart = value;
    }

    /**
     * Gets the value of the opcTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpcTag() {
        return opcTag;
    }

    /**
     * Sets the value of the opcTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpcTag(String value) {
        this.opcTag = value;
    }

    /**
     * Gets the value of the opcDeviceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpcDeviceId() {
        return opcDeviceId;
    }

    /**
     * Sets the value of the opcDeviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpcDeviceId(String value) {
        this.opcDeviceId = value;
    }

    /**
     * Gets the value of the displayDataInformation property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDisplayDataInformation() {
        return displayDataInformation;
    }

    /**
     * Sets the value of the displayDataInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDisplayDataInformation(Boolean value) {
        this.displayDataInformation = value;
    }

    /**
     * Gets the value of the requiredDataEntries property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRequiredDataEntries() {
        return requiredDataEntries;
    }

    /**
     * Sets the value of the requiredDataEntries property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRequiredDataEntries(BigDecimal value) {
        this.requiredDataEntries = value;
    }

    /**
     * Gets the value of the inspectionSampleSize property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getInspectionSampleSize() {
        return inspectionSampleSize;
    }

    /**
     * Sets the value of the inspectionSampleSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setInspectionSampleSize(BigDecimal value) {
        this.inspectionSampleSize = value;
    }

    /**
     * Gets the value of the allowMissingValue property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAllowMissingValue() {
        return allowMissingValue;
    }

    /**
     * Sets the value of the allowMissingValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllowMissingValue(Boolean value) {
        this.allowMissingValue = value;
    }

    /**
     * Gets the value of the opcServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpcServer() {
        return opcServer;
    }

    /**
     * Sets the value of the opcServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpcServer(String value) {
        this.opcServer = value;
    }

    /**
     * Gets the value of the scriptRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScriptRef() {
        return scriptRef;
    }

    /**
     * Sets the value of the scriptRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScriptRef(String value) {
        this.scriptRef = value;
    }

    /**
     * Gets the value of the script property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScript() {
        return script;
    }

    /**
     * Sets the value of the script property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScript(String value) {
        this.script = value;
    }

    /**
     * Gets the value of the opcTagId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpcTagId() {
        return opcTagId;
    }

    /**
     * Sets the value of the opcTagId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpcTagId(String value) {
        this.opcTagId = value;
    }

    /**
     * Gets the value of the expressionBuilder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpressionBuilder() {
        return expressionBuilder;
    }

    /**
     * Sets the value of the expressionBuilder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpressionBuilder(String value) {
        this.expressionBuilder = value;
    }

    /**
     * Gets the value of the dataType property.
     * 
     * @return
     *     possible object is
     *     {@link DcParameterDataTypeEnum }
     *     
     */
    public DcParameterDataTypeEnum getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DcParameterDataTypeEnum }
     *     
     */
    public void setDataType(DcParameterDataTypeEnum value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the maxValue property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaxValue() {
        return maxValue;
    }

    /**
     * Sets the value of the maxValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaxValue(BigDecimal value) {
        this.maxValue = value;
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
        // Accepts null even though the element is required. The required rule holds only if
        // callers set a value.
        this.sequence = value;
    }

    /**
     * Gets the value of the dcValueMask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcValueMask() {
        return dcValueMask;
    }

    /**
     * Sets the value of the dcValueMask property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcValueMask(String value) {
        this.dcValueMask = value;
    }

    /**
     * Gets the value of the overrideMinMax property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isOverrideMinMax() {
        return overrideMinMax;
    }

    /**
     * Sets the value of the overrideMinMax property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOverrideMinMax(Boolean value) {
        this.overrideMinMax = value;
    }

    /**
     * Gets the value of the spcChartRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpcChartRef() {
        return spcChartRef;
    }

    /**
     * Sets the value of the spcChartRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpcChartRef(String value) {
        this.spcChartRef = value;
    }

    /**
     * Gets the value of the prompt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrompt() {
        return prompt;
    }

    /**
     * Sets the value of the prompt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrompt(String value) {
        this.prompt = value;
    }

    /**
     * Gets the value of the units property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnits() {
        return units;
    }

    /**
     * Sets the value of the units property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnits(String value) {
        this.units = value;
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
     * Gets the value of the booleanOneValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBooleanOneValue() {
        return booleanOneValue;
    }

    /**
     * Sets the value of the booleanOneValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBooleanOneValue(String value) {
        this.booleanOneValue = value;
    }

    /**
     * Gets the value of the qmCharType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQmCharType() {
        return qmCharType;
    }

    /**
     * Sets the value of the qmCharType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQmCharType(String value) {
        this.qmCharType = value;
    }

    /**
     * Gets the value of the qmCritical property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isQmCritical() {
        return qmCritical;
    }

    /**
     * Sets the value of the qmCritical property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setQmCritical(Boolean value) {
        this.qmCritical = value;
    }

    /**
     * Gets the value of the softLimitCheck property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSoftLimitCheck() {
        return softLimitCheck;
    }

    /**
     * Sets the value of the softLimitCheck property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSoftLimitCheck(Boolean value) {
        this.softLimitCheck = value;
    }

    /**
     * Gets the value of the dcUserOptionsList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcUserOptionsList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DcUserOptions }
     * 
     * 
     */
    @CollectionElementType(DcUserOptions.class)
    public List<DcUserOptions> getDcUserOptionsList() {
        // Never returns null. The first call creates an empty list and stores it in the field, so
        // items added through the returned reference stay on this object.
        if (dcUserOptionsList == null) {
            dcUserOptionsList = new ArrayList<DcUserOptions>();
        }
        return this.dcUserOptionsList;
    }

    /**
     * Gets the value of the dcUserDefinedFieldsList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcUserDefinedFieldsList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DcUserDefinedFields }
     * 
     * 
     */
    @CollectionElementType(DcUserDefinedFields.class)
    public List<DcUserDefinedFields> getDcUserDefinedFieldsList() {
        // Same lazy creation as getDcUserOptionsList; never returns null.
        if (dcUserDefinedFieldsList == null) {
            dcUserDefinedFieldsList = new ArrayList<DcUserDefinedFields>();
        }
        return this.dcUserDefinedFieldsList;
    }

    /**
     * Gets the value of the dcShortRunList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcShortRunList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DcShortRuns }
     * 
     * 
     */
    @CollectionElementType(DcShortRuns.class)
    public List<DcShortRuns> getDcShortRunList() {
        // Same lazy creation as getDcUserOptionsList; never returns null.
        if (dcShortRunList == null) {
            dcShortRunList = new ArrayList<DcShortRuns>();
        }
        return this.dcShortRunList;
    }

    /**
     * Gets the value of the dcPromptTranslationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcPromptTranslationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DCPromptTranslation }
     * 
     * 
     */
    @CollectionElementType(DCPromptTranslation.class)
    public List<DCPromptTranslation> getDcPromptTranslationList() {
        // Same lazy creation as getDcUserOptionsList; never returns null.
        if (dcPromptTranslationList == null) {
            dcPromptTranslationList = new ArrayList<DCPromptTranslation>();
        }
        return this.dcPromptTranslationList;
    }

    /**
     * Gets the value of the autoLogNC property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAutoLogNC() {
        return autoLogNC;
    }

    /**
     * Sets the value of the autoLogNC property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAutoLogNC(Boolean value) {
        this.autoLogNC = value;
    }

    /**
     * Gets the value of the ncCodeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcCodeRef() {
        return ncCodeRef;
    }

    /**
     * Sets the value of the ncCodeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcCodeRef(String value) {
        this.ncCodeRef = value;
    }

    /**
     * Gets the value of the dataFieldRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataFieldRef() {
        return dataFieldRef;
    }

    /**
     * Sets the value of the dataFieldRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataFieldRef(String value) {
        this.dataFieldRef = value;
    }
    
    // These get-prefixed readers return the same fields as the is-prefixed ones above. JavaBeans
    // introspection accepts the is prefix only for primitive boolean, so these are what expose the
    // Boolean properties to bean-based tools. Both forms must stay in step if a field is renamed.
    public Boolean getPerformSpc() {
		return performSpc;
	}

	public Boolean getShortRun() {
		return shortRun;
	}

	public Boolean getDisplayDataInformation() {
		return displayDataInformation;
	}

	public Boolean getAllowMissingValue() {
		return allowMissingValue;
	}

	public Boolean getOverrideMinMax() {
		return overrideMinMax;
	}

	public Boolean getQmCritical() {
		return qmCritical;
	}

	public Boolean getSoftLimitCheck() {
		return softLimitCheck;
	}

	public Boolean getAutoLogNC() {
		return autoLogNC;
	}
	
	
	// Stores the given list itself, not a copy, so later changes by the caller show through this
	// object. Null is allowed; the next getDcUserOptionsList call then replaces it with a fresh
	// empty list.
	public void setDcUserOptionsList(List<DcUserOptions> dcUserOptionsList) {
		this.dcUserOptionsList = dcUserOptionsList;
	}

	// Same sharing and null handling as setDcUserOptionsList.
	public void setDcUserDefinedFieldsList(
			List<DcUserDefinedFields> dcUserDefinedFieldsList) {
		this.dcUserDefinedFieldsList = dcUserDefinedFieldsList;
	}

	// Same sharing and null handling as setDcUserOptionsList.
	public void setDcShortRunList(List<DcShortRuns> dcShortRunList) {
		this.dcShortRunList = dcShortRunList;
	}

	// Same sharing and null handling as setDcUserOptionsList.
	public void setDcPromptTranslationList(
			List<DCPromptTranslation> dcPromptTranslationList) {
		this.dcPromptTranslationList = dcPromptTranslationList;
	}
}
