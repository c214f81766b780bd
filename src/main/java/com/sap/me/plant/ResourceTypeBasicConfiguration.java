package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only description; JAXB writes the inherited ref and resourceType elements first.
 * description is namespace-qualified, unlike ref. Identity still comes from ref in
 * ResourceTypeKeyData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTypeBasicConfiguration", propOrder = {"description"})
public class ResourceTypeBasicConfiguration extends ResourceTypeKeyData implements Serializable {
	private static final long serialVersionUID = 1001L;
	

    /** 
     * Description of the Resource Type.
     * 
     */
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;

    // Leaves resourceType null, though the XML marks it required.
    public ResourceTypeBasicConfiguration() {
    }

    /**
     * Constructs an instance which sets the values on required attributes
     * @param resourceType
     */
    public ResourceTypeBasicConfiguration(String resourceType) {
        super(resourceType);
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
