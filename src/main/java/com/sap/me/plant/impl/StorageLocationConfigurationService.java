/*
 * Maps request beans onto StorageLocationDO objects with BeanMappingUtils, calls the injected
 * domain service, and maps the resulting domain objects back into response beans. Create, update
 * and the name lookups stamp the current site from CommonMethods.getSite() onto the domain object,
 * while lookups by reference use only the reference string. Lookups that find nothing return null
 * or an empty collection, except readStorageLocation, which turns ObjectNotFoundException into
 * InvalidStorageLocationException. The domain service must be set through its setter before any
 * method is called.
 */
package com.sap.me.plant.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.FindStorageLocationByNameRequest;
import com.sap.me.plant.FindStorageLocationsByAssignedWorkCenterRequest;
import com.sap.me.plant.InvalidStorageLocationException;
import com.sap.me.plant.StorageLocationBasicConfiguration;
import com.sap.me.plant.StorageLocationConfiguration;
import com.sap.me.plant.StorageLocationConfigurationServiceInterface;
import com.sap.me.plant.StorageLocationFullConfiguration;
import com.sap.me.plant.domain.StorageLocationDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class StorageLocationConfigurationService implements StorageLocationConfigurationServiceInterface
{
	/**
	 * Typed by the interface, but the setter only accepts the concrete
	 * StorageLocationDomainService.
	 */
	private StorageLocationDomainServiceInterface storageLocationDomainService = null;
	
	public StorageLocationFullConfiguration createStorageLocation(
			StorageLocationConfiguration request) throws BusinessException {
		StorageLocationDO inStorageLocationDO = new StorageLocationDO();
		BeanMappingUtils.map(request, inStorageLocationDO);
		// Any site coming from the request is replaced by the current site before create.
		inStorageLocationDO.setSite(CommonMethods.getSite());

		storageLocationDomainService.create(inStorageLocationDO);

		StorageLocationFullConfiguration response = new StorageLocationFullConfiguration();
		// The response is mapped from the same object that create received, so it reflects any
		// fields create filled in on it.
		BeanMappingUtils.map(inStorageLocationDO, response);
		return response;
	}

	public void deleteStorageLocation(ObjectReference storageLocationRef)
			throws BusinessException {
		String ref = storageLocationRef.getRef();
		// The reference string is used directly as the id; the object is read first because delete
		// takes the domain object, not an id.
		StorageLocationDO storageLocationDO = storageLocationDomainService.readById(ref);
		storageLocationDomainService.delete(storageLocationDO);
		
	}

	public StorageLocationBasicConfiguration findStorageLocationByName(
			FindStorageLocationByNameRequest request) throws BusinessException {
		
		StorageLocationDO example = new StorageLocationDO();
		example.setSite(CommonMethods.getSite());
		BeanMappingUtils.map(request, example);
		
		Collection<StorageLocationDO> collection = storageLocationDomainService.readByExample(example);
		// No match gives null; with several matches only the first one the collection's iterator
		// yields is returned.
		if(collection.size() == 0){
			return null;
		} 
		
		StorageLocationDO resultStorageLocationDO = collection.iterator().next();
		StorageLocationBasicConfiguration result = new StorageLocationBasicConfiguration();
		BeanMappingUtils.map(resultStorageLocationDO, result);
		
		return result;
		
	}

	public StorageLocationFullConfiguration readStorageLocation(
			ObjectReference storageLocationRef) throws BusinessException,
			InvalidStorageLocationException {
		
		StorageLocationDO storageLocationDO = null;
		String ref = storageLocationRef.getRef();
		try {
		storageLocationDO = storageLocationDomainService.readById(ref);
		
		} catch (ObjectNotFoundException e) {
			// Only ObjectNotFoundException is translated, carrying the reference, so an unknown id
			// reaches callers as a plant-level exception.
			throw new InvalidStorageLocationException(ref);
	
		}
		
		StorageLocationFullConfiguration storageLocationFullConfiguration = new StorageLocationFullConfiguration();
		BeanMappingUtils.map(storageLocationDO, storageLocationFullConfiguration);
		return storageLocationFullConfiguration;
		
	
	}

	public StorageLocationFullConfiguration updateStorageLocation(
			StorageLocationFullConfiguration request) throws BusinessException {	
		
	
		StorageLocationDO inStorageLocationDO = new StorageLocationDO();
		BeanMappingUtils.map(request, inStorageLocationDO);
		inStorageLocationDO.setSite(CommonMethods.getSite());

		// Copies the stored record's modified timestamp onto the mapped object, so update receives
		// the currently stored value instead of whatever the request mapping put there. An unknown
		// id fails at this read, before any update.
		inStorageLocationDO.setModifiedDateTime(
				(storageLocationDomainService.readById(
							inStorageLocationDO.getId())).getModifiedDateTime());
	
		storageLocationDomainService.update(inStorageLocationDO);

		StorageLocationFullConfiguration response = new StorageLocationFullConfiguration();
		BeanMappingUtils.map(inStorageLocationDO, response);
		return response;
		
	}

	/**
	 * @param storageLocationDomainService the storageLocationDomainService to set
	 */
	public void setStorageLocationDomainService(
			StorageLocationDomainService storageLocationDomainService) {
		this.storageLocationDomainService = storageLocationDomainService;
	}

	/**
	 * Returns every match, in the order the domain service gives them, as basic configurations; no
	 * match gives an empty list.
	 */
	@Override
	public Collection<StorageLocationBasicConfiguration> findStorageLocationsByName(
			FindStorageLocationByNameRequest request) throws BusinessException {
		StorageLocationDO example = new StorageLocationDO();
		BeanMappingUtils.map(request, example);
		example.setSite(CommonMethods.getSite());
		
		Collection<StorageLocationDO> collection = storageLocationDomainService.readByExample(example);
		Collection<StorageLocationBasicConfiguration> result = new ArrayList<StorageLocationBasicConfiguration>(
				collection.size());
		StorageLocationBasicConfiguration resultElement;
				
		for (StorageLocationDO element : collection) {
			resultElement = new StorageLocationBasicConfiguration();
			BeanMappingUtils.map(element, resultElement);
			result.add(resultElement);
		}
		return result;
	}

	@Override
	public Collection<StorageLocationBasicConfiguration> findStorageLocationsByNameMask(
			FindStorageLocationByNameRequest request) throws BusinessException {
		
		StorageLocationDO example = new StorageLocationDO();
		BeanMappingUtils.map(request, example);
		example.setSite(CommonMethods.getSite());
		// Appends a trailing "%", so a request for "WH" is sent as "WH%" and the example can match
		// names that start with the given text.
		example.setStorageLocation(example.getStorageLocation()+"%");
		
		
		Collection<StorageLocationDO> collection = 
			storageLocationDomainService.readByExample(example);
		
		Collection<StorageLocationBasicConfiguration> result = new ArrayList<StorageLocationBasicConfiguration>(
				collection.size());
		StorageLocationBasicConfiguration resultElement;
				
		for (StorageLocationDO element : collection) {
			resultElement = new StorageLocationBasicConfiguration();
			BeanMappingUtils.map(element, resultElement);
			result.add(resultElement);
		}
		return result;
	}
	
	public Collection<StorageLocationBasicConfiguration> findStorageLocationsByAssignedWorkCenter(
			FindStorageLocationsByAssignedWorkCenterRequest request) throws BusinessException {
		
		String storageLocation = request.getStorageLocation();
		String workCenter = request.getWorkCenter();
		// The site comes from the current context rather than the request; all three values go
		// straight to the domain service's named query.
		String site = CommonMethods.getSite();
		
		Collection<StorageLocationDO> collection =
			storageLocationDomainService.findStorageLocationsByAssignedWorkCenter(storageLocation, workCenter, site);
		
		Collection<StorageLocationBasicConfiguration> result = new ArrayList<StorageLocationBasicConfiguration>(
				collection.size());
		StorageLocationBasicConfiguration resultElement;
		
		for (StorageLocationDO element : collection) {
			resultElement = new StorageLocationBasicConfiguration();
			BeanMappingUtils.map(element, resultElement);
			result.add(resultElement);
		}
		return result;
		
	}

	@Override
	public  StorageLocationBasicConfiguration findStorageLocationByRef(
			ObjectReference objectRef) throws BusinessException {
		
		StorageLocationDO example = new StorageLocationDO();
		// Only the id is set on the example, so no site filter applies.
		example.setId(objectRef.getRef());
		Collection<StorageLocationDO> collection = 
			storageLocationDomainService.readByExample(example);
		
		StorageLocationBasicConfiguration resultElement;
		
		// The loop returns on its first element, giving the first match, or null when nothing
		// matched.
		for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
			StorageLocationDO element = (StorageLocationDO) iterator.next();
			resultElement = new StorageLocationBasicConfiguration();
			BeanMappingUtils.map(element, resultElement);
			return resultElement;
		}
		
		return null;
	}
	
	public StorageLocationBasicConfiguration findStorageLocationByInventory(ObjectReference objectRef)
		throws BusinessException{
		
		StorageLocationBasicConfiguration storageLocationBasicConfiguration = null;
		
		// A null reference yields null without a query; so does a reference for which no location
		// is found.
		if (objectRef != null) {
			StorageLocationDO storageLocation = storageLocationDomainService.findStorageLocationByInventory(objectRef.getRef());
			if (storageLocation != null) {
				storageLocationBasicConfiguration = new StorageLocationBasicConfiguration();
				BeanMappingUtils.map(storageLocation,storageLocationBasicConfiguration);
			}
		}
		
		return storageLocationBasicConfiguration;
		
	}
	
	/**
	 * Same pattern as findStorageLocationByInventory, keyed on an item reference instead.
	 */
	public StorageLocationBasicConfiguration findStorageLocationByItem(
			ObjectReference objectRef) throws BusinessException {
		
		StorageLocationBasicConfiguration storageLocationBasicConfiguration = null;
		
		if (objectRef != null) {
			StorageLocationDO storageLocation = storageLocationDomainService.findStorageLocationByItem(objectRef.getRef());
			if (storageLocation != null) {
				storageLocationBasicConfiguration = new StorageLocationBasicConfiguration();
				BeanMappingUtils.map(storageLocation,storageLocationBasicConfiguration);
			}
		}
		
		return storageLocationBasicConfiguration;
		
	}
	  
	public void flushStorageLocationConfigurationCache()  {
		
		// Asks the domain service to flush everything it holds for the StorageLocationDO class.
		storageLocationDomainService.flushByClass(StorageLocationDO.class);
		
	}
}
