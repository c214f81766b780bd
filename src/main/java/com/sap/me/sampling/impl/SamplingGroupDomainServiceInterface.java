/*
 * Declares the sampling-group queries that the domain layer offers on top of the generic domain
 * service for SamplingGroupDO. Groups can be looked up by resource and operation, by shop order,
 * by SFC, by data collection group, or by a status context. Two methods give a yes/no answer on
 * whether a group was rejected or accepted. There is also a flush call. Every finder returns a
 * collection, so callers must handle zero or several groups.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.sampling.domain.SamplingGroupDO;

import java.math.BigDecimal;
import java.util.Collection;

public interface SamplingGroupDomainServiceInterface extends
		DomainServiceInterface<SamplingGroupDO> {

	/**
	 * The candidate group for an SFC being added depends on resource, operation, item, sample plan
	 * name and the RMA flag together.
	 */
	Collection<SamplingGroupDO> findGroupForSFCAdding(String resourceRef, 
			String operationRef, String itemRef, String samplePlanName, boolean isRma);

	Collection<SamplingGroupDO> findActualGroupsByResourceAndOperation(
			String resourceRef, String operationRef);

	Collection<SamplingGroupDO> findActualGroupsByShopOrderAndInspectionGroupSize(
			String shopOrderNo, BigDecimal quantityInspectionGroup);

	Collection<SamplingGroupDO> findGroupsByContext(String resourceRef,
			String operationRef, String status);

	boolean isGroupRejected(String groupRef);

	boolean isGroupAccepted(String rootRef);

	Collection<SamplingGroupDO> findGroupForSfc(String sfcRef);

	Collection<SamplingGroupDO> findActiveSamplingGroupBySfc(String sfcRef);

	Collection<SamplingGroupDO> findGroupForSfcByOperationAndResource(
			String sfcRef, String operationRef, String resourceRef);

	Collection<SamplingGroupDO> findGroupForInspectionByShopOrderAndRouterStep(
			String shopOrderRef, String routerBO, String operationStepBO);

	void flush();
	
	Collection<SamplingGroupDO> findGroupsByShopOrderDCGroupOperation(String shopOrderRef, String dcGroupRef, String operationRef);

}
