/*
 * Declares SFC step lookups by operation, SFC, router step and routing, plus an update that takes
 * the original step and a locking type.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.production.LockingType;
import com.sap.me.production.domain.SfcStepDO;

import java.util.Collection;

public interface SfcStepDomainServiceInterface extends DomainServiceInterface<SfcStepDO> {
	public Collection<SfcStepDO> findSfcStepsAtOperation(String operationRef);
	public SfcStepDO findSfcStepForSfcAndRouterStep(String sfcRef, String routerRef, String stepId);
	public Collection<String> findSampledSfcOriginalStep( String sfcRef, String stepId );
	public Collection<String> findCompletedOperationsOnCurrentRouterBySfcRef( String sfcRef );
	public Collection<String> findAllOperationsBySfcRef( String sfcRef );
	public Collection<SfcStepDO> findSfcStepsForSfcAndOperation(String sfcRef, String operationRef);
	/**
	 * Finds all the sfc steps for the SFC
	 * @param sfcRef
	 * @return
	 */
	public Collection<SfcStepDO> findSfcStepsBySfc(String sfcRef);
	/**
	 * The original copy supplies the values the update is checked against when optimistic or
	 * pessimistic locking is used.
	 */
	public void update( SfcStepDO objectUpdated, SfcStepDO objectOriginal, LockingType lockingType ) throws InvalidObjectVersionException, BusinessException;
	public Collection<SfcStepDO> findAllSfcSteps(String sfcRoutingRef, LockingType lockingType );
}
