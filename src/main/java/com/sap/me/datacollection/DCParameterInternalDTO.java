package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Information for data collection at parameter level
 * 
 * 
 * <p>Java class for DCParameterInternalDTO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCParameterInternalDTO", propOrder = {
    "parameterName",
    "dataType",
    "allowedMissingValue",
    "minValue",
    "maxValue",
    "value",
    "overrideAllowed",
    "softLimitCheck",
    "existingValue",
    "overrideDone",
    "overrideRequired",
    "softLimitCheckConfirmed",
    "dataFieldRef"
})
public class DCParameterInternalDTO
    implements Serializable
{

    // This class does not override equals or hashCode, so instances compare by identity. Changing
    // this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1001L;
    // Same adapter, length and key pattern as DCParameter.parameterName. Keep both in step, or
    // names valid in one type are rejected by the other.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String parameterName;
    @XmlElement(required = true)
    protected ParameterDataType dataType;
    // The field is named allowedMissingValue here but allowMissingValue in DCParameter, so the XML
    // element names differ and copying between the two types needs explicit mapping.
    protected boolean allowedMissingValue;
    // The limits are not required in the schema and not set by the full constructor. They stay
    // null unless set through the setters.
    protected BigDecimal minValue;
    protected BigDecimal maxValue;
    // The value is held as a String while the limits are BigDecimal, so comparing it against
    // minValue or maxValue needs a numeric conversion that can fail on non-numeric text.
    @XmlElement(required = true)
    protected String value;
    // All of these flags are primitive and read false when absent from the XML or not passed to a
    // constructor.
    protected boolean overrideAllowed;
    protected boolean softLimitCheck;
    protected boolean existingValue;
    protected boolean overrideDone;
    protected boolean overrideRequired;
    protected boolean softLimitCheckConfirmed;
    @MaxLength(412)
    protected String dataFieldRef;

    public DCParameterInternalDTO() {
    }

    // Leaves minValue, maxValue and dataFieldRef null. Eight boolean arguments follow one another
    // in a fixed order, so a swapped pair compiles without warning.
    public DCParameterInternalDTO(String parameterName, ParameterDataType dataType, boolean allowedMissingValue, String value, boolean overrideAllowed, boolean softLimitCheck, boolean existingValue, boolean overrideDone, boolean overrideRequired, boolean softLimitCheckConfirmed) {
    	this.parameterName = parameterName;
    	this.dataType = dataType;
    	this.allowedMissingValue = allowedMissingValue;
    	this.value = value;
    	this.overrideAllowed = overrideAllowed;
    	this.softLimitCheck = softLimitCheck;
    	this.existingValue = existingValue;
    	this.overrideDone = overrideDone;
    	this.overrideRequired = overrideRequired;
    	this.softLimitCheckConfirmed = softLimitCheckConfirmed;
    	
    }

	/**
     * Gets the value of the parameterName property.
     * 
     */
    public String getParameterName() {
        return parameterName;
    }

    /**
     * Sets the value of the parameterName property.
     * 
     */
    public void setParameterName(String value) {
        this.parameterName = value;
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
     * Gets the value of the allowedMissingValue property.
     * 
     */
    public boolean isAllowedMissingValue() {
        return allowedMissingValue;
    }

    /**
     * Sets the value of the allowedMissingValue property.
     * 
     */
    public void setAllowedMissingValue(boolean value) {
        this.allowedMissingValue = value;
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
     * Gets the value of the overrideAllowed property.
     * 
     */
    public boolean isOverrideAllowed() {
        return overrideAllowed;
    }

    /**
     * Sets the value of the overrideAllowed property.
     * 
     */
    public void setOverrideAllowed(boolean value) {
        this.overrideAllowed = value;
    }

    /**
     * Gets the value of the softLimitCheck property.
     * 
     */
    public boolean isSoftLimitCheck() {
        return softLimitCheck;
    }

    /**
     * Sets the value of the softLimitCheck property.
     * 
     */
    public void setSoftLimitCheck(boolean value) {
        this.softLimitCheck = value;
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
     * Gets the value of the softLimitCheckConfirmed property.
     * 
     */
    public boolean isSoftLimitCheckConfirmed() {
        return softLimitCheckConfirmed;
    }

    /**
     * Sets the value of the softLimitCheckConfirmed property.
     * 
     */
    public void setSoftLimitCheckConfirmed(boolean value) {
        this.softLimitCheckConfirmed = value;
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

}
