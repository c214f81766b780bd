/*
 * Creates, updates and looks up time element records and reads time element types by copying data
 * between configuration objects and domain objects through an injected bean mapper. Two injected
 * domain services do the actual storage work. Most methods follow the same path: map the input
 * onto a new domain object, call the domain service (create, update, readById or readByExample),
 * then map the resulting domain object into a new configuration object for the caller. The list
 * searches pin the example to the current site from CommonMethods. The three setters must run
 * before any service method, because every service method uses at least one of the injected
 * fields.
 */
package com.sap.me.timeelement.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.InvalidStatusException;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.timeelement.TimeElementConfiguration;
import com.sap.me.timeelement.TimeElementConfigurationServiceInterface;
import com.sap.me.timeelement.TimeElementFullConfiguration;
import com.sap.me.timeelement.TimeElementKeyData;
import com.sap.me.timeelement.domain.TimeElementDO;
import com.sap.me.timeelement.domain.TimeElementTypeDO;
import com.sap.me.timeelement.domain.TimeElementTypeTDO;
import com.sap.me.timeelementtype.TimeElementTypeConfiguration;
import com.sap.me.timeelementtype.TimeElementTypeKeyData;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**********************************************************************************************
 * Implementation of TimeElementConfigurationServiceInterface for configuring time element.
 *
 **********************************************************************************************/
public class TimeElementConfigurationService implements TimeElementConfigurationServiceInterface{
	
	
	/**
	 * Constants
	 */
	
	private static final String ENABLED_STATUS = "101";
	/**
	 * Compared in updateTimeElement with the status of the stored record; a match stops the
	 * update.
	 */
	private static final String DISABLED_STATUS = "102";
	
	/***********************************************************************
	 * Injected services
	 ***********************************************************************/
	private BeanMappingServiceInterface mapper;
	/**
	 * Handles storage of time elements; used by the create, update, find and flush methods.
	 */
	private DomainServiceInterface<TimeElementDO> domainService;
	/**
	 * Handles storage of time element types, including the translation update.
	 */
	private DomainServiceInterface<TimeElementTypeDO> timeElementTypeDomainService;


	/***********************************************************************
	 * createTimeElement
	 ***********************************************************************/
	@Override
	public TimeElementFullConfiguration createTimeElement(TimeElementConfiguration configuration) throws BusinessException{

		//Map incoming object to DO
		TimeElementDO domainObject = new TimeElementDO();
		// Mapping runs before the status is set, so the status assignment below replaces whatever
		// status the mapping may have copied.
		mapper.map(configuration, domainObject);
		
		//Get the ENABLED_STATUS
		StatusBOHandle handle = new StatusBOHandle(CommonMethods.getSite(), ENABLED_STATUS);
		// Every new time element starts with the enabled status handle for the current site,
		// whatever the caller supplied.
		domainObject.setStatusRef(handle.getValue());
		
		//Create the time element
		domainService.create(domainObject);
		
		//Map result back to a full configuration
		TimeElementFullConfiguration fullCfg = new TimeElementFullConfiguration();
		// Maps from the same object that was passed to create, so the result reflects its state
		// after that call rather than the raw input.
		mapper.map(domainObject, fullCfg);

		return fullCfg;
	}


	/***********************************************************************
	 * updateTimeElement
	 ***********************************************************************/
	@Override
	public TimeElementFullConfiguration updateTimeElement(TimeElementFullConfiguration configuration) throws BusinessException{
		
		//Map incoming object to DO
		TimeElementDO domainObject = new TimeElementDO();
		// The incoming full configuration, including its ref, becomes the object written by
		// update.
		mapper.map(configuration, domainObject);
		
		//Check that status is not disabled
		TimeElementDO domainObjectOld = domainService.readById(configuration.getRef());
		// Reads the stored record by ref so the check uses its current status, not anything
		// carried in the incoming configuration.
		StatusBOHandle oldHandle = new StatusBOHandle(domainObjectOld.getStatusRef());
		if(oldHandle.getStatus().equals(DISABLED_STATUS)) {
			// Thrown before update runs, so a disabled record is left unchanged.
			throw new InvalidStatusException(domainObjectOld.getStatusRef());
		}
				
		//Update the time element
		domainService.update(domainObject);
		
		//Map result back to a full configuration
		TimeElementFullConfiguration fullCfg = new TimeElementFullConfiguration();
		// Maps from the object passed to update, not from the stored record read for the status
		// check.
		mapper.map(domainObject, fullCfg);

		return fullCfg;
	}

