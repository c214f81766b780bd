/*
 * Runs when an SFC completes. It builds an inspection check from the SFC, item, operation,
 * resource and router step references in the incoming Data and records whether the inspection
 * service reported a status change. It then asks the sampling service for the SFC's active
 * inspection groups and caches that lookup's data collection group details in the transaction
 * context. Finally it hands each group the inspection service reports as ready to that service for
 * processing. The adapter joins the composite complete-SFC listener in initialize and leaves it in
 * deInitialize, and both factory services must be set before onSfcComplete runs.
 */
package com.sap.me.sampling.adapter;

import com.sap.me.demand.SfcCompleteListenerInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.sampling.CheckSfcInspectionOnCompleteRequest;
import com.sap.me.sampling.CompositeCompleteSfcListener;
import com.sap.me.sampling.DcGroupInspectionDetails;
import com.sap.me.sampling.FindActiveInspectionGroupForSfcRequest;
import com.sap.me.sampling.FindActiveInspectionGroupForSfcResponse;
import com.sap.me.sampling.InspectionServiceInterface;
import com.sap.me.sampling.ProcessInspectionGroupRequest;
import com.sap.me.sampling.SamplingServiceInterface;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.ServiceInitializerInterface;

import java.util.List;

/**
 * Initiates Inspection group processing for the completed SFC if all 
 * required SFCs have been completed.
 */
public class InspectionSfcCompleteAdapter implements SfcCompleteListenerInterface,
		ServiceInitializerInterface {
	/**
	 * Each use calls getService() on the factory wrapper rather than keeping the service instance.
	 */
	FactoryServiceInterface<InspectionServiceInterface> inspectionService = null;
	FactoryServiceInterface<SamplingServiceInterface> samplingService = null;

	public Data onSfcComplete(Data inData) throws BasicBOBeanException {
		// A key missing from inData yields a null reference, which is copied into the request as
		// is.
		String sfcRef = inData.getString("SFC_BO", null);
		String itemRef = inData.getString("ITEM_BO", null);
		String operationRef = inData.getString("OPERATION_BO", null);
		String resourceRef = inData.getString("RESOURCE_BO", null);
		String routerStepRef = inData.getString("ROUTER_STEP_BO", null);
		Data result = new Data();
		try {
			CheckSfcInspectionOnCompleteRequest request = new CheckSfcInspectionOnCompleteRequest();
			request.setSfcRef(sfcRef);
			request.setItemRef(itemRef);
			request.setOperationRef(operationRef);
			request.setResourceRef(resourceRef);
			request.setRouterStepRef(routerStepRef);

			boolean statusChanged = false;
			statusChanged = inspectionService.getService().checkSfcInspectionOnComplete(
					request);
			// STATUS_CHANGED is set before the group lookup, so it is present even when no
			// inspection group exists.
			result.put("STATUS_CHANGED", statusChanged);
			FindActiveInspectionGroupForSfcResponse findActiveInspectionGroupForSfcResponse = samplingService.getService()
					.findActiveInspectionGroupForSfc(
							new FindActiveInspectionGroupForSfcRequest(sfcRef));
			List<String> samplingGroupList = findActiveInspectionGroupForSfcResponse.getSamplingGroupRefList();
			// When the list is empty the INSPECTION_GROUP_FOUND key is left out entirely rather
			// than set to "false".
			if(!samplingGroupList.isEmpty()){
				result.put("INSPECTION_GROUP_FOUND", "true");
			}
			// The details are cached before any group is processed in the loop below.
			storeDcGroupInspectionDetailsInTransactionCache(findActiveInspectionGroupForSfcResponse.getDcGroupInspectionDetailsList());
			for (String samplingGroup : samplingGroupList) {
				ProcessInspectionGroupRequest processInspectionGroupRequest = new ProcessInspectionGroupRequest(samplingGroup);
				// A group that is not ready is skipped, and this adapter does not return to it
				// later.
				if (inspectionService.getService().isInspectionGroupReadyForProcessing(processInspectionGroupRequest)) {
					inspectionService.getService().processInspectionGroup(processInspectionGroupRequest);
				}
			}
			return result;

		} catch (BusinessException be) {
			// Any business exception from the service calls becomes a BasicBOBeanException, and
			// the partly filled result is discarded.
			throw Exceptions.convert(be);
		} 

	}

	
	/**
	 * The key is the prefix plus the group reference, e.g. "G1" gives
	 * "DC_GROUP_INSPECTION_DETAILS:G1". Because it checks before setting, the first details stored
	 * for a group in a transaction win and later duplicates are ignored. It stores nothing without
	 * a transaction context or with a null list.
	 */
	private void storeDcGroupInspectionDetailsInTransactionCache(List<DcGroupInspectionDetails> dcGroupInspectionDetailsList) {
		if(CommonMethods.getTransactionContext()!=null && dcGroupInspectionDetailsList!=null){
			for(DcGroupInspectionDetails dcGroupInspectionDetails: dcGroupInspectionDetailsList){
				if(CommonMethods.getTransactionContext().getProperty("DC_GROUP_INSPECTION_DETAILS:" + dcGroupInspectionDetails.getDcGroupRef())==null){
					CommonMethods.getTransactionContext().setProperty("DC_GROUP_INSPECTION_DETAILS:" + dcGroupInspectionDetails.getDcGroupRef(), dcGroupInspectionDetails);
				}
			}
		}
	}
	
	public void deInitialize() {
		CompositeCompleteSfcListener.getInstance().removeListener(this);
	}

	public void initialize() {
		CompositeCompleteSfcListener.getInstance().addListener(this);
	}

	public void setInspectionService(
			FactoryServiceInterface<InspectionServiceInterface> inspectionService) {
		this.inspectionService = inspectionService;
	}

	public void setSamplingService(
			FactoryServiceInterface<SamplingServiceInterface> samplingService) {
		this.samplingService = samplingService;
	}
}
