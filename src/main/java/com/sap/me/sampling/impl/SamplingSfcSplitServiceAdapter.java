/*
 * Validates an SFC split through the injected sampling service: execute wraps the input's SFC_BO
 * reference in a request and returns the input unchanged if validation passes. A sampled-SFC
 * rejection becomes a BasicBOBeanException with the service's error code and reported reference;
 * other business exceptions go through Exceptions.convert. setSamplingService must be called
 * before execute, as the field starts null.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.sampling.SampledSFCCannotBeSplitedException;
import com.sap.me.sampling.SamplingServiceInterface;
import com.sap.me.sampling.ValidateSfcOnSplitRequest;
import com.zaltero.frame.service.StrategyInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Rejects splitting an SFC that the sampling service reports as sampled.
 */
public class SamplingSfcSplitServiceAdapter implements StrategyInterface<Data> {

	private SamplingServiceInterface samplingService = null;


	public void setSamplingService(SamplingServiceInterface samplingService) {
		this.samplingService = samplingService;
	}

	
	/**
	 * Protected so a subclass can supply other references; here the list always holds exactly one
	 * entry.
	 */
	protected List<String> getSfcRefs(Data input) {
		List<String> refs = new ArrayList<String>();
		// A missing SFC_BO gives an empty reference, not null.
		refs.add(input.getString("SFC_BO", ""));

		return refs;
	}


	public Object execute(Data input) throws BasicBOBeanException {
		List<String> sfcRefs = getSfcRefs(input);
		ValidateSfcOnSplitRequest validateSFCOnSplitRequest = new ValidateSfcOnSplitRequest();
		validateSFCOnSplitRequest.setSfcList(sfcRefs);
		try {
			samplingService.validateSfcOnSplit(validateSFCOnSplitRequest);
		} catch (SampledSFCCannotBeSplitedException e) {
			// The error data holds the reference the service reported, not the input's own value.
			Data data = new Data();
			data.put("SFC_BO", e.getSfcRef());
			throw new BasicBOBeanException(e.getErrorCode(), data);
		} catch (BusinessException e) {
			handleExceptions(e);
		}
		// Returning the same input object lets the next strategy work on unchanged data.
		return input;
	}

	private void handleExceptions(BusinessException be) throws BasicBOBeanException {
			// The converted exception is cast to BasicBOBeanException and rethrown.
			BasicBOBeanException bbe = Exceptions.convert(be);
			throw bbe;
	}
}
