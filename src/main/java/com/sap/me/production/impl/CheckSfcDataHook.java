/*
 * Checks, when an SFC is started or completed, that every data field marked required in the
 * SFC-category data type named "DEFAULT" has a collected value for that SFC, and throws
 * SfcDataNotCollectedException naming the SFC when one is missing. The generic execute(Object)
 * unpacks single DTOs, arrays and collections and passes each DTO to a typed execute. Each typed
 * execute pulls the SFC reference and calls checkSfc, which builds the list of required fields and
 * crosses off each one found among the collected data.
 */
package com.sap.me.production.impl;

import com.sap.me.activity.HookContextInterface;
import com.sap.me.activity.HookContextSetter;
import com.sap.me.common.ContextList;
import com.sap.me.common.ObjectReference;
import com.sap.me.datatype.Category;
import com.sap.me.datatype.DataFieldAssignmentRecord;
import com.sap.me.datatype.DataFieldConfigurationServiceInterface;
import com.sap.me.datatype.DataFieldFullConfiguration;
import com.sap.me.datatype.DataTypeConfigurationServiceInterface;
import com.sap.me.datatype.DataTypeFullConfiguration;
import com.sap.me.datatype.DataTypeSearchRequest;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.CompleteHookDTO;
import com.sap.me.production.FindSfcDataBySfcRequest;
import com.sap.me.production.FindSfcDataBySfcResponse;
import com.sap.me.production.SfcDataField;
import com.sap.me.production.SfcDataServiceInterface;
import com.sap.me.production.SfcKeyData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.StartHookDTO;
import com.sap.me.production.exception.SfcDataNotCollectedException;
import com.zaltero.frame.service.ext.ActivityInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CheckSfcDataHook implements ActivityInterface<Object>, HookContextSetter {

	private static final long serialVersionUID = 1L;

	private HookContextInterface hookContext = null;

	public void setHookContext(HookContextInterface ctx) {
		this.hookContext = ctx;
	}
		
	public void execute(StartHookDTO startHookDTO) throws Exception{

		String sgcRef = startHookDTO.getSfcBO().getValue();
		
		this.checkSfc(sgcRef);
	}
	
	public void execute(CompleteHookDTO completeHookDTO) throws Exception{

		String sgcRef = completeHookDTO.getSfcBO().getValue();
		
		this.checkSfc(sgcRef);
	}

	/**
	 * Whatever is left in the required list after matching is missing. Example: fields A and B are
	 * required and only B was collected, so A remains and the exception is thrown. If nothing is
	 * required, no exception is thrown; if nothing was collected, any required field causes the
	 * exception.
	 */
	private void checkSfc(String sfcRef) throws BusinessException, SfcDataNotCollectedException {
		DataFieldConfigurationServiceInterface dataFieldConfigurationService = (DataFieldConfigurationServiceInterface)ServiceLocator.getService(
				"com.sap.me.datatype","DataFieldConfigurationService");
		
		DataTypeSearchRequest dataTypeSerachReaquest = new DataTypeSearchRequest();
		dataTypeSerachReaquest.setCategory(Category.SFC);
		dataTypeSerachReaquest.setName("DEFAULT");
		
		DataTypeConfigurationServiceInterface dataTypeConfigurationService =
			(DataTypeConfigurationServiceInterface)ServiceLocator.getService(
				"com.sap.me.datatype","DataTypeConfigurationService");
			
		DataTypeFullConfiguration fullConfig =
			dataTypeConfigurationService.readDataFieldAssignmentByNameAndCategory(dataTypeSerachReaquest);
			
		List<DataFieldAssignmentRecord> dataFieldList = fullConfig.getFieldList();
		List<DataFieldAssignmentRecord> reqFieldList = new ArrayList<>();
		
		for (DataFieldAssignmentRecord field:dataFieldList){
			// A null isRequired counts as not required.
			if (Boolean.TRUE.equals(field.isRequired())) {
				reqFieldList.add(field);
			}
		}
		
		SfcDataServiceInterface Service = (SfcDataServiceInterface)ServiceLocator.getService(
				"com.sap.me.production","SfcDataService");
			
		FindSfcDataBySfcRequest request = new FindSfcDataBySfcRequest();
		request.setSfcRef(sfcRef);
		
		FindSfcDataBySfcResponse collectedData = Service.findSfcDataBySfc(request);
			
		List<SfcDataField> fieldtypes = collectedData.getSfcDataFieldList();
			
		for (SfcDataField record:fieldtypes){
			// Each collected record crosses off at most one required field, and the data field is
			// read from the service on every pass to compare its name with the record's attribute.
			for (DataFieldAssignmentRecord fieldRecord:reqFieldList){
																	
				DataFieldFullConfiguration field =
					dataFieldConfigurationService.readDataField(new ObjectReference(fieldRecord.getDataFieldRef()));
						
				if (field.getName().equals(record.getAttribute())) {
					// The break right after remove is needed, because going on with this for-each
					// over the changed list would throw ConcurrentModificationException.
					reqFieldList.remove(fieldRecord);
					break;
				}
			}
			
			// Stops scanning collected records once every required field has been matched.
			if (reqFieldList.isEmpty()) {
				break;
			}
		}
				
		if (!reqFieldList.isEmpty()) {
			SfcStateServiceInterface sfcStateService =
				(SfcStateServiceInterface)ServiceLocator.getService("com.sap.me.production",
						"SfcStateService");	
				
			// The SFC key data is read only to put the readable SFC identifier into the exception.
			SfcKeyData sfcKeyData =	sfcStateService.findSfcKeyDataByRef(new ObjectReference(sfcRef));
			throw new SfcDataNotCollectedException(sfcKeyData.getSfc());
		}
	}
	
	@Override
	public void execute(Object object) throws Exception {
		
		if(object instanceof CompleteHookDTO){
			execute((CompleteHookDTO)object);
		}else if(object instanceof Collection){
			ContextList contextList = null;
			
			Collection inputColl = (Collection)object;
			
			// The element type is judged from the first element alone. An empty collection, or one
			// whose first element is neither DTO type, runs no check.
			if (inputColl.size() > 0){
				if((inputColl.iterator().next()) instanceof CompleteHookDTO) {
							
					for (CompleteHookDTO dto : (Collection<CompleteHookDTO>)object ) {
						
						// contextList stays null until a DTO with a non-null context list is seen;
						// that first list is then copied onto later DTOs that have none. Example:
						// lists [null, X, null] leave the first DTO at null and give the third X.
						if(contextList == null) {
							contextList = dto.getContextList();
						}
								
						if((dto.getContextList() == null)&&(contextList != null)){
							dto.setContextList(contextList);
						}
						
						execute(dto);
					}
				}else if((inputColl.iterator().next()) instanceof StartHookDTO) {
							
					for (StartHookDTO dto : (Collection<StartHookDTO>)object ) {
								
						if(contextList == null) {
							contextList = dto.getContextList();
						}
								
						if((dto.getContextList() == null)&&(contextList != null)){
							dto.setContextList(contextList);
						}
							
						execute(dto);
					}
				}
			}
			
		}else if(object instanceof CompleteHookDTO[]){
			// Same context list sharing as in the collection branch, applied to an array of
			// complete DTOs.
			ContextList contextList = null;
			
			for (CompleteHookDTO dto : (CompleteHookDTO[])object) {
				
				if(contextList == null) {
					contextList = dto.getContextList();
				}
					
				if((dto.getContextList() == null)&&(contextList != null)){
					dto.setContextList(contextList);
				}
					
				execute(dto);
			}
		}else if(object instanceof StartHookDTO){
			execute((StartHookDTO)object);
		}else if(object instanceof StartHookDTO[]){
			// Same context list sharing, applied to an array of start DTOs.
			ContextList contextList = null;
			
			for (StartHookDTO dto : (StartHookDTO[])object) {
				if(contextList == null) {
					contextList = dto.getContextList();
				}
					
				if((dto.getContextList() == null)&&(contextList != null)){
					dto.setContextList(contextList);
				}
					
				execute(dto);
			}
		}
	}
}
