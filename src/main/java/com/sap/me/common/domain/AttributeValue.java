package com.sap.me.common.domain;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AttributeValue complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributeValue", propOrder = {
    "attribute",
    "value"
})
public class AttributeValue implements Serializable {

    /**
     * serialVersionUID
     */
    private final static long serialVersionUID = 1001L;
    /**
     * Data element
     */
    @XmlElement(required = true)
    @MaxLength(value = 60)
    protected String attribute;
    /**
     * Data element
     */
    @XmlElement(required = true)
    @MaxLength(value = 1024)
    protected String value;

/**
 * Default Constructor 
 *
 */
    public AttributeValue() {
        // The no-argument constructor leaves both fields null, as XML binding needs before it
        // fills them.
        super();
    }

/**
 * Constructor
 *
 */
public AttributeValue(
        String attribute,
        String value) {
        // Both fields are required XML elements. attribute is capped at 60 characters and value at
        // 1024.
        super();
        // Neither length nor null is checked here, so values are stored as given.
        this.attribute = attribute;
        this.value = value;
    }

    /**
     * Gets the value of the attribute property.
     * 
     */
    public String getAttribute() 
    {
        return attribute;
    }

    /**
     * Sets the value of the attribute property.
     * 
     * @param value  java.lang.String 
     */
    public void setAttribute(
        String value )
    {
        this.attribute = value;
    }

    /**
     * Gets the value of the value property.
     * 
     */
    public String getValue() 
    {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value  java.lang.String 
     */
    public void setValue(
        String value )
    {
        this.value = value;
    }

}
