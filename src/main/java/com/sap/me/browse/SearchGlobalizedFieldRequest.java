package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This XML type name starts in lower case, unlike the other types in the package, and the element
 * name is capitalized. Both must stay as declared for existing XML to bind.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchGlobalizedFieldRequest", propOrder = {
    "valuePattern"
})
public class SearchGlobalizedFieldRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Required and declared from 0 to 2048 characters, so an empty pattern is still a valid value.
    @XmlElement(name = "ValuePattern", required = true)
    @MaxLength(2048)
    @MinLength(0)
    protected String valuePattern;

    /**
     * Default constructor
     * 
     */
    public SearchGlobalizedFieldRequest() {
    }

    public SearchGlobalizedFieldRequest(String valuePattern) {
        this.valuePattern = valuePattern;
    }

    /**
     * Gets the value of the valuePattern property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValuePattern() {
        return valuePattern;
    }

    /**
     * Sets the value of the valuePattern property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValuePattern(String value) {
        this.valuePattern = value;
    }

}
