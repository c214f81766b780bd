package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CheckSfcInspectionOnCompleteRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckSfcInspectionOnCompleteRequest", propOrder = { "sfcRef", "itemRef",
    "operationRef", "resourceRef", "routerStepRef" })
public class CheckSfcInspectionOnCompleteRequest implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   private static final long serialVersionUID = 1001L;

   // The first four references are required elements of the schema type, each capped at 412
   // characters. With field access, JAXB binds these fields directly, so a field's name is its
   // element name and must stay listed in propOrder.
   @XmlElement(required = true)
   @MaxLength(412)
   protected String sfcRef;
   @XmlElement(required = true)
   @MaxLength(412)
   protected String itemRef;
   @XmlElement(required = true)
   @MaxLength(412)
   protected String operationRef;
   @XmlElement(required = true)
   @MaxLength(412)
   protected String resourceRef;
   // routerStepRef is the only optional element. It has no required flag, and the constructor
   // never sets it, so it stays null unless setRouterStepRef is called.
   @MaxLength(412)
   protected String routerStepRef;

   /**
    * Default constructor.
    */
   public CheckSfcInspectionOnCompleteRequest()
   {
   }

   /**
    * Constructor.
    */
   public CheckSfcInspectionOnCompleteRequest(String sfcRef, String itemRef, String operationRef,
      String resourceRef)
   {
      // Only the four required references are filled here; routerStepRef is left null.
      this.sfcRef = sfcRef;
      this.itemRef = itemRef;
      this.operationRef = operationRef;
      this.resourceRef = resourceRef;
   }

   /**
    * Gets the value of the sfcRef property.
    * 
    * @return possible object is {@link String }
    */
   public String getSfcRef()
   {
      return sfcRef;
   }

   /**
    * Sets the value of the sfcRef property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setSfcRef(String value)
   {
      this.sfcRef = value;
   }

   /**
    * Gets the value of the itemRef property.
    * 
    * @return possible object is {@link String }
    */
   public String getItemRef()
   {
      return itemRef;
   }

   /**
    * Sets the value of the itemRef property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setItemRef(String value)
   {
      this.itemRef = value;
   }

   /**
    * Gets the value of the operationRef property.
    * 
    * @return possible object is {@link String }
    */
   public String getOperationRef()
   {
      return operationRef;
   }

   /**
    * Sets the value of the operationRef property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setOperationRef(String value)
   {
      this.operationRef = value;
   }

   /**
    * Gets the value of the resourceRef property.
    * 
    * @return possible object is {@link String }
    */
   public String getResourceRef()
   {
      return resourceRef;
   }

   /**
    * Sets the value of the resourceRef property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setResourceRef(String value)
   {
      this.resourceRef = value;
   }

   /**
    * Gets the value of the routerStepRef property.
    * 
    * @return possible object is {@link String }
    */
   public String getRouterStepRef()
   {
      return routerStepRef;
   }

   /**
    * Sets the value of the routerStepRef property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setRouterStepRef(String value)
   {
      this.routerStepRef = value;
   }

}
