package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A detail for a parametric.
 * 
 * <p>Java class for ParametricMeasure complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricMeasure", propOrder = {
    "measureName",
    "measureGroup",
    "description",
    "componentType",
    "pin",
    "measureStatus",
    "measureType",
    "memo",
    "unitOfMeasure",
    "dataType",
    "highLimit",
    "lowLimit",
    "expected",
    "actual",
    "actualNumber",
    "dcComment",
    "originalDCComment",
    "testDateTime",
    "originalTestDateTime",
    "elapsedTime",
    "originalActual",
    "edited",
    "internalMeasureId",
    "firstSequenceNumber",
    "dcGroupRevision",
    "dcParameterRef",
    "editedUserRef",
    "overrideUserRef",
    "componentRef",
    "erpSent",
    "qmAccepted"
})
public class ParametricMeasure implements Serializable {

	// Changing this value makes objects serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

    // FIELD access binds these fields directly, and propOrder on the class must list each one. An
    // unlisted or renamed field makes JAXB reject the class when the context is built.
    // ParametricDataResponse repeats these fields rather than inheriting them, so a field change
    // here is not reflected there.
    @XmlElement(required = true)
    @MaxLength(30)
    protected String measureName;

    @MaxLength(40)
    protected String measureGroup;

    @MaxLength(80)
    protected String description;

    @MaxLength(32)
    protected String componentType;

    @MaxLength(10)
    protected String pin;

    // required affects the generated schema only. Without schema validation, an unmarshalled
    // document missing this element leaves measureStatus null.
    @XmlElement(required = true)
    protected ParametricTestStatus measureStatus;

    @MaxLength(20)
    protected String measureType;

    @MaxLength(4000)
    protected String memo;

    @MaxLength(20)
    protected String unitOfMeasure;

    @XmlElement(required = true)
    protected ParameterDataType dataType;

    // highLimit, lowLimit and expected are text of at most 100 characters. They must be parsed
    // before any numeric comparison with actualNumber.
    @MaxLength(100)
    protected String highLimit;

    @MaxLength(100)
    protected String lowLimit;

    @MaxLength(100)
    protected String expected;

    // actual is the required text form, and actualNumber is an optional separate value. Neither
    // setter touches the other field.
    @XmlElement(required = true)
    @MaxLength(1024)
    protected String actual;

    @MaxLength(1410065407)
    @MinLength(-1410065407)
    protected BigDecimal actualNumber;

    @MaxLength(256)
    protected String dcComment;

    // originalDCComment, originalActual and originalTestDateTime are plain fields. Nothing here
    // fills them from the current values.
    @MaxLength(256)
    protected String originalDCComment;

    // Written as a String element through Adapter1, which must convert both ways between String
    // and DateTimeInterface.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface testDateTime;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface originalTestDateTime;

    // The declared lower bound is -1.
    @MaxLength(1410065407)
    @MinLength(-1)
    protected BigDecimal elapsedTime;

    @MaxLength(1024)
    protected String originalActual;

    // A primitive boolean defaults to false and is always marshalled. The Boolean fields below can
    // be null and are then left out.
    protected boolean edited;

    @MaxLength(10)
    protected String internalMeasureId;

    // The declared minimum is 1.
    @MinLength(1)
    protected BigDecimal firstSequenceNumber;

    // CollapsedStringAdapter trims the value and reduces inner whitespace runs to one space on
    // unmarshal, so " REV   B" becomes "REV B". The KeyField pattern needs at least one character
    // drawn from digits, uppercase letters, space and the listed symbols, so lowercase input does
    // not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 20)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String dcGroupRevision;

    @MaxLength(412)
    protected String dcParameterRef;

    @MaxLength(412)
    protected String editedUserRef;

    @MaxLength(412)
    protected String overrideUserRef;

    // Of the reference fields, only componentRef is tagged with a ReferenceType.
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String componentRef;

    // Nullable. Both isErpSent and getErpSent return this field, so callers unboxing to boolean
    // must handle null.
    protected Boolean erpSent;

    protected Boolean qmAccepted;

