/*
 * Deletes, finds and updates inventory ext data rows, including their warehouse task fields, by
 * running named statements through a data access service typed to InventoryExtDataDO. That service
 * lives in this class's own field. initialize fills it from the factory after the inherited
 * initialization, or a caller sets it through the setter, and one of these must happen before any
 * other method runs.
 */
package com.sap.me.inventory.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.inventory.domain.InventoryExtDataDO;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class InventoryExtDataDomainService extends DefaultDomainService<InventoryExtDataDO> 
				implements InventoryExtDataDomainServiceInterface {

	/**
	 * Every method here uses this private field rather than any inherited field of the same name.
	 */
	private DataAccessInterface<InventoryExtDataDO> dataAccessService;
	
	/**
	 * Initializes the data access service for inventory ext data.
	 */
	@Override
	public void initialize() {
		super.initialize();
		dataAccessService = DataAccessServiceFactory.getServiceByClass(InventoryExtDataDO.class);
	}

	public void setDataAccessService(DataAccessInterface<InventoryExtDataDO> dataAccessService) {
		this.dataAccessService = dataAccessService;
	}

	@Override
	public void deleteInventoriesByWarehouseTaskId(String warehouseTaskId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("warehouseTaskId", warehouseTaskId);
		dataAccessService.execute("executeDeleteInventoriesByWarehouseTaskId", params);
	}

	@Override
	public void deleteWarehouseTask(String warehouseTaskId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("warehouseTaskId", warehouseTaskId);
		dataAccessService.execute("executeDeleteWarehouseTask", params);
	}

	@Override
	public Collection<InventoryExtDataDO> findByInventoryRef(String inventoryRef) {
		// A null reference returns null rather than an empty collection and runs no query, so
		// callers must check for null.
		if (inventoryRef == null) {
			return null;
		}
		return dataAccessService.find("findByInventoryRef", Collections.singletonMap("inventory", inventoryRef));
	}

	@Override
	public void updateWarehouseTaskData(String handleRef, String reservationItemNumber,
			String productionSupplyArea, String serialNumber, String huNumber, String parentHuNumber) {
		
		// All six values, nulls included, go as given into a single named update.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("handleRef", handleRef);
		params.put("reservationItemNumber", reservationItemNumber);
		params.put("productionSupplyArea", productionSupplyArea);
		params.put("serialNumber", serialNumber);
		params.put("huNumber", huNumber);
		params.put("parentHuNumber", parentHuNumber);
		dataAccessService.execute("executeUpdateWarehouseTaskData", params);
	}

}
