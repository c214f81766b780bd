/*
 * Adds named-query lookups for storage locations on top of the generic domain service. Each finder
 * packs its arguments into a parameter map keyed by the names the query expects and calls find on
 * the StorageLocationDO data access service. initialize obtains that service from
 * DataAccessServiceFactory after the base class is initialised. The single-result finders return
 * the first row or null.
 */
package com.sap.me.plant.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.plant.domain.StorageLocationDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class StorageLocationDomainService extends DefaultDomainService<StorageLocationDO> implements StorageLocationDomainServiceInterface
{
	/**
	 * Null until initialize or the setter runs; every finder dereferences it, so calling one
	 * earlier fails.
	 */
	DataAccessInterface<StorageLocationDO> storageLocationDataAccessService = null;
	
	@Override
	public void initialize() 
	{
		super.initialize();
		// Runs after base initialization; a service injected through the setter before initialize
		// is overwritten here.
		storageLocationDataAccessService = DataAccessServiceFactory.getServiceByClass(StorageLocationDO.class);
	}

	public DataAccessInterface<StorageLocationDO> getStorageLocationDataAccessService() {
		return storageLocationDataAccessService;
	}

	public void setStorageLocationDataAccessService(
			DataAccessInterface<StorageLocationDO> storageLocationDataAccessService) {
		this.storageLocationDataAccessService = storageLocationDataAccessService;
	}
	
	@Override
	public Collection<StorageLocationDO> findStorageLocationsByAssignedWorkCenter(String storageLocation,
			String workCenter, String site) {
		
		Map<String,String> params = new HashMap<String,String>();
		params.put("storageLocation", storageLocation);
		params.put("workCenter", workCenter);
		params.put("site", site);			
		
		// The map keys must match the named query's parameter names; null values are passed
		// through unchanged.
		return storageLocationDataAccessService.find("findStorageLocationsByAssignedWorkCenter", params);
	
	}
	
	@Override
	public StorageLocationDO findStorageLocationByInventory(String inventoryHandleRef) {
		
		StorageLocationDO storageLocation = null;
		Map<String,String> params = new HashMap<String,String>();
		params.put("inventoryHandle", inventoryHandleRef);			
		Collection<StorageLocationDO> storageLoctions = 
			storageLocationDataAccessService.find("findStorageLocationByInventory", params);
		// A null or empty result gives null; with several rows only the first one the iterator
		// yields is kept.
		if(storageLoctions != null && !storageLoctions.isEmpty()){
			storageLocation = storageLoctions.iterator().next();
		}
		return storageLocation;
	}

	@Override
	public StorageLocationDO findStorageLocationByItem(String itemHandleRef) {
		StorageLocationDO storageLocation = null;
		Map<String,String> params = new HashMap<String,String>();
		params.put("itemHandle", itemHandleRef);			
		Collection<StorageLocationDO> storageLoctions = 
			storageLocationDataAccessService.find("findStorageLocationByItem", params);
		if(storageLoctions != null && !storageLoctions.isEmpty()){
			storageLocation = storageLoctions.iterator().next();
		}
		return storageLocation;
	}

	@Override
	public Collection<StorageLocationDO> findStorageLocationsByItems(
			Collection<Object> itemHandles) {
			
		Map<String,Object> params = new HashMap<String,Object>();
		// The whole handle collection goes in as a single parameter, so one query covers all the
		// items.
		params.put("itemHandles", itemHandles);			
		
		return storageLocationDataAccessService.find("findStorageLocationsByItems", params);
	
	}
}
