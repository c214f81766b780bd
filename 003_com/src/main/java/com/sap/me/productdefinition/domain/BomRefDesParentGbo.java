/*
 * Holds a component reference and an operation reference as a value object whose equality and hash
 * code depend on both strings. JAXB binds the fields directly, writing the component reference
 * before the operation reference. getService picks one of the two strings, preferring the
 * component reference. Neither the constructors nor the setters check values, so either field may
 * stay null.
 */
package com.sap.me.productdefinition.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BomRefDesParentGbo.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BomRefDesParentGbo",
propOrder = {
    "bomComponentRef",
    "bomOperationRef"
})
public class BomRefDesParentGbo implements Serializable, FactoryServiceInterface {
    private static final long serialVersionUID = 1001L;

   // Both references declare a maximum length of 412 characters, but nothing in this class
   // enforces that limit.
   @MaxLength(412)
	protected String bomComponentRef;
   @MaxLength(412)
	protected String bomOperationRef;
    
    public BomRefDesParentGbo() {
        super();
    }
    
    public BomRefDesParentGbo(String bomComponentRef,String bomOperationRef) {
        this.bomComponentRef = bomComponentRef;
        this.bomOperationRef = bomOperationRef;
    }
    
    public String getBomComponentRef() {
        return bomComponentRef;
    }
    
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }
    public String getBomOperationRef() {
        return bomOperationRef;
    }
    
    public void setBomOperationRef(String value) {
        this.bomOperationRef = value;
    }
    
    // Compares field by field, treating two nulls as a match and a null against a non-null as a
    // mismatch. For example, component "A" with a null operation equals another component "A" with
    // a null operation, but not one whose operation is "B".
    public boolean equals(Object value) {
    	if (value == null) {
            return false;
        }
        if (!(value instanceof BomRefDesParentGbo)) {
            return false;
        }
        BomRefDesParentGbo compareValue = (BomRefDesParentGbo) value;
        if ((this.bomComponentRef != null) && (!this.bomComponentRef.equals(compareValue.getBomComponentRef()))) {
            return false;
        }
        if ((this.bomComponentRef == null) && (compareValue.getBomComponentRef() != null)) {
            return false;
        }
        if ((this.bomOperationRef != null) && (!this.bomOperationRef.equals(compareValue.getBomOperationRef()))) {
            return false;
        }
        if ((this.bomOperationRef == null) && (compareValue.getBomOperationRef() != null)) {
            return false;
        }
        return true;
    }
    
    // Adds the hash codes of the non-null fields, so a null field contributes 0; int addition may
    // wrap silently.
    public int hashCode() {
        int result = 0;
        if (bomComponentRef != null) {
            result += bomComponentRef.hashCode();
        }
        if (bomOperationRef != null) {
            result += bomOperationRef.hashCode();
        }
        return result;
    }

	// Component reference wins: with both set it returns the component reference, with only the
	// operation set it returns that, and with both null it returns null.
	@Override
	public Object getService() throws ServiceConfigurationException {
		if (null != bomComponentRef) {
            return bomComponentRef;
        } else if(null != bomOperationRef){
        	return bomOperationRef;
        }
        return null;
	}
    
}
