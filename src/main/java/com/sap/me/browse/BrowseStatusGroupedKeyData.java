package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly to XML, so getters and setters play no part in marshalling. The
 * propOrder names must match the field names exactly; renaming a field without updating the list
 * makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseStatusGroupedKeyData", propOrder = {
    "name",
    "isGroup"
})
public class BrowseStatusGroupedKeyData implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Required and declared to hold 0 to 40 characters. This class does not check the limit
    // itself.
    @XmlElement(required = true)
    @MaxLength(40)
    @MinLength(0)
    protected String name;
    // Primitive, so it defaults to false and is always written out.
    protected boolean isGroup;

    /**
     * Default constructor
     * 
     */
    public BrowseStatusGroupedKeyData() {
    }

    public BrowseStatusGroupedKeyData(String name, boolean isGroup) {
        this.name = name;
        this.isGroup = isGroup;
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
     * Gets the value of the isGroup property.
     * 
     */
    public boolean isIsGroup() {
        return isGroup;
    }

    /**
     * Sets the value of the isGroup property.
     * 
     */
    public void setIsGroup(boolean value) {
        this.isGroup = value;
    }

}
