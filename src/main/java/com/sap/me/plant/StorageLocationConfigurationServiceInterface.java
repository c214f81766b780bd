package com.sap.me.plant;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * The StorageLocationConfigurationServiceInterface SOA interface is used to
 * configure StorageLocations in the ME system. You can also retrieve the ref
 * for a StorageLocation.
 */
public interface StorageLocationConfigurationServiceInterface
{
	/**
	 * This method is used for creating new StorageLocations. This method takes
	 * a StorageLocationConfiguration object as input and returns the details of
	 * the created StorageLocation as StorageLocationFullConfiguration object.
	 * 
	 * @throws PlantConfigurationException
	 *             StorageLocation: Storage location already exists Plant - Site
	 *             {0} Storage Location {1}
	 * @throws InvalidSiteException
	 *             Site: Invalid site In Group Plant, unable to find site
	 *             {0}
	 * @throws InvalidSiteIntegrityException
	 *             Site: Invalid integrity field In Group Plant, site
	 *             {0} requires {1} to be {2}
	 * @throws SiteSecurityException
	 *             Site: Access denied for site In Group Plant, security
	 *             restriction(s) prevent access to site {0}
	 * @throws BusinessException
	 * @see StorageLocationConfiguration
	 * @see StorageLocationFullConfiguration
	 * @See PlantConfigurationException
	 * @see InvalidSiteException
	 * @see InvalidSiteIntegrityException
	 * @see SiteSecurityException
	 */
	public StorageLocationFullConfiguration createStorageLocation(StorageLocationConfiguration storageLocConfig)
			throws BusinessException;

	/**
	 * This method is used for updating an existing StorageLocation by taking a
	 * StorageLocationFullConfiguration object as input and returns the updated
	 * StorageLocation details as a StorageLocationFullConfiguration object.
	 * 
	 * @throws PlantConfigurationException
	 *             StorageLocation: Storage location does not exist Plant -
	 *             Site {0} Storage Location {1}
	 * @throws InvalidSiteException
	 *             Site: Invalid site In Group Plant, unable to find site
	 *             {0}
	 * @throws InvalidSiteIntegrityException
	 *             Site: Invalid integrity field In Group Plant, site
	 *             {0} requires {1} to be {2}
	 * @throws SiteSecurityException
	 *             Site: Access denied for site In Group Plant, security
	 *             restriction(s) prevent access to site {0}
	 * @throws BusinessException
	 * @see StorageLocationFullConfiguration
	 * @See PlantConfigurationException
	 * @see InvalidSiteException
	 * @see InvalidSiteIntegrityException
	 * @see SiteSecurityException
	 */
	public StorageLocationFullConfiguration updateStorageLocation(StorageLocationFullConfiguration storageLocConfig)
			throws BusinessException;

	/**
	 * This method is used for deleting an existing StorageLocation. This method
	 * takes ObjectReference object and deletes the StorageLocation.
	 * 
	 * @throws BusinessException
	 */
	public void deleteStorageLocation(ObjectReference storageLocationRef) throws BusinessException;

	/**
	 * This method is used for getting the complete details of a StorageLocation
	 * by taking a ObjectReference object as input and returns the details of
	 * storage location as a StorageLocationFullConfiguration object.
	 * 
	 * @throws InvalidStorageLocationException
	 *             StorageLocation: Invalid storage location
	 *             {0} Site {1} for Plant Group
	 * @throws PlantConfigurationException
	 *             StorageLocation: Storage location does not exist Plant -
	 *             Site {0} Storage Location {1}
	 * @throws InvalidSiteException
	 *             Site: Invalid site In Group Plant, unable to find site
	 *             {0}
	 * @throws InvalidSiteIntegrityException
	 *             Site: Invalid integrity field In Group Plant, site
	 *             {0} requires {1} to be {2}
	 * @throws SiteSecurityException
	 *             Site: Access denied for site In Group Plant, security
	 *             restriction(s) prevent access to site {0}
	 * @throws BusinessException
	 * @see StorageLocationFullConfiguration
	 * @see PlantConfigurationException
	 * @see InvalidSiteException
	 * @see InvalidSiteIntegrityException
	 * @see SiteSecurityException
	 * @see InvalidStorageLocationException
	 */
	public StorageLocationFullConfiguration readStorageLocation(ObjectReference storageLocationRef) throws BusinessException,
			InvalidStorageLocationException;

	/**
	 * This method is used for retrieving the simple details of a
	 * StorageLocation by taking FindStorageLocationByNameRequest object as
	 * input and returns the details as a StorageLocationBasicConfiguration
	 * object.
	 * 
	 * @throws PlantConfigurationException
	 *             StorageLocation: Storage location does not exist Plant -
	 *             Site {0} Storage Location {1}
	 * @throws InvalidSiteException
	 *             Site: Invalid site In Group Plant, unable to find site
	 *             {0}
	 * @throws InvalidSiteIntegrityException
	 *             Site: Invalid integrity field In Group Plant, site
	 *             {0} requires {1} to be {2}
	 * @throws SiteSecurityException
	 *             Site: Access denied for site In Group Plant, security
	 *             restriction(s) prevent access to site {0}
	 * @throws BusinessException
	 * @see FindStorageLocationByNameRequest
	 * @see StorageLocationBasicConfiguration
	 * @see PlantConfigurationException
	 * @see InvalidSiteException
	 * @see InvalidSiteIntegrityException
	 * @see SiteSecurityException
	 */
	public StorageLocationBasicConfiguration findStorageLocationByName(
			FindStorageLocationByNameRequest findStorageLocationByNameRequest) throws BusinessException;

