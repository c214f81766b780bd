package com.sap.me.integration;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * FIELD access means JAXB reads fields directly and bypasses getParams, so a params list never
 * touched stays null and is written as no elements, even though it is required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestParameters", propOrder = {
    "destination",
    "params"
})
public class RequestParameters implements Serializable {

    // Changing this value breaks deserialization of instances serialized under the old value.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String destination;
    @XmlElement(required = true)
    @CollectionElementType(AttributeValue.class)
    protected List<AttributeValue> params;

    public RequestParameters() {
    }

    public RequestParameters(String destination) {
        this.destination = destination;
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
     * Gets the value of the params property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParams().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributeValue }
     * 
     * 
     */
    @CollectionElementType(AttributeValue.class)
    public List<AttributeValue> getParams() {
        // Created on first access so callers can add items to the live list; never returns null.
        if (this.params == null) {
            this.params = new ArrayList<AttributeValue>();
        }
        return this.params;
    }
    
    // Keeps the caller's list by reference; null is accepted and replaced by an empty list on the
    // next getParams.
    public void setParams(List<AttributeValue> params) {
        this.params = params;
    }

}
