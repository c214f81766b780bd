package com.sap.me.setpoint;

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
 * <p>Java class for SetPointParameterProductionConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetPointParameterProductionConfiguration", propOrder = {
    "setPointParameter",
    "description",
    "valueType",
    "setPointStringValue",
    "setPointNumericValue",
    "setPointTargetAddress",
    "lowerLimitValue",
    "lowerLimitTargetAddress",
    "upperLimitValue",
    "upperLimitTargetAddress"
})
public class SetPointParameterProductionConfiguration
    implements Serializable
{

	// Fixed serialVersionUID. Changing it makes previously serialized instances fail to
	// deserialize.
	private static final long serialVersionUID = 1001L;

	// JAXB writes elements in the propOrder sequence. A renamed or added field must also be
	// changed in propOrder, or JAXB rejects the class. The CollapsedStringAdapter trims the key on
	// unmarshal and collapses internal whitespace runs, so " P  1 " arrives as "P 1". The pattern
	// admits only uppercase letters, digits, space and the listed symbols, so "temp" does not
	// match.
	@XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(30)
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String setPointParameter;

    // This element belongs to the common namespace. All other fields use the package default
    // setpoint namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;

	// Not annotated, so with FIELD access it maps to an optional element named valueType and stays
	// null when absent.
	protected SetPointParameterDataType valueType;

	@MaxLength(128)
	protected String setPointStringValue;

	// BigDecimal keeps the decimal scale as given. "1.50" keeps scale 2 and is not equals() to
	// "1.5", although compareTo() returns 0.
	protected BigDecimal setPointNumericValue;

	@MaxLength(128)
	protected String setPointTargetAddress;

	// Either limit may be null. This class does not check that the lower limit is below the upper
	// limit or the set point.
	protected BigDecimal lowerLimitValue;

	@MaxLength(128)
	protected String lowerLimitTargetAddress;

	protected BigDecimal upperLimitValue;

	@MaxLength(128)
	protected String upperLimitTargetAddress;

    public SetPointParameterProductionConfiguration() {
    }

    // Sets only the key. Every other property stays null until its setter is called.
    public SetPointParameterProductionConfiguration(String paramId) {
        this.setPointParameter = paramId;
    }

    /**
     * Gets the value of the setPointParameter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSetPointParameter() {
        return setPointParameter;
    }

    /**
     * Sets the value of the setPointParameter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSetPointParameter(String value) {
        this.setPointParameter = value;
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
     * Gets the value of the valueType property.
     * 
     * @return
     *     possible object is
     *     {@link SetPointParameterDataType }
     *     
     */
    public SetPointParameterDataType getValueType() {
        return valueType;
    }

    /**
     * Sets the value of the valueType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SetPointParameterDataType }
     *     
     */
    public void setValueType(SetPointParameterDataType value) {
        this.valueType = value;
    }

    /**
     * Gets the value of the setPointStringValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSetPointStringValue() {
        return setPointStringValue;
    }

    /**
     * Sets the value of the setPointStringValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSetPointStringValue(String value) {
        this.setPointStringValue = value;
    }

    /**
     * Gets the value of the setPointNumericValue property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSetPointNumericValue() {
        return setPointNumericValue;
    }

    /**
     * Sets the value of the setPointNumericValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSetPointNumericValue(BigDecimal value) {
        this.setPointNumericValue = value;
    }

    /**
     * Gets the value of the setPointTargetAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSetPointTargetAddress() {
        return setPointTargetAddress;
    }

    /**
     * Sets the value of the setPointTargetAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSetPointTargetAddress(String value) {
        this.setPointTargetAddress = value;
    }

    /**
     * Gets the value of the lowerLimitValue property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLowerLimitValue() {
        return lowerLimitValue;
    }

    /**
     * Sets the value of the lowerLimitValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLowerLimitValue(BigDecimal value) {
        this.lowerLimitValue = value;
    }

    /**
     * Gets the value of the lowerLimitTargetAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLowerLimitTargetAddress() {
        return lowerLimitTargetAddress;
    }

    /**
     * Sets the value of the lowerLimitTargetAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLowerLimitTargetAddress(String value) {
        this.lowerLimitTargetAddress = value;
    }

    /**
     * Gets the value of the upperLimitValue property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUpperLimitValue() {
        return upperLimitValue;
    }

    /**
     * Sets the value of the upperLimitValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUpperLimitValue(BigDecimal value) {
        this.upperLimitValue = value;
    }

    /**
     * Gets the value of the upperLimitTargetAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpperLimitTargetAddress() {
        return upperLimitTargetAddress;
    }

    /**
     * Sets the value of the upperLimitTargetAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpperLimitTargetAddress(String value) {
        this.upperLimitTargetAddress = value;
    }

}
