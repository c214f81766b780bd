package com.sap.me.plant;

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
 * Identity is the ref alone: two objects with the same resourceType but different refs are
 * unequal, and two with null refs are equal whatever their resourceType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTypeKeyData", propOrder = {"ref", "resourceType"})
public class ResourceTypeKeyData implements Serializable {
	private static final long serialVersionUID = 1001L;
	

    /** 
     * Reference to this resource type.
     * 
     */
    @MaxLength(412)
    protected String ref;

    /** 
     * Resource Type, no more than 16 characters.
     * 
     */
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String resourceType;

    // Required by JAXB; leaves both fields null.
    public ResourceTypeKeyData() {
    }

    /**
     * Constructs an instance which sets the values on required attributes
     * @param resourceType
     */
    public ResourceTypeKeyData(String resourceType) {

        // Stored as given: whitespace is collapsed only when JAXB unmarshals, so "  A   B "
        // becomes "A B" there, and nothing here checks length or pattern.
        this.resourceType = resourceType;

    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the resourceType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Sets the value of the resourceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceType(String value) {
        // Like the constructor, no checks here. The key pattern allows one or more uppercase
        // letters, digits, spaces and the symbols _$!/)(+~@^=-*. so "MILL-01" matches and "mill"
        // does not.
        this.resourceType = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ResourceTypeKeyData)) {
            return false;
        }
        ResourceTypeKeyData compareValue = ((ResourceTypeKeyData) value);
        if (((this.ref)!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        if ((this.ref == null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (((this.ref)!= null)) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
