/*
 * Maps each interval unit to a one-letter code, while XML binding uses the full constant name;
 * value() and fromValue convert between constant and code.
 */
package com.sap.me.messaging.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AutoCloseIntervalUnit")
@XmlEnum
public enum AutoCloseIntervalUnit {

@XmlEnumValue("MINUTES")
MINUTES("M"),
@XmlEnumValue("HOURS")
HOURS("H"),
@XmlEnumValue("DAYS")
DAYS("D");
private final String value;

 AutoCloseIntervalUnit(String v){
 value = v;
 }

 public String value(){ 
 return value;
 }

 /**
  * Matches the code exactly and case-sensitively, so "m" or "MINUTES" throws
  * IllegalArgumentException.
  */
 public static AutoCloseIntervalUnit fromValue(String v){
 for(AutoCloseIntervalUnit c: AutoCloseIntervalUnit.values()){
 if (c.value.equals(v)) {
  return c;
  }
  }
  throw new IllegalArgumentException(v);
  }
 }