	/*************************************************************************
	 * findTimeElementTypesByKeyFields
	 *************************************************************************/
	@Override
	public List<TimeElementTypeConfiguration> findTimeElementTypesByKeyFields(TimeElementTypeKeyData keyData) throws BusinessException {
		
		//Map incoming object to DO
		TimeElementTypeDO readDO = new TimeElementTypeDO();	
		// The site and wildcard handling below run after this mapping, so they override what the
		// key data supplied.
		mapper.map(keyData, readDO);
			
		//handle the * wildcards
		readDO.setSite(CommonMethods.getSite());
		// A type name of "*" is cleared to null so the example carries no type name; for example,
		// key data with "*" searches all types in the current site.
		if ( "*".equalsIgnoreCase(readDO.getTimeElementType()) ){
			readDO.setTimeElementType(null);
		}
			
		//Find matching time element types
		Collection<TimeElementTypeDO> categories = timeElementTypeDomainService.readByExample(readDO, new DomainFilterType[0]);
		// Returns an immutable empty list when nothing matches, so callers must not add to it.
		if ( categories.isEmpty() ){
			return Collections.emptyList();
		}
			
		//map results to DTO
		List<TimeElementTypeConfiguration> fullCfg = new ArrayList<TimeElementTypeConfiguration>();
		// Builds one configuration per matching domain object, in the collection's iteration
		// order.
		for (TimeElementTypeDO timeElementTypeDO : categories) {
			TimeElementTypeConfiguration cfg = new TimeElementTypeConfiguration ();
			mapper.map(timeElementTypeDO, cfg);
			fullCfg.add(cfg);
		}
		return fullCfg;	
	
	}
	/*************************************************************************
	 * findTimeElementsByKeyFields
	 ************************************************************************/
	@Override
	public List<TimeElementFullConfiguration> findTimeElementsByKeyFields(TimeElementKeyData keyData) throws BusinessException {
		
		//Map incoming object to DO
		TimeElementDO readDO = new TimeElementDO();
		// Same steps as the type search above: the site is forced to the current one and "*"
		// clears the name.
		mapper.map(keyData, readDO);
		
		//handle the * wildcards
		readDO.setSite(CommonMethods.getSite());
		// Clearing the name lets "*" match every time element in the current site.
		if ( "*".equalsIgnoreCase(readDO.getTimeElement()) ){
			readDO.setTimeElement(null);
		}
		
		//Find matching timeelements
		Collection<TimeElementDO> categories = domainService.readByExample(readDO, new DomainFilterType[0]);
		// No match gives an immutable empty list rather than null.
		if ( categories.isEmpty() ){
			return Collections.emptyList();
		}

		//map results to DTO
		List<TimeElementFullConfiguration> fullCfg = new ArrayList<TimeElementFullConfiguration>();
		for (TimeElementDO timeElementDO : categories) {
			TimeElementFullConfiguration cfg = new TimeElementFullConfiguration ();
			mapper.map(timeElementDO, cfg);
			fullCfg.add(cfg);
		}
		return fullCfg;
	}
	
	/*************************************************************************
	 * findTimeElementByKeyFields
	 ************************************************************************/
	@Override
	public TimeElementFullConfiguration findTimeElementByKeyFields(TimeElementKeyData keyData) throws BusinessException {
		
		//Map incoming object to DO
		TimeElementDO readDO = new TimeElementDO();
		// Unlike the list search, neither the site nor the "*" wildcard is handled here, so the
		// key data is used exactly as mapped.
		mapper.map(keyData, readDO);
		
		//Find matching timeelements
		Collection<TimeElementDO> categories = domainService.readByExample(readDO, new DomainFilterType[0]);
		if ( categories.isEmpty() ){
			// Returns null, not an empty object, when nothing matches; callers must check for it.
			return null;
		}

		//map results to DTO
		TimeElementFullConfiguration fullCfg = new TimeElementFullConfiguration();
		// Only the first element in iteration order is mapped; if several records match, the rest
		// are ignored.
		mapper.map(categories.iterator().next(), fullCfg);
		return fullCfg;
	}	

	/*************************************************************************
	 * findTimeElementByRef
	 ************************************************************************/
	@Override
	public TimeElementFullConfiguration findTimeElementByRef(ObjectReference timeElementRef) throws BusinessException {
		
		TimeElementFullConfiguration fullCfg = new TimeElementFullConfiguration();
		// The stored record is read by its ref and mapped directly, with no status or site check.
		TimeElementDO timeElementDO = domainService.readById(timeElementRef.getRef());
		mapper.map(timeElementDO, fullCfg);
		
		return fullCfg;
	}
	
