/*
 * A strategy step that walks the rows of the input's SFC_LIST and asks the injected sampling
 * service to re-check sampling for each row's SFC reference. It returns the input unchanged.
 */
package com.sap.me.sampling.adapter;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.sampling.SamplingServiceInterface;
import com.zaltero.frame.service.StrategyInterface;

/**
 * Runs the sampling status-change check for every SFC in the input's SFC list.
 */
public class SamplingChangeSfcStatusAdapter implements StrategyInterface<Data> {

	private SamplingServiceInterface samplingService = null;

	public void setSamplingService(SamplingServiceInterface samplingService) {
		this.samplingService = samplingService;
	}

	@Override
	public Object execute(Data input) throws Exception {
		try {
			Data sfcList = (Data) input.get("SFC_LIST");
			String sfcRef;
			for (int i = 0; i < sfcList.size(); i++) {
				// Row i's SFC_BO is read, and if it is absent a null reference is wrapped and
				// sent.
				sfcRef = sfcList.getString("SFC_BO", null, i);
				samplingService.checkSfcSamplingOnStatusChange(new ObjectReference(sfcRef));				
			}
			return input;
		} catch (BusinessException be) {
			// The first failing SFC ends the loop, and checks already done for earlier rows are
			// not undone here.
			throw Exceptions.convert(be);
		}
	}
}
