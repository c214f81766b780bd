package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Award Standards response
 * <p>
 * Java class for AwardStandardsResponse complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AwardStandardsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="successfulAward" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="logRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" maxOccurs="1" nillable="true" />
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AwardStandardsResponse", 
   propOrder = {"successfulAward", "logRef"})
public class AwardStandardsResponse
   implements Serializable
{

   /**
    * 
    */
   private static final long serialVersionUID = 1001L;

   /**
    * Success indicator
    */
   protected boolean successfulAward;

   /**
    * Information
    */
   @MaxLength(412)
   protected String logRef;

   /**
    * Constructor
    */
   public AwardStandardsResponse()
   {

   }

   /**
    * Constructor
    * 
    * @param successfulAward
    */
   public AwardStandardsResponse(final boolean successfulAward)
   {
      // logRef remains null, which leaves it out of the XML.
      this.successfulAward = successfulAward;
   }

   /**
    * Returns if the request were successful.
    * 
    * @return the success indicator
    */
   public boolean isSuccessfulAward()
   {
      // Primitive flag: a response built with the no-arg constructor reports false, which reads as
      // an unsuccessful award.
      return successfulAward;
   }

   /**
    * Sets the success indicator.
    * 
    * @param successfulAward
    */
   public void setSuccessfulAward(final boolean successfulAward)
   {
      this.successfulAward = successfulAward;
   }

   /**
    * Returns the reference where additional information are stored.
    * 
    * @return the logging reference
    */
   public String getLogRef()
   {
      return logRef;
   }

   /**
    * Sets the logging reference.
    * 
    * @param logRef the new log reference
    */
   public void setLogRef(final String logRef)
   {
      this.logRef = logRef;

   }
}
