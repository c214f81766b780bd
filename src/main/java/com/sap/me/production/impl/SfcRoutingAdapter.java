package com.sap.me.production.impl;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.FindNextStepsRequest;
import com.sap.me.production.FindNextStepsResponse;
import com.sap.me.production.SfcDetails;
import com.sap.me.production.SfcRoutingServiceInterface;
import com.zaltero.frame.service.StrategyInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 *
 * This class is a wrapper to preserve parameter order and provide auto-casting for method invocation
 * 
 *
 */
public class SfcRoutingAdapter  {

	/**
	 *
	 * Wrapper for SfcRoutingService.findNextSteps method.
	 * Preserves parameter order and provides parameter auto-casting
	 *
	 */

	public static class GetNextStepsAdapter implements StrategyInterface<Object> {
		private SfcRoutingServiceInterface sfcRoutingService;
		
		public void setSfcRoutingService(SfcRoutingServiceInterface param) {
			this.sfcRoutingService = param;
		}

		/**
		 *
		 * Invokes the services findNextSteps method with arguments preserved and cast to the proper types
		 * @param BOHandle routerHandle ( handle to the Sfc's SfcRouter )
		 * @param String stepId Router Step Id
		 * @param BOHandle sfcHandle ( handle to target Sfc )
		 * @param Data dataObj ( FindNextStepsRequest object passed in as a data object )
		 * @return Data
		 *
		 */
		@Override
		public Object execute(final Object arg) throws Exception {

			Collection<FindNextStepsResponse> response = null;

			Data requestData = null;
			BOHandle routerHandle = null;
			String stepId = null;
			BOHandle sfcHandle = null;

			// This expects an Object[] of {routerHandle, stepId, sfcHandle, optional Data}.
			// Elements of the wrong type are ignored, and an array shorter than three throws
			// ArrayIndexOutOfBoundsException. Any other arg leaves every value null.
			if(arg instanceof Object[]) {
				Object[] arguments = (Object[])arg;
				if(arguments.length > 3 && arguments[3] instanceof Data) {
					requestData = (Data) arguments[3];
				}
				if(arguments[0] != null && arguments[0] instanceof BOHandle) {
					routerHandle = (BOHandle) arguments[0];
				}
				if(arguments[1] != null && arguments[1] instanceof String) {
					stepId = (String) arguments[1];
				}
				if(arguments[2] != null && arguments[2] instanceof BOHandle) {
					sfcHandle = (BOHandle) arguments[2];
				}
			}

			// create request object and populate with anything not null
			FindNextStepsRequest request = new FindNextStepsRequest();
			// first map the data into the request object
			if(requestData != null) {
				// When Data is present it wins, and the request is built from it. The sfc handle
				// is then used only if the mapped request has no SFCs.
				request = (FindNextStepsRequest) MapperFactory.mapToVO(requestData, FindNextStepsRequest.class);
			}
			else if(!Utils.isEmpty(sfcHandle)) {
				List<SfcDetails> sfcList = new ArrayList<SfcDetails>();
				SfcDetails sfcDetail = new SfcDetails();
				sfcDetail.setSfcRef(sfcHandle.getValue());
				sfcList.add(sfcDetail);
				request.setSfcList(sfcList);
			}

			// now we overlay the owner ref only single parmas on top
			if(!Utils.isEmpty(routerHandle)) {
				// The router and step overlay whatever came from Data. stepId is set even when
				// null, replacing a mapped step id, while the router is replaced only when its
				// handle is not empty.
				request.setRouterRef(routerHandle.getValue());
			}
			request.setStepId(stepId);

			// This matters only on the Data path, where the mapped request may carry no SFC list.
			if(!Utils.isEmpty(sfcHandle)) {
				if(request.getSfcList() == null  || request.getSfcList().size() == 0) {
					List<SfcDetails> sfcList = new ArrayList<SfcDetails>();
					SfcDetails sfcDetail = new SfcDetails();
					sfcDetail.setSfcRef(sfcHandle.getValue());
					sfcList.add(sfcDetail);
					request.setSfcList(sfcList);
				}
			}

			// call to get the next steps based on the request params
			try{
				response = sfcRoutingService.findNextSteps(request);
			}catch (BusinessException e){
				// Only BusinessException is converted. Other exceptions propagate unchanged.
				throw Exceptions.convert(e);
			}
			
			// A null or empty response yields null rather than empty Data.
			if(Utils.isEmpty(response)) {
				return null;
			}
			Data returnData = new Data();
			Iterator<FindNextStepsResponse> iterator = response.iterator();
			// The rows of every response are appended in response order into one Data.
			while (iterator.hasNext()) {
				Data mappedSingleStepData = MapperFactory.mapToData(iterator.next());
				returnData.addAllRowsFrom(mappedSingleStepData);
			}
			return returnData;
		}
	}

}
