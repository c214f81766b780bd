package com.sap.me.security.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumerated type of ActivityPermission
 */
@XmlType(name = "ActivityPermission")
@XmlEnum
public enum ActivityPermission
{

   /**
    * Constant value for enum VIEW
    */
   @XmlEnumValue("VIEW")
   VIEW,
   /**
    * Constant value for enum SAVE
    */
   @XmlEnumValue("SAVE")
   SAVE,
   /**
    * Constant value for enum DELETE
    */
   @XmlEnumValue("DELETE")
   DELETE;

   /**
    * Returns the constant name, which is the same text as its XmlEnumValue.
    */
   public String value()
   {
      return name();
   }

   /**
    * Accepts only exact, case-sensitive VIEW, SAVE or DELETE; other text or null throws.
    */
   public static ActivityPermission fromValue(String v)
   {
      return valueOf(v);
   }

}
