package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Identity is the ref alone: equals and hashCode ignore resourceRef, userShiftRef and both
 * validity dates. propOrder fixes the XML element order and must name every field, so renaming a
 * field means updating it here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceShiftBasicConfiguration", propOrder = {"ref", "resourceRef", "userShiftRef",
    "validFrom", "validTo"})
public class ResourceShiftBasicConfiguration implements Serializable {
	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;
	

    /** 
     * Reference to this resource shift.
     * 
     */
    @MaxLength(412)
    protected String ref;

    /** 
     * Reference to a resource.
     * 
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;

    /** 
     * Reference to a user shift.
     * 
     */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String userShiftRef;

    /** 
     * The date/time this relationship becomes valid.
     * 
     */
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface validFrom;

    /** 
     * The date/time this relationship ceases to be valid.
     * 
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface validTo;

    // JAXB needs a no-argument constructor to build instances when reading XML; it leaves every
    // field null.
    public ResourceShiftBasicConfiguration() {
    }

    /**
     * Constructs an instance which sets the values on required attributes
     * @param resourceRef
     * @param userShiftRef
     * @param validFrom
     */
    public ResourceShiftBasicConfiguration(String resourceRef, String userShiftRef, DateTimeInterface validFrom) {

        // Required values are stored as given; nothing here rejects null or checks the declared
        // maximum lengths. validTo stays null.
        this.resourceRef = resourceRef;
        this.userShiftRef = userShiftRef;
        this.validFrom = validFrom;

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
     * Gets the value of the userShiftRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserShiftRef() {
        return userShiftRef;
    }

    /**
     * Sets the value of the userShiftRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserShiftRef(String value) {
        this.userShiftRef = value;
    }

    /**
     * Gets the value of the validFrom property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getValidFrom() {
        return validFrom;
    }

    /**
     * Sets the value of the validFrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setValidFrom(DateTimeInterface value) {
        this.validFrom = value;
    }

    /**
     * Gets the value of the validTo property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getValidTo() {
        return validTo;
    }

    /**
     * Sets the value of the validTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setValidTo(DateTimeInterface value) {
        this.validTo = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ResourceShiftBasicConfiguration)) {
            return false;
        }
        ResourceShiftBasicConfiguration compareValue = ((ResourceShiftBasicConfiguration) value);
        // Two instances with equal refs are equal even if every other field differs.
        if (((this.ref)!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        // Two instances with null refs are always equal, so unsaved objects collapse into one
        // entry in a set.
        if ((this.ref == null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    // Matches equals: a null ref gives 0. Changing ref while the object sits in a hash-based
    // collection leaves it filed under the old hash.
    public int hashCode() {
        int result = 0;
        if (((this.ref)!= null)) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
