/*
 * Turns the DispositionInfo list stored under the mapped property's data key into a
 * DispositionMultipleSfcsResponse that holds one DispositionResponse per SFC, in the same order as
 * the input. For each entry, getRoutingResponse reads the info's output message map and builds one
 * routing-response subtype. If QUEUED_STEPS is present, the result is a queue, hold or future-hold
 * response with its queued steps. Otherwise the result is a scrap, transfer, return, done,
 * complete-pending, dynamic-routing, partial-complete or no-disposition response. Working out
 * dynamic routing calls two EJB services, which are looked up again on every call.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.nonconformance.DispositionFunctionBOInterface;
import com.sap.me.nonconformance.DispositionGroupBOInterface;
import com.sap.me.nonconformance.DispositionGroupMemberBOHandle;
import com.sap.me.nonconformance.DispositionInfo;
import com.sap.me.nonconformance.DispositionMultipleSfcsResponse;
import com.sap.me.nonconformance.DispositionResourceResponse;
import com.sap.me.nonconformance.DispositionResponse;
import com.sap.me.nonconformance.QueuedStep;
import com.sap.me.nonconformance.SfcCompletePendingResponse;
import com.sap.me.nonconformance.SfcDoneResponse;
import com.sap.me.nonconformance.SfcDynamicRoutingResponse;
import com.sap.me.nonconformance.SfcFutureHoldResponse;
import com.sap.me.nonconformance.SfcHoldResponse;
import com.sap.me.nonconformance.SfcNoDispositionResponse;
import com.sap.me.nonconformance.SfcPartialCompleteResponse;
import com.sap.me.nonconformance.SfcQueueResponse;
import com.sap.me.nonconformance.SfcReturnResponse;
import com.sap.me.nonconformance.SfcRoutingResponse;
import com.sap.me.nonconformance.SfcScrapResponse;
import com.sap.me.nonconformance.SfcTransferResponse;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

public class DispositionMultipleSfcResponseClassMapper  extends DispositionRequestClassMapper {
	
	/**
	 * Does not call the superclass version, so the request-side mappings of
	 * DispositionRequestClassMapper are not registered for this mapper and only the response list
	 * gets a private property mapper.
	 */
	@Override
	protected void registerPropertyMappers() {
		registerClassPrivatePM("dispositionResponseSfcList", new DispositionInfoPropertyMapper());
	}
	
	public class DispositionInfoPropertyMapper extends SimpleTypePropertyMapper {

		@SuppressWarnings("unchecked")
		@Override
		public void mapToVO(PropertyDescriptor pd, Data originalData,
				Object resultVO) throws MappingException {
			// A null Data or a missing list returns without calling the setter, so the result's
			// response list keeps whatever value it already had.
			if(null == originalData) {
				return;
			}
			List<DispositionInfo> dispInfoList = (List<DispositionInfo>) originalData.get(getDataKey(pd));
			if(null == dispInfoList) {
				return;
			}
			// Sized to the input, so each DispositionInfo gives exactly one response, in input
			// order.
			List<DispositionResponse> respList = new ArrayList<DispositionResponse>(dispInfoList.size());
			// The site is read once and used for every SFC handle in the loop.
			String site = CommonMethods.getSite();
			for (DispositionInfo dispInfo : dispInfoList) {
				DispositionResponse dispResp = new DispositionResponse();
				dispResp.setSfcRef(new SFCBOHandle(site,dispInfo.getSFC()).getValue());
				SfcRoutingResponse routingResp = getRoutingResponse(dispInfo);
				dispResp.setSfcRoutingResponse(routingResp);
				// A null or empty active resource leaves the resource response unset, rather than
				// wrapping an empty value.
				if(!Utils.isEmpty(dispInfo.getActiveResource())) {
					dispResp.setResourceResponse(new DispositionResourceResponse(dispInfo.getActiveResource()));
				}
				respList.add(dispResp);
			}
			((DispositionMultipleSfcsResponse) resultVO).setDispositionResponseSfcList(respList);
		}
	}
	
	/**
	 * Always returns a non-null response, since every branch assigns one and the last branch has
	 * its own fallback. The caller gets a MappingException only when the disposition function
	 * lookup fails.
	 */
	protected SfcRoutingResponse getRoutingResponse(DispositionInfo dispInfo) throws MappingException {
		SfcRoutingResponse response = null;
		Map dispInfoMap = dispInfo.getOutputInfoMessage();
		// Whether QUEUED_STEPS is present splits the queue/hold family from the terminal outcomes
		// such as scrap and done.
		Map queuedStepMap = (Map) dispInfoMap.get("QUEUED_STEPS");
		if(queuedStepMap != null) {
			BOHandle holdStatusHandle = (BOHandle) dispInfoMap.get("SFC_HOLD_STATUS_BO");
			String holdStatusDescr = (String) dispInfoMap.get("SFC_HOLD_STATUS_DESCRIPTION");
			BOHandle futureHoldStatusHandle = (BOHandle) dispInfoMap.get("SFC_FUTURE_HOLD_STATUS_BO");
			BOHandle futureHoldOperHandle = (BOHandle) dispInfoMap.get("SFC_FUTURE_HOLD_OPERATION_BO");
			
			SfcQueueResponse sfcResp;
			// A future hold needs both the status handle and the operation handle, and it wins
			// over a current hold. If all three hold handles are set, the result is
			// SfcFutureHoldResponse, and the shared hold status description goes on it.
			if(futureHoldStatusHandle != null && futureHoldOperHandle != null) {
				SfcFutureHoldResponse futureHoldResp = new SfcFutureHoldResponse();
				sfcResp = futureHoldResp;
				futureHoldResp.setFutureHoldOperationRef(futureHoldOperHandle.getValue());
				futureHoldResp.setHoldStatusDescription(holdStatusDescr);
				futureHoldResp.setHoldStatusRef(futureHoldStatusHandle.getValue());
			} else if(holdStatusHandle != null) {
				SfcHoldResponse holdResp = new SfcHoldResponse();
				sfcResp = holdResp;
				holdResp.setHoldStatusDescription(holdStatusDescr);
				holdResp.setHoldStatusRef(holdStatusHandle.getValue());
			} else {
				sfcResp = new SfcQueueResponse();
			}
			response = sfcResp;
			// QTY is set the same way for all three queue subtypes.
			sfcResp.setQty((BigDecimal)dispInfoMap.get("QTY"));

			String resourceRef = null;
			String workCenterRef = null;
			// A single handle holds either a resource or a work center, and resource is checked
			// first. A handle of neither kind leaves both references null.
			BOHandle handle = (BOHandle) queuedStepMap.get("RESOURCE_OR_CENTER_GBO");
			if(handle != null) {
				if(ResourceBOHandle.isResourceHandle(handle)) {
					resourceRef = ResourceBOHandle.convert(handle).getValue();
				} else if(WorkCenterBOHandle.isWorkCenterHandle(handle)) {
					workCenterRef = WorkCenterBOHandle.convert(handle).getValue();
				}
			}
			List <QueuedStep> retQueuedStepList = new ArrayList<QueuedStep>();
			List<BOHandle> operHandles = (List) queuedStepMap.get("OPERATION_BO");
			// Each operation gets one step carrying the same resource and work center. Example: 2
			// operations and a resource give 2 steps that both point at that resource. With no
			// operations but a resource or work center, there is one step without an operation.
			// With neither, the list is empty but is still set.
			if (operHandles != null && operHandles.size() > 0) {
				for (BOHandle operHandle : operHandles) {
					QueuedStep queuedStep = new QueuedStep();
					queuedStep.setOperationRef(operHandle.getValue());
					queuedStep.setResourceRef(resourceRef);
					queuedStep.setWorkCenterRef(workCenterRef);
					retQueuedStepList.add(queuedStep);
				}
			} else if(resourceRef != null || workCenterRef != null) {
				QueuedStep queuedStep = new QueuedStep();
				queuedStep.setResourceRef(resourceRef);
				queuedStep.setWorkCenterRef(workCenterRef);
				retQueuedStepList.add(queuedStep);
			}
			sfcResp.setQueuedSteps(retQueuedStepList);
		} else {
			// The flags are strings compared with "true", so null or any other value counts as
			// false. They are tested in this order: scrap, transfer, return to site, done,
			// complete pending.
			String scrapped = (String) dispInfoMap.get("SCRAPPED");
			String done = (String) dispInfoMap.get("DONE");
			String transferred = (String) dispInfoMap.get("TRANSFERRED");
			String returnedToSite = (String) dispInfoMap.get("RETURNED_TO_SITE");
			String stepStatus = (String) dispInfoMap.get("STEP_STATUS");
			Data buyoffData = (Data) dispInfoMap.get("BUYOFFS");
			BigDecimal actualQty = (BigDecimal) dispInfoMap.get("QTY");
			if("true".equals(scrapped)) {
				SfcScrapResponse scrapResp = new SfcScrapResponse();
				response = scrapResp;
				scrapResp.setPartialSfc(false);
				scrapResp.setQty(actualQty);
				String partialSFC = (String) dispInfoMap.get("PARTIAL_SFC");
				// partialSfc stays false unless PARTIAL_SFC is exactly "true".
				if("true".equals(partialSFC)) {
					scrapResp.setPartialSfc(true);
				}
			} else if("true".equals(transferred)) {
				SfcTransferResponse transferResp = new SfcTransferResponse();
				response = transferResp;
				transferResp.setEnabled(true);
			} else if("not_enabled".equals(transferred)) {
				SfcTransferResponse transferResp = new SfcTransferResponse();
				response = transferResp;
				transferResp.setEnabled(false);
			} else if(Boolean.TRUE.toString().equals(returnedToSite)) {
				SfcReturnResponse returnResp = new SfcReturnResponse();
				response = returnResp;
			} else if("true".equals(done)) {
				SfcDoneResponse doneResp = new SfcDoneResponse();
				response = doneResp;
			} else if(stepStatus != null && stepStatus.equals("complete_pending") && buyoffData != null) {
				SfcCompletePendingResponse pendingResp = new SfcCompletePendingResponse(); 
				response = pendingResp;
				List<String> buyoffRefList = new ArrayList<String>();
				// One buyoff reference is taken from the BUYOFF_BO column of each row, in row
				// order.
				for (int row = 0; row < buyoffData.size(); row++) {
					String buyoffRef = buyoffData.getHandle("BUYOFF_BO", row).getValue();
					buyoffRefList.add(buyoffRef);
				}
				pendingResp.setBuyoffs(buyoffRefList );
			} else {
				// The disposition function is reached through its group member: the member's
				// DISPOSITION_FUNCTION_BO handle is used to read FUNCTION_TYPE. "D" gives dynamic
				// routing, and "X" or "L" give no disposition. Any other type leaves response null
				// for the fallback below.
				if(dispInfo.getDispositionFunction() != null) {
					DispositionGroupMemberBOHandle dispGrpMbrHandle = DispositionGroupMemberBOHandle.convert(new BOHandle(dispInfo.getDispositionFunction()));
					try {
						Data dispGrpMbrData = getDispositionGroupBO().getMember(dispGrpMbrHandle);
						String funcType = (String) getDispositionFunctionBO().getProperties(
								dispGrpMbrData.getHandle("DISPOSITION_FUNCTION_BO"), 
								"FUNCTION_TYPE").get("FUNCTION_TYPE");
						if("D".equals(funcType)) {
							SfcDynamicRoutingResponse dynRoutResp = new SfcDynamicRoutingResponse();
							response = dynRoutResp;
						} else if("X".equals(funcType) || "L".equals(funcType)) {
							SfcNoDispositionResponse noDispResp = new SfcNoDispositionResponse();
							response = noDispResp;
						}
					} catch (BasicBOBeanException ex) {
						// Wrapped so that failures of the business-object calls reach the caller
						// as the mapping layer's checked exception.
						throw new MappingException(ex);
					}
				}
				// Example: no flags are set, there is no disposition function, and QTY is 5, so
				// the result is a partial-complete response with qty 5. Without QTY, the result is
				// no disposition.
				if(response == null) {
					if(actualQty != null) {
						SfcPartialCompleteResponse partialCompResp = new SfcPartialCompleteResponse();
						response = partialCompResp;
						partialCompResp.setQty(actualQty);
					} else {
						SfcNoDispositionResponse noDispResp = new SfcNoDispositionResponse();
						response = noDispResp;
					}			
				}
			}
		}
		return response;
	}
	
	/**
	 * The service is looked up again on every call. A NamingException becomes the unchecked
	 * BusinessRuntimeException, so callers do not declare it.
	 */
	protected DispositionGroupBOInterface getDispositionGroupBO() {
		try {
			return (DispositionGroupBOInterface)EJBFactoryHelper.lookUpEJBService("DispositionGroupBO");
		} catch(NamingException ex) {
			throw new BusinessRuntimeException(ex);
		}
	}
	
	/**
	 * Uses the same lookup-per-call and exception wrapping as getDispositionGroupBO.
	 */
	protected DispositionFunctionBOInterface getDispositionFunctionBO() {
		try {
			return (DispositionFunctionBOInterface)EJBFactoryHelper.lookUpEJBService("DispositionFunctionBO");
		} catch(NamingException ex) {
			throw new BusinessRuntimeException(ex);
		}
	}
}
