package com.sap.me.collaboration;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for CollaborationDirectiveFullConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationDirectiveFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class CollaborationDirectiveFullConfiguration
        extends CollaborationDirectiveConfiguration
        implements Serializable
{
   //-------------------------------------------------------------------------
   // Constants

   private static final long serialVersionUID = 1001L;

   //-------------------------------------------------------------------------
   // Variables

   /**
    * Modified datetime
    */
   @XmlElement(namespace = "", required = true, type = String.class)
   @XmlJavaTypeAdapter(Adapter1.class)
   @XmlSchemaType(name = "dateTime")
   protected DateTimeInterface modifiedDateTime;

   //-------------------------------------------------------------------------
   // Methods

   /**
    * Default Constructor
    */
   public CollaborationDirectiveFullConfiguration() { }

   /**
    * Basic Constructor
    *
    * @param modifiedDateTime DateTimeInterface
    * @param directive Directive
    * @param enabled Enabled
    */
   public CollaborationDirectiveFullConfiguration(String directive, boolean enabled, DateTimeInterface modifiedDateTime) {
      // The timestamp is set only here. The no-argument constructor leaves it null even though the
      // element is declared required.
      super(directive, enabled);
      this.modifiedDateTime = modifiedDateTime;
   }

   /**
    * Gets the value of the modifiedDateTime property.
    *
    * @return possible object is {@link DateTimeInterface }
    */
   public DateTimeInterface getModifiedDateTime() {
      // The value is marshalled through Adapter1 as an xsd:dateTime string in the empty namespace.
      return modifiedDateTime;
   }

   /**
    * Sets the value of the modifiedDateTime property.
    *
    * @param value allowed object is {@link DateTimeInterface }
    */
   public void setModifiedDateTime(DateTimeInterface value) {
      // The setter does not check for null. equals, inherited from the basic directive
      // configuration, ignores this timestamp.
      this.modifiedDateTime = value;
   }

}
