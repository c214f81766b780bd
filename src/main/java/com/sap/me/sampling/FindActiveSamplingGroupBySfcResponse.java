package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for FindActiveSamplingGroupBySfcResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActiveSamplingGroupBySfcResponse", propOrder = { "samplingGroupRef",
    "dcGroupRef" })
public class FindActiveSamplingGroupBySfcResponse implements Serializable
{
   /**
    * The default version UID for serializable classes.
    */
   private static final long serialVersionUID = 1001L;
   
   // samplingGroupRef is required. dcGroupRef is optional, is not set by the constructor, and may
   // stay null in a response.
   @XmlElement(required = true)
   @MaxLength(412)
   protected String samplingGroupRef;
   @MaxLength(412)
   protected String dcGroupRef;

   /**
    * Default constructor.
    */
   public FindActiveSamplingGroupBySfcResponse()
   {
   }

   /**
    * Constructor.
    */
   public FindActiveSamplingGroupBySfcResponse(String samplingGroupRef)
   {
      // Sets only the required reference; dcGroupRef remains null until setDcGroupRef is called.
      this.samplingGroupRef = samplingGroupRef;
   }

   /**
    * Gets the value of the samplingGroupRef property.
    * 
    * @return possible object is {@link String }
    */
   public String getSamplingGroupRef()
   {
      return samplingGroupRef;
   }

   /**
    * Sets the value of the samplingGroupRef property.
    * 
    * @param value allowed object is {@link String }
    */
   public void setSamplingGroupRef(String value)
   {
      this.samplingGroupRef = value;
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
