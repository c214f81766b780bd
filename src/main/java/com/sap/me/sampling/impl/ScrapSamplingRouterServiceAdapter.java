/*
 * Adapts the inherited sampling router logic to scrapping, using the parent's sfcRef, resultData,
 * samplingService and sfcStateService. It chooses the action type and names the log event. It
 * treats the context as valid only for an SFC that is in an active sampling group and whose
 * quantity read from sfcStateService is zero.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.SfcConfiguration;
import com.sap.me.sampling.ActionType;
import com.sap.me.sampling.FindActiveSamplingGroupBySfcRequest;
import com.sap.me.sampling.FindActiveSamplingGroupBySfcResponse;
import com.sap.me.sampling.LogSampleResultsRequest;

import java.math.BigDecimal;

public class ScrapSamplingRouterServiceAdapter extends SamplingRouterServiceAdapter {

	@Override
	protected ActionType getActionType(Data input) {
		// No SCRAP_IN_WORK value in the input means a scrap delete. Otherwise SCRAPPED_ENTIRE_SFC
		// in the first result row, defaulting to false, chooses between full and partial scrap.
		boolean scrappedDelete = input.get("SCRAP_IN_WORK") == null;
		if (scrappedDelete) {
			return ActionType.SCRAP_DELETE;
		}
		
		boolean scrapped = resultData.getBoolean("SCRAPPED_ENTIRE_SFC", 0, Boolean.FALSE).booleanValue();
		if (scrapped) {
			return ActionType.SCRAP;
		}
		
		return ActionType.PARTIAL_SCRAP;
	}
	
	@Override
	protected String getLogEvent() {
		return "baseScrap:SFC";
	}

	@Override
	protected boolean isContextValid(Data input) throws BusinessException {
		FindActiveSamplingGroupBySfcRequest findActiveGroupForSfcRequest = new FindActiveSamplingGroupBySfcRequest();
		findActiveGroupForSfcRequest.setSfcRef(sfcRef);
		FindActiveSamplingGroupBySfcResponse findActiveGroupForSfcResponse = samplingService.findActiveSamplingGroupBySfc(findActiveGroupForSfcRequest);
		
		if (isNull(findActiveGroupForSfcResponse)){
			return false;
		}
		String samplingGroupRef = findActiveGroupForSfcResponse.getSamplingGroupRef();

		if (Utils.isEmpty(samplingGroupRef)) {
			return false;
		}
		
		SfcConfiguration sfcCfg = sfcStateService.readSfc(sfcRef);
		// Uses compareTo rather than equals, so 0.00 counts as zero, and any remaining quantity
		// makes the context invalid.
		if (BigDecimal.ZERO.compareTo(sfcCfg.getQty()) != 0) {
			return false;
		}
		
		return true;
	}

	@Override
	protected void updateRequest(LogSampleResultsRequest request, Data input) {
		//not used
	}

	private boolean isNull(Object o) {
		return o == null;
	}
}
