package com.sap.me.datatype;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Key/value pair of extra data passed along with the data fields to validate, such as the item
 * or SFC reference ("itemRef", "sfcRef").
 * 
 * <p>
 * Java class for ExtraDataValuePair complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtraDataValuePair", propOrder = { "key", "value" })
public class ExtraDataValuePair implements Serializable {

    // No equals or hashCode override, so pairs compare by identity.
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    protected String key;

    protected String value;

    /**
     * Gets the value of the key property.
     * 
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     */
    public void setKey(String value) {
        this.key = value;
    }

    /**
     * Gets the value of the value property.
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(String value) {
        this.value = value;
    }
}
