/*
 * Holds a pair of string references, inventoryRef and sfcRef, which JAXB binds field by field in
 * that order. Two instances are equal when both references match, with nulls included, and the
 * hash is the sum of the two string hashes. getService returns a single one of the references and
 * prefers inventoryRef, so callers get one value from whichever reference is set.
 */
package com.sap.me.nonconformance.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompContextGbo", propOrder = {
    "inventoryRef",
    "sfcRef"
})
public class CompContextGbo
    implements Serializable, FactoryServiceInterface
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String inventoryRef;
    @MaxLength(412)
    protected String sfcRef;

    public CompContextGbo() {
    }

    public CompContextGbo(String inventoryRef, String sfcRef) {
    	this.inventoryRef = inventoryRef;
    	this.sfcRef = sfcRef;
    }
    
    public String getInventoryRef() {
        return inventoryRef;
    }

    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    // Each field matches when both sides are null or the strings are equal, and the first mismatch
    // returns false.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof CompContextGbo)) {
            return false;
        }
        CompContextGbo compareValue = ((CompContextGbo) value);
        if (this.inventoryRef!= null) {
            if (!this.inventoryRef.equals(compareValue.getInventoryRef())) {
                return false;
            }
        }
        if (this.inventoryRef == null) {
            if (compareValue.getInventoryRef()!= null) {
                return false;
            }
        }
        if (this.sfcRef!= null) {
            if (!this.sfcRef.equals(compareValue.getSfcRef())) {
                return false;
            }
        }
        if (this.sfcRef == null) {
            if (compareValue.getSfcRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Adds the hashes of the non-null references, so objects that are equal get equal hashes; with
    // inventoryRef "A" (65) and sfcRef null the result is 65.
    public int hashCode() {
        int result = 0;
        if (this.inventoryRef!= null) {
            result += this.inventoryRef.hashCode();
        }
        if (this.sfcRef!= null) {
            result += this.sfcRef.hashCode();
        }
        return result;
    }

    // inventoryRef wins when both are set, and the result is null when neither is; the shown body
    // never throws the declared exception.
    public Object getService()
            throws ServiceConfigurationException {
        if (null != this.inventoryRef) {
        	return this.inventoryRef;
        } else if (null != this.sfcRef){
        	return this.sfcRef;
        } else {
        	return null;
        }
    }

}
