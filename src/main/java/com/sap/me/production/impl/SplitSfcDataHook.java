/*
 * Acts as an activity hook for serialize and split DTOs. When the COPY_SFC_DATA system rule is set
 * to true, it gathers the source SFC reference, its original quantity and the new SFC references
 * from the DTO into a CopySfcDataRequest and passes it to the SFC data service. Both services are
 * looked up through ServiceLocator on every call.
 */
package com.sap.me.production.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.production.CopySfcDataRequest;
import com.sap.me.production.SerializeHookDTO;
import com.sap.me.production.SfcDataServiceInterface;
import com.sap.me.production.SplitHookDTO;
import com.zaltero.frame.service.ext.ActivityInterface;

import java.util.ArrayList;
import java.util.List;

public class SplitSfcDataHook  implements ActivityInterface<Object>   {

	private static final long serialVersionUID = 1L;
	
	static final String APPCONFIG_MODULE = "com.sap.me.appconfig";
	static final String PRODUCTION_MODULE = "com.sap.me.production";

	public void execute(Object dto) throws Exception {
		FindSystemRuleSettingRequest sysRequest = new FindSystemRuleSettingRequest("COPY_SFC_DATA");
		SystemRuleSetting value = getSystemRuleService().findSystemRuleSetting(sysRequest);
		
		// Only a setting whose text equals true, ignoring case, enables copying; a missing rule or
		// a null setting skips the hook silently.
		if (value == null || value.getSetting() == null || !("true".equalsIgnoreCase(value.getSetting().toString()))){
			return;
		}
		CopySfcDataRequest copySfcDataRequest = null;
		if (dto instanceof SerializeHookDTO) {
			SerializeHookDTO serializeHookDTO = (SerializeHookDTO) dto;
			copySfcDataRequest = new CopySfcDataRequest();
			// When the DTO has no source SFC, the reference and original quantity stay unset, but
			// the request is still sent with the new SFC list.
			if (serializeHookDTO.getSfcBO() != null){
				copySfcDataRequest.setSfcRef(serializeHookDTO.getSfcBO().getValue());
				copySfcDataRequest.setOriginalSfcQuantity(serializeHookDTO.getOriginalSfcQty());
			}
			List<String> newSfcRefList = new ArrayList<String>();
			copySfcDataRequest.setNewSfcRefList(newSfcRefList);
			List<SerializeHookDTO.NewSfcList> newSfcList = serializeHookDTO.getNewSfcList();
			// Entries without a new SFC handle are skipped, so the list can be shorter than the
			// DTO's new SFC list.
			if (newSfcList != null && newSfcList.size() >0){
				for (SerializeHookDTO.NewSfcList newSfcListObject: newSfcList){
					if (newSfcListObject.getNewSfcBO() != null){
						newSfcRefList.add(newSfcListObject.getNewSfcBO().getValue());
					}
					
				}
			}
		} else if (dto instanceof SplitHookDTO) {
			// Same extraction as the serialize case, for the split DTO type.
			SplitHookDTO splitHookDTO = (SplitHookDTO) dto;
			copySfcDataRequest = new CopySfcDataRequest();
			if (splitHookDTO.getSfcBO() != null){
				copySfcDataRequest.setSfcRef(splitHookDTO.getSfcBO().getValue());
				copySfcDataRequest.setOriginalSfcQuantity(splitHookDTO.getOriginalSfcQty());
			}
			List<String> newSfcRefList = new ArrayList<String>();
			copySfcDataRequest.setNewSfcRefList(newSfcRefList);
			List<SplitHookDTO.NewSfcList> newSfcList = splitHookDTO.getNewSfcList();
			
			if (newSfcList != null && newSfcList.size() >0){
				for (SplitHookDTO.NewSfcList newSfcListObject: newSfcList){
					if (newSfcListObject.getNewSfcBO() != null){
						newSfcRefList.add(newSfcListObject.getNewSfcBO().getValue());
					}
					
				}
			}
		} 
		 // Any other DTO type leaves the request null, so no copy is made.
		 if (copySfcDataRequest != null){
				getSfcDataService().copySfcData(copySfcDataRequest);
		}
	}
	
	private SystemRuleServiceInterface getSystemRuleService(){
		return (SystemRuleServiceInterface) ServiceLocator.getService(APPCONFIG_MODULE, "SystemRuleService");
	}
	
	private SfcDataServiceInterface getSfcDataService(){
		return (SfcDataServiceInterface) ServiceLocator.getService(PRODUCTION_MODULE, "SfcDataService");
	}
}
