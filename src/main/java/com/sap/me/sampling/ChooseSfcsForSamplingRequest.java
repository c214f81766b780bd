package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ChooseSfcsForSamplingRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChooseSfcsForSamplingRequest", propOrder = { "sfcGroupRef" })
public class ChooseSfcsForSamplingRequest implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   private static final long serialVersionUID = 1001L;
   
   // Optional and null until set through setSfcGroupRef. The type has no constructor that takes
   // it, and it is limited to 412 characters.
   @MaxLength(412)
   protected String sfcGroupRef;

   /**
    * Gets the value of the sfcGroupRef property.
    * 
    * @return possible object is {@link String }
    */
   public String getSfcGroupRef()
   {
      return sfcGroupRef;
   }

   /**
    * Sets the value of the sfcGroupRef property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setSfcGroupRef(String value)
   {
      this.sfcGroupRef = value;
   }

}
