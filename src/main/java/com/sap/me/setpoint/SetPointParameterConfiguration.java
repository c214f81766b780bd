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
 * <p>
 * Java class for SetPointParameterConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SetPointParameterConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="setPointParameter" type="{http://www.sap.com/me/setpoint}SetPointParameterNameType"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}DescriptionType" minOccurs="0"/>
 *         &lt;element name="valueType" type="{http://www.sap.com/me/setpoint}SetPointParameterDataType" minOccurs="0"/>
 *         &lt;element name="setPointStringValue" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="128"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="setPointNumericValue" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="setPointTargetAddress" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="128"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="lowerLimitValue" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="lowerLimitTargetAddress" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="128"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="upperLimitValue" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="upperLimitTargetAddress" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="128"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetPointParameterConfiguration", propOrder = {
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
public class SetPointParameterConfiguration
    implements Serializable
{

    // Fixed serial version; changing it breaks reading data serialized earlier.
    private final static long serialVersionUID = 1001L;
    // Required parameter name. Whitespace is collapsed, length is at most 30 characters (five more
    // than a group name allows), and the uppercase key pattern applies.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String setPointParameter;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Optional. Nothing in this class ties it to which value field is filled, so the string and
    // numeric values can both be set or both be null.
    protected SetPointParameterDataType valueType;
    // String value up to 128 characters. Unlike the name, it is not whitespace-collapsed and has
    // no pattern.
    @MaxLength(128)
    protected String setPointStringValue;
    // Kept as BigDecimal so an XML decimal such as 12.50 keeps its digits and scale rather than
    // passing through a double.
    protected BigDecimal setPointNumericValue;
    // Each value has its own address of up to 128 characters: one for the set point, one for the
    // lower limit and one for the upper limit.
    @MaxLength(128)
    protected String setPointTargetAddress;
    // Limits are stored as given. This class does not compare lower against upper, or either
    // against the set point.
    protected BigDecimal lowerLimitValue;
    @MaxLength(128)
    protected String lowerLimitTargetAddress;
    protected BigDecimal upperLimitValue;
    @MaxLength(128)
    protected String upperLimitTargetAddress;

    /**
     * Default Constructor
     */
    public SetPointParameterConfiguration() {
    }

    /**
     * Constructor
     *
     * @param setPointParameter
     */
    public SetPointParameterConfiguration(String setPointParameter) {
        // Only the name is set; type, values, limits and addresses stay null.
        this.setPointParameter = setPointParameter;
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
