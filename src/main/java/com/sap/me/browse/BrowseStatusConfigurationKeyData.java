package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BrowseStatusConfigurationKeyData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseStatusConfigurationKeyData", propOrder = { "ref", "browseDefRef", "sequence", "statusRef" })
public class BrowseStatusConfigurationKeyData implements Serializable {

   /**
    * Instantiates a new browse status configuration key data.
    */
   public BrowseStatusConfigurationKeyData() {
      super();
   }

   // Serialized-form version, shared by subclasses through inheritance of this class.
   private static final long serialVersionUID = 1001L;

   /**
    * Instantiates a new browse status configuration key data.
    * 
    * @param browseDefRef the browse def ref
    * @param sequence the sequence
    * @param statusRef the status ref
    */
   public BrowseStatusConfigurationKeyData(String browseDefRef, BigDecimal sequence, String statusRef) {
      super();
      // ref is not a constructor argument, so instances built here start with a null ref. Until
      // ref is set they all equal one another and hash to 0.
      this.browseDefRef = browseDefRef;
      this.sequence = sequence;
      this.statusRef = statusRef;
   }

   /** The ref. */
   @MaxLength(412)
   protected String ref;

   /** The browse def ref. */
   @XmlElement(required = true)
   @MaxLength(412)
   protected String browseDefRef;

   /** The sequence. */
   @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
   @MaxLength(999999999)
   @MinLength(0)
   protected BigDecimal sequence;

   /** The status ref. */
   @XmlElement(required = true)
   @MaxLength(412)
   protected String statusRef;

   /**
    * Gets the value of the ref property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getRef() {
      return ref;
   }

   /**
    * Sets the value of the ref property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setRef(String value) {
      // ref is the whole identity used by equals and hashCode. Changing it while the object sits
      // in a hash-based collection leaves the entry under its old hash.
      this.ref = value;
   }

   /**
    * Gets the value of the browseDefRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getBrowseDefRef() {
      return browseDefRef;
   }

   /**
    * Sets the value of the browseDefRef property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setBrowseDefRef(String value) {
      this.browseDefRef = value;
   }

   /**
    * Gets the value of the sequence property.
    * 
    * @return possible object is {@link BigDecimal }
    * 
    */
   public BigDecimal getSequence() {
      return sequence;
   }

   /**
    * Sets the value of the sequence property.
    * 
    * @param value allowed object is {@link BigDecimal }
    * 
    */
   public void setSequence(BigDecimal value) {
      this.sequence = value;
   }

   /**
    * Gets the value of the statusRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getStatusRef() {
      return statusRef;
   }

   /**
    * Sets the value of the statusRef property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setStatusRef(String value) {
      this.statusRef = value;
   }

   /**
    * Compares by ref only.
    * 
    * @param value the value
    * @return true, if both refs are equal or both are null
    */
   @Override
   public boolean equals(Object value) {
      // Identity rests on ref alone; browseDefRef, sequence and statusRef are ignored. The
      // instanceof test lets a subclass instance equal a base instance with the same ref.
      if (value == null) {
         return false;
      }
      if (!(value instanceof BrowseStatusConfigurationKeyData)) {
         return false;
      }
      BrowseStatusConfigurationKeyData compareValue = (BrowseStatusConfigurationKeyData) value;
      if (this.ref != null) {
         if (!this.ref.equals(compareValue.getRef())) {
            return false;
         }
      }
      // This check covers a null ref on this side: it equals only another null ref. Two null refs
      // are therefore equal.
      if (this.ref == null && compareValue.getRef() != null) {
         return false;
      }
      return true;
   }

   /**
    * Hash code based on ref.
    * 
    * @return the int
    */
   @Override
   public int hashCode() {
      // Matches equals: a null ref hashes to 0, otherwise the string's own hash is used.
      int result = 0;
      if (this.ref != null) {
         result += this.ref.hashCode();
      }
      return result;
   }

}