    // Used by JAXB when unmarshalling. Leaves references null and edited false.
    public ParametricMeasure() {
    }

    
    // Sets only the fields marked required plus edited, and stores arguments without checks.
    public ParametricMeasure(String measureName, ParametricTestStatus measureStatus, ParameterDataType dataType, String actual, boolean edited) {
        this.measureName = measureName;
        this.measureStatus = measureStatus;
        this.dataType = dataType;
        this.actual = actual;
        this.edited = edited;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMeasureName() {
        return measureName;
    }

    /**
     * Sets the value of the measureName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMeasureName(String value) {
        // No length or null check here, so the declared MaxLength is not applied by setters.
        this.measureName = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMeasureGroup() {
        return measureGroup;
    }

    /**
     * Sets the value of the measureGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMeasureGroup(String value) {
        this.measureGroup = value;
    }

    /**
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
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentType() {
        return componentType;
    }

    /**
     * Sets the value of the componentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentType(String value) {
        this.componentType = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPin() {
        return pin;
    }

    /**
     * Sets the value of the pin property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPin(String value) {
        this.pin = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link ParametricTestStatus }
     *     
     */
    public ParametricTestStatus getMeasureStatus() {
        return measureStatus;
    }

    /**
     * Sets the value of the measureStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link ParametricTestStatus }
     *     
     */
    public void setMeasureStatus(ParametricTestStatus value) {
        this.measureStatus = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMeasureType() {
        return measureType;
    }

    /**
     * Sets the value of the measureType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMeasureType(String value) {
        this.measureType = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMemo() {
        return memo;
    }

    /**
     * Sets the value of the memo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMemo(String value) {
        this.memo = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * Sets the value of the unitOfMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnitOfMeasure(String value) {
        this.unitOfMeasure = value;
    }

    /**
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
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHighLimit() {
        return highLimit;
    }

    /**
     * Sets the value of the highLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHighLimit(String value) {
        this.highLimit = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLowLimit() {
        return lowLimit;
    }

    /**
     * Sets the value of the lowLimit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLowLimit(String value) {
        this.lowLimit = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExpected() {
        return expected;
    }

    /**
     * Sets the value of the expected property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExpected(String value) {
        this.expected = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActual() {
        return actual;
    }

    /**
     * Sets the value of the actual property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActual(String value) {
        this.actual = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getActualNumber() {
        return actualNumber;
    }

    /**
     * Sets the value of the actualNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setActualNumber(BigDecimal value) {
        this.actualNumber = value;
    }

    /**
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
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalDCComment() {
        return originalDCComment;
    }

    /**
     * Sets the value of the originalDCComment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalDCComment(String value) {
        this.originalDCComment = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getTestDateTime() {
        return testDateTime;
    }

    /**
     * Sets the value of the testDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setTestDateTime(DateTimeInterface value) {
        this.testDateTime = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getOriginalTestDateTime() {
        return originalTestDateTime;
    }

    /**
     * Sets the value of the originalTestDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setOriginalTestDateTime(DateTimeInterface value) {
        this.originalTestDateTime = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Sets the value of the elapsedTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setElapsedTime(BigDecimal value) {
        this.elapsedTime = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalActual() {
        return originalActual;
    }

    /**
     * Sets the value of the originalActual property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalActual(String value) {
        this.originalActual = value;
    }

    // Never null, unlike the Boolean accessors.
    public boolean isEdited() {
        return edited;
    }

    /**
     * Sets the value of the edited property.
     * 
     */
    public void setEdited(boolean value) {
        this.edited = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInternalMeasureId() {
        return internalMeasureId;
    }

    /**
     * Sets the value of the internalMeasureId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInternalMeasureId(String value) {
        this.internalMeasureId = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getFirstSequenceNumber() {
        return firstSequenceNumber;
    }

    /**
     * Sets the value of the firstSequenceNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setFirstSequenceNumber(BigDecimal value) {
        this.firstSequenceNumber = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcGroupRevision() {
        return dcGroupRevision;
    }

    /**
     * Sets the value of the dcGroupRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcGroupRevision(String value) {
        this.dcGroupRevision = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcParameterRef() {
        return dcParameterRef;
    }

    /**
     * Sets the value of the dcParameterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcParameterRef(String value) {
        this.dcParameterRef = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEditedUserRef() {
        return editedUserRef;
    }

    /**
     * Sets the value of the editedUserRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEditedUserRef(String value) {
        this.editedUserRef = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOverrideUserRef() {
        return overrideUserRef;
    }

    /**
     * Sets the value of the overrideUserRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOverrideUserRef(String value) {
        this.overrideUserRef = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isErpSent() {
        return erpSent;
    }

    /**
     * Sets the value of the erpSent property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setErpSent(Boolean value) {
        this.erpSent = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isQmAccepted() {
        return qmAccepted;
    }

    /**
     * Sets the value of the qmAccepted property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setQmAccepted(Boolean value) {
        this.qmAccepted = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getErpSent() {
        // Same field as isErpSent, and may return null.
        return erpSent;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getQmAccepted() {
        // Same field as isQmAccepted, and may return null.
        return qmAccepted;
    }

}
