/*
 * Holds one item group member as a single item reference string, bound by JAXB field access to a
 * required itemRef element of at most 412 characters.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemGroupMember", propOrder = { "itemRef" })
public class ItemGroupMember implements Serializable {


	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;

	// No-argument constructor that JAXB needs for unmarshalling; itemRef stays null until it is
	// set.
	public ItemGroupMember() {}
	
	public ItemGroupMember(String itemRef) {
		this.itemRef = itemRef;
	}

	public String getItemRef() {
		return itemRef;
	}

	public void setItemRef(String value) {
		this.itemRef = value;
	}

}
