/*
 * Holds the single flag that parseGlobalizedFilterValuePattern returns, saying whether the filter
 * field named by the value pattern is globalized.
 */
package com.sap.me.browse;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchGlobalizedFieldResponse", propOrder = {
    "isGlobalized"
})
public class SearchGlobalizedFieldResponse implements Serializable {

    private final static long serialVersionUID = 1001L;
    // A primitive, so a response built with the default constructor reports false until a value is
    // set.
    protected boolean isGlobalized;

    /**
     * Default constructor
     * 
     */
    public SearchGlobalizedFieldResponse() {
    }

    public SearchGlobalizedFieldResponse(boolean isGlobalized) {
        this.isGlobalized = isGlobalized;
    }

    /**
     * Gets the value of the isGlobalized property.
     * 
     */
    public boolean isIsGlobalized() {
        // The getter keeps the field's own is prefix, which gives the doubled name isIsGlobalized.
        return isGlobalized;
    }

    /**
     * Sets the value of the isGlobalized property.
     * 
     */
    public void setIsGlobalized(boolean value) {
        this.isGlobalized = value;
    }

}
