package com.sap.me.resourcetracking.impl;

import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.resourcetracking.FindAggregatedResourceSpeedLossRequest;
import com.sap.me.resourcetracking.domain.ResourceSpeedLossDO;

import java.util.Collection;
import java.util.List;

public interface ResourceSpeedLossDomainServiceInterface extends DomainServiceInterface<ResourceSpeedLossDO>{

	/**
	 * Implementations set the partition date and key id before persisting.
	 */
	Object create(ResourceSpeedLossDO speedLossDO) throws BusinessException;
	
	/**Deletes a batch of entries from the ResourceSpeedLoss table in one call
	 * @param resourceSpeedLossRefs
	 */
	void deleteBatch(List<String>resourceSpeedLossRefs);

	
	/** Retrieves resource speed losses for given resource for the given time duration and operation
	 * @param request
	 */
	Data findAggregatedResourceSpeedLosses(
			FindAggregatedResourceSpeedLossRequest request);
	
	/**
	 * The implementation here returns null for a null reference.
	 */
	Collection<ResourceSpeedLossDO> findByShopOrderRef(String shopOrderRef);
}
