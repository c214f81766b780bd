/*
 * Declares inventory ext data operations beyond the generic domain service: two deletes keyed by
 * warehouse task id, a lookup by inventory reference, and an update of warehouse task fields.
 */
package com.sap.me.inventory.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.inventory.domain.InventoryExtDataDO;

import java.util.Collection;

public interface InventoryExtDataDomainServiceInterface extends DomainServiceInterface<InventoryExtDataDO> {

	public void deleteInventoriesByWarehouseTaskId(String warehouseTaskId);
	
	public void deleteWarehouseTask(String warehouseTaskId);

	public Collection<InventoryExtDataDO> findByInventoryRef(String inventoryRef);

	public void updateWarehouseTaskData(String handleRef, String reservationItemNumber,
			String productionSupplyArea, String serialNumber, String huNumber, String parentHuNumber);
}
