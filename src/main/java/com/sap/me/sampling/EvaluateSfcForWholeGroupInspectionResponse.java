package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for EvaluateSfcForWholeGroupInspectionResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EvaluateSfcForWholeGroupInspectionResponse", propOrder = { "sfcAccepted",
    "inspectionGroupRef" })
public class EvaluateSfcForWholeGroupInspectionResponse implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   
   private static final long serialVersionUID = 1001L;


   // A wrapper with no default, so null means the field was never set, which differs from false.
   // Check for null before unboxing.
   protected Boolean sfcAccepted;
   // Optional reference, capped at 412 characters.
   @MaxLength(412)
   protected String inspectionGroupRef;

   /**
    * Gets the value of the sfcAccepted property.
    * 
    * @return possible object is {@link Boolean }
    */
   public Boolean isSfcAccepted()
   {
      return sfcAccepted;
   }

   /**
    * Sets the value of the sfcAccepted property.
    * 
    * @param value allowed object is {@link Boolean }
    */
   public void setSfcAccepted(Boolean value)
   {
      this.sfcAccepted = value;
   }

   /**
    * Gets the value of the inspectionGroupRef property.
    * 
    * @return possible object is {@link String }
    */
   public String getInspectionGroupRef()
   {
      return inspectionGroupRef;
   }

   /**
    * Sets the value of the inspectionGroupRef property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setInspectionGroupRef(String value)
   {
      this.inspectionGroupRef = value;
   }

	// Same field as isSfcAccepted. The get form exposes a Boolean wrapper to JavaBeans
	// introspection, which accepts is only for primitive boolean.
	public Boolean getSfcAccepted() {
		return sfcAccepted;
	}

}
