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
 * <p>Java class for BrowseStatusGrouped complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseStatusGrouped", propOrder = { "browseDefStatusRef", "browseDefRef", "statusRef", "sequence", "statusGroupName", "statusDescription" })
public class BrowseStatusGrouped extends BrowseStatusGroupedKeyData implements Serializable {

   /**
    * Instantiates a new browse status grouped.
    */
   public BrowseStatusGrouped() {
      // JAXB uses this no-arg constructor when unmarshalling. All fields declared here then start
      // null.
      super();
   }

   // Serialized-form version. No element in this class is marked required.
   private static final long serialVersionUID = 1001L;

   /**
    * Instantiates a new browse status grouped.
    * 
    * @param name the name
    * @param isGroup the is group
    */
   public BrowseStatusGrouped(String name, boolean isGroup) {
      // name and isGroup go to BrowseStatusGroupedKeyData unchanged. Every field declared here
      // stays null until set.
      super(name, isGroup);
   }

   /** The browse def status ref. */
   @MaxLength(412)
   protected String browseDefStatusRef;

   /** The browse def ref. */
   @MaxLength(412)
   protected String browseDefRef;

   /** The status ref. */
   @MaxLength(412)
   protected String statusRef;

   /** The sequence. */
   @XmlElement(namespace = "http://www.sap.com/me/common")
   @MaxLength(999999999)
   @MinLength(0)
   protected BigDecimal sequence;

   /** The status group name. */
   @MaxLength(40)
   @MinLength(0)
   protected String statusGroupName;

   /** The status description. */
   @MaxLength(16)
   @MinLength(0)
   protected String statusDescription;

   /**
    * Gets the value of the browseDefStatusRef property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getBrowseDefStatusRef() {
      // The three ref fields are each bounded at 412 characters; the setters store values without
      // checking.
      return browseDefStatusRef;
   }

   /**
    * Sets the value of the browseDefStatusRef property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setBrowseDefStatusRef(String value) {
      this.browseDefStatusRef = value;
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
    * Gets the value of the sequence property.
    * 
    * @return possible object is {@link BigDecimal }
    * 
    */
   public BigDecimal getSequence() {
      // sequence is in the common namespace, as in BrowseStatusConfigurationKeyData, but optional
      // here rather than required.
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
    * Gets the value of the statusGroupName property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getStatusGroupName() {
      // Same bounds as BrowseStatusConfiguration: group name up to 40 characters, description up
      // to 16.
      return statusGroupName;
   }

   /**
    * Sets the value of the statusGroupName property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setStatusGroupName(String value) {
      this.statusGroupName = value;
   }

   /**
    * Gets the value of the statusDescription property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getStatusDescription() {
      return statusDescription;
   }

   /**
    * Sets the value of the statusDescription property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setStatusDescription(String value) {
      this.statusDescription = value;
   }

}
