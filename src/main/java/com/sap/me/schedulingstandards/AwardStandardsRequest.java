package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Award Standards request
 * <p>
 * Java class for AwardStandardsRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AwardStandardsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contextRef" type="EarnedStandardsContext"/>
 *         &lt;element name="quantity" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0" maxOccurs="1" nillable="true" />
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AwardStandardsRequest", 
   propOrder = {"contextRef", "quantity"})
public class AwardStandardsRequest
   implements Serializable
{

   /**
    * 
    */
   private static final long serialVersionUID = 1001L;

   /**
    * Context
    */
   @XmlElement(required = true)
   protected EarnedStandardsContext contextRef;
   
   /**
    * Optional quantity.
    */
   @MinLength(0)
   protected BigDecimal quantity;

   /**
    * 
    */
   public AwardStandardsRequest()
   {

   }

   /**
    * 
    * 
    * @param contextRef
    */
   public AwardStandardsRequest(final EarnedStandardsContext contextRef)
   {
      // quantity stays null here; null means no quantity was sent, which the schema allows through
      // minOccurs 0 and nillable.
      this.contextRef = contextRef;
   }

   /**
    * Returns the context.
    * 
    * @return the context reference
    */
   public EarnedStandardsContext getContextRef()
   {
      return contextRef;
   }

   /**
    * Sets the context.
    * 
    * @param contextRef the new context reference
    */
   public void setContextRef(final EarnedStandardsContext contextRef)
   {
      this.contextRef = contextRef;
   }
   
   /**
    * Returns the quantity.
    * 
    * @return the quantity value if set, otherwise null
    */
   public BigDecimal getQuantity()
   {
      return quantity;
   }
   
   /**
    * Sets the quantity.
    * 
    * @param quantity the new quantity
    */
   public void setQuantity(final BigDecimal quantity)
   {
      // Null clears the quantity, and a null field is left out of the XML.
      this.quantity = quantity;  
   }

}
