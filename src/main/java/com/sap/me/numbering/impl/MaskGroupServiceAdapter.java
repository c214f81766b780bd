/*
 * Lets a Data-based caller run mask group validation through the typed service. execute maps the
 * Data to a ValidateMaskGroupRequest, passes it to the injected service and returns true when
 * validation passes. A BusinessException from the service is rethrown as a BasicBOBeanException.
 */
package com.sap.me.numbering.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.numbering.MaskGroupServiceInterface;
import com.sap.me.numbering.ValidateMaskGroupRequest;
import com.zaltero.frame.service.StrategyInterface;

/**
 * Bridges the Data-based strategy interface to the typed mask group service.
 */
public class MaskGroupServiceAdapter {
	public static class ValidateMaskGroupAdapter implements
			StrategyInterface<Data> {

		private MaskGroupServiceInterface maskGroupService;

		@Override
		public Object execute(Data arg0) throws Exception {
			ValidateMaskGroupRequest request = (ValidateMaskGroupRequest) MapperFactory
					.mapToVO(arg0, ValidateMaskGroupRequest.class);
			try {
				maskGroupService.validateMaskGroup(request);
			} catch (BusinessException be) {
				// handleExceptions always throws, so return true is reached only when
				// validateMaskGroup completes without a business error.
				handleExceptions(be);
			}
			return true;
		}

		private void handleExceptions(BusinessException be)
				throws BasicBOBeanException {
			BasicBOBeanException bbe = Exceptions
					.convert(be);
			throw bbe;
		}

		/**
		 * Must be called before execute. Until then the field is null and the service call in
		 * execute throws NullPointerException.
		 */
		public void setMaskGroupService(
				MaskGroupServiceInterface maskGroupService) {
			this.maskGroupService = maskGroupService;
		}
	}
}
