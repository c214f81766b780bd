/*
 * Inventory record extended with the related objects a printed document can draw on: its SFC, its
 * item, a work center, shop order, operation and resource, and a TSM instance. Each of these is a
 * plain property with a getter and a setter. Other code fills and reads them; nothing here checks,
 * copies or derives them.
 */
package com.sap.me.document.impl;

import com.sap.me.inventory.Inventory;

public class InventoryPrintingData extends Inventory {
	/**
	 * A fixed serial version keeps serialized instances of this class compatible as long as its
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every nested printing-data field starts null and stays null until its setter is called, so
	 * readers must allow for absent sections.
	 */
	private SfcPrintingData sfcPrintingData;
	private ItemPrintingData itemPrintingData;
	private WorkCenterPrintingData workCenterLocPrintingData;
	private ShopOrderPrintingData shopOrderLocPrintingData;
	private OperationPrintingData operationLocPrintingData;
	private ResourcePrintingData resourceLocPrintingData;
	private TsmInstancePrintingData tsmInstancePrintingData;
	
	
	public SfcPrintingData getSfcPrintingData() {
		return sfcPrintingData;
	}
	public void setSfcPrintingData(SfcPrintingData sfcPrintingData) {
		this.sfcPrintingData = sfcPrintingData;
	}
	public ItemPrintingData getItemPrintingData() {
		return itemPrintingData;
	}
	public void setItemPrintingData(ItemPrintingData itemPrintingData) {
		this.itemPrintingData = itemPrintingData;
	}
	public WorkCenterPrintingData getWorkCenterLocPrintingData() {
		return workCenterLocPrintingData;
	}
	public void setWorkCenterLocPrintingData(
			WorkCenterPrintingData workCenterLocPrintingData) {
		this.workCenterLocPrintingData = workCenterLocPrintingData;
	}
	public ShopOrderPrintingData getShopOrderLocPrintingData() {
		return shopOrderLocPrintingData;
	}
	public void setShopOrderLocPrintingData(
			ShopOrderPrintingData shopOrderLocPrintingData) {
		this.shopOrderLocPrintingData = shopOrderLocPrintingData;
	}
	public OperationPrintingData getOperationLocPrintingData() {
		return operationLocPrintingData;
	}
	public void setOperationLocPrintingData(
			OperationPrintingData operationLocPrintingData) {
		this.operationLocPrintingData = operationLocPrintingData;
	}
	public ResourcePrintingData getResourceLocPrintingData() {
		return resourceLocPrintingData;
	}
	public void setResourceLocPrintingData(
			ResourcePrintingData resourceLocPrintingData) {
		this.resourceLocPrintingData = resourceLocPrintingData;
	}
	public TsmInstancePrintingData getTsmInstancePrintingData() {
		return tsmInstancePrintingData;
	}
	public void setTsmInstancePrintingData(
			TsmInstancePrintingData tsmInstancePrintingData) {
		this.tsmInstancePrintingData = tsmInstancePrintingData;
	}
}
