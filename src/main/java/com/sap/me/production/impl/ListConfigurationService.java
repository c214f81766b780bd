/*
 * Creates and looks up list configurations, turning request objects into business-object data and
 * domain records into response objects. Creation validates the list type, maps the request to
 * Data, adds the user and site, then stores and reads back through the business object. It then
 * recovers the record's ref with a site, type and name query through the domain service.
 * Business-object failures are turned into typed business exceptions by error code. Both
 * collaborators are injected through setters and must be set before any method that uses them.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.demand.InvalidColumnValueException;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.FindListConfigurationByKeyFieldsRequest;
import com.sap.me.production.FindListConfigurationRequest;
import com.sap.me.production.FindListConfigurationResponse;
import com.sap.me.production.ListBasicConfiguration;
import com.sap.me.production.ListConfigBOHandle;
import com.sap.me.production.ListConfigBOInterface;
import com.sap.me.production.ListConfiguration;
import com.sap.me.production.ListConfigurationServiceInterface;
import com.sap.me.production.ListFullConfiguration;
import com.sap.me.production.ListKeyData;
import com.sap.me.production.ListTypeEnum;
import com.sap.me.production.domain.ListConfigDO;
import com.sap.me.production.exception.listconfig.ColumnNameMissingException;
import com.sap.me.production.exception.listconfig.ColumnSequenceMustBePositiveWholeNumberException;
import com.sap.me.production.exception.listconfig.DuplicateColumnNamesException;
import com.sap.me.production.exception.listconfig.DuplicateColumnSequenceException;
import com.sap.me.production.exception.listconfig.DuplicateSortOrderValuesException;
import com.sap.me.production.exception.listconfig.InvalidListTypeException;
import com.sap.me.production.exception.listconfig.MaximumRowsMustBeWholeNumberException;
import com.sap.me.production.exception.startservice.RequiredValueMissingException;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;
import java.util.Collections;

public class ListConfigurationService implements ListConfigurationServiceInterface {

	ListConfigDomainServiceInterface listConfigDomainService;

	ListConfigBOInterface listConfigBO;

	public void setListConfigBO(ListConfigBOInterface listConfigBO) {
		this.listConfigBO = listConfigBO;
	}

	public void setListConfigDomainService(ListConfigDomainServiceInterface domainService) {
		this.listConfigDomainService = domainService;
	}

	/**
	 * Builds key data from the reference alone, with no database read. The ref is wrapped in a
	 * handle, and the list type and name are taken from that handle, so the result reflects only
	 * what the ref string encodes.
	 */
	public ListKeyData findListKeyDataByRef(ObjectReference ref) throws BusinessException {
		ListConfigBOHandle handle = ListConfigBOHandle.convert(new BOHandle(ref.getRef()));
		ListKeyData listKeyData = new ListKeyData(handle.getType(), handle.getName());
		listKeyData.setRef(ref.getRef());
		return listKeyData;
	}

	@Override
	public FindListConfigurationResponse findListConfiguration(FindListConfigurationRequest request) {
		//get list of ListConfigDO objects
		Collection<ListConfigDO> lists = this.listConfigDomainService.findListConfig(request.getListType(),request.getListName());
		
		FindListConfigurationResponse response =  new FindListConfigurationResponse();
		
		//for each ListConfigDO map in response the values....
		for (ListConfigDO listConfig : lists)
		{
			BeanMappingUtils.map(listConfig, response);
			response.setRef(listConfig.getId());
		}
		
		return response;
	}
	
	@Override
	public ListFullConfiguration createListConfiguration(ListConfiguration request)throws DuplicateColumnNamesException, DuplicateSortOrderValuesException,
	InvalidColumnValueException, ColumnSequenceMustBePositiveWholeNumberException, DuplicateColumnSequenceException,
	MaximumRowsMustBeWholeNumberException, InvalidListTypeException, RequiredValueMissingException, BusinessException{
		
		// Validation runs first, so an unknown list type fails before any mapping or store.
		validateListConfigurationData(request);
		Data listData = MapperFactory.mapToData(request);
		ListFullConfiguration response = null;
		
		// These two entries are added after mapping, so they replace any same-keyed values
		// produced from the request.
		listData.put("LOGGED_USER_BO", new BOHandle(CommonMethods.getUserRef()));
		listData.put("SITE", CommonMethods.getSite());
		
		try
		{
			Data data = this.listConfigBO.dbCreateAndRead(listData);
			response = (ListFullConfiguration) MapperFactory.mapToVO(data, ListFullConfiguration.class);	
			
			// The ref is found by querying the new record by name and type, and that query is
			// scoped to the same site that was put into listData.
			FindListConfigurationRequest keyDataRequest = new FindListConfigurationRequest();
			keyDataRequest.setListName(request.getListName());
			keyDataRequest.setListType(request.getListType());
			FindListConfigurationResponse findListConfigurationResponse = 
					this.findListConfiguration(keyDataRequest);
			response.setRef(findListConfigurationResponse.getRef());	 
			
		}
		catch (BasicBOBeanException e)
		{
			// Every branch of the handler throws, so a failed store never reaches the return with
			// a null response.
			this.handleListConfigurationExceptions(e);
		}

		return response;
	} 
	
	@Override
	public Collection<ListBasicConfiguration> findListConfigurationByKeyFields(FindListConfigurationByKeyFieldsRequest request) throws BusinessException {
		ListConfigDO listConfig = new ListConfigDO();
		listConfig.setName(request.getListName());
		listConfig.setListType(request.getListType());
		listConfig.setSite(CommonMethods.getSite());
		// Query by example built from name, type and current site, with no extra filters.
		Collection<ListConfigDO> listConfigurations = listConfigDomainService.readByExample(listConfig, new DomainFilterType[0]);
		
		// An empty result returns an immutable empty list rather than a mapped collection.
		if(listConfigurations.isEmpty()) {
			return Collections.EMPTY_LIST;
		}
		
		return BeanMappingUtils.mapCollection(listConfigurations, ListBasicConfiguration.class, BeanMapperFlag.FLAT);
	}
	
	/**
	 * Maps a business-object failure to a typed exception. Every path ends in a throw, so the
	 * method never returns normally.
	 */
	private void handleListConfigurationExceptions(BasicBOBeanException ex) throws BusinessException
	{
		Data errData = ex.getData();
		
		// the underlying exception may be wrapped in the error data
		BasicBOBeanException bbe = null;
		// Error data may carry the underlying exception under the EXCEPTION key. When it is
		// present, its error code and data are used in place of the outer exception's.
		if(errData != null){
			bbe = (BasicBOBeanException)errData.get("EXCEPTION"); 
		}
		
		int errorCode = 0;
		
		if (bbe != null){
			errorCode = bbe.getError();
			errData = bbe.getData();	
		}else{
			errorCode = ex.getError();
			errData = ex.getData();
		}
		
		BusinessException busEx;
		
		// Each listed code maps the error data onto its matching exception class. For example,
		// code 12201 yields ColumnSequenceMustBePositiveWholeNumberException populated from
		// errData.
		switch (errorCode) {
		case 12999:			
			busEx = (BusinessException) MapperFactory.mapToVO(errData, DuplicateColumnSequenceException.class);
			throw busEx;	
		case 12201:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, ColumnSequenceMustBePositiveWholeNumberException.class);
			throw busEx;
		case 10011:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidColumnValueException.class);
			throw busEx;
		case 19823:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, DuplicateColumnNamesException.class);
			throw busEx;
		case 12996:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, DuplicateSortOrderValuesException.class);
			throw busEx;
		case 12997:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, MaximumRowsMustBeWholeNumberException.class);
			throw busEx;
		case 12001:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, RequiredValueMissingException.class);
			throw busEx;
		case 19820:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, ColumnNameMissingException.class);
			throw busEx;
		// Unlisted codes are converted generically, again preferring the wrapped exception when
		// one was found.
		default:
			if (bbe != null){
				throw Exceptions.convert(bbe);	
			}else{	
				throw Exceptions.convert(ex);
			}
					
		}
	}
	
	private void validateListConfigurationData(ListConfiguration listConfig) throws InvalidListTypeException
	{	
		try{			
			// The result is discarded; the call serves only to check that the value is a known
			// list type.
			ListTypeEnum.fromValue(listConfig.getListType());
		}
		catch(IllegalArgumentException ex)
		{
			// The rejected raw value is carried in the exception.
			throw new InvalidListTypeException(listConfig.getListType());			
		}		
	}	
	
}
