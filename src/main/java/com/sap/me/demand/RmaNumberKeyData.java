package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * 
 * Business Configuration
 * 
 * <br>
 * key data for Return Materal Number Authorization Data.
 * 
 * 
 * <p>
 * Java class for RmaNumberKeyData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content
 * contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RmaNumberKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/common}Ref" minOccurs="0"/>
 *         &lt;element name="rmaNumber" type="{http://www.sap.com/me/common}Name"/>
 *         &lt;element name="shopOrderRef" type="{http://www.sap.com/me/common}Ref"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( name = "RmaNumberKeyData", propOrder = { "ref", "rmaNumber", "shopOrderRef" 
} )
public class RmaNumberKeyData
      implements Serializable
{

   private static final long serialVersionUID = 1001L;
   
   // Optional in the schema (minOccurs 0), and the only field that equals and hashCode look at.
   @MaxLength(412)
   protected String ref;

   // Required. The adapter collapses whitespace on unmarshal, and the key pattern admits
   // upper-case letters, digits, space and the listed symbols only, up to 36 characters.
   @XmlElement(required =  true )
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
   @MaxLength(36)
   protected String rmaNumber;

   // Required in XML but, unlike rmaNumber, not whitespace-collapsed. Capped at 412 characters
   // like ref.
   @XmlElement(required =  true)
   @MaxLength(412)
   protected String shopOrderRef;

   public RmaNumberKeyData()
   {
      super();
   }

   // Leaves ref null.
   public RmaNumberKeyData(String rmaNumber, String shopOrderRef)
   {
      super();
      this.rmaNumber = rmaNumber;
      this.shopOrderRef = shopOrderRef;
   }

   /**
    * Gets the value of the ref property.
    * 
    * @return
    *      possible object is
    *      {@link String }
    *      
    */
   public String getRef()
   {
      return ref;
   }

   /**
    * Sets the value of the ref property.
    * 
    * @param value
    *      allowed object is
    *      {@link String }
    *      
    */
   public void setRef(String value)
   {
      this.ref = value;
   }

   /**
    * Gets the value of the rmaNumber property.
    * 
    * @return
    *      possible object is
    *      {@link String }
    *      
    */
   public String getRmaNumber()
   {
      return rmaNumber;
   }

   /**
    * Sets the value of the rmaNumber property.
    * 
    * @param value
    *      allowed object is
    *      {@link String }
    *      
    */
   public void setRmaNumber(String value)
   {
      this.rmaNumber = value;
   }

   /**
    * Gets the value of the shopOrderRef property.
    * 
    * @return
    *      possible object is
    *      {@link String }
    *      
    */
   public String getShopOrderRef()
   {
      return shopOrderRef;
   }

   /**
    * Sets the value of the shopOrderRef property.
    * 
    * @param value
    *      allowed object is
    *      {@link String }
    *      
    */
   public void setShopOrderRef(String value)
   {
      this.shopOrderRef = value;
   }


   /**
    * Primary key comparisons exclude link and transient keydata
    */
   @Override
   public boolean equals(Object value)
   {
      // Only ref is compared, and rmaNumber and shopOrderRef are ignored. Two instances with null
      // ref are equal, and a subclass instance can equal a base instance.
      if (value == null)
         return false;

      if (!(value instanceof RmaNumberKeyData))
         return false;

      RmaNumberKeyData compareValue = (RmaNumberKeyData) value;

      // With ref set, this is String.equals on the other ref, which gives false when the other ref
      // is null.
      if(ref != null && !ref.equals(compareValue.getRef()))
         return false;

      if (ref == null && compareValue.getRef() != null)
         return false;      

      return true;
   }

   // Hashes ref alone to stay consistent with equals. A null ref gives 0.
   @Override
   public int hashCode()
   {
	  int result = 0;
      if (ref != null)
            result += ref.hashCode();
      return result;
   }
}
