package com.sap.me.plant;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Production-time operations on a resource: placing it on hold and finding its setups. "Active"
 * setups are those inside their validFrom and validTo range, as described on each method.
 */
public interface ResourceProductionServiceInterface    {

    /**
	 * Places the specified resource on hold.
	 * 
	 * @param input	mandatory
	 * @return the response of the hold request
     * @throws ResourceDoesNotExistException, BusinessException
	 */
	PlaceResourceOnHoldResponse placeResourceOnHold(PlaceResourceOnHoldRequest input) throws ResourceDoesNotExistException,
			BusinessException;
	

    /**
	 * Returns all active (as per validFrom, validTo) Resource Setup(s) assigned to the given Resource.
	 * 
	 * @param input		mandatory - the reference to the resource
	 * @return  Collection of ResourceSetupBasicConfiguration representing all active resource setups
	 * @throws BusinessException 
	 */
	Collection<ResourceSetupBasicConfiguration> findResourceSetupByResourceRef(ObjectReference input) throws BusinessException;

	
	/**
	 * Returns all active (as per validFrom, validTo) Resource Setups for a given Resource Setup Context (Resource, ERPOperation, Shop Order, Material).
	 * 
	 * User has to provide at least 2 pieces of information - Resource, ERPOperation, etc. based on what setup method will be executed.
	 * However if resourceRef will be null, then all Resource Setups set up on the ERPOperation will be returned, for instance
	 * 
	 * @param input	MANDATORY
	 * @return				Collection representing all active ResourceSetupBasicConfiguration objects
	 */
	Collection<ResourceSetupBasicConfiguration> findResourceSetupBySetupContext(FindResourceSetupByContextRequest input) throws BusinessException;
	
}
