package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * Strategy for choosing which SFCs in a group are sampled. The returned quantities add up to the
 * sample size, since one SFC may be picked more than once.
 */
public interface SampledSfcSelectionStrategyInterface {
	
	/**
	 * Get Sfcs to be used for Sampling from the SamplingGroupSfcDos contained in sfcGroup
	 * Select sampleSize number from totalQty
	 * 
	 * @param samplingGroupSfcDOs Sfcs contained in sfcGroup
	 * @param sampleSize size of sample to select
	 * @param totalQty total size of group_sfcs
	 * @return A map - key: sfcRefs, quantity: the selected qty of the given sfcRef. Note this is because the same sfc can appear more than once in the group
	 * @throws BusinessException problems selecting Sfcs
	 */
	Map<String, BigDecimal> selectSFCForSampling(Collection<SamplingGroupSfcDO> samplingGroupSfcDOs, Integer sampleSize, Integer totalQty) throws BusinessException;

}
