package com.sap.me.sampling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CodeLetterEnum.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="CodeLetterEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="A"/>
 *     &lt;enumeration value="B"/>
 *     &lt;enumeration value="C"/>
 *     &lt;enumeration value="D"/>
 *     &lt;enumeration value="E"/>
 *     &lt;enumeration value="F"/>
 *     &lt;enumeration value="G"/>
 *     &lt;enumeration value="H"/>
 *     &lt;enumeration value="J"/>
 *     &lt;enumeration value="K"/>
 *     &lt;enumeration value="L"/>
 *     &lt;enumeration value="M"/>
 *     &lt;enumeration value="N"/>
 *     &lt;enumeration value="P"/>
 *     &lt;enumeration value="Q"/>
 *     &lt;enumeration value="R"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CodeLetterEnum")
@XmlEnum
public enum CodeLetterEnum
{
   @XmlEnumValue("A") A,
   @XmlEnumValue("B") B,
   @XmlEnumValue("C") C,
   @XmlEnumValue("D") D,
   @XmlEnumValue("E") E,
   @XmlEnumValue("F") F,
   @XmlEnumValue("G") G,
   @XmlEnumValue("H") H,
   @XmlEnumValue("J") J,
   @XmlEnumValue("K") K,
   @XmlEnumValue("L") L,
   @XmlEnumValue("M") M,
   @XmlEnumValue("N") N,
   @XmlEnumValue("P") P,
   @XmlEnumValue("Q") Q,
   @XmlEnumValue("R") R;

   /**
    * Returning name() is correct only while each constant's name equals its XmlEnumValue. Renaming
    * a constant would change the value sent on the wire.
    */
   public String value()
   {
      return name();
   }

   /**
    * valueOf is case-sensitive. It throws IllegalArgumentException for any letter outside the set
    * and NullPointerException for null.
    */
   public static CodeLetterEnum fromValue(String v)
   {
      return valueOf(v);
   }

}
