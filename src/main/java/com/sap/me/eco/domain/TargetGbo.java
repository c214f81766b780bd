package com.sap.me.eco.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Target Gbo
 * 
 * <p>Java class for TargetGbo complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetGbo", propOrder = {
    "sfcRef",
    "itemRef",
    "shopOrderRef",
    "routerRef",
    "bomRef"
})
public class TargetGbo implements Serializable, FactoryServiceInterface {
	// This must stay equal to the value in SfcSourceGbo only if the two share serialized data.
	// Changing it breaks deserialization of older instances of this class.
	private final static long serialVersionUID = 1001L;
	
    // Each of the five refs is capped at 412 characters through MaxLength metadata. Nothing in
    // this class enforces the cap. propOrder fixes the XML element order as sfcRef, itemRef,
    // shopOrderRef, routerRef, bomRef.
    @MaxLength(412)
    protected String sfcRef;
    
    @MaxLength(412)
    protected String itemRef;
    
    @MaxLength(412)
    protected String shopOrderRef;
    
    @MaxLength(412)
    protected String routerRef;
    
    @MaxLength(412)
    protected String bomRef;
    
    /** contructor */
    public TargetGbo() {
    }
    
    /**
     * Constructor
     * 
     * @param sfcRef sfc reference param
     * @param itemRef item reference param
     * @param shopOrderRef shop order reference param
     * @param routerRef router reference param
     * @param bomRef bom reference param
     */
    public TargetGbo(String sfcRef, String itemRef, String shopOrderRef,
			String routerRef, String bomRef) {
		// The constructor stores the arguments as given, so any of them may be null.
		super();
		this.sfcRef = sfcRef;
		this.itemRef = itemRef;
		this.shopOrderRef = shopOrderRef;
		this.routerRef = routerRef;
		this.bomRef = bomRef;
	}

	/**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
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
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the bomRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }
    
    /**
     * equals method
     */
    public boolean equals(Object value) {
        // A null or non-TargetGbo argument is never equal. A subclass instance passes the
        // instanceof check and is then compared by the five refs.
        if (value == null) {
            return false;
        }
        
        if (!(value instanceof TargetGbo)) {
            return false;
        }
        
        TargetGbo compareValue = (TargetGbo)value;
        // Each ref pair counts as equal when both are null or both hold equal strings. The first
        // mismatching ref ends the comparison.
        if (this.sfcRef != null && !this.sfcRef.equals(compareValue.getSfcRef())) {
            return false;
        } else if (this.sfcRef == null && compareValue.getSfcRef() != null){
            return false;
        }
        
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
                    
        if (this.routerRef != null && !this.routerRef.equals(compareValue.getRouterRef())) {
            return false;
        } else if (this.routerRef == null && compareValue.getRouterRef() != null){
            return false;
        }
                    
        if (this.bomRef != null && !this.bomRef.equals(compareValue.getBomRef())) {
            return false;
        } else if (this.bomRef == null && compareValue.getBomRef() != null){
            return false;
        }
                    
        return true;
    }
    
    /**
     * hashCode method
     */
    public int hashCode() {
        // The hash is the sum of the non-null ref hashes, which keeps it consistent with equals.
        // For example, sfcRef "a" and bomRef "b" give 97 + 98 = 195. That is the same as itemRef
        // "b" and shopOrderRef "a", since field positions are not weighted. Overflow wraps
        // silently.
        int result = 0;
        
        if (this.sfcRef != null) {
            result+=this.sfcRef.hashCode();
        }
        
        if (this.itemRef != null) {
            result+=this.itemRef.hashCode();
        }
        
        if (this.shopOrderRef != null) {
            result+=this.shopOrderRef.hashCode();
        }
        
        if (this.routerRef != null) {
            result+=this.routerRef.hashCode();
        }
        
        if (this.bomRef != null) {
            result+=this.bomRef.hashCode();
        }
        
        return result;
    }

	// Returns the first non-null ref in field order: sfcRef, itemRef, shopOrderRef, routerRef,
	// bomRef. When all are null, the result is null. An empty string counts as set. Reordering
	// these checks changes which ref callers receive when several are filled.
	public Object getService() throws ServiceConfigurationException {
        if (null != this.sfcRef) {
            return this.sfcRef;
        }

		if (null != this.itemRef) {
			return this.itemRef;
		}

        if (null != this.shopOrderRef) {
            return this.shopOrderRef;
        }

        if (null != this.routerRef) {
            return this.routerRef;
        }

        if (null != this.bomRef) {
            return this.bomRef;
        }
		
		return null;
	}
    
}
