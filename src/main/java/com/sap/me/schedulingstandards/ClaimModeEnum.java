package com.sap.me.schedulingstandards;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Indicates how the time will used for claiming.
 * <p>
 * Java class for ClaimModeEnum.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;simpleType name="ClaimModeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PERCENT"/>
 *     &lt;enumeration value="TIME"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ClaimModeEnum")
@XmlEnum
public enum ClaimModeEnum
{

   /**
    * Time mode.
    */
   @XmlEnumValue("TIME")
   TIME("T"),

   /**
    * Percentage mode.
    */
   @XmlEnumValue("PERCENT")
   PERCENT("P");

   /**
    * The String representation of the type
    */
   private final String value;

   private ClaimModeEnum(final String v)
   {
      // The stored code is one letter and differs from the XML names TIME and PERCENT.
      value = v;
   }

   /**
    * Get the type value
    * 
    * @return the String representation of the instance
    */
   public String value()
   {
      return value;
   }

   /**
    * Get the instance of a type
    * 
    * @param v the String representation of the instance
    * @return the instance
    */
   public static ClaimModeEnum fromValue(final String v)
   {
      for (ClaimModeEnum c: ClaimModeEnum.values())
      {
         // Matches the one-letter code, case-sensitive: "T" gives TIME, while "TIME" or null fall
         // through to the exception.
         if (c.value.equals(v))
         {
            return c;
         }
      }
      throw new IllegalArgumentException(v);
   }

}
