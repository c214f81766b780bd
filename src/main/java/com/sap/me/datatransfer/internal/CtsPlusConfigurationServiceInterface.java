/*
 * Declares two CTS+ operations, a GUI URL lookup for a user name and request creation, each taking
 * and returning this package's JAXB-bound types.
 */
package com.sap.me.datatransfer.internal;

import com.sap.me.frame.domain.BusinessException;

public interface CtsPlusConfigurationServiceInterface {

	public FindCtsPlusGuiUrlForUserNameResponse findCtsPlusGuiUrlForUserName(FindCtsPlusGuiUrlForUserNameRequest request)
			throws CtsPlusRequestNotAvailableException, BusinessException;

	/**
	 * Like the lookup, creation can fail with CtsPlusRequestNotAvailableException or
	 * BusinessException.
	 */
	public CreateCtsPlusRequestOutput createCtsPlusRequest(CreateCtsPlusRequestInput input)
			throws CtsPlusRequestNotAvailableException, BusinessException;
}
