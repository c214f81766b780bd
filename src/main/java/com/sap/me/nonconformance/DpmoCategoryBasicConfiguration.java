package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for DpmoCategoryBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DpmoCategoryBasicConfiguration", propOrder = {
    "description"
})
public class DpmoCategoryBasicConfiguration
    extends DpmoCategoryKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The description element is qualified with the common namespace, not this type's namespace.
    // It is limited to 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(value = 40)
    protected String description;

    /**
     * Default no-arg constructor
     * 
     */
    public DpmoCategoryBasicConfiguration() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public DpmoCategoryBasicConfiguration(final String dpmoCategory) {
        // Only the key is set here; description stays null until it is set.
        super(dpmoCategory);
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
