package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;

/**
 * Implemented by classes that build process configuration for a given message.
 *
 */
public interface ProcessConfigurationBuilderInterface
{
	/**
	 * Builds process configuration for given message.
	 * 
	 * @param messageRef
	 * @return
	 * @throws BusinessException
	 */
	public ProcessConfigurationInterface buildConfiguration(String messageRef) throws BusinessException;
}
