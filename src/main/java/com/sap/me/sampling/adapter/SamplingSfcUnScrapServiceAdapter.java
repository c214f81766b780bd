/*
 * After an unscrap, it forwards the SFC reference and quantity to the sampling service so that
 * rejected sample quantity can be retrieved. It does this only when the invocation result given
 * through setResult is a Data. setResult must therefore run before execute, and execute always
 * returns that stored result unchanged.
 */
package com.sap.me.sampling.adapter;

import com.sap.me.frame.Data;
import com.sap.me.frame.service.InvocationResultSetterInterface;
import com.sap.me.sampling.RetrieveRejectedQuantityAfterUnscrapRequest;
import com.sap.me.sampling.SamplingServiceInterface;
import com.zaltero.frame.service.StrategyInterface;

import java.math.BigDecimal;

/**
 * Sampling Calls this service to take care of accounting for scraped samples
 */
public class SamplingSfcUnScrapServiceAdapter implements InvocationResultSetterInterface,
		StrategyInterface<Data> {
	private SamplingServiceInterface samplingService = null;

	public void setSamplingService(SamplingServiceInterface samplingService) {
		this.samplingService = samplingService;
	}

	/**
	 * The result is held on the instance, so it stays in place until setResult is called again.
	 */
	private Object result = null;

	public void setResult(Object result) {
		this.result = result;
	}

	@Override
	public Object execute(Data input) throws Exception {
		// A null result or one that is not a Data skips the sampling call entirely.
		if ((result != null) && (result instanceof Data)) {
			// A missing SFC_BO defaults to an empty string rather than null.
			String sfcRef = input.getString("SFC_BO", "");
			BigDecimal qty = input.getBigDecimal("QTY");
			RetrieveRejectedQuantityAfterUnscrapRequest request = new RetrieveRejectedQuantityAfterUnscrapRequest(
					sfcRef, qty);
			// The service's reply is not used, and the caller gets back the result from setResult.
			samplingService.retrieveRejectedQuantityAfterUnscrap(request);
		}
		return result;
	}

}
