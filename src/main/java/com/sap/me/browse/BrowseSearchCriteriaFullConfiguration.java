package com.sap.me.browse;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for BrowseSearchCriteriaFullConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseSearchCriteriaFullConfiguration", propOrder = { "modifiedDateTime" })
public class BrowseSearchCriteriaFullConfiguration extends BrowseSearchCriteriaConfiguration implements Serializable {

   /**
    * Instantiates a new browse search criteria full configuration.
    */
   public BrowseSearchCriteriaFullConfiguration() {
      super();
   }

   /**
    * Instantiates a new browse search criteria full configuration.
    * 
    * @param browseDefRef the browse def ref
    * @param fieldName the field name
    * @param tableName the table name
    * @param modifiedDateTime the modified date time
    */
   public BrowseSearchCriteriaFullConfiguration(String browseDefRef, String fieldName, String tableName, DateTimeInterface modifiedDateTime) {
      // Sets the three keys through the parent, then the timestamp. The no-arg constructor leaves
      // modifiedDateTime null even though its XML element is required.
      super(browseDefRef, fieldName, tableName);
      this.modifiedDateTime = modifiedDateTime;
   }

   private static final long serialVersionUID = 1001L;

   /** The modified date time. */
   @XmlElement(namespace = "", required = true, type = String.class)
   @XmlJavaTypeAdapter(Adapter1.class)
   @XmlSchemaType(name = "dateTime")
   protected DateTimeInterface modifiedDateTime;

   /**
    * Gets the value of the modifiedDateTime property.
    * 
    * @return possible object is {@link DateTimeInterface }
    * 
    */
   public DateTimeInterface getModifiedDateTime() {
      // In XML this travels as a dateTime string in no namespace, converted by Adapter1. On the
      // Java side it is held as a DateTimeInterface.
      return modifiedDateTime;
   }

   /**
    * Sets the value of the modifiedDateTime property.
    * 
    * @param value allowed object is {@link DateTimeInterface }
    * 
    */
   public void setModifiedDateTime(DateTimeInterface value) {
      this.modifiedDateTime = value;
   }

}
