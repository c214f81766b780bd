package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.RevisionableDomainServiceInterface;
import com.sap.me.sampling.domain.SamplePlanDO;

import java.util.Collection;

/**
 * Domain service interface for the {@link SamplePlanDO} domain object.
 * 
 * This interface defines generic methods for the {@link SamplePlanDO} in 
 * addition to interface methods defined by the 
 * {@link RevisionableDomainServiceInterface}.
 * 
 */
public interface SamplePlanDomainServiceInterface extends RevisionableDomainServiceInterface<SamplePlanDO> {

	/**
	 * Return samplePlans for the given sfc
	 * @return samplePlans for the sfc
	 */
	Collection<SamplePlanDO> findSamplePlanForSfc(String sfcRef);
}
