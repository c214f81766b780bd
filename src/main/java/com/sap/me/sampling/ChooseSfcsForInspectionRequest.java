package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ChooseSfcsForInspectionRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChooseSfcsForInspectionRequest", propOrder = { "sfcGroupRef" })
public class ChooseSfcsForInspectionRequest implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   private static final long serialVersionUID = 1001L;
   
   // The single element is optional and has no constructor argument, so it is null until
   // setSfcGroupRef is called. It is capped at 412 characters like the other references.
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
