package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Key Data
 * 
 * Represents the basic process lot key data.
 * 
 * 
 * <p>
 * Java class for ProcessLotKeyData complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessLotKeyData", propOrder = { "ref", "processLot" })
public class ProcessLotKeyData implements Serializable {

    // Changing this value makes instances serialized with the current value fail to deserialize.
    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String ref;

    // On unmarshal the adapter trims and collapses whitespace, so "  LOT  A " arrives as "LOT A".
    // The pattern admits only upper-case letters, digits, space and the listed symbols; "lot1"
    // does not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")    
    protected String processLot;

    /*
     * Constructor
     */
    public ProcessLotKeyData() {
    	super();
    }
    
    /*
     * Constructor
     */
    public ProcessLotKeyData(String processLot) {
    	super();
    	this.processLot = processLot;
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
     * Gets the value of the processLot property.
     * 
     * 
     */
    public String getProcessLot() {
        return processLot;
    }

    /**
     * Sets the value of the processLot property.
     * 
     * 
     */
    public void setProcessLot(String value) {
        this.processLot = value;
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
         
         if (!(value instanceof ProcessLotKeyData)) {
             return false;
         }
  
         ProcessLotKeyData compareValue = (ProcessLotKeyData) value;
  
         // Only ref decides equality. processLot is not compared, and two null refs are equal.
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
        * @return the hash code for this ProcessLotKeyData
        */
       public int hashCode() {
           // The hash comes from ref alone, consistent with equals; it is 0 when ref is null.
           int result = 0;

           if (ref != null)
               result += ref.hashCode();

           return result;
       }

}
