package com.sap.me.schedulingstandards;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.List;

/**
 * Manages Standard Rate resources
 * 
 */
public interface StandardRateConfigurationServiceInterface
{
	/**
	 * Gets a Standard Rate by object reference
	 * 
	 * @param standardRateRef
	 *            (required) Reference to standardRate
	 * @return the Standard Rate configuration
	 * @exception BusinessException
	 *                (standardRateCannotBeFoundByKey)
	 */
	public abstract StandardRateFullConfiguration readStandardRate(ObjectReference standardRateRef)
			throws BusinessException;

	/**
	 * Creates a Standard Rate
	 * 
	 * @param headerConfig
	 *            (required) Standard Rate header configuration
	 * @return the created Standard Rate configuration
	 * @exception BusinessException
	 *                (invalidCombinationOfRules,
	 * 
	 *                standardRateResourceNotFound,
	 * 
	 *                standardRateResourceRequiredForStandardRate, standardRateItemNotFound,
	 * 
	 *                standardRateOperationNotFound, standardRateRouterNotFound, itemRequiredIfOperationSpecified)
	 */
	public abstract StandardRateFullConfiguration createStandardRate(StandardRateConfigurationCreateRequest headerConfig)
			throws BusinessException;

	/**
	 * Updates a Standard Rate
	 * 
	 * @param configuration
	 *            (required) Standard Rate configuration
	 * @return the updated Standard Rate configuration
	 * @exception BusinessException
	 *                (standardRateWasModifiedByAnotherUser, standardRateItemNotFound, standardRateOperationNotFound,
	 * 
	 *                standardRateResourceNotFound, standardRateRouterNotFound,
	 * 
	 *                standardRateCannotBeFoundByKey, )
	 */
	public abstract StandardRateConfiguration updateStandardRate(StandardRateFullConfiguration configuration)
			throws BusinessException;

	/**
	 * Deletes a Standard Rate
	 * 
	 * @param standardRateRef
	 *            (required) Reference to standardRate
	 * @exception BusinessException
	 *                (standardRateCannotBeFoundByKey)
	 */
	public abstract void deleteStandardRate(ObjectReference standardRateRef)
			throws BusinessException;

	/**
	 * Finds a Standard Rate key data by ref
	 * 
	 * @param ref
	 *            (required) Reference to the standard rate
	 * @return the Standard Rate key data
	 * @exception MissingObjectReferenceException
	 *                MissingObjectReference exception of missing object
	 * @exception HandleParsingException
	 *                HandleParsingException exception is generated when a handle could not be parsed
	 */
	public abstract StandardRateKeyData findStandardRateKeyDataByRef(ObjectReference ref)
			throws MissingObjectReferenceException, HandleParsingException;

	/**
	 * Using given input parameters, finds the most specific match for the standard rate
	 * 
	 * @param matchRequest
	 *            (optional) The characteristics of the standard rate setting sought
	 * @return the most specific matching Standard Rate configuration
	 */
	public abstract StandardRateFullConfiguration findStandardRateMostSpecificMatch(
			StandardRateMostSpecificMatchRequest matchRequest);

	/**
	 * Gets all the Standard Rates of a Resource
	 * 
	 * @param resourceRef
	 *            (required) Reference to a resource
	 * @return the Standard Rate configurations of the resource
	 */
	public abstract List<StandardRateFullConfiguration> findStandardRatesByResource(
			ObjectReference resourceRef);
}
