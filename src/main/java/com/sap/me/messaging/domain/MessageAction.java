/*
 * Lists the actions a message log entry can record, each paired with a one-letter code that
 * differs from its XML name; value() and fromValue translate between constant and code.
 */
package com.sap.me.messaging.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "MessageAction")
@XmlEnum
public enum MessageAction {

@XmlEnumValue("CREATE")
CREATE("C"),
@XmlEnumValue("COMMENT")
COMMENT("M"),
@XmlEnumValue("WITHDRAW")
WITHDRAW("W"),
@XmlEnumValue("CLAIM")
CLAIM("L"),
@XmlEnumValue("UNCLAIM")
UNCLAIM("U"),
@XmlEnumValue("REVOKE")
REVOKE("R"),
@XmlEnumValue("TRANSFER")
TRANSFER("T"),
@XmlEnumValue("CLOSE")
CLOSE("D"),
@XmlEnumValue("COMPLETE")
COMPLETE("P"),
@XmlEnumValue("ACTIVITY")
ACTIVITY("A");
private final String value;

 MessageAction(String v){
 value = v;
 }

 public String value(){ 
 return value;
 }

 /**
  * Looks up by stored code, not by name: fromValue("D") returns CLOSE and fromValue("CLOSE")
  * throws; a null or unknown code also throws.
  */
 public static MessageAction fromValue(String v){
 for(MessageAction c: MessageAction.values()){
 if (c.value.equals(v)) {
  return c;
  }
  }
  throw new IllegalArgumentException(v);
  }
 }
