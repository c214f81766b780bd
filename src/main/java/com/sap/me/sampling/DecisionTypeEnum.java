package com.sap.me.sampling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DecisionTypeEnum.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DecisionTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="A"/>
 *     &lt;enumeration value="R"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DecisionTypeEnum")
@XmlEnum
public enum DecisionTypeEnum
{

   @XmlEnumValue("A") A,
   @XmlEnumValue("R") R;

   /**
    * name() equals the XML value only because the constants are named A and R exactly. fromValue
    * throws IllegalArgumentException for any other string, including lowercase.
    */
   public String value()
   {
      return name();
   }

   public static DecisionTypeEnum fromValue(String v)
   {
      return valueOf(v);
   }

}
