/*
 * Declares running an activity request, which can fail with ExecutionTypeNotSupportedException or
 * ActivityExecutionException, and validating one, which can fail with ActivityNotEnabledException.
 */
package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

public abstract interface ActivityExecutionServiceInterface {
	public abstract ActivityExecutionResponse execute(
			ActivityExecutionRequest activity)
					throws ExecutionTypeNotSupportedException,
					ActivityExecutionException, BusinessException;

	public abstract void validateExecution(
			ActivityExecutionValidationRequest ActivityExecutionValidate)
					throws ActivityNotEnabledException, BusinessException;
}
