/*
 * Carries sampling membership over to the new SFCs after a relabel. The invocation result comes in
 * through setResult and is kept in a field, so it must be set before execute runs. execute acts
 * only when that result is a Data holding NEW_SFC_BO. If the original SFC from the input's SFC_BO
 * is in a sampling group, every NEW_SFC_BO value in the result is sent with it to
 * replaceSfcAtSampling. Unless an exception is thrown, the input is returned unchanged.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.InvocationResultSetterInterface;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.sampling.FindSampledSfcRequest;
import com.sap.me.sampling.ReplaceSfcAtSamplingRequest;
import com.sap.me.sampling.SamplingServiceInterface;
import com.zaltero.frame.service.StrategyInterface;

import java.util.ArrayList;

public class SamplingSfcRelabelServiceAdapter implements InvocationResultSetterInterface, StrategyInterface<Data> {

	private SamplingServiceInterface samplingService = null;

	private ActivityLogServiceInterface activityLogService = null;

	private Object result = null;

	public void setSamplingService(SamplingServiceInterface samplingService) {
		this.samplingService = samplingService;
	}

	public void setActivityLogService(ActivityLogServiceInterface activityLogService) {
		this.activityLogService = activityLogService;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	public Object execute(Data input) throws Exception {
		if (this.result != null && this.result instanceof Data) {
			Data resultData = (Data) this.result;
			try {
				if (resultData.get("NEW_SFC_BO") != null) {
					String sfcRef = input.getString("SFC_BO", null);	
					FindSampledSfcRequest findSampledSfcRequest = new FindSampledSfcRequest();
					findSampledSfcRequest.setSfcRef(sfcRef);
					boolean isSfcSampled = this.samplingService.isSfcInSamplingGroup(findSampledSfcRequest);
					if (isSfcSampled) {
						ArrayList<String> newSfcList = new ArrayList<String>();
						// Reads NEW_SFC_BO at each index from 0 to size()-1 of the result, so one
						// relabel can yield several new SFCs.
						for (int i = 0; i < resultData.size(); i++) {
							newSfcList.add(resultData.getString("NEW_SFC_BO", null, i));
						}
						ReplaceSfcAtSamplingRequest replaceSfcAtSamplingRequest = new ReplaceSfcAtSamplingRequest();
						replaceSfcAtSamplingRequest.setSfcRef(sfcRef);
						replaceSfcAtSamplingRequest.setNewSfcRefList(newSfcList);
						
						this.samplingService.replaceSfcAtSampling(replaceSfcAtSamplingRequest);
					}
				}
			} catch(BusinessException e) {
				// Business exceptions are converted, and any other failure is wrapped as a
				// BasicBOBeanException with code 209.
				throw Exceptions.convert(e);
			} catch (Exception e) {
				throw new BasicBOBeanException(209, "", e);
			}
		}
		return input;
	}
}
