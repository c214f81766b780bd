/*
 * Maps the XML names NONE, LOT and SERIALIZED to one-letter codes. value() returns the code, and
 * fromValue looks the code up.
 */
package com.sap.me.tooling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="TrackingControl")
@XmlEnum
public enum TrackingControl
{
   @XmlEnumValue("NONE")
   NONE("N"), 
   @XmlEnumValue("LOT")
   LOT("L"), 
   @XmlEnumValue("SERIALIZED")
   SERIALIZED("S");
   
   private final String value;
   
   private TrackingControl(String code)
   {
      this.value = code;
   }
   
   public String value()
   {
      return this.value;
   }
   
   /**
    * Scans the constants in order and compares codes. For example, "L" returns LOT, while "LOT",
    * an unknown code or null throws IllegalArgumentException.
    */
   public static TrackingControl fromValue(String code)
   {
      for (TrackingControl enumValue : values())
      {
         if (enumValue.value.equals(code))
         {
            return enumValue;
         }
      }
      throw new IllegalArgumentException(code);
   }
}
