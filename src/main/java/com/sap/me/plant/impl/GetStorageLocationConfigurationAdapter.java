/*
 * Strategy that reports whether the storage location referenced by a Data record exists. It wraps
 * the record's STORAGE_LOCATION_BO handle in an ObjectReference and looks it up through the
 * configuration service, which must be injected through the setter before execute.
 */
package com.sap.me.plant.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.plant.StorageLocationBasicConfiguration;
import com.sap.me.plant.StorageLocationConfigurationServiceInterface;
import com.zaltero.frame.service.StrategyInterface;

public class GetStorageLocationConfigurationAdapter implements StrategyInterface<Data> {

	private StorageLocationConfigurationServiceInterface storageLocationConfigurationService;

	@Override
	public Object execute(Data storageLocationData) throws Exception {
		
		BOHandle storageLocationHandle = storageLocationData.getHandle("STORAGE_LOCATION_BO");
		ObjectReference storageLocationRef = new ObjectReference(storageLocationHandle.toString());

		StorageLocationBasicConfiguration storageLocationBasicConfiguration = storageLocationConfigurationService.findStorageLocationByRef(storageLocationRef);
		// Returns a Boolean rather than the configuration: true when the lookup found one, false
		// when it returned null.
		return storageLocationBasicConfiguration != null;
	}

	public void setStorageLocationConfigurationService(StorageLocationConfigurationServiceInterface storageLocationConfigurationService) {
		this.storageLocationConfigurationService = storageLocationConfigurationService;
	}
}
