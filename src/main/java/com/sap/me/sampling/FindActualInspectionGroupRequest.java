package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for FindActualInspectionGroupRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActualInspectionGroupRequest", propOrder = { "operationRef", "resourceRef" })
public class FindActualInspectionGroupRequest implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   private static final long serialVersionUID = 1001L;

   // operationRef is required and resourceRef is optional; both are capped at 412 characters. The
   // subclass inherits both fields and their order.
   @XmlElement(required = true)
   @MaxLength(412)
   protected String operationRef;
   @MaxLength(412)
   protected String resourceRef;

   /**
    * Default constructor.
    */
   public FindActualInspectionGroupRequest()
   {
   }

   /**
    * Constructor.
    */
   public FindActualInspectionGroupRequest(String operationRef)
   {
      // Sets only the required operationRef. The subclass constructor depends on this and adds
      // nothing of its own.
      this.operationRef = operationRef;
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

}
