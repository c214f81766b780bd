package com.sap.me.browse;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BrowseResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseResponse", propOrder = { "browseId", "browseType", "browseValues", "maxRowsExceeded" })
public class BrowseResponse implements Serializable {

   /**
    * Instantiates a new browse response.
    */
   public BrowseResponse() {
      super();
   }

   // Same serialization rule as the request. browseValues is the only element marked required;
   // maxRowsExceeded is a nullable Boolean.
   private static final long serialVersionUID = 1001L;

   /** The browse id. */
   protected String browseId;

   /** The browse type. */
   protected String browseType;

   /** The browse values. */
   @XmlElement(required = true)
   @CollectionElementType(CustomValue.class)
   protected List<CustomValue> browseValues;

   /** The max rows exceeded. */
   protected Boolean maxRowsExceeded;

   /**
    * Gets the value of the browseId property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getBrowseId() {
      return browseId;
   }

   /**
    * Sets the value of the browseId property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setBrowseId(String value) {
      this.browseId = value;
   }

   /**
    * Gets the value of the browseType property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getBrowseType() {
      return browseType;
   }

   /**
    * Sets the value of the browseType property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setBrowseType(String value) {
      this.browseType = value;
   }

   /**
    * Gets the value of the browseValues property.
    * <p>
    * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
    * <p>
    * For example, to add a new item, do as follows:
    * 
    * <pre>
    * getBrowseValues().add(newItem);
    * </pre>
    * 
    * <p>
    * Objects of the following type(s) are allowed in the list {@link CustomValue }
    * 
    * 
    * @return the browse values
    */
   @CollectionElementType(CustomValue.class)
   public List<CustomValue> getBrowseValues() {
      // Never returns null: a missing list becomes a new empty one that is kept, so callers can
      // add to it directly.
      if (browseValues == null) {
         browseValues = new ArrayList<CustomValue>();
      }
      return this.browseValues;
   }

   /**
    * Gets the value of the maxRowsExceeded property.
    * 
    * @return possible object is {@link Boolean }
    * 
    */
   public Boolean isMaxRowsExceeded() {
      // Returns the stored Boolean, which is null if never set. Unboxing it to boolean in a caller
      // would then throw NullPointerException.
      return maxRowsExceeded;
   }

   /**
    * Sets the value of the maxRowsExceeded property.
    * 
    * @param value allowed object is {@link Boolean }
    * 
    */
   public void setMaxRowsExceeded(Boolean value) {
      this.maxRowsExceeded = value;
   }

   /**
    * Gets the max rows exceeded.
    * 
    * @return the max rows exceeded
    */
   public Boolean getMaxRowsExceeded() {
      // Reads the same field as isMaxRowsExceeded, so both accessors always agree.
      return this.maxRowsExceeded;
   }

   /**
    * Sets the browse values.
    * 
    * @param browseValues the new browse values
    */
   public void setBrowseValues(List<CustomValue> browseValues) {
      // Keeps the caller's list by reference; null is allowed and is replaced by an empty list on
      // the next get.
      this.browseValues = browseValues;
   }

}
