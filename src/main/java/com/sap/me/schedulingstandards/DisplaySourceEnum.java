package com.sap.me.schedulingstandards;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Information about the source of displayed standard
 * <p>
 * Java class for DisplaySourceEnum.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;simpleType name="DisplaySourceEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OPERATION"/>
 *     &lt;enumeration value="ROUTER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DisplaySourceEnum")
@XmlEnum
public enum DisplaySourceEnum
{

   /**
    * Operation.
    */
   @XmlEnumValue("OPERATION")
   OPERATION("O"),

   /**
    * Router.
    */
   @XmlEnumValue("ROUTER")
   ROUTER("R");

   /**
    * The String representation of the type
    */
   private final String value;

   private DisplaySourceEnum(final String v)
   {
      // The codes O and R differ from the XML names OPERATION and ROUTER; value() and fromValue
      // work only with the codes.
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
   public static DisplaySourceEnum fromValue(final String v)
   {
      for (DisplaySourceEnum c: DisplaySourceEnum.values())
      {
         // Exact, case-sensitive code match: "R" gives ROUTER, but "ROUTER", "r" or null throw
         // IllegalArgumentException.
         if (c.value.equals(v))
         {
            return c;
         }
      }
      throw new IllegalArgumentException(v);
   }

}
