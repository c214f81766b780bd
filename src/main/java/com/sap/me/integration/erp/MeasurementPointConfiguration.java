package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeasurementPointConfiguration", propOrder = {
    "ref",
    "attachedToContext",
    "measurementPoint"
})
public class MeasurementPointConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // This is the object's identity: equals and hashCode use only this value. Required in the XML
    // form and limited to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    @ReferenceType("MEASUREMENT_POINT")
    protected String ref;
    // Required in the XML form; the no-argument constructor leaves it null.
    @XmlElement(required = true)
    protected MeasurementPointAttachedToContext attachedToContext;
    // Optional and limited to 12 characters. It plays no part in equality.
    @MaxLength(12)
    protected String measurementPoint;

    public MeasurementPointConfiguration() {
        super();
    }

    /**
     * Constructor setting the required fields.
     * 
     */
    public MeasurementPointConfiguration(final String ref, final MeasurementPointAttachedToContext attachedToContext) {
        super();
        this.ref = ref;
        this.attachedToContext = attachedToContext;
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
        // Changing ref changes equals and hashCode, so do not call this while the object is held
        // in a hash-based collection.
        this.ref = value;
    }

    /**
     * Gets the value of the attachedToContext property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementPointAttachedToContext }
     *     
     */
    public MeasurementPointAttachedToContext getAttachedToContext() {
        return attachedToContext;
    }

    /**
     * Sets the value of the attachedToContext property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementPointAttachedToContext }
     *     
     */
    public void setAttachedToContext(MeasurementPointAttachedToContext value) {
        this.attachedToContext = value;
    }

    /**
     * Gets the value of the measurementPoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMeasurementPoint() {
        return measurementPoint;
    }

    /**
     * Sets the value of the measurementPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMeasurementPoint(String value) {
        this.measurementPoint = value;
    }
    
    /**
     * Returns true only if the object is the same class of this type, and if the 
     * ref has the same value.  This does NOT compare any other member data values.
     * 
     */
    public boolean equals(Object object) {
    	if (object == null) return false;
    	// This is an instanceof test rather than a class check. A
    	// MeasurementPointFullConfiguration therefore equals a plain configuration with the same
    	// ref, from either side.
    	if (!(object instanceof MeasurementPointConfiguration)) return false;
    	
    	// compare by ref only
    	MeasurementPointConfiguration compareValue = (MeasurementPointConfiguration) object;
    	if (ref != null) {
    		if (!ref.equals(compareValue.getRef())) return false;
    	} else {
    		// ref is only null for an object that is not yet persisted;
    		// it matches only another object whose ref is null as well.
    		if (compareValue.getRef() != null) return false;
    	}

    	return true;
    }
  
    /**
     * Returns a hash code that includes only the ref value.
     * 
     */
    public int hashCode() {
    	// Zero for every object without a ref. This matches equals, which treats all null-ref
    	// objects as equal.
    	int hashCodeValue = 0;
		if (ref != null) hashCodeValue = hashCodeValue + ref.hashCode();
		return hashCodeValue;
    }  
}
