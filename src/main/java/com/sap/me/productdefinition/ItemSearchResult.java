package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Basic information about an Item such as
 * Item name and Revision
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemSearchResult", propOrder = { "itemList" })
public class ItemSearchResult implements Serializable {

	private static final long serialVersionUID = 1001L;

	@CollectionElementType(value = ItemBasicConfiguration.class)
	protected List<ItemBasicConfiguration> itemList;

	/**
	 * Basic information about an item.
	 */
	@CollectionElementType(value = ItemBasicConfiguration.class)
	public List<ItemBasicConfiguration> getItemList() {
		// Created on first access, so this getter never returns null. After setItemList(null) the
		// next call starts a fresh empty list. The returned list is the live field, so adding to
		// it changes this result.
		if (this.itemList == null) {
			this.itemList = new ArrayList<ItemBasicConfiguration>();
		}
		return itemList;
	}

	/**
	 * Basic information about an item
	 */	
	public void setItemList(List<ItemBasicConfiguration> itemList) {
		this.itemList = itemList;
	}
}
