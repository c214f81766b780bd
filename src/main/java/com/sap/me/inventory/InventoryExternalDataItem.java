/*
 * Serializable holder that pairs one action value with an inventory item and a list of inventory
 * ids; JAXB binds it field by field in the declared element order.
 */
package com.sap.me.inventory;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryExternalDataItem", propOrder = {
    "action",
    "inventoryItem",
    "inventoryIds"
})
public class InventoryExternalDataItem implements Serializable
{

    private static final long serialVersionUID = 1001L;
    protected HandleInventoryActionEnum action;
    protected InventoryItem inventoryItem;
    @CollectionElementType(InventoryId.class)
    protected List<InventoryId> inventoryIds;
	
    public HandleInventoryActionEnum getAction() {
		return action;
	}
    
	public void setAction(HandleInventoryActionEnum action) {
		this.action = action;
	}
	
	public InventoryItem getInventoryItem() {
		return inventoryItem;
	}

	public void setInventoryItem(InventoryItem inventoryItem) {
		this.inventoryItem = inventoryItem;
	}

	@CollectionElementType(InventoryId.class)
	public List<InventoryId> getInventoryIds() {
        // Creates an empty list on first read, so callers can add to the returned live list
        // directly; a null set through setInventoryIds is replaced by a new empty list on the next
        // read.
        if (inventoryIds == null) {
        	inventoryIds = new ArrayList<InventoryId>();
        }
        return this.inventoryIds;
    }

	public void setInventoryIds(List<InventoryId> inventoryIds) {
		this.inventoryIds = inventoryIds;
	}    
}
