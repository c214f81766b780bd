/*
 * Looks up the slot groups set up on the resource given by the RESOURCE_BO handle and turns them
 * into nested Data for the caller. execute builds a request restricted to one search state, calls
 * the slot group configuration service, then copies each group's slot quantity settings into an
 * inner Data that becomes one SLOT_GROUP row of the returned Data. The service must be injected
 * through the setter before execute is called.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.production.ResourceSetupSearchState;
import com.sap.me.production.SlotGroupByResourceRequest;
import com.sap.me.production.SlotGroupConfigurationServiceInterface;
import com.sap.me.production.SlotGroupQtyConfigurationResult;
import com.sap.me.production.SlotGroupQtyConfigurationStateResult;
import com.sap.me.production.SlotQtyInformation;
import com.zaltero.frame.service.StrategyInterface;

import java.util.List;

public class FindSlotGroupByResourceAndStateAdapter implements StrategyInterface<Data> {
	
	/**
	 * Set only by the setter; execute uses it without a null check.
	 */
	private SlotGroupConfigurationServiceInterface slotGroupConfigurationService;
	
	@Override
	public Object execute(Data inData) throws Exception {
		
		Data slotGroupReturnData = new Data();
		
		BOHandle resource = inData.getHandle("RESOURCE_BO");
		
		String resourceRef = resource.getValue();
		
		SlotGroupByResourceRequest findRequest = new SlotGroupByResourceRequest();
		findRequest.setResourceRef(resourceRef);
		// Only slot groups in the SETUP state are requested.
		findRequest.setSlotGroupState(ResourceSetupSearchState.SETUP);
		
		SlotGroupQtyConfigurationResult slotQtyResult;
		slotQtyResult = slotGroupConfigurationService.findSlotGroupQtyDataByResourceAndState(findRequest);
		
		if (slotQtyResult != null) {
			
			List<SlotGroupQtyConfigurationStateResult> slotGroupQtyConfigurationStateData = slotQtyResult.getSlotGroupQtyConfiguration();
			if (slotGroupQtyConfigurationStateData != null) {
				
				if(slotGroupQtyConfigurationStateData.size() > 0) {
					
					// Advances only when a group is added, so SLOT_GROUP rows stay contiguous;
					// groups with 2, 0 and 3 slots give rows 0 and 1.
					int slotGroupReturnDataCount = 0;
					for (SlotGroupQtyConfigurationStateResult slotGroupQtyConfigurationStateResult :  slotGroupQtyConfigurationStateData) {
						
						List<SlotQtyInformation> slotQtyInformationList = slotGroupQtyConfigurationStateResult.getSlotQtyConfiguration();
						
						if (slotQtyInformationList != null) {
							
							if (slotQtyInformationList.size() > 0) {
								
								Data slotInfoData = new Data();
								// Slot rows are numbered per group and restart at zero for each
								// new inner Data.
								int slotInfoDataRow = 0;
								for (SlotQtyInformation slotQtyInformation : slotQtyInformationList) {
									
									slotInfoData.put("SLOT", slotQtyInformation.getSlot(), slotInfoDataRow);
									slotInfoData.put("ZERO_QTY_MESSAGE_TYPE_BO", slotQtyInformation.getZeroQuantityMessageTypeRef(), slotInfoDataRow);
									slotInfoData.put("MINIMUM_QTY_MESSAGE_TYPE_BO", slotQtyInformation.getMinimumQuantityMessageTypeRef(), slotInfoDataRow);
									slotInfoData.put("MINIMUM_QTY_THRESHOLD", slotQtyInformation.getMinimumQuantityThreshold(), slotInfoDataRow);
									
									slotInfoDataRow++;
									
								}
								
								slotGroupReturnData.put("SLOT_GROUP", slotInfoData, slotGroupReturnDataCount);
								
								slotGroupReturnDataCount++;
								
							}
							
						}
					}
				}
			}
		}
		
		// Stays empty when the service returns null or no group has any slots.
		return slotGroupReturnData;
	}
	
	public void setSlotGroupConfigurationService(
			SlotGroupConfigurationServiceInterface slotGroupConfigurationService) {
		this.slotGroupConfigurationService = slotGroupConfigurationService;
	}
}
