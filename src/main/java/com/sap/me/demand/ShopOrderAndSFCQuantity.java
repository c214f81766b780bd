package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * 
 * Business Parameter
 * 
 * <br>
 * This business parameter will contain the Shop Order Ref and
 * SFC quantity.
 * 
 * 
 * <p>
 * Java class for ShopOrderAndSFCQuantity complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content
 * contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ShopOrderAndSFCQuantity">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shopOrderRef" type="{http://www.sap.com/me/common}Ref"/>
 *         &lt;element name="sfcQty" type="{http://www.sap.com/me/common}Quantity"/>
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
@XmlType( name = "ShopOrderAndSFCQuantity", propOrder = { "shopOrderRef", "sfcQty" 
} )
public class ShopOrderAndSFCQuantity
      implements Serializable
{

   // Fixed at 1001 like the other serializable types here. Changing it stops instances serialized
   // with the current value from being read.
   private static final long serialVersionUID = 1001L;

   // Required in XML and capped at 412 characters, the same limit used for the other ref fields
   // here.
   @XmlElement(required =  true)
   @MaxLength(412)
   protected String shopOrderRef;

   // Required. MinLength 0 is the only bound declared on the quantity, and the setter adds no
   // check of its own.
   @XmlElement(required =  true)
   @MinLength(0)
   protected BigDecimal sfcQty;

   public ShopOrderAndSFCQuantity()
   {
      super();
   }

   // Both fields are stored as given. The no-argument constructor leaves them null for JAXB to
   // fill.
   public ShopOrderAndSFCQuantity(String shopOrderRef, BigDecimal sfcQty)
   {
      super();
      this.shopOrderRef = shopOrderRef;
      this.sfcQty = sfcQty;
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
    * Gets the value of the sfcQty property.
    * 
    * @return
    *      possible object is
    *      {@link BigDecimal }
    *      
    */
   public BigDecimal getSfcQty()
   {
      return sfcQty;
   }

   /**
    * Sets the value of the sfcQty property.
    * 
    * @param value
    *      allowed object is
    *      {@link BigDecimal }
    *      
    */
   public void setSfcQty(BigDecimal value)
   {
      this.sfcQty = value;
   }

}
