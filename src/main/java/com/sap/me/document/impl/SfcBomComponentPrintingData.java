package com.sap.me.document.impl;

import com.sap.me.production.AssembledComponent;

/**
 * An assembled component extended with printing data for its items, inventory, operation and
 * resource. Every field is null until its setter is called.
 */
public class SfcBomComponentPrintingData extends AssembledComponent {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Both item fields have the same type but are set and read independently; filling one never
	 * fills the other, so a template must call the getter it means.
	 */
	private ItemPrintingData bomComponentPrintingData;
	private ItemPrintingData componentPrintingData;
	private InventoryPrintingData inventoryPrintingData;
	private OperationPrintingData operationPrintingData;
	private ResourcePrintingData resourcePrintingData;

	/**
	 * @return the bomComponentPrintingData
	 */
	public ItemPrintingData getBomComponentPrintingData() {
		return bomComponentPrintingData;
	}
	/**
	 * @param bomComponentPrintingData the bomComponentPrintingData to set
	 */
	public void setBomComponentPrintingData(
			ItemPrintingData bomComponentPrintingData) {
		this.bomComponentPrintingData = bomComponentPrintingData;
	}
	/**
	 * @return the componentPrintingData
	 */
	public ItemPrintingData getComponentPrintingData() {
		return componentPrintingData;
	}
	/**
	 * @param componentPrintingData the componentPrintingData to set
	 */
	public void setComponentPrintingData(ItemPrintingData componentPrintingData) {
		this.componentPrintingData = componentPrintingData;
	}
	/**
	 * @return the inventoryPrintingData
	 */
	public InventoryPrintingData getInventoryPrintingData() {
		return inventoryPrintingData;
	}
	/**
	 * @param inventoryPrintingData the inventoryPrintingData to set
	 */
	public void setInventoryPrintingData(InventoryPrintingData inventoryPrintingData) {
		this.inventoryPrintingData = inventoryPrintingData;
	}
	/**
	 * @return the operationPrintingData
	 */
	public OperationPrintingData getOperationPrintingData() {
		return operationPrintingData;
	}
	/**
	 * @param operationPrintingData the operationPrintingData to set
	 */
	public void setOperationPrintingData(OperationPrintingData operationPrintingData) {
		this.operationPrintingData = operationPrintingData;
	}
	/**
	 * @return the resourcePrintingData
	 */
	public ResourcePrintingData getResourcePrintingData() {
		return resourcePrintingData;
	}
	/**
	 * @param resourcePrintingData the resourcePrintingData to set
	 */
	public void setResourcePrintingData(ResourcePrintingData resourcePrintingData) {
		this.resourcePrintingData = resourcePrintingData;
	}
	
}
