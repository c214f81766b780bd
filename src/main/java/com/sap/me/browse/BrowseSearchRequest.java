package com.sap.me.browse;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for BrowseSearchRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseSearchRequest", propOrder = { "site", "browseObject", "requestActivityId" })
public class BrowseSearchRequest implements Serializable {

   /**
    * Instantiates a new browse search request.
    */
   public BrowseSearchRequest() {
      super();
   }

   // Serialized-form version, as in the other browse types. All three elements are required in
   // XML.
   private static final long serialVersionUID = 1001L;

   /**
    * Instantiates a new browse search request.
    * 
    * @param site the site
    * @param browseObject the browse object
    * @param requestActivityId the request activity id
    */
   public BrowseSearchRequest(String site, String browseObject, String requestActivityId) {
      super();
      // Stores the values as given. Whitespace collapsing comes from the XML adapter during
      // unmarshalling, not from this constructor or the setters.
      this.site = site;
      this.browseObject = browseObject;
      this.requestActivityId = requestActivityId;
   }

   /** The site. */
   @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @MaxLength(6)
   @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
   protected String site;

   /** The browse object. */
   @XmlElement(required = true)
   @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
   @MaxLength(36)
   @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
   protected String browseObject;

   /** The request activity id. */
   @XmlElement(required = true)
   @MaxLength(40)
   @MinLength(0)
   protected String requestActivityId;

   /**
    * Gets the value of the site property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getSite() {
      // site is the only element placed in the common namespace. Its pattern admits only
      // upper-case letters, digits, space and the listed symbols, up to 6 characters.
      return site;
   }

   /**
    * Sets the value of the site property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setSite(String value) {
      this.site = value;
   }

   /**
    * Gets the value of the browseObject property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getBrowseObject() {
      // Up to 36 characters. Unlike site, the pattern also admits lower-case letters.
      return browseObject;
   }

   /**
    * Sets the value of the browseObject property.
    * 
    * @param value allowed object is {@link String }
    * 
    */
   public void setBrowseObject(String value) {
      this.browseObject = value;
   }

   /**
    * Gets the value of the requestActivityId property.
    * 
    * @return possible object is {@link String }
    * 
    */
   public String getRequestActivityId() {
      // Whitespace is not collapsed for this field. The bounds allow lengths 0 through 40, so an
      // empty string meets them.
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

}
