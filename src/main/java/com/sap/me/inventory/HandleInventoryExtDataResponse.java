/*
 * Returns the external data items for a HandleInventoryExtDataRequest as one list, which JAXB
 * binds from its field and the getter never returns as null.
 */
package com.sap.me.inventory;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * {@SAP} Response returned for a {@link HandleInventoryExtDataRequest}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HandleInventoryExtDataResponse", propOrder = {
    "inventoryExternalDataItems"
})
@SuppressWarnings("all")
public class HandleInventoryExtDataResponse implements Serializable {
	private static final long serialVersionUID = 1001L;

	/** inventoryExternalDataItems.  */
	@CollectionElementType(InventoryExternalDataItem.class)
	protected List<InventoryExternalDataItem> inventoryExternalDataItems;

	/**
	 * @return the {@link InventoryExternalDataItem} list, created empty if not yet set
	 */
	@CollectionElementType(InventoryExternalDataItem.class)
	public List<InventoryExternalDataItem> getInventoryExternalDataItems() {
		// A list that was never set, or was set to null, is replaced by an empty ArrayList, so
		// calling setInventoryExternalDataItems(null) and then this getter gives size 0.
		if (inventoryExternalDataItems == null) {
			inventoryExternalDataItems = new ArrayList<InventoryExternalDataItem>();
		}
		// Returns the stored list itself, so items a caller adds end up in this response.
		return this.inventoryExternalDataItems;
	}
	// Keeps the caller's list reference as is.
	public void setInventoryExternalDataItems(List<InventoryExternalDataItem> inventoryExternalDataItems) {
		this.inventoryExternalDataItems = inventoryExternalDataItems;
	}

}
