package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Claim Standards response
 * <p>
 * Java class for ClaimStandardsResponse complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ClaimStandardsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="successfulClaim" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="logRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" maxOccurs="1" nillable="true" />
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimStandardsResponse", 
   propOrder = {"successfulClaim", "logRef"})
public class ClaimStandardsResponse
   implements Serializable
{

   /**
    * 
    */
   private static final long serialVersionUID = 1001L;

   /**
    * Success indicator
    */
   protected boolean successfulClaim;

   /**
    * Information
    */
   @MaxLength(412)
   protected String logRef;

   /**
    * Constructor
    */
   public ClaimStandardsResponse()
   {

   }

   /**
    * Constructor
    * 
    * @param successfulClaim
    */
   public ClaimStandardsResponse(final boolean successfulClaim)
   {
      // logRef is left null and is therefore omitted from the XML.
      this.successfulClaim = successfulClaim;
   }

   /**
    * Returns the success indicator.
    * 
    * @return the success indicator
    */
   public boolean isSuccessfulClaim()
   {
      // False after the no-arg constructor, so success must be set explicitly before the response
      // is returned.
      return successfulClaim;
   }

   /**
    * Sets the success indicator.
    * 
    * @param successfulClaim the new success indicator
    */
   public void setSuccessfulClaim(final boolean successfulClaim)
   {
      this.successfulClaim = successfulClaim;
   }

   /**
    * Returns the logging reference.
    * 
    * @return the log reference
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
