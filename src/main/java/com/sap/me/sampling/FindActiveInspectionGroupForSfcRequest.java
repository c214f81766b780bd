package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for FindActiveInspectionGroupForSfcRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActiveInspectionGroupForSfcRequest", propOrder = { "sfcRef" })
public class FindActiveInspectionGroupForSfcRequest implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   private static final long serialVersionUID = 1001L;
   
   // The only element, and it is required. The no-argument constructor leaves it null, so it must
   // be set before the request is sent.
   @XmlElement(required = true)
   @MaxLength(412)
   protected String sfcRef;

   /**
    * Default constructor.
    */
   public FindActiveInspectionGroupForSfcRequest()
   {
   }

   /**
    * Constructor.
    */
   public FindActiveInspectionGroupForSfcRequest(String sfcRef)
   {
      // Stored as given, without null or length checks.
      this.sfcRef = sfcRef;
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

}
