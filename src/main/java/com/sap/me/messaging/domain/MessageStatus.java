/*
 * Lists the states a message can be in, each stored as a one-letter code while XML binding uses
 * the constant name.
 */
package com.sap.me.messaging.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "MessageStatus")
@XmlEnum
public enum MessageStatus {

@XmlEnumValue("NEW")
NEW("N"),
@XmlEnumValue("INQUEUE")
INQUEUE("Q"),
@XmlEnumValue("CLAIMED")
CLAIMED("L"),
@XmlEnumValue("REVOKED")
REVOKED("R"),
@XmlEnumValue("WITHDRAWN")
WITHDRAWN("W"),
@XmlEnumValue("CLOSED")
CLOSED("C");
private final String value;

 MessageStatus(String v){
 value = v;
 }

 public String value(){ 
 return value;
 }

 /**
  * Scans the six constants for an exact code match, so fromValue("L") returns CLAIMED while "C"
  * returns CLOSED; any other input throws.
  */
 public static MessageStatus fromValue(String v){
 for(MessageStatus c: MessageStatus.values()){
 if (c.value.equals(v)) {
  return c;
  }
  }
  throw new IllegalArgumentException(v);
  }
 }
