package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Key Data
 * 
 * Represents basic predefined field group key data.
 * 
 * 
 * <p>
 * Java class for PredefinedFieldGroupKeyData complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PredefinedFieldGroupKeyData", propOrder = { "ref", "fieldGroup" })
public class PredefinedFieldGroupKeyData implements Serializable {

    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String ref;

    // fieldGroup takes no part in equals or hashCode.
    @XmlElement(required = true)
    @MaxLength(16)
    protected String fieldGroup;

    /**
	 * Construct an Instance
	 */
	public PredefinedFieldGroupKeyData() {
		 super();
	}
    
    /**
	 * Construct an Instance
	 * 
	 * @param fieldGroup
	 */
	public PredefinedFieldGroupKeyData(String fieldGroup) {
		super();
		this.fieldGroup = fieldGroup;
	}

	/**
     * Gets the value of the ref property.
     * 
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * 
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the fieldGroup property.
     * 
     * 
     */
    public String getFieldGroup() {
        return fieldGroup;
    }

    /**
     * Sets the value of the fieldGroup property.
     * 
     * 
     */
    public void setFieldGroup(String value) {
        this.fieldGroup = value;
    }
    
    /**
     * Compares two objects to ensure that they compare properly 
     * 
     *  
     */
     public boolean equals(Object value) {
  
         if (value == null) {
             return false;
         }
         
         if (!(value instanceof PredefinedFieldGroupKeyData)) {
             return false;
         }
  
         PredefinedFieldGroupKeyData compareValue = (PredefinedFieldGroupKeyData) value;
  
         // Equality depends on ref alone. Two instances with equal refs are equal whatever their
         // fieldGroup, and two with null refs are always equal. Subclass instances are compared by
         // the same rule.
         if (this.ref != null && (!(this.ref.equals(compareValue.getRef())))) {
             return false;
         }
  
         if (this.ref == null && compareValue.getRef() != null) {
             return false;
         }
  
         return true;
     }

     /**
        * hashCode
        * 
        * @return the hash code for this PredefinedFieldGroupKeyData
        */
       public int hashCode() {
           // Uses ref only, matching equals; a null ref hashes to 0.
           int result = 0;

           if (ref != null)
               result += ref.hashCode();

           return result;
       }

}
