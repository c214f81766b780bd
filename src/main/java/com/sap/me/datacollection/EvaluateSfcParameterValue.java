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
 * 
 *           Parameter name-value pairs for evaluating an SFC's parameters
 *         
 * 
 * <p>Java class for EvaluateSfcParameterValue complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EvaluateSfcParameterValue", propOrder = {
    "name",
    "value",
    "existingValue",
    "dataType"
})
public class EvaluateSfcParameterValue
    implements Serializable
{
    
	private static final long serialVersionUID = 1001L;

    // On unmarshal, CollapsedStringAdapter trims leading and trailing whitespace and collapses
    // inner runs to one space, so "  A   B " arrives as "A B". The KeyField pattern allows only
    // upper-case letters, digits, space and the listed symbols: "TEMP_1" matches, but "temp1" does
    // not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(30)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String name;
    // Held as text of up to 128 characters whatever dataType says. Nothing in this class parses or
    // checks it against dataType.
    @XmlElement(required = true)
    @MaxLength(128)
    protected String value;
    // Primitive, so it defaults to false and can never be absent, unlike the Boolean fields in the
    // sibling types.
    protected boolean existingValue;
    @XmlElement(required = true)
    protected ParameterDataType dataType;

    public EvaluateSfcParameterValue() {
    }

    // Stores all four arguments as given, with no pattern, length or null checks.
    public EvaluateSfcParameterValue(
        String name,
        String value,
        boolean existingValue,
        ParameterDataType dataType) {
        this.name = name;
        this.value = value;
        this.existingValue = existingValue;
        this.dataType = dataType;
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

}
