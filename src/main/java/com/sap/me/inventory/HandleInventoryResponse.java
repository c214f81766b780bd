package com.sap.me.inventory;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response returned for a {@link HandleInventoryRequest}.
 * @usage.hint <p>Return result of handling the inventory request.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HandleInventoryResponse", propOrder = {
    "inventoryIds"
})
@SuppressWarnings("all")
public class HandleInventoryResponse implements Serializable {
	private static final long serialVersionUID = 1001L;

	/** <p>Return result of handling the inventory request.</p> */
	@CollectionElementType(InventoryId.class)
	protected List<InventoryId> inventoryIds;

	/**
	 * <p>Return result of handling the inventory request.</p>
	 * @return the inventoryIds, created empty if not yet set
	 */
	@CollectionElementType(InventoryId.class)
	public List<InventoryId> getInventoryIds() {
		// Created on first access so an empty response returns an empty list instead of null; the
		// returned list is live.
		if (inventoryIds == null) {
			inventoryIds = new ArrayList<InventoryId>();
		}
		return this.inventoryIds;
	}
	// Keeps the passed reference; null is allowed and makes the getter create an empty list.
	public void setInventoryIds(List<InventoryId> inventoryIds) {
		this.inventoryIds = inventoryIds;
	}

}
