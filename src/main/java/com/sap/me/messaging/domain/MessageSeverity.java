/*
 * Defines three message severities, each with a one-letter code kept apart from its XML name,
 * converted with value() and fromValue.
 */
package com.sap.me.messaging.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "MessageSeverity")
@XmlEnum
public enum MessageSeverity {

@XmlEnumValue("INFO")
INFO("I"),
@XmlEnumValue("WARNING")
WARNING("W"),
@XmlEnumValue("CRITICAL")
CRITICAL("C");
private final String value;

 MessageSeverity(String v){
 value = v;
 }

 public String value(){ 
 return value;
 }

 /**
  * A null or unmatched code throws IllegalArgumentException carrying the input as its message.
  */
 public static MessageSeverity fromValue(String v){
 for(MessageSeverity c: MessageSeverity.values()){
 if (c.value.equals(v)) {
  return c;
  }
  }
  throw new IllegalArgumentException(v);
  }
 }
