package com.sap.me.activity;

import com.sap.me.common.ObjectReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds a context type to ObjectReference. Only filterContextType is listed in this propOrder;
 * inherited fields are bound through the superclass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterContextReference", propOrder = {
    "filterContextType"
})
public class FilterContextReference
    extends ObjectReference
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required element. Its XML text must be one of the FilterContextTypeEnum constant names.
    @XmlElement(required = true)
    protected FilterContextTypeEnum filterContextType;

    /**
     * Nullary constructor used by the data model.
     * 
     */
    public FilterContextReference() {
        super();
    }

    // ObjectReference's nullary constructor runs implicitly, so inherited fields keep whatever it
    // sets.
    public FilterContextReference(FilterContextTypeEnum filterContextType) {
        this.filterContextType = filterContextType;
    }

    /**
     * The filter context type
     * 
     * @return
     *     possible object is
     *     {@link FilterContextTypeEnum }
     *     
     */
    public FilterContextTypeEnum getFilterContextType() {
        return filterContextType;
    }

    /**
     * Sets the value of the filterContextType property.
     * 
     * @param value
     *     allowed object is
     *     {@link FilterContextTypeEnum }
     *     
     */
    public void setFilterContextType(FilterContextTypeEnum value) {
        this.filterContextType = value;
    }

}
