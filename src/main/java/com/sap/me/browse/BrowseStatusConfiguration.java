package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BrowseStatusConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseStatusConfiguration", propOrder = { "statusGroupName", "statusDescription" })
public class BrowseStatusConfiguration extends BrowseStatusConfigurationKeyData implements Serializable {

   /**
    * Instantiates a new browse status configuration.
    */
   public BrowseStatusConfiguration() {
      super();
   }

   /**
    * Instantiates a new browse status configuration.
    * 
    * @param browseDefRef the browse def ref
    * @param sequence the sequence
    * @param statusRef the status ref
    */
   public BrowseStatusConfiguration(String browseDefRef, BigDecimal sequence, String statusRef) {
      // Passes the keys to BrowseStatusConfigurationKeyData. ref is not among them, so it stays
      // null until set.
      super(browseDefRef, sequence, statusRef);
   }

   // equals and hashCode are inherited and use ref alone. statusGroupName and statusDescription
   // never affect equality, so two configurations with the same ref are equal even if their groups
   // differ.
   private static final long serialVersionUID = 1001L;

   /** The status group name. */
   @MaxLength(40)
   @MinLength(0)
   protected String statusGroupName;

   /** The status description. */
   @MaxLength(16)
   @MinLength(0)
   protected String statusDescription;

   /**
    * Gets the value of the statusGroupName property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getStatusGroupName() {
      // Group name is bounded at 40 characters and description at 16; the setters do not check
      // either.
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
