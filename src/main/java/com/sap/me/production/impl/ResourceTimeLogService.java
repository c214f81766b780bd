/*
 * Forwards resource time-log requests to a business object and answers searches through a domain
 * service. Each log method maps its request into a Data map and calls one method of
 * resourceTimeLogBO. A BasicBOBeanException from that call is turned into a BusinessException.
 * Methods with a response map any non-empty result back, or else return a blank response.
 * findLogByDetails builds an example object from the request and reads matching logs. It copies
 * them and their time members into configuration beans and caps the list with the browse limit
 * from application settings.
 */
package com.sap.me.production.impl;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.FindResourceTimeLogByDetailsRequest;
import com.sap.me.production.FindResourceTimeLogByDetailsResponse;
import com.sap.me.production.LogPlaceSfcInWorkRequest;
import com.sap.me.production.LogPlaceSfcInWorkResponse;
import com.sap.me.production.LogPlaceSfcsInWorkRequest;
import com.sap.me.production.LogRemoveSfcFromWorkRequest;
import com.sap.me.production.LogResourceStatusChangedRequest;
import com.sap.me.production.LogResourceStatusChangedResponse;
import com.sap.me.production.LogSfcSplitRequest;
import com.sap.me.production.ResourcTimeLogBasicConfiguration;
import com.sap.me.production.ResourceTimeLogBOInterface;
import com.sap.me.production.ResourceTimeLogServiceInterface;
import com.sap.me.production.ResourceTimeMemberBasicConfiguration;
import com.sap.me.production.domain.ResourceTimeLogDO;
import com.sap.me.production.domain.ResourceTimeMemberDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Service class of ResourcTimeLogService implementation.
 */

public class ResourceTimeLogService implements ResourceTimeLogServiceInterface   {

	/** Default value for max.records.for.browse if not defined in the application settings. */
	private static final int DEFAULT_MAX_RECORDS = 400;
		
	/**
	 * Business object behind every log* method; it must be set through setResourceTimeLogBOService
	 * before those methods run.
	 */
	private ResourceTimeLogBOInterface resourceTimeLogBO;

	/**
	 * Source of the max.records.for.browse limit read by getMaxRecords.
	 */
	private ApplicationSettingBOInterface applicationSettingService;
	/**
	 * Runs the example-based search in findLogByDetails.
	 */
	private ResourceTimeLogDomainServiceInterface resourceTimeLogDomainService;

