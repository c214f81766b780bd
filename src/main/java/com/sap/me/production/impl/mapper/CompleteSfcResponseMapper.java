/*
 * Reads a CompleteSfcResponse from Data. The generic mapping runs first, and the fields that need
 * conversion are then filled in. Transferred state and step status are parsed into enums, buyoff
 * rows are collected into a list, hold status handles are reduced to their status values, and the
 * sampling flag is read with a false default.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.CompleteSfcResponse;
import com.sap.me.production.SfcGroupStatusEnum;
import com.sap.me.production.StepStatusEnum;
import com.sap.me.production.TransferredStateEnum;
import com.sap.me.status.StatusBOHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class for CompleteSfcResponse 
 *
 */
public class CompleteSfcResponseMapper extends GenericClassMapper {

	/**
	 * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapDataToVO(com.sap.me.frame.Data)
	 * @param data data that needs to be mapped
	 * @return CompleteSfcResponse VO
	 */
	@Override
	public Object mapDataToVO(Data data) throws MappingException {
		CompleteSfcResponse responseData = (CompleteSfcResponse) super.mapDataToVO(data);
		
		// An empty or missing value skips enum parsing and leaves the field unset.
		String transferred = data.getString("TRANSFERRED","");
        if(transferred.length()>0) {
            responseData.setTransferred(TransferredStateEnum.fromValue(transferred));
        } 
        
        String stepStatus = data.getString("STEP_STATUS","");
        if(stepStatus.length()>0) {
            responseData.setStepStatus(StepStatusEnum.fromValue(stepStatus));
        } 
        
        Data buyOffs = (Data) data.get("BUYOFFS");
        // The buyoff list is always set and never null. It is empty when there is no BUYOFFS
        // table, and a row without BUYOFF_BO adds a null entry.
        List<String> buyoffRefList = new ArrayList<String>();
        if (buyOffs != null) {
          for (int i = 0; i < buyOffs.size(); i++) {
            buyoffRefList.add(buyOffs.getString("BUYOFF_BO", null, i));
          }
        }
        responseData.setBuyoffRefList(buyoffRefList);

        // Each status handle is converted to a StatusBOHandle so that its status value can be
        // mapped onto the group status enum. A missing handle leaves the field unset.
        BOHandle status = data.getHandle("SFC_HOLD_STATUS_BO");        
        if (status != null) {
          responseData.setSfcHoldStatus(
                  SfcGroupStatusEnum.fromValue(StatusBOHandle.convert(status).getStatus()));
        }
        status = data.getHandle("SFC_FUTURE_HOLD_STATUS_BO");
        if (status != null) {
          responseData.setSfcFutureHoldStatus(
                  SfcGroupStatusEnum.fromValue(StatusBOHandle.convert(status).getStatus()));
        }
      
        // A missing SFC_AT_SAMPLING value in row 0 defaults to false.
        responseData.setSfcAtSampling(data.getBoolean("SFC_AT_SAMPLING", 0,  Boolean.FALSE));
		
		return responseData;
	}

}
