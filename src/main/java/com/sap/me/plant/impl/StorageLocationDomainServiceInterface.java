package com.sap.me.plant.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.plant.domain.StorageLocationDO;

import java.util.Collection;

public interface StorageLocationDomainServiceInterface extends DomainServiceInterface<StorageLocationDO>
{
	/**
	 * Search using named query
	 * @param storageLocation
	 * @param workCenter
	 * @param site
	 * @return matching storage location domain objects
	 */
	Collection<StorageLocationDO> findStorageLocationsByAssignedWorkCenter(String storageLocation,
			String workCenter, String site);
	
	/**
	 * Search using named query
	 * @param inventoryHandle
	 * @return storage location domain object reference
	 */
	StorageLocationDO findStorageLocationByInventory(String inventoryHandle);
	
	/**
	 * Search using named query
	 * @param itemHandle
	 * @return storage location domain object reference
	 */
	StorageLocationDO findStorageLocationByItem(String itemHandle);
	/**
	 * Find all the storage location associated with the items.
	 * @param itemHandles
	 * @return storage location domain objects
	 */
	public Collection<StorageLocationDO> findStorageLocationsByItems(
			Collection<Object> itemHandles);

}
