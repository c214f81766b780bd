package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for DcGroupInspectionDetails complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupInspectionDetails", propOrder = { "dcGroupRef", "erpWholeGroupInspection",
    "meEvalInspection" })
public class DcGroupInspectionDetails implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
	
   private static final long serialVersionUID = 1001L;
   
   // Optional reference, capped at 412 characters, with no constructor to set it.
   @MaxLength(412)
   protected String dcGroupRef;
   // Both flags are Boolean wrappers with no initial value, so they are null until set. Unboxing
   // an unset flag throws NullPointerException.
   protected Boolean erpWholeGroupInspection;
   protected Boolean meEvalInspection;

   /**
    * Gets the value of the dcGroupRef property.
    * 
    * @return possible object is {@link String }
    */
   public String getDcGroupRef()
   {
      return dcGroupRef;
   }

   /**
    * Sets the value of the dcGroupRef property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setDcGroupRef(String value)
   {
      this.dcGroupRef = value;
   }

   /**
    * Gets the value of the erpWholeGroupInspection property.
    * 
    * @return possible object is {@link Boolean }
    */
   public Boolean isErpWholeGroupInspection()
   {
      return erpWholeGroupInspection;
   }

   /**
    * Sets the value of the erpWholeGroupInspection property.
    * 
    * @param value allowed object is {@link Boolean }
    */
   public void setErpWholeGroupInspection(Boolean value)
   {
      this.erpWholeGroupInspection = value;
   }

   /**
    * Gets the value of the meEvalInspection property.
    * 
    * @return possible object is {@link Boolean }
    */
   public Boolean isMeEvalInspection()
   {
      return meEvalInspection;
   }

   /**
    * Sets the value of the meEvalInspection property.
    * 
    * @param value allowed object is {@link Boolean }
    */
   public void setMeEvalInspection(Boolean value)
   {
      this.meEvalInspection = value;
   }

	// These get methods duplicate isErpWholeGroupInspection and isMeEvalInspection. JavaBeans
	// introspection recognizes the is prefix only for primitive boolean, so the get form is what
	// makes the wrapper fields visible as bean properties.
	public Boolean getErpWholeGroupInspection() {
		return erpWholeGroupInspection;
	}

	public Boolean getMeEvalInspection() {
		return meEvalInspection;
	}

}
