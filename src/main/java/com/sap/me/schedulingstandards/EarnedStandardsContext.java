package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Earned Standards Context
 * <p>
 * Java class for EarnedStandardsContext complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EarnedStandardsContext">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="SFCRef" minOccurs="0" maxOccurs="1" nillable="true" />
 *         &lt;element name="sfcStepRef" type="SFCStepRef" minOccurs="0" maxOccurs="1" nillable="true" />
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EarnedStandardsContext", 
   propOrder = {"sfcRef", "sfcStepRef"})
public class EarnedStandardsContext
   implements Serializable
{

   /**
    * 
    */
   private static final long serialVersionUID = 1001L;

   /**
    * SFC reference.
    */
   @MaxLength(412)
   protected String sfcRef;
   
   /**
    * SFC step reference.
    */
   @MaxLength(412)
   protected String sfcStepRef;

   /**
    * Returns the SFC reference.
    * 
    * @return the SFC reference
    */
   public String getSfcRef()
   {
      // Both references start null; the class has only the implicit no-arg constructor, so callers
      // fill them through the setters.
      return sfcRef;
   }
   
   /**
    * Sets the SFC reference.
    * 
    * @param sfcRef the new SFC reference
    */
   public void setSfcRef(final String sfcRef)
   {
      this.sfcRef = sfcRef;
   }
     
   /**
    * Returns the SFC step reference.
    * 
    * @return the SFC step reference
    */
   public String getSfcStepRef()
   {
      return sfcStepRef;
   }
   
   /**
    * Sets the SFC step reference.
    * 
    * @param sfcStepRef the new SFC step reference
    */
   public void setSfcStepRef(final String sfcStepRef)
   {
      // Requests keep this object by reference, so changing it after building a request changes
      // that request too.
      this.sfcStepRef = sfcStepRef;
   }
   
}
