package com.sap.me.schedulingstandards;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Copy Standards Log request.
 * <p>
 * Java class for CopyStandardsLogRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="CopyStandardsLogRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="originalContextRef" type="EarnedStandardsContext"/>
 *         &lt;element name="destinationContextRef" type="EarnedStandardsContext"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CopyStandardsLogRequest", 
   propOrder = {"originalContextRef", "destinationContextRef"})
public class CopyStandardsLogRequest
   implements Serializable
{

   /**
    * 
    */
   private static final long serialVersionUID = 1001L;

   /**
    * Original context reference
    */
   @XmlElement(required = true)
   protected EarnedStandardsContext originalContextRef;

   /**
    * Destination context reference
    */
   @XmlElement(required = true)
   protected EarnedStandardsContext destinationContextRef;

   /**
    * 
    */
   public CopyStandardsLogRequest()
   {

   }

   /**
    * 
    * 
    * @param originalContextRef
    * @param destinationContextRef
    */
   public CopyStandardsLogRequest(
      final EarnedStandardsContext originalContextRef,
      final EarnedStandardsContext destinationContextRef)
   {
      // Stores the caller's objects, not copies, so later setter calls on either context also
      // change this request.
      this.originalContextRef = originalContextRef;
      this.destinationContextRef = destinationContextRef;
   }

   /**
    * Returns the original context. This is the source of the data to copy.
    * 
    * @return the original context reference
    */
   public EarnedStandardsContext getOriginalContextRef()
   {
      // Order matters: the first constructor argument is the source and the second is the target;
      // both have the same type, so a swap still compiles.
      return originalContextRef;
   }

   /**
    * Sets the original context.
    * 
    * @param originalContextRef the original context reference
    */
   public void setOriginalContextRef(
      final EarnedStandardsContext originalContextRef)
   {
      this.originalContextRef = originalContextRef;
   }

   /**
    * Returns the destination. This is the target to write data to.
    * 
    * @return the destination context reference
    */
   public EarnedStandardsContext getDestinationContextRef()
   {
      return destinationContextRef;
   }

   /**
    * Sets the destination context.
    * 
    * @param destinationContextRef the destination context reference
    */
   public void setDestinationContextRef(
      final EarnedStandardsContext destinationContextRef)
   {
      this.destinationContextRef = destinationContextRef;
   }

}
