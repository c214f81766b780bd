/*
 * Answers queries about SFC membership in sampling groups. Each finder puts the SFC reference,
 * plus the operation reference where needed, into a parameter map and runs a named query of the
 * same name on dataAccessService. The two boolean checks call their matching finder and test
 * whether it returned any row.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SamplingGroupSfcDomainService extends DefaultDomainService<SamplingGroupSfcDO> 
	implements SamplingGroupSfcDomainServiceInterface{

	public Map<SamplingGroupSfcDO, Integer> findRandomSFCForSampling(String groupRef, BigDecimal sampleSize){
		return null;
	}
	
	public Collection<SamplingGroupSfcDO> findSampledSfcs(String sfcRef) {
	   Map<String, Object> params = new HashMap<String, Object>();
	   params.put("sfcRef", sfcRef);
	   // The query name must match a named query known to the data access layer; the map key
	   // sfcRef is its bind parameter.
	   return dataAccessService.find("findSampledSfcs",params);
	}
	
	public Collection<SamplingGroupSfcDO> findIsNotProcessedSfcs(String sfcRef) {
	   Map<String, Object> params = new HashMap<String, Object>();
	   params.put("sfcRef", sfcRef);
	   return dataAccessService.find("findIsNotProcessedSfcs",params);
	}
	
	public boolean isSfcActive(String sfcRef){
		// Loads every active entry just to test that at least one exists, so the cost grows with
		// the result size.
		return (this.findActiveSfcs(sfcRef).size() > 0);
	}
	
	public Collection<SamplingGroupSfcDO> findActiveSfcs(String sfcRef){
		Map<String, Object> params = new HashMap<String, Object>();
	    params.put("sfcRef", sfcRef);
	    return dataAccessService.find("findActiveSfcs",params);
	}
	
	public boolean isSfcInActiveGroupOnOperation(String sfcRef, String operationRef){
		// True only if the SFC has an entry in an active group on this particular operation.
		return (this.findSfcsActiveGroupOnOperation(sfcRef, operationRef).size() > 0);
	}
	
	public Collection<SamplingGroupSfcDO> findSfcsActiveGroupOnOperation(String sfcRef, String operationRef){
		Map<String, Object> params = new HashMap<String, Object>();
	    params.put("sfcRef", sfcRef);
	    // Both keys are bound, so the query narrows by SFC and by operation together.
	    params.put("operationRef", operationRef);
	    
	    return dataAccessService.find("findSfcsActiveGroupOnOperation", params);
	}
	
	public Collection<SamplingGroupSfcDO> findActiveSfcBySfcRef(String sfcRef) {
		Map<String, Object> params = new HashMap<String, Object>();
	    params.put("sfcRef", sfcRef);
	    return dataAccessService.find("findActiveSfcBySfcRef", params);
	}
}
