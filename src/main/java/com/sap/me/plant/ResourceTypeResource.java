package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only resourceTypeRef is required in XML; resourceRef may be absent. No equals or hashCode is
 * defined, so instances compare by identity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTypeResource", propOrder = {"resourceRef", "resourceTypeRef"})
public class ResourceTypeResource implements Serializable {
	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1001L;
	

    /** 
     * Reference to a resource.
     * 
     */
    @MaxLength(412)
    protected String resourceRef;

    /** 
     * Reference to a resource type.
     * 
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceTypeRef;

    // Required by JAXB; both fields start null.
    public ResourceTypeResource() {
    }

    /**
     * Constructs an instance which sets the values on required attributes
     * @param resourceTypeRef
     */
    public ResourceTypeResource(String resourceTypeRef) {

        // Stored as given; resourceRef stays null until set.
        this.resourceTypeRef = resourceTypeRef;

    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the resourceTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceTypeRef() {
        return resourceTypeRef;
    }

    /**
     * Sets the value of the resourceTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceTypeRef(String value) {
        this.resourceTypeRef = value;
    }

}