	public LogPlaceSfcInWorkResponse logPlaceSfcInWorkRequest(LogPlaceSfcInWorkRequest logPlaceSfcInWorkRequest) throws BusinessException {
		Data inData = MapperFactory.mapToData(logPlaceSfcInWorkRequest);
		Data retData;
		try {
			retData = resourceTimeLogBO.placeInWork(inData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		LogPlaceSfcInWorkResponse response;
		// An empty result gives a new, blank response rather than a mapped one.
		if(!Utils.isEmpty(retData)) {
			response = (LogPlaceSfcInWorkResponse)MapperFactory.mapToVO(retData,LogPlaceSfcInWorkResponse.class);
		} else {
			response = new LogPlaceSfcInWorkResponse();
		}
		return response;
	}

	public void logPlaceSfcsInWorkRequest(LogPlaceSfcsInWorkRequest  logPlaceSfcsInWorkRequest) throws BusinessException {

		// A null request, a null list or an empty list returns without calling the business
		// object, so nothing is logged.
		if (logPlaceSfcsInWorkRequest == null || logPlaceSfcsInWorkRequest.getPlaceSfcsInWorkList() == null || logPlaceSfcsInWorkRequest.getPlaceSfcsInWorkList().isEmpty()) {
			return;
		}

		Data inData = new Data();
		List<LogPlaceSfcInWorkRequest> placeSfcsInWorkList= logPlaceSfcsInWorkRequest.getPlaceSfcsInWorkList();
		// All requests become rows of one Data, so placeInWork runs once for the whole batch, and
		// its result is discarded, unlike the single-request variant.
		inData.addAllRowsFrom(MapperFactory.mapCollectionToData(placeSfcsInWorkList));
		try {
			resourceTimeLogBO.placeInWork(inData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	public void logRemoveSfcFromWorkRequest(LogRemoveSfcFromWorkRequest logRemoveSfcFromWorkRequest) throws BusinessException {		
		Data inData = MapperFactory.mapToData(logRemoveSfcFromWorkRequest);		
		try {
			resourceTimeLogBO.removeFromWork(inData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}		
	}
		
	public LogResourceStatusChangedResponse logResourceStatusChanged (LogResourceStatusChangedRequest logResourceStatusChangedRequest) throws BusinessException {
		Data inData = MapperFactory.mapToData(logResourceStatusChangedRequest);
		Data retData;
		try {
			retData = resourceTimeLogBO.resourceStatusChanged(inData);
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		LogResourceStatusChangedResponse response;
		// As with placing in work, an empty result gives a blank response instead of a mapped one.
		if(!Utils.isEmpty(retData)) {
			response = (LogResourceStatusChangedResponse)MapperFactory.mapToVO(retData,LogResourceStatusChangedResponse.class);
		} else {
			response = new LogResourceStatusChangedResponse();
		}
		return response;
	}
	
	public void logSfcSplitRequest(LogSfcSplitRequest logSfcSplitRequest) throws BusinessException {	
		Data inData = MapperFactory.mapToData(logSfcSplitRequest);
		try {
			resourceTimeLogBO.split(inData);
			
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);	
		}	
	}

	public FindResourceTimeLogByDetailsResponse findLogByDetails(FindResourceTimeLogByDetailsRequest findResourceTimeLogByDetailsRequest) throws BusinessException {		
		
		ResourceTimeLogDO resourceTimeLogDO = createExampleDO(findResourceTimeLogByDetailsRequest);		
		// The limit is read before searching but only bounds how many results are copied;
		// readByExample still returns every match.
		int maxRecords = getMaxRecords();
		// No DomainFilterType values are passed to the read.
		Collection<ResourceTimeLogDO> searchResult = resourceTimeLogDomainService.readByExample(resourceTimeLogDO, new DomainFilterType[0]);
		List<ResourcTimeLogBasicConfiguration> logList = new LinkedList<ResourcTimeLogBasicConfiguration>();
		
		BeanMappingUtils.map(findResourceTimeLogByDetailsRequest, resourceTimeLogDO, BeanMapperFlag.FLAT);
		
		for(ResourceTimeLogDO logDO : searchResult){
			ResourcTimeLogBasicConfiguration productionLog = new ResourcTimeLogBasicConfiguration();			
			BeanMappingUtils.map(logDO, productionLog, BeanMapperFlag.FLAT);
			List<ResourceTimeMemberDO> list =logDO.getTimeMemberList();
			List<ResourceTimeMemberBasicConfiguration> memberList = new ArrayList<ResourceTimeMemberBasicConfiguration>();
			ResourceTimeMemberBasicConfiguration timeLogBasicConfig = null;
			// Each time member is copied flat into a new configuration bean, in the order of the
			// domain list.
			for (ResourceTimeMemberDO listItem : list) {
				timeLogBasicConfig = new ResourceTimeMemberBasicConfiguration();				
				BeanMappingUtils.map(listItem, timeLogBasicConfig, BeanMapperFlag.FLAT);		        
		        memberList.add(timeLogBasicConfig);
		    }
		    productionLog.setTimeMemberList(memberList);
			logList.add(productionLog);
			// The size is checked after adding. With the default 400 and 450 matches, the list
			// stops at 400 and the flag below is true. A limit of 0 or less still keeps the first
			// match before breaking.
			if(logList.size() >= maxRecords) {
				break;
			}		
		}		
		FindResourceTimeLogByDetailsResponse findResourceTimeLogByDetailsResponse = new FindResourceTimeLogByDetailsResponse();
		findResourceTimeLogByDetailsResponse.setResourseTimeLogList(logList);
		// The flag is true only when more rows matched than the list holds, so exactly the limit
		// of matches does not set it.
		findResourceTimeLogByDetailsResponse.setMaxRecordsExceeded(searchResult.size() > logList.size());
		return findResourceTimeLogByDetailsResponse;
	}
	
	
	/**
   	 * Creates a example <code>ResourceTimeLogDO</code> from request.
   	 * 
   	 * @param request
   	 *            The incoming <code>FindResourceTimeLogByDetailsRequest</code>. 
   	 * @return Example <code>ResourceTimeLogDO</code>.
   	 */
	protected ResourceTimeLogDO createExampleDO(FindResourceTimeLogByDetailsRequest request) {
		// Null active and null resource state leave those fields unset; every other field is
		// copied as given, nulls included.
		ResourceTimeLogDO example = new ResourceTimeLogDO();
		if(request.getActive() != null){
			// Active is stored as its toString text, not as the object itself.
			example.setActive(request.getActive().toString());
		}
		example.setActivityRef(request.getActivityRef());
		example.setResourceRef(request.getResourceRef());
		example.setStartDateTime(request.getStartDateTime());
		example.setStartTime(request.getStartTime());
		example.setEndDateTime(request.getEndDateTime());
		if(request.getResourceState() != null){
			// Resource state is stored through its value() form.
			example.setResourceState(request.getResourceState().value());
		}
		example.setResourceStatusRef(request.getResourceStatusRef());
		example.setElapsedTime(request.getElapsedTime());
		return example;
	}
	
	/**
	 * Returns the max records.  If there is a valid value max.records.for.browse
	 * application setup,that will be returned as an int.
	 * Otherwise 400 is returned.
	 *  
	 * 
	 * @throws BusinessException
	 *			Thrown when getApplicationSetting method throws BasicBOBeanException.	
	 * @return maxRecords
	 *			The max records.
	 */	
	protected int getMaxRecords() throws BusinessException {
		int maxRecords;
		String setting;
		try {
			setting = applicationSettingService.getApplicationSetting("max.records.for.browse");
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		} 
		// A null or empty setting falls back to DEFAULT_MAX_RECORDS, so the limit is 400; a
		// setting such as "250" is parsed to 250.
		if (setting == null || "".equals(setting)) {
			maxRecords = DEFAULT_MAX_RECORDS;
		} else {
			// Parsing uses the invariant number service, not a user-specific one, so the setting
			// is read the same way for every user.
			NumberGlobalizationServiceInterface userNumberService = (NumberGlobalizationServiceInterface)
			GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
			maxRecords = userNumberService.parseAsInteger(setting);
		}
		return maxRecords;
	}	
		
	/**
	 * Each setter replaces its collaborator for all later calls.
	 */
	public void setApplicationSettingService(
			ApplicationSettingBOInterface applicationSettingService) {
		this.applicationSettingService = applicationSettingService;
	}

	
	public void setResourceTimeLogDomainService(
			ResourceTimeLogDomainServiceInterface resourceTimeLogDomainService) {
		this.resourceTimeLogDomainService = resourceTimeLogDomainService;
	}	
	
	
	public void setResourceTimeLogBOService(ResourceTimeLogBOInterface resourceTimeLogBO) {
		this.resourceTimeLogBO = resourceTimeLogBO;
	}	
	
}
