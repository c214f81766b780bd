/*
 * A serializable pair of a destination and a message string, bound by field access to the
 * XmlEnvelope type, with destination written before message as propOrder sets.
 */
package com.sap.me.integration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XmlEnvelope", propOrder = {
    "destination",
    "message"
})
public class XmlEnvelope implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Both elements are required in the schema; CollapsedStringAdapter trims the destination and
    // collapses its inner whitespace when reading, but message keeps its text.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String destination;
    @XmlElement(required = true)
    protected String message;

    public XmlEnvelope() {
    }

    // Stores both values as given, with no checks, so a null here is not caught until the object
    // is marshalled.
    public XmlEnvelope(String destination, String message) {
        this.destination = destination;
        this.message = message;
    }
    /**
     * Gets the value of the destination property.
     * 
     */
    public String getDestination() {
        return destination;
    }

    /**
     * Sets the value of the destination property.
     * 
     */
    public void setDestination(String value) {
        this.destination = value;
    }

    /**
     * Gets the value of the message property.
     * 
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
