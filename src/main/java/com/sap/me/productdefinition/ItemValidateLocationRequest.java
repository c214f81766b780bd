/*
 * Pairs an item reference with a location string as a JAXB request, written as itemRef then
 * location; both elements are marked required, yet the no-argument constructor leaves them null
 * until set.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemValidateLocationRequest", propOrder = { "itemRef", "location" })
public class ItemValidateLocationRequest implements Serializable
{

 private static final long serialVersionUID = 1001L;
 @XmlElement(required = true)
 @MaxLength(412)
 protected String itemRef;
 // On unmarshal CollapsedStringAdapter trims the location and collapses inner whitespace runs,
 // e.g. "  A   B " becomes "A B".
 @XmlElement(required = true)
 @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
 @MaxLength(256)
 @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
 protected String location;

 public ItemValidateLocationRequest()
 {}

 public ItemValidateLocationRequest(String itemRef, String location)
 {
     super();
     this.itemRef = itemRef;
     this.location = location;
 }

 public String getItemRef()
 {
     return itemRef;
 }

 public void setItemRef(String value)
 {
     this.itemRef = value;
 }

 public String getLocation()
 {
     return location;
 }

 public void setLocation(String value)
 {
     this.location = value;
 }

}
