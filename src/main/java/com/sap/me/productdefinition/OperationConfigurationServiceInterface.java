package com.sap.me.productdefinition;

import com.sap.me.common.InvalidValueException;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;

import java.util.List;

/**
 * The OperationConfigurationServiceInterface defines service methods that can be performed on the
 * Operation data object.
 */
public interface OperationConfigurationServiceInterface {

	/**
	 * Finds the operation configuration for the given operation reference.
	 * 
	 * @param operationRefFK reference to operation
	 *  
	 * @return operation configuration of the referenced operation
	 */
	public OperationExtendedConfiguration findOperationConfigurationByRef(ObjectReference operationRefFK) throws InvalidOperationException, BusinessException;

    /**
     * Finds the operations that match the given search request.
     *
     * @param keyFields operation and optional revision to search for
     * @return the matching operations
     *
     */
	public OperationSearchResult findOperationConfiguration(OperationSearchRequest keyFields) throws BusinessException;

	/**
	 * To get an operation
	 * @param operationRefFK reference to operation
	 * 
	 * @return OperationConfiguration
	 */
	public OperationConfiguration readOperationConfiguration(ObjectReference operationRefFK) throws BusinessException;

	/**
	 * To read an operation revision by its reference
	 * @param operationRef reference to operation
	 *
	 * @return the full operation, or null if it does not exist
	 */
	public OperationFullConfiguration readOperation(ObjectReference operationRef) throws BusinessException;

	/**
	 * To create an operation. 
	 *
	 * @param operationData Operation basic data to be created.
	 * 
	 * @return the created operation
	 */
	public OperationFullConfiguration createOperation(OperationConfiguration operationData) throws ResourceNotDefinedForResourceTypeException, InvalidValueException, BusinessException;

	/**
     * Deletes an operation. 
     * 
     * @param operationRefFK reference to operation
    */
	public void deleteOperation(ObjectReference operationRefFK)throws BusinessException;

	/**
	 * Service to build a new reference for the current revision. 
	 *
	 * @param operationName operation name
	 *
     * @return newly built operation ref to current revision
	 */
	public ObjectReference buildCurrentRevisionRefForOperationRef(BuildCurrentRevisionOperationRequest operationName)throws BusinessException;

	/**
	 * Service to get anyRevisionRef for a operationRef.
	 *
	 * @param operationRefFK current operation ref.
	 *
     * @return the anyRevisionRef that represents the same operation revision.
	 */
	public ObjectReference getAnyRevisionOperationRef(ObjectReference operationRefFK)throws BusinessException;

	/**
	 * Service to get the currentRevisionRef for a operationRef.
	 * <p>
	 * @param operationRefFK -
	 *
     * @return the currentRevisionOperation ref for given operation.
	 */
	public ObjectReference getCurrentRevisionOperationRef(ObjectReference operationRefFK)throws BusinessException;

    /**
     * Retrieves an operation revision based on the given operation and revision. 
     * @param keys The operation and optional revision
     * @return OperationConfig info
     */
    public OperationExtendedConfiguration resolveOperationRef(OperationSearchRequest keys) throws InvalidOperationException, BusinessException;

    /**
     * This service updates an existing operation revision. <br/>
     * 
	 * @param operationData Operation full data with modification.
	 * @return the updated operation data including dateTime.
    */
	public OperationFullConfiguration updateOperation(OperationFullConfiguration operationData)throws InvalidObjectVersionException, BusinessException;

   /**
     * This service retrieves the effective resource for a given operation reference.
     * 
     * @param operationRefFK - Operation reference.
    */
    public ObjectReference findEffectiveResourceByOperationRef(ObjectReference operationRefFK)throws BusinessException;

	/**
	 * List all the operations that match the provided search
	 * criterion.
	 * @param keyMask Operation key field mask
	 * @return the matching operations
	 */
	public List<OperationExtendedConfiguration> findOperationsByKeyFieldMask(FindOperationsByKeyFieldMaskRequest keyMask) throws BusinessException;

    /**
     * Resolve a dynamic operation reference to the current revision reference. 
     *
     * @param operationRef reference to resolve
     * @return fully resolved operation reference with revision 
     */
    public ObjectReference resolveCurrentRevision(ObjectReference operationRef) throws BusinessException;

    /**
     * Find operation data of current revision for an unresolved operation reference.
     *   
     * @param operation Operation name
     * @return operation data of current revision
     * @throws BusinessException      
     */
    public OperationFullConfiguration findOperationCurrentRevision(FindOperationCurrentRevisionRequest operation) throws BusinessException;

    /**
     * Clears the operation configuration cache
     */
    public void flushOperationConfigurationCache();

    /**
     * Finds the key data of an operation by its reference
     *
     * @param operationRef reference to operation
     *
     * @return the operation key data
     *
     * @throws BusinessException
     */
    public OperationKeyData findOperationKeyDataByRef(ObjectReference operationRef)
        throws BusinessException;
	
}
