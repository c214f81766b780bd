package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Claim Standards request
 * <p>
 * Java class for ClaimStandardsRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ClaimStandardsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contextRef" type="EarnedStandardsContext"/>
 *         &lt;element name="autoAwardSetup" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="claimMode" type="ClaimModeEnum" minOccurs="0" maxOccurs="1" />
 *         &lt;element name="claimedSetupTimeMillis" type="ValueMillis" minOccurs="0" maxOccurs="1" nillable="true" />
 *         &lt;element name="claimedRunTimeMillis" type="ValueMillis" minOccurs="0" maxOccurs="1" nillable="true" />
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimStandardsRequest", 
   propOrder = {"contextRef", "autoAwardSetup", "claimMode",
      "claimedSetupTimeMillis", "claimedRunTimeMillis"})
public class ClaimStandardsRequest
   implements Serializable
{

   /**
    * 
    */
   private static final long serialVersionUID = 1001L;

   /**
    * Context
    */
   @XmlElement(required = true)
   protected EarnedStandardsContext contextRef;

   /**
    * Automatically Award Setup Standard
    */
   protected boolean autoAwardSetup;

   /**
    * Claim mode indicator
    */
   protected ClaimModeEnum claimMode;

   /**
    * Claimed setup time, in Milliseconds.
    */
   @MinLength(1)
   protected BigDecimal claimedSetupTimeMillis;

   /**
    * Claimed run time, in Milliseconds.
    */
   @MinLength(1)
   protected BigDecimal claimedRunTimeMillis;

   /**
    * 
    */
   public ClaimStandardsRequest()
   {

   }

   /**
    * 
    * 
    * @param contextRef
    * @param autoAwardSetup
    */
   public ClaimStandardsRequest(final EarnedStandardsContext contextRef,
      final boolean autoAwardSetup)
   {
      // claimMode and both claimed times stay null, so they are left out of the XML; no default
      // mode is chosen here.
      this.contextRef = contextRef;
      this.autoAwardSetup = autoAwardSetup;
   }

   /**
    * Returns the context.
    * 
    * @return the context
    */
   public EarnedStandardsContext getContextRef()
   {
      return contextRef;
   }

   /**
    * Sets the context.
    * 
    * @param contextRef
    */
   public void setContextRef(final EarnedStandardsContext contextRef)
   {
      this.contextRef = contextRef;
   }

   /**
    * Returns if the setup standard claim will be automatically awarded.
    * 
    * @return the auto award indicator
    */
   public boolean isAutoAwardSetup()
   {
      // Primitive, so false unless set, and it is always written to the XML.
      return autoAwardSetup;
   }

   /**
    * Sets the auto award indicator.
    * 
    * @param autoAwardSetup
    */
   public void setAutoAwardSetup(final boolean autoAwardSetup)
   {
      this.autoAwardSetup = autoAwardSetup;
   }

   /**
    * Returns the claim mode.
    * 
    * @see ClaimModeEnum
    * @return the claim mode
    */
   public ClaimModeEnum getClaimMode()
   {
      return claimMode;
   }

   /**
    * Sets the claim mode.
    * 
    * @param claimMode
    */
   public void setClaimMode(final ClaimModeEnum claimMode)
   {
      // Null clears the mode; the schema allows the element to be absent.
      this.claimMode = claimMode;
   }

   /**
    * Returns the additional claimed setup time.
    * 
    * @return the claimed setup time
    */
   public BigDecimal getClaimedSetupTimeMillis()
   {
      return claimedSetupTimeMillis;
   }

   /**
    * Sets the additional claimed setup time.
    * 
    * @param claimedSetupTimeMillis
    */
   public void setClaimedSetupTimeMillis(final BigDecimal claimedSetupTimeMillis)
   {
      // Value is in milliseconds held as a BigDecimal; for example 90000 stands for 90 seconds, or
      // 1.5 minutes.
      this.claimedSetupTimeMillis = claimedSetupTimeMillis;
   }

   /**
    * Returns the additionally claimed run time.
    * 
    * @return the claimed run time
    */
   public BigDecimal getClaimedRunTimeMillis()
   {
      return claimedRunTimeMillis;
   }

   /**
    * Sets the additionally claimed run time.
    * 
    * @param claimedRunTimeMillis
    */
   public void setClaimedRunTimeMillis(final BigDecimal claimedRunTimeMillis)
   {
      // Also milliseconds; null means no run time was claimed and the element is omitted.
      this.claimedRunTimeMillis = claimedRunTimeMillis;
   }

}
