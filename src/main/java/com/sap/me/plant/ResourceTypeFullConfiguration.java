package com.sap.me.plant;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Adds a required modified timestamp written as an xs:dateTime string via Adapter1; namespace ""
 * keeps that element unqualified, unlike the parent's resourceType and description.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTypeFullConfiguration", propOrder = {"modifiedDateTime"})
public class ResourceTypeFullConfiguration extends ResourceTypeConfiguration implements Serializable {
	private static final long serialVersionUID = 1001L;
	

    /** 
     * Date and time the object was last modified.
     * 
     */
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    // Leaves modifiedDateTime null, though the XML marks it required; the parent's no-argument
    // constructor still runs implicitly.
    public ResourceTypeFullConfiguration() {
    }

    /**
     * Constructs an instance which sets the values on required attributes
     * @param resourceType
     * @param modifiedDateTime
     */
    public ResourceTypeFullConfiguration(String resourceType, DateTimeInterface modifiedDateTime) {

        super(resourceType);
        this.modifiedDateTime = modifiedDateTime;

    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

}
