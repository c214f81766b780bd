package com.sap.me.eco.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Sfc Source Gbo
 * 
 * <p>Java class for SfcSourceGbo complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcSourceGbo", propOrder = {
    "itemRef",
    "shopOrderRef",
    "processLotRef"
})
public class SfcSourceGbo implements Serializable, FactoryServiceInterface {

	// SfcSourceGbo and TargetGbo share this value. Changing it makes previously serialized
	// instances fail to deserialize.
	private final static long serialVersionUID = 1001L;
	
    // All three refs are capped at 412 characters by the MaxLength metadata, but the setters and
    // constructor never check length. The field order here and in propOrder sets the element order
    // in XML.
    @MaxLength(412)
    protected String itemRef;
    
    @MaxLength(412)
    protected String shopOrderRef;
    
    @MaxLength(412)
    protected String processLotRef;
    
    /**
     * Constructor
     */
    public SfcSourceGbo() {
    }

    /**
     * Constructor
     * @param itemRef item reference param
     * @param shopOrderRef shop order reference param
     * @param processLotRef process lot reference param
     */
    public SfcSourceGbo(String itemRef, String shopOrderRef, String processLotRef) {
		super();
		this.itemRef = itemRef;
		this.shopOrderRef = shopOrderRef;
		this.processLotRef = processLotRef;
    }
    
    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the processLotRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessLotRef(String value) {
        this.processLotRef = value;
    }
    
    /**
     * Equals method
     */
    public boolean equals(Object value) {
        // Two refs are equal when both are null or both hold equal strings. Each of the three refs
        // must match.
        if (value == null) {
            return false;
        }
        
        if (!(value instanceof SfcSourceGbo)) {
            return false;
        }
        
        SfcSourceGbo compareValue = (SfcSourceGbo)value;
        if (this.itemRef != null && !this.itemRef.equals(compareValue.getItemRef())) {
            return false;
        } else if (this.itemRef == null && compareValue.getItemRef() != null){
            return false;
        }
                    
        if (this.shopOrderRef != null && !this.shopOrderRef.equals(compareValue.getShopOrderRef())) {
            return false;
        } else if (this.shopOrderRef == null && compareValue.getShopOrderRef() != null){
            return false;
        }
        
        if (this.processLotRef != null && !this.processLotRef.equals(compareValue.getProcessLotRef())) {
            return false;
        } else if (this.processLotRef == null && compareValue.getProcessLotRef() != null){
            return false;
        }
        
        return true;
    }
    
    /**
     * Hash code method
     */
    public int hashCode() {
        // The hash is the sum of the non-null ref hashes, with null adding 0, so it agrees with
        // equals. Int overflow simply wraps. For example, itemRef "a" and shopOrderRef "b" give 97
        // + 98 = 195. Swapping values between fields gives the same hash.
        int result = 0;
        
        if (this.itemRef != null) {
            result+=this.itemRef.hashCode();
        }
        
        if (this.shopOrderRef != null) {
            result+=this.shopOrderRef.hashCode();
        }
        
        if (this.processLotRef != null) {
            result+=this.processLotRef.hashCode();
        }
        
        return result;
    }

	// Returns the first non-null ref in the order itemRef, shopOrderRef, processLotRef, or null
	// when all three are null. An empty string is non-null, so it wins over later refs.
	public Object getService() throws ServiceConfigurationException {
		 if (null != this.itemRef) {
	            return this.itemRef;
	     }

	     if (null != this.shopOrderRef) {
	            return this.shopOrderRef;
	     }
	     
	     if (null != this.processLotRef) {
	            return this.processLotRef;
	     }
	     
	     return null;
	}
    
}
