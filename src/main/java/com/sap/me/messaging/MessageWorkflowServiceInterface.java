package com.sap.me.messaging;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 * The Interface exposing message workflow service
 */
public interface MessageWorkflowServiceInterface {

	/**
	 * Find workflow by name
	 * 
	 * @param resolveWorkflowByNameRequest
	 *            the request
	 * @return the reference of the workflow
	 * @throws MessageWorkflowNotExistException
	 *             An exception thrown if the workflow name given does not
	 *             exist
	 * @throws BusinessException
	 *             An exception thrown if there are other business errors
	 */
	public ObjectReference resolveWorkflowByName(ResolveWorkflowByNameRequest resolveWorkflowByNameRequest)
			throws MessageWorkflowNotExistException, BusinessException;
}
