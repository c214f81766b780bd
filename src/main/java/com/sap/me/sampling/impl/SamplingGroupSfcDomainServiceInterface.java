package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * Queries over the SFC membership rows of sampling groups, mostly keyed by SFC reference.
 */
public interface SamplingGroupSfcDomainServiceInterface extends DomainServiceInterface<SamplingGroupSfcDO> {

	/**
	 * Selects randomly a list of SFCs, which are available for sampling of a group. Count is the sample size.
	 *
	 * @param samplingGroupBO The BO ref of the sampling group.
	 * @param sampleSize The number of SFCs to select.
	 * @return The SFCs randomly selected.
	 */
	public Map<SamplingGroupSfcDO, Integer> findRandomSFCForSampling(String samplingGroupBO, BigDecimal sampleSize);

	public Collection<SamplingGroupSfcDO> findSampledSfcs(String sfcRef);

	/**
	 * 
	 * @param sfcRef - String reference to sfc
	 * Gathers the groups in which a certain operation sfc has not been processed
	 * @return - Collection of SamplingGroupSfcDO objects
	 */
	public Collection<SamplingGroupSfcDO> findIsNotProcessedSfcs(String sfcRef);

	public Collection<SamplingGroupSfcDO> findActiveSfcs(String sfcRef);

	/**
	 * In the default implementation this is true exactly when findActiveSfcs returns at least one
	 * row.
	 */
	public boolean isSfcActive(String sfcRef);
	
	/**
	 * 
	 * @param sfcRef
	 * @return the active sampling group SFC entries for the sfc.
	 */
	public Collection<SamplingGroupSfcDO> findActiveSfcBySfcRef(String sfcRef);

	/**
	 * In the default implementation this is true exactly when findSfcsActiveGroupOnOperation
	 * returns at least one row.
	 */
	public boolean isSfcInActiveGroupOnOperation(String sfcRef, String operationRef);
	
	public Collection<SamplingGroupSfcDO> findSfcsActiveGroupOnOperation(String sfcRef, String operationRef);

}
