package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StorageLocationBasicConfiguration complex type.
 * 
 * <p>StorageLocationBasicConfiguration <p/>XML schema fragment: <br/><pre>
 * &lt;complexType name="StorageLocationBasicConfiguration"> &lt;sequence> &lt;element ref="{}ref" minOccurs="0"/> &lt;element ref="{}storageLocation"/> &lt;element ref="{http://www.sap.com/me/common}description" minOccurs="0"/> &lt;element ref="{}ewmPutawayStorageLocation" minOccurs="0"/> <br/>&lt;/sequence> &lt;/complexType> <br/></pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageLocationBasicConfiguration", propOrder = {"ref", "storageLocation", "description", "ewmPutawayStorageLocation"})
public class StorageLocationBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Server-assigned and optional on input. It is the only field equals and hashCode read.
    @MaxLength(412)
    protected String ref;
    // Required and at most 4 characters. The one-argument constructor sets only this field.
    @XmlElement(required = true)
    @MaxLength(4)
    protected String storageLocation;
    // Common namespace, at most 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    // Boxed, so null means "not stated" and is distinct from false. Unboxing either getter's
    // result into a boolean throws NullPointerException when it is null.
    protected Boolean ewmPutawayStorageLocation;

    /**
     * Default no-arg constructor
     * 
     */
    public StorageLocationBasicConfiguration() {
        super();
    }

     public StorageLocationBasicConfiguration(final String storageLocation) {
        super();
        this.storageLocation = storageLocation;
    }

    /**
     * Server-assigned reference key value.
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
     * Unique identifier of a storage location in a plant.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStorageLocation() {
        return storageLocation;
    }

    /**
     * Sets the value of the storageLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStorageLocation(String value) {
        this.storageLocation = value;
    }

    /**
     * A verbal description of the contents of this entity.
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

    /**
     * Is this Storage Location an EWM Putaway Storage Location
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEwmPutawayStorageLocation() {
        // Reads the same field as getEwmPutawayStorageLocation. Both accessor names exist, and
        // neither maps null to false.
        return ewmPutawayStorageLocation;
    }

    /**
     * Sets the value of the ewmPutawayStorageLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEwmPutawayStorageLocation(Boolean value) {
        this.ewmPutawayStorageLocation = value;
    }

    /**
     * Gets the value of the ewmPutawayStorageLocation property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getEwmPutawayStorageLocation() {
        return ewmPutawayStorageLocation;
    }

    // Identity is ref alone; storageLocation, description and the EWM flag are ignored. Two
    // objects with null ref are therefore equal whatever their storage location. A subclass
    // instance with the same ref, such as a StorageLocationConfiguration, also compares equal.
    @Override
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof StorageLocationBasicConfiguration)) {
            return false;
        }
        StorageLocationBasicConfiguration compareValue = ((StorageLocationBasicConfiguration) value);
        if (this.ref!= null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        if (this.ref== null) {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // 0 when ref is null, otherwise ref.hashCode(), which is consistent with equals.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result = (result + this.ref.hashCode());
        }
        return result;
    }

}
