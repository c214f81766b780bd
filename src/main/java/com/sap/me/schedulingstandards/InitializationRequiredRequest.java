package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Initialization required request
 * <p>
 * Java class for InitializationRequiredRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="InitializationRequiredRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="routerRef" type="RouterRef"/>
 *         &lt;element name="itemRef" type="ItemRef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InitializationRequiredRequest", 
   propOrder = {"routerRef", "itemRef"})
public class InitializationRequiredRequest
   implements Serializable
{

   /**
    * 
    */
   private static final long serialVersionUID = 1001L;

   /**
    * Router reference
    */
   @XmlElement(required = true)
   @MaxLength(412)
   protected String routerRef;

   /**
    * Item reference
    */
   @XmlElement(required = true)
   @MaxLength(412)
   protected String itemRef;

   /**
    * 
    */
   public InitializationRequiredRequest()
   {

   }

   /**
    * 
    * 
    * @param routerRef
    * @param itemRef
    */
   public InitializationRequiredRequest(final String routerRef,
      final String itemRef)
   {
      // The schema requires both references, but the constructor and setters accept null without a
      // check.
      this.routerRef = routerRef;
      this.itemRef = itemRef;
   }

   /**
    * Returns the router reference.
    * 
    * @return the router reference
    */
   public String getRouterRef()
   {
      // Argument order is router first, then item; both are strings, so swapping them still
      // compiles.
      return routerRef;
   }

   /**
    * Sets the router reference.
    * 
    * @param routerRef the new router reference
    */
   public void setRouterRef(final String routerRef)
   {
      this.routerRef = routerRef;
   }

   /**
    * Returns the item reference.
    * 
    * @return the item reference
    */
   public String getItemRef()
   {
      return itemRef;
   }

   /**
    * Sets the item reference.
    * 
    * @param itemRef the new item reference
    */
   public void setItemRef(final String itemRef)
   {
      this.itemRef = itemRef;
   }

}
