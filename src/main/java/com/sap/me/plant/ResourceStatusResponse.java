package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes element order in the XML; resourceRef and statusRef are required there,
 * description may be absent. It defines no equals, so instances compare by identity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceStatusResponse", propOrder = {"resourceRef", "statusRef", "description"})
public class ResourceStatusResponse implements Serializable {
	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1001L;
	

    /** 
     * Reference to a Resource.
     * 
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;

    /** 
     * Reference to a Status.
     * 
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;

    /** 
     * Description of the Resource's status
     * 
     */
    @MaxLength(40)
    protected String description;

    // Needed by JAXB when reading XML; all fields start null.
    public ResourceStatusResponse() {
    }

    /**
     * Constructs an instance which sets the values on required attributes
     * @param resourceRef
     * @param statusRef
     */
    public ResourceStatusResponse(String resourceRef, String statusRef) {

        // Values are stored as given; null and the 412-character limit are not checked here, and
        // description stays null.
        this.resourceRef = resourceRef;
        this.statusRef = statusRef;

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
     * Gets the value of the statusRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
