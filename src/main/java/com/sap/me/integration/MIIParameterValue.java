package com.sap.me.integration;

import com.zaltero.frame.metadata.KeyField;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The MIIParameterValue is used to preserve the key/value pair of MII transaction parameters.
 * 
 * <p>Java class for MIIParameterValue complex type.
 * 
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MIIParameterValue", propOrder = {"name", "value"})
public class MIIParameterValue implements java.io.Serializable {

    // Fixed at 1001L; changing it stops earlier serialized values from deserializing.
    private static final long serialVersionUID = 1001L;

    // On read, CollapsedStringAdapter trims the name and collapses runs of whitespace, so " a  b "
    // arrives as "a b". The pattern allows letters of either case, digits, space and the listed
    // symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String name;
    // Declared as anySimpleType, so the Object holds whatever simple value the XML carried.
    @XmlSchemaType(name = "anySimpleType")
    protected Object value;

    /**
     * Constructs a MIIParameterValue object.
     */
    public MIIParameterValue() {
    }

    /**
     * Constructs a MIIParameterValue object.
     */
    public MIIParameterValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Constructs a MIIParameterValue object.
     */
    public MIIParameterValue(String name) {
        // value stays null with this constructor.
        this.name = name;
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
     *     {@link Object }
     *     
     */
    public Object getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setValue(Object value) {
        this.value = value;
    }

}
