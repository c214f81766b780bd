package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only resourceRef is required in XML; ref, erpFunctionalLocation and erpEquipmentNumber may be
 * absent. Identity rests on ref alone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTechnicalObjectBasicConfiguration", propOrder = {"ref", "resourceRef", "erpFunctionalLocation", "erpEquipmentNumber"})
public class ResourceTechnicalObjectBasicConfiguration implements Serializable {
	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1001L;
	

    /** 
     * Reference to this technical object.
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
     * Functional Location.
     * 
     */
    @MaxLength(30)
    protected String erpFunctionalLocation;

    /** 
     * Equipment Number.
     * 
     */
    @MaxLength(18)
    protected String erpEquipmentNumber;

    // Required by JAXB; leaves every field null.
    public ResourceTechnicalObjectBasicConfiguration() {
    }

    /**
     * Constructs an instance which sets the values on required attributes
     * @param resourceRef
     */
    public ResourceTechnicalObjectBasicConfiguration(String resourceRef) {

        // Stored as given, without a null or length check.
        this.resourceRef = resourceRef;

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
     * Gets the value of the erpFunctionalLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpFunctionalLocation() {
        return erpFunctionalLocation;
    }

    /**
     * Sets the value of the erpFunctionalLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpFunctionalLocation(String value) {
        this.erpFunctionalLocation = value;
    }

    /**
     * Gets the value of the erpEquipmentNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpEquipmentNumber() {
        return erpEquipmentNumber;
    }

    /**
     * Sets the value of the erpEquipmentNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpEquipmentNumber(String value) {
        this.erpEquipmentNumber = value;
    }

    // instanceof admits subclasses, so a ResourceTechnicalObjectConfiguration with the same ref
    // equals this base instance, in both directions.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ResourceTechnicalObjectBasicConfiguration)) {
            return false;
        }
        ResourceTechnicalObjectBasicConfiguration compareValue = ((ResourceTechnicalObjectBasicConfiguration) value);
        // Only ref is compared; resourceRef and the other two fields are ignored.
        if (((this.ref)!= null)&&(!this.ref.equals(compareValue.getRef()))) {
            return false;
        }
        // Two instances with null refs are always equal.
        if ((this.ref == null)&&(compareValue.getRef()!= null)) {
            return false;
        }
        return true;
    }

    // Consistent with equals: 0 for a null ref, else the ref's hash. Do not change ref while the
    // object is in a hash set or map.
    public int hashCode() {
        int result = 0;
        if (((this.ref)!= null)) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
