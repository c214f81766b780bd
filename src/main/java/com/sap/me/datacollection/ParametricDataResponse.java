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
 * A parametric data value (actual value and parameter definition)
 * 
 * <p>Java class for ParametricDataResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricDataResponse", propOrder = {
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
    "qmAccepted",
    "parametricRef",
    "parametricMeasureRef",
    "site",
    "sequence"
})
public class ParametricDataResponse
    extends Parametric
    implements Serializable
{

    // Changing this value makes objects serialized under the old value fail to deserialize with
    // InvalidClassException. ParametricMeasure and ParametricMeasureCustom use the same value.
    private static final long serialVersionUID = 1001L;
    // FIELD access makes JAXB bind these fields directly, so the getters and setters below play no
    // part in XML mapping. Every field must also be listed in the class propOrder, which fixes
    // element order in the output. A field added or renamed without updating propOrder makes JAXB
    // reject the class when the context is built. This class extends Parametric, not
    // ParametricMeasure, so it holds its own copy of the measure fields. A field added to
    // ParametricMeasure does not appear here unless it is added to both classes.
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
    // required only marks the element as mandatory in the generated schema. Plain JAXB
    // unmarshalling without schema validation still accepts a missing element and leaves the field
    // null.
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
    // The limits and the expected value are held as text, not numbers, so any numeric comparison
    // with actualNumber has to parse them first.
    @MaxLength(100)
    protected String highLimit;
    @MaxLength(100)
    protected String lowLimit;
    @MaxLength(100)
    protected String expected;
    @XmlElement(required = true)
    @MaxLength(1024)
    protected String actual;
    // actualNumber is optional and separate from the required text value actual. Setting one never
    // updates the other.
    @MaxLength(1410065407)
    @MinLength(-1410065407)
    protected BigDecimal actualNumber;
    // The current and original values are kept as independent pairs: dcComment/originalDCComment,
    // actual/originalActual and testDateTime/originalTestDateTime. Nothing in this class copies
    // the current value into the original when it changes.
    @MaxLength(256)
    protected String dcComment;
    @MaxLength(256)
    protected String originalDCComment;
    // The element is declared as String and converted by Adapter1. Adapter1 must map between
    // String and DateTimeInterface in both directions, or marshalling of this field fails.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface testDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface originalTestDateTime;
    // The declared lower bound here is -1, not 0.
    @MaxLength(1410065407)
    @MinLength(-1)
    protected BigDecimal elapsedTime;
    @MaxLength(1024)
    protected String originalActual;
    // A primitive boolean defaults to false and is always written to XML, so it cannot express
    // "unknown". erpSent and qmAccepted can.
    protected boolean edited;
    @MaxLength(10)
    protected String internalMeasureId;
    // The declared minimum is 1, while sequence below allows 0.
    @MinLength(1)
    protected BigDecimal firstSequenceNumber;
    // On unmarshal, CollapsedStringAdapter trims the value and collapses inner whitespace runs to
    // one space, so "  REV   A " arrives as "REV A". The KeyField pattern accepts at least one
    // character from digits, uppercase letters, space and the listed symbols. "REV A" matches, but
    // "rev" does not.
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
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String componentRef;
    // A wrapper Boolean is used, so null means the element was absent. isErpSent and getErpSent
    // then return null, and unboxing that result into a boolean throws NullPointerException.
    protected Boolean erpSent;
    protected Boolean qmAccepted;
    // parametricRef, parametricMeasureRef, site and sequence exist only in this class, not in
    // ParametricMeasure.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String parametricRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String parametricMeasureRef;
    // Same whitespace collapse and character pattern as dcGroupRevision, with at most 6
    // characters.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // The declared range is 0 to 999999999.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

    // JAXB needs a no-arg constructor to unmarshal. Every reference field starts as null and
    // edited starts as false.
    public ParametricDataResponse() {
    }

    // Fills the required measure fields and hands the four leading arguments to Parametric.
    // Optional fields stay null. No argument is checked for null or length.
    public ParametricDataResponse(String gboRef, DataCollectionType type, ParametricTestStatus testStatus, boolean testPassed, String measureName, ParametricTestStatus measureStatus, ParameterDataType dataType, String actual, boolean edited, String parametricRef, String parametricMeasureRef, String site, BigDecimal sequence) {
    	super(gboRef,type,testStatus,testPassed);
        this.measureName = measureName;
        this.measureStatus = measureStatus;
        this.dataType = dataType;
        this.actual = actual;
        this.edited = edited;
        this.parametricRef = parametricRef;
        this.parametricMeasureRef = parametricMeasureRef;
        this.site = site;
        this.sequence = sequence;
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
        // Setters store the value as given, with no length, pattern or null check, so the declared
        // limits are not applied on this path.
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

    // Never null, unlike isErpSent and isQmAccepted.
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
        // Reads the same field as getErpSent. Both accessors exist and both may return null.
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
     *     {@link String }
     *     
     */
    public String getParametricRef() {
        return parametricRef;
    }

    /**
     * Sets the value of the parametricRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParametricRef(String value) {
        this.parametricRef = value;
    }

    /**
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
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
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
        this.sequence = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getErpSent() {
        // Same field as isErpSent, so the same null rule applies.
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
