package com.sap.me.schedulingstandards;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Manages the standard value keys
 * 
 */
public interface StandardValueKeyConfigurationServiceInterface
{
	/**
	 * Creates a standard value key
	 * 
	 * @param configuration
	 *            (required) The basic Standard Value Key configuration
	 * @return the created Standard Value Key configuration
	 * @exception AtLeastOneActivityCategoryMustBeDefinedException
	 *                (none)
	 * @exception BusinessException
	 *                (documentValidationError)
	 */
	public abstract StandardValueKeyFullConfiguration createStandardValueKey(StandardValueKeyConfiguration configuration)
			throws AtLeastOneActivityCategoryMustBeDefinedException, BusinessException;

	/**
	 * Updates a standard value key
	 * 
	 * @param configuration
	 *            (required) The full Standard Value Key configuration
	 * @return the updated Standard Value Key configuration
	 * @exception AtLeastOneActivityCategoryMustBeDefinedException
	 *                (none)
	 * @exception BusinessException
	 *                (standardValueKeyCannotBeFoundByNameUpdateFailed)
	 */
	public abstract StandardValueKeyFullConfiguration updateStandardValueKey(
			StandardValueKeyFullConfiguration configuration) throws AtLeastOneActivityCategoryMustBeDefinedException,
			BusinessException;

	/**
	 * Deletes a standard value key
	 * 
	 * @param standardValueKeyRef
	 *            (required) Reference to standardValueKey
	 * @exception StandardValueKeyInUseAndCannotBeDeletedException
	 *                (none)
	 * @exception BusinessException
	 *                (standardValueKeyCannotBeFoundByNameDeleteFailed)
	 */
	public abstract void deleteStandardValueKey(ObjectReference standardValueKeyRef)
			throws StandardValueKeyInUseAndCannotBeDeletedException, BusinessException;

	/**
	 * Finds a standard value key by name
	 * 
	 * @param request
	 *            (required) The request to get specific standard value key
	 * @return the matching standard value key configuration
	 * @exception BusinessException
	 *                (none)
	 */
	public abstract StandardValueKeyBasicConfiguration findStandardValueKeyByKeyFields(
			FindStandardValueKeyByKeyFieldsRequest request) throws BusinessException;

	/**
	 * Finds a standard value key by mask
	 * 
	 * @param request
	 *            (required) The request containing mask
	 * @return the standard value key configurations matching the mask
	 * @exception BusinessException
	 *                (none)
	 */
	public abstract Collection<StandardValueKeyBasicConfiguration> findStandardValueKeyByMask(
			FindStandardValueKeyByMaskRequest request) throws BusinessException;

	/**
	 * @param standardValueKeyConfigRef
	 *            (required) Reference to StandardValueKey
	 * @return The specific standard value key configuration
	 * @exception BusinessException
	 *                (standardValueKeyCannotBeFoundByRefReadFailed)
	 */
	public abstract StandardValueKeyFullConfiguration readStandardValueKey(ObjectReference standardValueKeyConfigRef)
			throws BusinessException;
}
