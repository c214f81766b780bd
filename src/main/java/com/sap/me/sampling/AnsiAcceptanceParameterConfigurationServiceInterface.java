/*
 * Declares one operation that takes an acceptance parameter configuration and returns the full
 * configuration, or throws BusinessException.
 */
package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

public interface AnsiAcceptanceParameterConfigurationServiceInterface
{
	public com.sap.me.sampling.AnsiAcceptanceParameterFullConfiguration createAnsiAcceptanceParameter(com.sap.me.sampling.AnsiAcceptanceParameterConfiguration requestParam)
			throws BusinessException;
}
