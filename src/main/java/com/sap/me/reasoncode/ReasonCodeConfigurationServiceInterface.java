package com.sap.me.reasoncode;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.List;

/**
 * Create takes a ReasonCodeConfiguration and returns a ReasonCodeFullConfiguration, which adds
 * modifiedDateTime and attachmentRef. Update takes and returns the full form. Find returns only
 * basic configurations. resolveReasonCode looks up by reason code plus category, and
 * readReasonCode looks up by an ObjectReference.
 */
public interface ReasonCodeConfigurationServiceInterface
{

	/**
	 * 
	 * @param request
	 * @return
	 *         returns com.sap.me.reasoncode.ReasonCodeFullConfiguration
	 * @throws BusinessException
	 * @throws InvalidReasonCodeException
	 */
	public ReasonCodeFullConfiguration readReasonCode(ObjectReference request)
			throws InvalidReasonCodeException, BusinessException;

	/**
	 * 
	 * @param findRequest
	 * @return
	 *         returns a list of com.sap.me.reasoncode.ReasonCodeBasicConfiguration
	 * @throws BusinessException
	 */
	public List<ReasonCodeBasicConfiguration> findReasonCode(FindReasonCodeRequest findRequest)
			throws BusinessException;

	/**
	 * 
	 * @param resolveRequest
	 * @return
	 *         returns com.sap.me.reasoncode.ReasonCodeBasicConfiguration
	 * @throws InvalidReasonCodeException
	 * @throws BusinessException
	 */
	public ReasonCodeBasicConfiguration resolveReasonCode(ResolveReasonCodeRequest resolveRequest)
			throws InvalidReasonCodeException, BusinessException;

	/**
	 * 
	 * @param configuration
	 * @return
	 *         returns com.sap.me.reasoncode.ReasonCodeFullConfiguration
	 * @throws BusinessException
	 */
	public ReasonCodeFullConfiguration createReasonCode(ReasonCodeConfiguration configuration)
			throws BusinessException;

	/**
	 * 
	 * @param configuration
	 * @return
	 *         returns com.sap.me.reasoncode.ReasonCodeFullConfiguration
	 * @throws BusinessException
	 */
	public ReasonCodeFullConfiguration updateReasonCode(ReasonCodeFullConfiguration configuration)
			throws BusinessException;

}
