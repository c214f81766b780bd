/*
 * Maps each router type to a one-letter code; XML carries the constant name, while value() and
 * fromValue convert between the constant and its code.
 */
package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RouterType")
@XmlEnum
public enum RouterType {

   @XmlEnumValue("PRODUCTION")
   PRODUCTION("U"),
   @XmlEnumValue("SHOPORDER_SPECIFIC")
   SHOPORDER_SPECIFIC("H"),
   @XmlEnumValue("SFC_SPECIFIC")
   SFC_SPECIFIC("S"),
   @XmlEnumValue("SPECIAL")
   SPECIAL("C"),
   @XmlEnumValue("NC")
   NC("N"),
   @XmlEnumValue("DISPOSITION_FUNCTION")
   DISPOSITION_FUNCTION("D"),
   @XmlEnumValue("SAMPLING")
   SAMPLING("M"),
   @XmlEnumValue("CONFIGURABLE")
   CONFIGURABLE("G");

   private final String value;

   RouterType(String v) {
      value = v;
   }

   public String value() {
      return value;
   }

   /**
    * Scans the constants in order with a case-sensitive match, so "H" gives SHOPORDER_SPECIFIC,
    * while "h", null or any unlisted code throws IllegalArgumentException.
    */
   public static RouterType fromValue(String v) {
      for (RouterType c : RouterType.values()) {
         if (c.value.equals(v)) {
            return c;
         }
      }
      throw new IllegalArgumentException(v);
   }

}
