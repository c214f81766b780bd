package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ErpMeObjectKeyData is the parent DTO for ERP ME Object Key.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErpMeObjectKeyData", propOrder = {
    "ref",
    "entityName"
})
public class ErpMeObjectKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // This is the object's identity: equals and hashCode use only this value. Limited to 412
    // characters.
    @MaxLength(412)
    @ReferenceType("ERP_ME_OBJECT")
    protected String ref;
    // Required in the XML form and limited to 64 characters, the same limit as the find request's
    // entityName.
    @XmlElement(required = true)
    @MaxLength(64)
    protected String entityName;

    public ErpMeObjectKeyData() {
        super();
    }

    /**
     * Constructor setting the required field.
     * 
     */
    public ErpMeObjectKeyData(final String entityName) {
        super();
        this.entityName = entityName;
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
        // Changing ref changes equals and hashCode, so do not call this while the object sits in a
        // hash-based collection.
        this.ref = value;
    }

    /**
     * Gets the value of the entityName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityName() {
        return entityName;
    }

    /**
     * Sets the value of the entityName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityName(String value) {
        this.entityName = value;
    }
    
    /**
     * Returns true only if the object is the same class of this type, and if the 
     * ref has the same value.  This does NOT compare any other member data values.
     * 
     */
    public boolean equals(Object object) {
    	if (object == null) return false;
    	// The instanceof test lets a subclass such as ErpMeObjectFullConfiguration equal a plain
    	// key with the same ref, from either side.
    	if (!(object instanceof ErpMeObjectKeyData)) return false;
    	
    	// compare by ref only
    	ErpMeObjectKeyData compareValue = (ErpMeObjectKeyData) object;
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
    	// Zero for every object without a ref. This is consistent with equals, which treats all
    	// null-ref objects as equal.
    	int hashCodeValue = 0;
		if (ref != null) hashCodeValue = hashCodeValue + ref.hashCode();
		return hashCodeValue;
    }  
}
