package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Represents the shop order type key data.
 * 
 *       <p>Java class for ShopOrderTypeKeyData 
 *       complex type.
 *       
 * <p>
 * The following schema fragment specifies the expected content 
 * contained within this class.
 * 
 *       <pre>
 * &lt;complexType name="ShopOrderTypeKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/datatypes}ObjectRef" minOccurs="0"/>
 *         &lt;element name="ShopOrderType" type="{http://www.sap.com/me/datatypes}String36"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *       </pre>
 * 
 *        
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderTypeKeyData", propOrder = {
    "ref",
    "shopOrderType"
})
public class ShopOrderTypeKeyData
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    // The XML element is ShopOrderType with a capital S while propOrder uses the field name;
    // rename both together. Required, at most 36 characters.
    @XmlElement(name = "ShopOrderType", required = true)
    @MaxLength(36)
    protected String shopOrderType;

    public ShopOrderTypeKeyData() {
        super();
    }

    public ShopOrderTypeKeyData(String shopOrderType) {
        super();
        this.shopOrderType = shopOrderType;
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
     * Gets the value of the shopOrderType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderType() {
        return shopOrderType;
    }

    /**
     * Sets the value of the shopOrderType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderType(String value) {
        this.shopOrderType = value;
    }

		// Equality uses ref alone; shopOrderType is not compared, so two instances with null ref
		// are equal whatever their types. instanceof lets subclasses compare equal to this class
		// and to each other.
		@Override
		public boolean equals(Object value) {
	        if(value == null) {
	          return false;
	        } 
	        if ( !(value instanceof ShopOrderTypeKeyData) ) {
	          return false;
	        }
			
			ShopOrderTypeKeyData compareValue = (ShopOrderTypeKeyData)value;
			
			if ((ref != null) && (!ref.equals(compareValue.getRef())) ) {
	            return false;
	        }
			
			if ((ref == null) && (compareValue.getRef() != null) ) {
	            return false;
	        }
			
			return true;
		}
		
	  @Override
	  public int hashCode() {
	    // Consistent with equals: equal refs give equal hashes, and a null ref hashes to 0.
	    int result = 0;
	    if (ref != null) {
	      result += ref.hashCode();
	    }
	    return result;
	  }
	  
	  

}
