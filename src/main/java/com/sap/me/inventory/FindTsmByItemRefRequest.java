package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * {@SAP} Get TSMs given the input in criteria. You can just
 * provide the itemRef and get its related tsms, or drill down
 * with criteria if you are looking for specific tsm's associated
 * with this item/inventory.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTsmByItemRefRequest", propOrder = {
    "itemRef"
})
@SuppressWarnings("all")
public class FindTsmByItemRefRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	/** itemRef */
	@MaxLength(412)
	protected String itemRef;

	// Only constructor; itemRef starts null. Unlike the other FindTsm requests, itemRef is not
	// marked required, so an empty request still marshals.
	public FindTsmByItemRefRequest() {
		super();
	}

	// Getters

	/**
	 * @return the itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	// Setters

	/**
	 * @param value the itemRef to set
	 */
	public void setItemRef(String value) {
		// The 412 length limit is not checked on set.
		this.itemRef = value;
	}
}
