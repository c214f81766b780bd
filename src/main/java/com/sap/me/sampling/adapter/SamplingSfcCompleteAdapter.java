/*
 * Runs when an SFC completes. It maps the incoming Data straight onto a sampling completion
 * request, asks the sampling service through its factory whether the SFC's status changed, and
 * returns that flag under STATUS_CHANGED. The adapter joins the composite complete-SFC listener in
 * initialize and leaves it in deInitialize, and the factory must be set first.
 */
package com.sap.me.sampling.adapter;

import com.sap.me.demand.SfcCompleteListenerInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.sampling.CheckSfcSamplingOnCompleteRequest;
import com.sap.me.sampling.CompositeCompleteSfcListener;
import com.sap.me.sampling.SamplingServiceInterface;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.ServiceInitializerInterface;

/**
 * Adapter class for Sampling, is invoked when an SFC is completed
 */
public class SamplingSfcCompleteAdapter implements SfcCompleteListenerInterface,
		ServiceInitializerInterface {
	FactoryServiceInterface<SamplingServiceInterface> samplingService = null;

	public Data onSfcComplete(Data inData) throws BasicBOBeanException {
		Data result = new Data();
		try {
			// MapperFactory decides which inData keys fill which request fields, so this method
			// reads no keys itself.
			CheckSfcSamplingOnCompleteRequest request = (CheckSfcSamplingOnCompleteRequest) MapperFactory
					.mapToVO(inData, CheckSfcSamplingOnCompleteRequest.class);
			boolean statusChanged = false;
			statusChanged = samplingService.getService().checkSfcSamplingOnComplete(
					request);
			// On success the result always holds exactly this one flag.
			result.put("STATUS_CHANGED", statusChanged);
			return result;

		} catch (BusinessException be) {
			// Business exceptions from mapping or the service call are converted and rethrown.
			throw Exceptions.convert(be);
		}

	}

	public void deInitialize() {
		CompositeCompleteSfcListener.getInstance().removeListener(this);
	}

	public void initialize() {
		CompositeCompleteSfcListener.getInstance().addListener(this);
	}

	public void setSamplingService(
			FactoryServiceInterface<SamplingServiceInterface> samplingService) {
		this.samplingService = samplingService;
	}
}