	/*************************************************************************
	 * findTimeElementsByTimeElementType
	 ************************************************************************/
	@Override
	public List<TimeElementFullConfiguration> findTimeElementsByTimeElementType(ObjectReference timeElementTypeRef) throws BusinessException {
		
		//Build the example DO
		TimeElementDO readDO = new TimeElementDO();
			
		//restrict to the current site and the given time element type
		readDO.setSite(CommonMethods.getSite());
		// The example carries only the site and the type ref, so every time element of that type
		// in the current site matches.
		readDO.setTimeElementTypeRef(timeElementTypeRef.getRef());
			
		//Find matching timeelements
		Collection<TimeElementDO> categories = domainService.readByExample(readDO, new DomainFilterType[0]);
		// An empty result returns an immutable empty list, as the other list searches do.
		if ( Utils.isEmpty(categories) ){
			return Collections.emptyList();
		}
			
		//map results to DTO
		List<TimeElementFullConfiguration> fullCfg = new ArrayList<TimeElementFullConfiguration>();
		// Fills the new list with one TimeElementFullConfiguration per domain object in a single
		// mapper call.
		mapper.mapCollection(categories, fullCfg, TimeElementFullConfiguration.class);
		return fullCfg;
	}
	

	/***********************************************************************
	 * flushTimeElementConfigurationCache
	 ***********************************************************************/
	@Override
	public void flushTimeElementConfigurationCache() {
		// Flushes both domain object classes, so cached time elements and cached time element
		// types are both dropped.
		domainService.flushByClass(TimeElementDO.class);
		timeElementTypeDomainService.flushByClass(TimeElementTypeDO.class);
	}
	
	/*************************************************************************
	 * Dependency setter methods
	 *************************************************************************/

	/*************************************************************************
	 * setMappingService
	 *************************************************************************/
	public void setMappingService(BeanMappingServiceInterface mapper) {
		// Injected mapper used by every mapping step in this class.
		this.mapper = mapper;
	}

	/*************************************************************************
	 * setDomainService
	 *************************************************************************/
	public void setDomainService(DomainServiceInterface<TimeElementDO> domainService) {
		// Injected storage service for time elements.
		this.domainService = domainService;
	}

	@Override
	public TimeElementTypeConfiguration updateTimeElementTypeDescriptions(TimeElementTypeConfiguration timeElementTypeInput) throws BusinessException {

		// Starts from the stored type, so every field except the translation list keeps its stored
		// value.
		TimeElementTypeDO timeElementTypeDO = timeElementTypeDomainService.readById(timeElementTypeInput.getRef());
		
		List<TimeElementTypeTDO> updatedTransalationListForTimeElementType = new ArrayList<TimeElementTypeTDO>();
		
		// The caller's translations are mapped into new translation domain objects.
		mapper.mapCollection(timeElementTypeInput.getTimeElementTypeTranslationList(), updatedTransalationListForTimeElementType, TimeElementTypeTDO.class);
		// The mapped list replaces the stored translation list as a whole; translations missing
		// from the input are not kept in the domain object.
		timeElementTypeDO.setTimeElementTypeTranslationList(updatedTransalationListForTimeElementType);
		
		timeElementTypeDomainService.update(timeElementTypeDO);
		
		TimeElementTypeConfiguration timeElementTypeCfg = new TimeElementTypeConfiguration();
		// The result is mapped from the updated stored object, so fields other than translations
		// come from storage, not from the input.
		mapper.map(timeElementTypeDO, timeElementTypeCfg);
		
		return timeElementTypeCfg;
	}

	
	public void setTimeElementTypeDomainService(
			DomainServiceInterface<TimeElementTypeDO> timeElementTypeDomainService) {
		// Injected storage service for time element types; used by the type search, the
		// translation update, the type lookup and the flush.
		this.timeElementTypeDomainService = timeElementTypeDomainService;
	}

	@Override
	public TimeElementTypeConfiguration findTimeElementTypeByRef(
			ObjectReference timeElementTypeRef) throws BusinessException {
			
			// Reads the type by its ref and maps it directly into a new configuration.
			TimeElementTypeDO readById = timeElementTypeDomainService.readById(timeElementTypeRef.getRef());
			
			TimeElementTypeConfiguration configuration = new TimeElementTypeConfiguration();
			
			mapper.map(readById, configuration);
			
			return configuration;
	}

}
