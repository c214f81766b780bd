package com.sap.me.inventory;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@SAP} Method identifier wrapper for the actual input type that can also allow for wrapping of method constraints.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HandleInventoryExtDataRequest", propOrder = {
    "ewm"
    ,"inventoryItems"
})
@SuppressWarnings("all")
public class HandleInventoryExtDataRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	// defaultValue only fills an element that is present but empty; the initializer keeps ewm true
	// when the element is absent or the object is built in code.
	@XmlElement(defaultValue = "true")
	protected Boolean ewm = Boolean.TRUE;

	@CollectionElementType(InventoryItem.class)
	protected List<InventoryItem> inventoryItems;

	// isEwm and getEwm return the same field; either may return null after setEwm(null).
	public Boolean isEwm() {
		return ewm;
	}

	public void setEwm(Boolean value) {
		this.ewm = value;
	}

	/**
	 * @return the inventoryItems, created empty if not yet set
	 */
	@CollectionElementType(InventoryItem.class)
	public List<InventoryItem> getInventoryItems() {
		if (inventoryItems == null) {
			inventoryItems = new ArrayList<InventoryItem>();
		}
		return this.inventoryItems;
	}
	public Boolean getEwm() {
		return ewm;
	}
	public void setInventoryItems(List<InventoryItem> inventoryItems) {
		this.inventoryItems = inventoryItems;
	}

}
