package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

/**
 * {@SAP} Occurs if any of the Production Supply Areas on the Production Supply Area List
 * is not a valid Production Supply Area for the given itemId and site
 */

public class InvalidProductionSupplyAreaException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 16676;
	private String inventoryId;
	private String productionSupplyArea;

	/**
	 * Constructs a new Exception.
	 */
	public InvalidProductionSupplyAreaException(String inventoryId, String productionSupplyArea) {
		// Carries only the error code upward; the id and area travel as fields, not as constructor
		// arguments to the superclass.
		super(ERR_CODE);
		this.inventoryId = inventoryId;
		this.productionSupplyArea = productionSupplyArea;
	}
	/**
	 * @return An invalid inventory id
	 */
	public String getInventoryId() {
		return inventoryId;
	}
	/**
	 * @param inventoryId Set the invalid inventory id
	 */
	public void setInventoryId(String inventoryId) {
		// Setters let the reported id and area change after construction; the error code stays
		// fixed.
		this.inventoryId = inventoryId;
	}
	/**
	 * @return The invalid Production Supply Area
	 */
	public String getProductionSupplyArea() {
		return productionSupplyArea;
	}
	/**
	 * @param productionSupplyArea Set the Invalid Production Supply Area
	 */
	public void setProductionSupplyArea(String productionSupplyArea) {
		this.productionSupplyArea = productionSupplyArea;
	}
}
