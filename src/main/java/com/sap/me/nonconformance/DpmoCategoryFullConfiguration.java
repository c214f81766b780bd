package com.sap.me.nonconformance;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for DpmoCategoryFullConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DpmoCategoryFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class DpmoCategoryFullConfiguration
    extends DpmoCategoryConfiguration
    implements Serializable
{

    // Fixed for serialization compatibility. Changing it breaks reading of existing serialized
    // instances.
    private final static long serialVersionUID = 1001L;
    // An empty namespace makes the element unqualified. The value is required and is written as an
    // xsd dateTime string through Adapter1.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default no-arg constructor
     * 
     */
    public DpmoCategoryFullConfiguration() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public DpmoCategoryFullConfiguration(final String dpmoCategory, final DateTimeInterface modifiedDateTime) {
        // This sets the key and the modification time, the two values the schema requires at this
        // level.
        super(dpmoCategory);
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
