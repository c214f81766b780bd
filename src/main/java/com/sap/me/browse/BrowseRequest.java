package com.sap.me.browse;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BrowseRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseRequest", propOrder = { "browseId", "browseType", "browseValues", "browseMap", "requestActivityId" })
public class BrowseRequest implements Serializable {

   /**
    * Instantiates a new browse request.
    */
   public BrowseRequest() {
      super();
   }

   // Part of the serialized form. Changing it makes instances serialized under the current value
   // fail to deserialize. No field is validated here, so any of them may be null.
   private static final long serialVersionUID = 1001L;

   /** The browse id. */
   protected String browseId;

   /** The browse type. */
   protected String browseType;

   /** The browse values. */
   @CollectionElementType(CustomValue.class)
   protected List<CustomValue> browseValues;

   /** The browse map. */
   protected CustomValue browseMap;

   /** The request activity id. */
   protected String requestActivityId;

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
      // Never returns null. An unset or null list is replaced by a new empty one and kept, so
      // later calls return that same live list and additions through it stay in this object.
      if (browseValues == null) {
         browseValues = new ArrayList<CustomValue>();
      }
      return this.browseValues;
   }

   /**
    * Gets the value of the browseMap property.
    * 
    * @return possible object is {@link CustomValue }
    * 
    */
   public CustomValue getBrowseMap() {
      return browseMap;
   }

   /**
    * Sets the value of the browseMap property.
    * 
    * @param value allowed object is {@link CustomValue }
    * 
    */
   public void setBrowseMap(CustomValue value) {
      this.browseMap = value;
   }

   /**
    * Gets the value of the requestActivityId property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getRequestActivityId() {
      return requestActivityId;
   }

   /**
    * Sets the value of the requestActivityId property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setRequestActivityId(String value) {
      this.requestActivityId = value;
   }

   /**
    * Sets the browse values.
    * 
    * @param browseValues the new browse values
    */
   public void setBrowseValues(List<CustomValue> browseValues) {
      // Stores the given list itself, not a copy, so the caller's later changes show up here. Null
      // is accepted; the next get then installs an empty list.
      this.browseValues = browseValues;
   }

}
