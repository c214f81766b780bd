/*
 * Two strategies let Data-based callers reach the numbering service. Each execute maps the
 * incoming Data to a typed request with MapperFactory, calls the injected service and maps the
 * response back to Data. CheckIDUsedAdapter returns null instead when the response carries no id.
 * A BusinessException from either call is converted and rethrown as BasicBOBeanException, so
 * nothing is mapped in that case. Each adapter needs its service set through its setter before
 * execute.
 */
package com.sap.me.numbering.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.numbering.CheckIDUsedRequest;
import com.sap.me.numbering.CheckIDUsedResponse;
import com.sap.me.numbering.GenerateNextNumberRequest;
import com.sap.me.numbering.GenerateNextNumberResponse;
import com.sap.me.numbering.NumberingServiceInterface;
import com.zaltero.frame.service.StrategyInterface;

/**
 * Strategy adapters that let Data-based callers use NumberingServiceInterface. Business errors are
 * converted back to BasicBOBeanException.
 */
public class NumberingAdapter {
	public static class GenerateNextNumberAdapter implements
			StrategyInterface<Data> {
		private NumberingServiceInterface numberingService;

		@Override
		public Object execute(Data arg0) throws Exception {
			// Starts as null. On a business error handleExceptions throws before this value is
			// mapped, so mapToData only sees a response returned by the service.
			GenerateNextNumberResponse response = null;

			GenerateNextNumberRequest request = (GenerateNextNumberRequest) MapperFactory
			.mapToVO(arg0, GenerateNextNumberRequest.class);
			try {
				response = numberingService.generateNextNumber(request);
			} catch (BusinessException be) {
				// Never returns normally. Exceptions.convert turns the BusinessException into a
				// BasicBOBeanException, which is thrown to the caller of execute.
				handleExceptions(be);
			}
			Data retData = MapperFactory.mapToData(response);
			return retData;
		}

		private void handleExceptions(BusinessException be)
				throws BasicBOBeanException {
			BasicBOBeanException bbe = Exceptions
					.convert(be);
			throw bbe;
		}

		/**
		 * Must be called before execute, or the generateNextNumber call throws
		 * NullPointerException on the null field.
		 */
		public void setNumberingService(NumberingServiceInterface numberingService) {
			this.numberingService = numberingService;
		}
	}

	public static class CheckIDUsedAdapter implements StrategyInterface<Data> {
		private NumberingServiceInterface numberingService;

		@Override
		public Object execute(Data arg0) throws Exception {
			// As in GenerateNextNumberAdapter, a business error throws before the id check, so the
			// check only runs on a response the service returned.
			CheckIDUsedResponse response = null;
			CheckIDUsedRequest request = (CheckIDUsedRequest) MapperFactory
					.mapToVO(arg0, CheckIDUsedRequest.class);
			try {
				response = numberingService.checkIDUsed(request);
			} catch (BusinessException be) {
				handleExceptions(be);
			}
			Data retData = null;
			// Returns null instead of a Data when the response has no id (null or empty). Callers
			// must treat null as "no id".
			if ((response.getId()!=null) && (!response.getId().isEmpty())) {
				retData = MapperFactory.mapToData(response);
			}
			return retData;
		}

		private void handleExceptions(BusinessException be)
				throws BasicBOBeanException {
			BasicBOBeanException bbe = Exceptions
					.convert(be);
			throw bbe;
		}

		/**
		 * Must be called before execute, or the checkIDUsed call throws NullPointerException on
		 * the null field.
		 */
		public void setNumberingService(NumberingServiceInterface numberingService) {
			this.numberingService = numberingService;
		}
	}
}
