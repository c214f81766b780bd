/*
 * Carries a BOM reference and a list of refDes strings as a JAXB request, written as bomRef then
 * refDesValues; the list is created lazily, so callers can fill it through getRefDesValues()
 * without calling the setter.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBomComponentsByBomAndRefDesRequest", propOrder = { "bomRef", "refDesValues" })
public class FindBomComponentsByBomAndRefDesRequest implements Serializable
{

 private static final long serialVersionUID = 1001L;
 @XmlElement(required = true)
 @MaxLength(412)
 protected String bomRef;
 // JAXB applies CollapsedStringAdapter to each list element, trimming every value and collapsing
 // its inner whitespace.
 @XmlElement(required = true)
 @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
 @MaxLength(36)
 @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
 @CollectionElementType(String.class)
 protected List<String> refDesValues;

 public FindBomComponentsByBomAndRefDesRequest()
 {}

 public FindBomComponentsByBomAndRefDesRequest(String bomRef)
 {
     super();
     this.bomRef = bomRef;
 }

 public String getBomRef()
 {
     return bomRef;
 }

 public void setBomRef(String value)
 {
     this.bomRef = value;
 }

 @CollectionElementType(String.class)
 public List<String> getRefDesValues()
 {
     // Lazy creation means the getter never returns null, and the list it returns is the one the
     // object keeps.
     if (refDesValues == null)
     {
         refDesValues = new ArrayList<String>();
     }
     return this.refDesValues;
 }

// Stores the reference as is; a null here makes the next getRefDesValues() create a fresh empty
// list.
public void setRefDesValues(List<String> refDesValues) {
	this.refDesValues = refDesValues;
}

}
