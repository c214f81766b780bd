/*
 * Identifies a labor rule by a single reference string, and bases equality and hashing on that
 * string alone. Every configuration subclass therefore compares by its key and ignores its
 * settings.
 */
package com.sap.me.labor;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Labor Rule model ref KeyField
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborRuleKeyData", propOrder = {
    "ref"
})
public class LaborRuleKeyData extends KeyFieldData implements Serializable  {
	    
    private static final long serialVersionUID = 1001L;
    
	@MaxLength( value = 412 )
	protected String ref;
    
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
    
    @Override
    public boolean equals(Object value) 
    {
    	if (null == value) {
        	return false;
        } 
    	
        // instanceof accepts every subclass, so a full configuration with ref R1 equals a bare key
        // with ref R1.
        if (false == (value instanceof LaborRuleKeyData)) {
        	return false;
        }
        
        LaborRuleKeyData compareValue = (LaborRuleKeyData)value;
        
        // Together with the next check, two null refs count as equal, while null against R1 gives
        // false.
        if (null != ref) {
        	if (false == ref.equals(compareValue.getRef())) {
        		return false;
        	}
        }

        if ((null == ref)
                && (null != compareValue.getRef())) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() 
    {
    	// A null ref hashes to 0, which keeps hashCode consistent with equals.
    	int result = 0;
    	if (null != ref) {
    		result += ref.hashCode();
    	}
    	return result;
    }


}
