package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CheckSfcSamplingOnCompleteRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckSfcSamplingOnCompleteRequest", propOrder = { "sfcRef", "itemRef",
    "operationRef", "resourceRef", "quickComplete" })
public class CheckSfcSamplingOnCompleteRequest implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   private static final long serialVersionUID = 1001L;

   // The four references are required elements, each limited to 412 characters, and are written in
   // the order listed in propOrder.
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
   // Starts as Boolean.FALSE to match the schema default, so a request built without the setter
   // carries false rather than null. setQuickComplete(null) can still clear it, so callers that
   // unbox the value must allow for null.
   @XmlElement(defaultValue = "false")
   protected Boolean quickComplete = Boolean.FALSE;

   /**
    * Default constructor.
    */
   public CheckSfcSamplingOnCompleteRequest()
   {
   }

   /**
    * Constructor.
    */
   public CheckSfcSamplingOnCompleteRequest(String sfcRef, String itemRef, String operationRef,
      String resourceRef)
   {
      // Sets only the required references; quickComplete keeps its FALSE initializer.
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
    * Gets the value of the quickComplete property.
    * 
    * @return
    *   possible object is
    *   {@link Boolean }
    *   
    */
   public Boolean isQuickComplete() {
       return quickComplete;
   }

   /**
    * Sets the value of the quickComplete property.
    * 
    * @param value
    *     allowed object is
    *     {@link Boolean }
    *     
    */
   public void setQuickComplete(Boolean value) {
       this.quickComplete = value;
   }
   

	// Returns the same field as isQuickComplete. JavaBeans introspection accepts the is prefix
	// only for primitive boolean, so this get form is what exposes a Boolean wrapper as a bean
	// property.
	public Boolean getQuickComplete() {
		return quickComplete;
	}
	

}
