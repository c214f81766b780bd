package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for LogSfcParameterValue complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LogSfcParameterValue">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://xmlns.me.sap.com/dom/parameter}ParameterName"/>
 *         &lt;element name="value" type="{http://xmlns.me.sap.com/dom/parameter}ParameterValue" minOccurs="0"/>
 *         &lt;element name="dcComment" type="{http://xmlns.me.sap.com/dom/parameter}DcComment" minOccurs="0"/>
 *         &lt;element name="udf" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="existingValue" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="firstSequence" type="{http://xmlns.embeddedintelligence.com/commons/identifier}PhaseStepSequenceId" minOccurs="0"/>
 *         &lt;element name="udfParent" type="{http://xmlns.me.sap.com/dom/parameter}ParameterName" minOccurs="0"/>
 *         &lt;element name="prompt" type="{http://xmlns.me.sap.com/dom/parameter}DcPrompt" minOccurs="0"/>
 *         &lt;element name="focusField" type="{http://xmlns.me.sap.com/dom/parameter}DcPrompt" minOccurs="0"/>
 *         &lt;element name="allowMissingValue" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="dataType" type="{http://xmlns.me.sap.com/dom/parameter}ParameterDataType"/>
 *         &lt;element name="overrideMinMax" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="overrideRequired" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="overrideDone" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="overrideDoneUser" type="{http://xmlns.me.sap.com/dom/plant}PlantUserRef" minOccurs="0"/>
 *         &lt;element name="required" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="parametricMeasureRef" type="{http://xmlns.me.sap.com/dom/search}PassThroughOrWild" minOccurs="0"/>
 *         &lt;element name="pmExistingRecord" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="pmcExistingRecord" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="pmExistingRecordNotCollected" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="dcValueMask" type="{http://xmlns.me.sap.com/dom/parameter}DcValueMask" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogSfcParameterValue", propOrder = {
    "name",
    "value",
    "dcComment",
    "udf",
    "existingValue",
    "firstSequence",
    "udfParent",
    "prompt",
    "focusField",
    "allowMissingValue",
    "dataType",
    "overrideMinMax",
    "overrideRequired",
    "overrideDone",
    "overrideDoneUser",
    "required",
    "parametricMeasureRef",
    "pmExistingRecord",
    "pmcExistingRecord",
    "pmExistingRecordNotCollected",
    "dcValueMask"
})
public class LogSfcParameterValue
    implements Serializable
{

    // Serialized instances carry this value, so changing it makes previously serialized objects of
    // this class fail to deserialize. With FIELD access JAXB binds these fields directly. Each
    // field name is therefore also its XML element name and must stay listed in propOrder, and
    // renaming one without updating propOrder makes JAXB context creation fail.
    private final static long serialVersionUID = 1001L;
    // This element is required in the schema and holds at most 30 characters. On unmarshalling,
    // CollapsedStringAdapter trims the text and folds inner whitespace runs to single spaces, so "
    // AB   C " arrives as "AB C". The pattern admits only digits, upper-case letters, space and
    // the listed symbols, so lower-case names do not match. The setters in this class store any
    // string and check neither the length nor the pattern.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String name;
    // This element is optional, so it is null when absent; it holds up to 128 characters.
    @MaxLength(value = 128)
    protected String value;
    @MaxLength(value = 256)
    protected String dcComment;
    // Primitive booleans cannot be absent. An instance built with the no-arg constructor, or
    // unmarshalled without this element, holds false, and a value is always written on
    // marshalling.
    protected boolean udf;
    protected boolean existingValue;
    // This element is optional and stays null when no sequence is given.
    @MaxLength(value = 32)
    protected String firstSequence;
    // It has the same 30-character limit as name, but without the key pattern or whitespace
    // collapsing.
    @MaxLength(value = 30)
    protected String udfParent;
    // prompt and focusField share the 60-character DcPrompt limit.
    @MaxLength(value = 60)
    protected String prompt;
    @MaxLength(value = 60)
    protected String focusField;
    protected boolean allowMissingValue;
    // This element is required in the schema, yet the field may be null until it is set.
    @XmlElement(required = true)
    protected ParameterDataType dataType;
    protected boolean overrideMinMax;
    protected boolean overrideRequired;
    protected boolean overrideDone;
    // This value is checked against the same pattern and length as name and has its whitespace
    // collapsed the same way. Unlike name, the element is optional and is null when omitted.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String overrideDoneUser;
    protected boolean required;
    // This reference allows 412 characters, the same limit used by the other reference fields in
    // this package.
    @MaxLength(value = 412)
    protected String parametricMeasureRef;
    protected boolean pmExistingRecord;
    protected boolean pmcExistingRecord;
    protected boolean pmExistingRecordNotCollected;
    // This is an optional mask of up to 38 characters and is null when absent.
    @MaxLength(value = 38)
    protected String dcValueMask;

    /**
     * Default no-arg constructor
     *
     */
    public LogSfcParameterValue() {
        // JAXB needs this no-arg constructor to create instances while unmarshalling. Every
        // reference field starts null and every flag starts false.
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public LogSfcParameterValue(final String name, final boolean udf, final boolean existingValue, final boolean allowMissingValue, final ParameterDataType dataType, final boolean overrideMinMax, final boolean overrideRequired, final boolean overrideDone, final boolean required, final boolean pmExistingRecord, final boolean pmcExistingRecord, final boolean pmExistingRecordNotCollected) {
        // This constructor takes only the schema-required elements. value, dcComment,
        // firstSequence, udfParent, prompt, focusField, overrideDoneUser, parametricMeasureRef and
        // dcValueMask stay null until set. The many adjacent boolean parameters must be passed in
        // this exact order, because swapping two of them still compiles.
        super();
        this.name = name;
        this.udf = udf;
        this.existingValue = existingValue;
        this.allowMissingValue = allowMissingValue;
        this.dataType = dataType;
        this.overrideMinMax = overrideMinMax;
        this.overrideRequired = overrideRequired;
        this.overrideDone = overrideDone;
        this.required = required;
        this.pmExistingRecord = pmExistingRecord;
        this.pmcExistingRecord = pmcExistingRecord;
        this.pmExistingRecordNotCollected = pmExistingRecordNotCollected;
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
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the dcComment property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDcComment() {
        return dcComment;
    }

    /**
     * Sets the value of the dcComment property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDcComment(String value) {
        this.dcComment = value;
    }

    /**
     * Gets the value of the udf property.
     *
     */
    public boolean isUdf() {
        return udf;
    }

    /**
     * Sets the value of the udf property.
     *
     */
    public void setUdf(boolean value) {
        this.udf = value;
    }

    /**
     * Gets the value of the existingValue property.
     *
     */
    public boolean isExistingValue() {
        return existingValue;
    }

    /**
     * Sets the value of the existingValue property.
     *
     */
    public void setExistingValue(boolean value) {
        this.existingValue = value;
    }

    /**
     * Gets the value of the firstSequence property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFirstSequence() {
        return firstSequence;
    }

    /**
     * Sets the value of the firstSequence property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFirstSequence(String value) {
        this.firstSequence = value;
    }

    /**
     * Gets the value of the udfParent property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUdfParent() {
        return udfParent;
    }

    /**
     * Sets the value of the udfParent property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUdfParent(String value) {
        this.udfParent = value;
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
     * Gets the value of the focusField property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFocusField() {
        return focusField;
    }

    /**
     * Sets the value of the focusField property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFocusField(String value) {
        this.focusField = value;
    }

    /**
     * Gets the value of the allowMissingValue property.
     *
     */
    public boolean isAllowMissingValue() {
        return allowMissingValue;
    }

    /**
     * Sets the value of the allowMissingValue property.
     *
     */
    public void setAllowMissingValue(boolean value) {
        this.allowMissingValue = value;
    }

    /**
     * Gets the value of the dataType property.
     *
     * @return
     *     possible object is
     *     {@link ParameterDataType }
     *
     */
    public ParameterDataType getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     *
     * @param value
     *     allowed object is
     *     {@link ParameterDataType }
     *
     */
    public void setDataType(ParameterDataType value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the overrideMinMax property.
     *
     */
    public boolean isOverrideMinMax() {
        return overrideMinMax;
    }

    /**
     * Sets the value of the overrideMinMax property.
     *
     */
    public void setOverrideMinMax(boolean value) {
        this.overrideMinMax = value;
    }

    /**
     * Gets the value of the overrideRequired property.
     *
     */
    public boolean isOverrideRequired() {
        return overrideRequired;
    }

    /**
     * Sets the value of the overrideRequired property.
     *
     */
    public void setOverrideRequired(boolean value) {
        this.overrideRequired = value;
    }

    /**
     * Gets the value of the overrideDone property.
     *
     */
    public boolean isOverrideDone() {
        return overrideDone;
    }

    /**
     * Sets the value of the overrideDone property.
     *
     */
    public void setOverrideDone(boolean value) {
        this.overrideDone = value;
    }

    /**
     * Gets the value of the overrideDoneUser property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOverrideDoneUser() {
        return overrideDoneUser;
    }

    /**
     * Sets the value of the overrideDoneUser property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOverrideDoneUser(String value) {
        this.overrideDoneUser = value;
    }

    /**
     * Gets the value of the required property.
     *
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     *
     */
    public void setRequired(boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the parametricMeasureRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getParametricMeasureRef() {
        return parametricMeasureRef;
    }

    /**
     * Sets the value of the parametricMeasureRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setParametricMeasureRef(String value) {
        this.parametricMeasureRef = value;
    }

    /**
     * Gets the value of the pmExistingRecord property.
     *
     */
    public boolean isPmExistingRecord() {
        return pmExistingRecord;
    }

    /**
     * Sets the value of the pmExistingRecord property.
     *
     */
    public void setPmExistingRecord(boolean value) {
        this.pmExistingRecord = value;
    }

    /**
     * Gets the value of the pmcExistingRecord property.
     *
     */
    public boolean isPmcExistingRecord() {
        return pmcExistingRecord;
    }

    /**
     * Sets the value of the pmcExistingRecord property.
     *
     */
    public void setPmcExistingRecord(boolean value) {
        this.pmcExistingRecord = value;
    }

    /**
     * Gets the value of the pmExistingRecordNotCollected property.
     *
     */
    public boolean isPmExistingRecordNotCollected() {
        return pmExistingRecordNotCollected;
    }

    /**
     * Sets the value of the pmExistingRecordNotCollected property.
     *
     */
    public void setPmExistingRecordNotCollected(boolean value) {
        this.pmExistingRecordNotCollected = value;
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

}