	/**
	 * This method is used for retrieving details of a list of StorageLocations
	 * by taking FindStorageLocationByNameRequest object as input and returns
	 * list of StorageLocationBasicConfiguration objects.
	 * 
	 * @throws PlantConfigurationException
	 *             StorageLocation: Storage location does not exist Plant -
	 *             Site {0} Storage Location {1}
	 * @throws InvalidSiteException
	 *             Site: Invalid site In Group Plant, unable to find site
	 *             {0}
	 * @throws InvalidSiteIntegrityException
	 *             Site: Invalid integrity field In Group Plant, site
	 *             {0} requires {1} to be {2}
	 * @throws SiteSecurityException
	 *             Site: Access denied for site In Group Plant, security
	 *             restriction(s) prevent access to site {0}
	 * @throws BusinessException
	 * @see FindStorageLocationByNameRequest
	 * @see StorageLocationBasicConfiguration
	 * @see PlantConfigurationException
	 * @see InvalidSiteException
	 * @see InvalidSiteIntegrityException
	 * @see SiteSecurityException
	 */
	public Collection<StorageLocationBasicConfiguration> findStorageLocationsByName(
			FindStorageLocationByNameRequest findStorageLocationByNameRequest) throws BusinessException;

	/**
	 * This method is used for retrieving details of a list of StorageLocations
	 * by taking FindStorageLocationByNameRequest object as input and returns
	 * list of StorageLocationBasicConfiguration objects.
	 * 
	 * @throws PlantConfigurationException
	 *             StorageLocation: Storage location does not exist Plant -
	 *             Site {0} Storage Location {1}
	 * @throws InvalidSiteException
	 *             Site: Invalid site In Group Plant, unable to find site
	 *             {0}
	 * @throws InvalidSiteIntegrityException
	 *             Site: Invalid integrity field In Group Plant, site
	 *             {0} requires {1} to be {2}
	 * @throws SiteSecurityException
	 *             Site: Access denied for site In Group Plant, security
	 *             restriction(s) prevent access to site {0}
	 * @throws BusinessException
	 * @see FindStorageLocationByNameRequest
	 * @see StorageLocationBasicConfiguration
	 * @see PlantConfigurationException
	 * @see InvalidSiteException
	 * @see InvalidSiteIntegrityException
	 * @see SiteSecurityException
	 */
	public Collection<StorageLocationBasicConfiguration> findStorageLocationsByNameMask(
			FindStorageLocationByNameRequest findStorageLocationByNameRequest) throws BusinessException;

	/**
	 * This method is used for retrieving the details of a list of
	 * StorageLocations by taking FindStorageLocationsByAssignedWorkCenterRequest 
	 * object as input and returns list of StorageLocationBasicConfiguration 
	 * objects.
	 * 
	 * @throws WorkCenterNotFoundException
	 *               WorkCenterConfiguration: Work center not found WorkCenter 
	 *               {0} Site {1}
	 * @throws BusinessException
	 * @see FindStorageLocationsByAssignedWorkCenterRequest
	 * @see StorageLocationBasicConfiguration
	 * @see WorkCenterNotFoundException
	 */
	public Collection<StorageLocationBasicConfiguration> findStorageLocationsByAssignedWorkCenter(
		FindStorageLocationsByAssignedWorkCenterRequest request) throws BusinessException;
	
	/**
	 * This method is used for retrieving the details of a StorageLocation by
	 * taking ObjectReference object as input and returns the details as a
	 * StorageLocationBasicConfiguration object.
	 * 
	 * @throws PlantConfigurationException
	 *             StorageLocation: Storage location does not exist Plant -
	 *             Site {0} Storage Location {1}
	 * @throws InvalidSiteException
	 *             Site: Invalid site In Group Plant, unable to find site
	 *             {0}
	 * @throws InvalidSiteIntegrityException
	 *             Site: Invalid integrity field In Group Plant, site
	 *             {0} requires {1} to be {2}
	 * @throws SiteSecurityException
	 *             Site: Access denied for site In Group Plant, security
	 *             restriction(s) prevent access to site {0}
	 * @throws BusinessException
	 * @see StorageLocationBasicConfiguration
	 * @see PlantConfigurationException
	 * @see InvalidSiteException
	 * @see InvalidSiteIntegrityException
	 * @see SiteSecurityException
	 */
	public StorageLocationBasicConfiguration findStorageLocationByRef(ObjectReference storageLocationRef)
			throws BusinessException;

	/**
	 * This method is used for finding the StorageLocation associated with the
	 * inventory and returns the details as StorageLocationBasicConfiguration
	 * object.
	 * 
	 * @throws BusinessException
	 * @see StorageLocationBasicConfiguration
	 */
	public StorageLocationBasicConfiguration findStorageLocationByInventory(ObjectReference inventoryLocationRef)
			throws BusinessException;

	/**
	 * This method is used for finding the StorageLocation for the given item by
	 * taking ObjectReference object as input and returns the details of the
	 * StorageLocation associated with the item in
	 * StorageLocationBasicConfiguration object.
	 * 
	 * @throws BusinessException
	 * @see StorageLocationBasicConfiguration
	 */
	public StorageLocationBasicConfiguration findStorageLocationByItem(ObjectReference itemRef) throws BusinessException;

	/**
	 * This method is used flush the cache of storage location configurations.
	 */
	public void flushStorageLocationConfigurationCache();
}
