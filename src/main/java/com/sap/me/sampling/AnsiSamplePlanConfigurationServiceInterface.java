/*
 * Declares one operation that creates a sample plan from its configuration and returns the full
 * configuration, or throws BusinessException.
 */
package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

public interface AnsiSamplePlanConfigurationServiceInterface
{
	public com.sap.me.sampling.AnsiSamplePlanFullConfiguration createAnsiSamplePlan(com.sap.me.sampling.AnsiSamplePlanConfiguration requestParam)
			throws BusinessException;
}
