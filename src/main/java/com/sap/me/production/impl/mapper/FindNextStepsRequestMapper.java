/*
 * Converts a find-next-steps request between its value object and the framework's Data form, in
 * both directions. Toward Data, a request with more than one SFC becomes a multi-row Data of SFC
 * handles and quantities plus the router handle. Any other request is mapped by the superclass,
 * given the current user, site, activity and date-time, and wrapped under COMPLETE_DATA next to
 * each custom value keyed by its name. Toward the value object, the superclass maps COMPLETE_DATA,
 * and the SFC list, router, operation and NC_DATA custom value are then rebuilt from whichever
 * shape arrived.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.common.CustomValue;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.production.FindNextStepsRequest;
import com.sap.me.production.SfcDetails;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationService;
import com.zaltero.globalization.GlobalizationService;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FindNextStepsRequestMapper extends AddCommonValuesGenericMapper {

	/**
	 * Each reference property gets a GetNextStepsRequestHandleMapper, so reading back into the
	 * value object stores the string form of the Data value; the handle class is passed on to
	 * TypeHandlePropertyMapper.
	 */
	public FindNextStepsRequestMapper() {
			registerClassPrivatePM("operationRef", new GetNextStepsRequestHandleMapper(BOHandle.class));
			registerClassPrivatePM("routerStepRef", new GetNextStepsRequestHandleMapper(BOHandle.class));
			registerClassPrivatePM("itemRef", new GetNextStepsRequestHandleMapper(BOHandle.class));
			registerClassPrivatePM("routerRef", new GetNextStepsRequestHandleMapper(BOHandle.class));
			registerClassPrivatePM("resourceRef", new GetNextStepsRequestHandleMapper(ResourceBOHandle.class));
			registerClassPrivatePM("ownerRef", new GetNextStepsRequestHandleMapper(UserBOHandle.class));
	}
	
	/**
	 * Returns one of two shapes. With more than one SFC it returns the multi-row SFC data built
	 * here, before the superclass or the collected custom data is used. Otherwise it returns a
	 * Data holding the flattened request under COMPLETE_DATA and each custom value under its own
	 * name.
	 */
	@Override
	protected Data mapVOToDataExtension(Object resultVO,Data data) {
		Data customData = new Data();
		Data sfcDetailsData = new Data(); 
		boolean singleSfcFlag = false;
		FindNextStepsRequest request=null;
		if (resultVO instanceof FindNextStepsRequest) {
			request = (FindNextStepsRequest)resultVO;
			
			// Custom values already held as Data are kept as they are, and any other value is
			// converted through MapperFactory.mapToData; both are keyed by the custom value's
			// name.
			if (request.getCustomDataList().size() > 0){
				Iterator<CustomValue>  customIterator= request.getCustomDataList().iterator();
				while(customIterator.hasNext()){
					CustomValue  customValue = customIterator.next();
					if (customValue.getValue() instanceof Data)
						customData.put(customValue.getName(), (Data)customValue.getValue());
					else {
						Data newData = MapperFactory.mapToData(customValue.getValue());
						customData.put(customValue.getName(), newData);
				    }
				}
		    } 
			
			// Example: two SFCs give two rows of SFC_BO and QTY, with each SFC reference wrapped
			// as an SFCBOHandle, and the router reference is added as a plain BOHandle under
			// ROUTER_BO.
			if (request.getSfcList().size() > 1){
				Iterator<SfcDetails> sfcIterator = request.getSfcList().iterator();
				while (sfcIterator.hasNext()) {
					Data sfcData = new Data();
					SfcDetails sfcDetails =sfcIterator.next();
					sfcData.put("SFC_BO", new SFCBOHandle(sfcDetails.getSfcRef()));
					sfcData.put("QTY", sfcDetails.getQuantity());
				    sfcDetailsData.addAllRowsFrom(sfcData);
			     }
				BOHandle routerHandle= new BOHandle(request.getRouterRef());
				sfcDetailsData.put("ROUTER_BO", routerHandle);
				return sfcDetailsData;
			} else if (request.getSfcList().size() == 1){
				sfcDetailsData.put("SFC_BO", new SFCBOHandle(request.getSfcList().get(0).getSfcRef()));
				sfcDetailsData.put("QTY", request.getSfcList().get(0).getQuantity());
				singleSfcFlag =true;	
				}
		} 	
		Data initialData = super.mapVOToDataExtension(resultVO,data);
		// SFC_LIST and CUSTOM_DATA_LIST are cleared because the SFC travels as SFC_BO and QTY and
		// the custom values travel at the top level; NC_DATA is null when no custom value has that
		// name.
		initialData.put("SFC_LIST", null);
		initialData.put("CUSTOM_DATA_LIST", null);
		initialData.put("NC_DATA", customData.get("NC_DATA"));
		if (singleSfcFlag){
			initialData.put("SFC_BO", sfcDetailsData.get("SFC_BO"));
			initialData.put("QTY", sfcDetailsData.get("QTY"));
		} 
		// User, site and activity come from CommonMethods for the current call, and DATE_TIME is
		// created by the invariant date service at mapping time.
		initialData.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
		initialData.put("SITE", CommonMethods.getSite());
		initialData.put("ACTIVITY", CommonMethods.getActivityID());
		DateGlobalizationService dateService = (DateGlobalizationService) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		initialData.put("DATE_TIME", dateService.createDateTime());
		Data resultData = new Data();
		resultData.put("COMPLETE_DATA", initialData);
		// Every custom value is also put at the top level under its name, which is where
		// mapDataToVO looks for NC_DATA.
		Iterator<CustomValue>  customDataIterator= request.getCustomDataList().iterator();
		while(customDataIterator.hasNext()){
			CustomValue  customValue = customDataIterator.next();
			resultData.put(customValue.getName(), customData.get(customValue.getName()));
	    }
		return resultData;
	}
	
	/**
	 * After the superclass maps COMPLETE_DATA, the steps below overwrite the SFC list and, when
	 * present, the router, operation and custom data list.
	 */
	@Override
	public Object mapDataToVO(Data data) throws MappingException{

		Data completeData = (Data) data.get("COMPLETE_DATA");
		Object dtoObject = super.mapDataToVO(completeData);
		
		FindNextStepsRequest request=null;
		if (dtoObject instanceof FindNextStepsRequest){
			request = (FindNextStepsRequest)dtoObject;
		
			// Single-SFC shape: an SFC_BO in COMPLETE_DATA replaces the SFC list with one entry
			// holding the handle's value and QTY.
			if (data.get("COMPLETE_DATA") != null){
			BOHandle sfcHandle = completeData.getHandle("SFC_BO");
				if (sfcHandle != null){
				    BigDecimal qty = completeData.getBigDecimal("QTY");				    
					SfcDetails sfcDetails= new SfcDetails();
					sfcDetails.setQuantity(qty);
					sfcDetails.setSfcRef(sfcHandle.getValue());
					List<SfcDetails> sfcDetailsList= new ArrayList<SfcDetails>();
					sfcDetailsList.add(sfcDetails);
					request.setSfcList(sfcDetailsList);				 	
				}				
			}
				

			// Multi-row shape: each row with an SFC_BO handle becomes one SfcDetails and rows
			// without one are skipped; the list replaces the SFC list even if it is empty.
			if (data.get("COMPLETE_DATA") == null && data.size() > 0) {
				List<SfcDetails> sfcDetailsList= new ArrayList<SfcDetails>();
				for (int i = 0; i < data.size(); i++) {
					BOHandle sfcHandle = data.getHandle("SFC_BO", i);
					if (sfcHandle!=null){
						BigDecimal qty = data.getBigDecimal("QTY", i);
						SfcDetails sfcDetails= new SfcDetails();
						sfcDetails.setQuantity(qty);
						sfcDetails.setSfcRef(sfcHandle.getValue());
						sfcDetailsList.add(sfcDetails); 
					}
				}
			if (data.get("ROUTER_BO") != null && data.get("ROUTER_BO") instanceof BOHandle  ) {
					BOHandle routerHandle = data.getHandle("ROUTER_BO");
					request.setRouterRef(routerHandle.getValue());									
				}
				// The operation is taken from the data only when the value object has no operation
				// reference yet, whereas a router handle always overwrites.
				if (data.get("OPERATION_BO") != null && data.get("OPERATION_BO") instanceof BOHandle && request.getOperationRef() == null){
					BOHandle operationHandle = data.getHandle("OPERATION_BO");
					request.setOperationRef(operationHandle.getValue());
				}
				request.setSfcList(sfcDetailsList);
			}
			// A top-level NC_DATA becomes the only custom value, replacing any custom data list
			// the superclass set.
			if (data.get("NC_DATA") != null) {
				Data ncData = (Data) data.get("NC_DATA");
				List<CustomValue> customValueList = new ArrayList<CustomValue>();
				CustomValue customValue = new CustomValue();
				customValue.setName("NC_DATA");
				customValue.setValue(ncData);
				customValueList.add(customValue);
				request.setCustomDataList(customValueList);
			}								
		}	
		if (request != null) {
			dtoObject = request;
		}

		return dtoObject;
	}
	
	/**
	 * Toward the value object, writes the string form of the value stored under the property's
	 * data key; a null Data or a missing value leaves the property as it was.
	 */
	class GetNextStepsRequestHandleMapper extends TypeHandlePropertyMapper {
		public GetNextStepsRequestHandleMapper() {
			super();
		}

		public GetNextStepsRequestHandleMapper(Class boHandleClass) {
			super(boHandleClass);
		}

		public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
			if (originalData == null)
				return;
			
			if (originalData.get(getDataKey(pd)) != null){
				String resultVOStr = originalData.get(getDataKey(pd)).toString();
				writeValue(pd, resultVO, resultVOStr);
			}	 
		}
	}
	

}
