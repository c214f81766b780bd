package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for EvaluateSfcForWholeGroupInspectionRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EvaluateSfcForWholeGroupInspectionRequest", propOrder = { "sfcRef", "dcGroupRef" })
public class EvaluateSfcForWholeGroupInspectionRequest implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   private static final long serialVersionUID = 1001L;

   // Both references are required and capped at 412 characters. Per propOrder, they are written
   // with sfcRef first and dcGroupRef second.
   @XmlElement(required = true)
   @MaxLength(412)
   protected String sfcRef;
   @XmlElement(required = true)
   @MaxLength(412)
   protected String dcGroupRef;

   /**
    * Default constructor.
    */
   public EvaluateSfcForWholeGroupInspectionRequest()
   {
   }

   /**
    * Constructor.
    */
   public EvaluateSfcForWholeGroupInspectionRequest(String sfcRef, String dcGroupRef)
   {
      // Arguments are stored as given, without null or length checks. The no-argument constructor
      // leaves both references null until the setters are called.
      this.sfcRef = sfcRef;
      this.dcGroupRef = dcGroupRef;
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

}
