package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for FindActiveSamplingGroupBySfcRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActiveSamplingGroupBySfcRequest", propOrder = { "sfcRef" })
public class FindActiveSamplingGroupBySfcRequest implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   private static final long serialVersionUID = 1001L;
   
   // Required single element, capped at 412 characters. It stays null when the no-argument
   // constructor is used.
   @XmlElement(required = true)
   @MaxLength(412)
   protected String sfcRef;

   /**
    * Default constructor.
    */
   public FindActiveSamplingGroupBySfcRequest()
   {
   }

   /**
    * Constructor.
    */
   public FindActiveSamplingGroupBySfcRequest(String sfcRef)
   {
      // Stored without null or length checks.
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
