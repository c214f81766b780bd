package com.sap.me.production.impl;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.production.domain.SfcSubstepDO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Domain Service for SfcSubstepDO entities
 */
public class SfcSubstepDomainService extends DefaultDomainService<SfcSubstepDO> implements SfcSubstepDomainServiceInterface {
	/**
	 * Updates an existing SfcSubstepDO entity to a new state.
	 * @param sfcSubstepRef the EntityNamedID of the SfcSubstep to be modified
	 * @param state the desired new state of the substep
	 * @param finishedDateTime any finishedDateTime for the substep
	 */
	public void updateSubstepState(String sfcSubstepRef, String state, DateTimeInterface finishedDateTime) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sfcSubstepRef", sfcSubstepRef);
		params.put("state", state);
		params.put("finishedDateTime", finishedDateTime);
		// Zero rows changed means no substep has this ref. That is reported as
		// ObjectNotFoundException instead of passing silently.
		int result = dataAccessService.execute("executeUpdateSubstepState", params);
		if (result == 0) throw new ObjectNotFoundException(SfcSubstepDO.class, sfcSubstepRef);
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.production.impl.SfcSubstepDomainServiceInterface#findSubstepDetailsBySfc(java.lang.String, java.lang.String)
	 */
	public Collection<SfcSubstepDO> findSubstepDetailsBySfc(String sfc, String stepId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sfc", sfc);
		params.put("stepId", stepId);
		return dataAccessService.find("findSubstepDetailsBySfc", params);
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.production.impl.SfcSubstepDomainServiceInterface#findBySfcAndStepIdAndSubstepId(java.lang.String, java.lang.String, java.lang.String)
	 */
	public Collection<SfcSubstepDO> findBySfcAndStepIdAndSubstepId(String sfc, String stepId, String substepId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sfc", sfc);
		params.put("stepId", stepId);
		params.put("substepId", substepId);
		return dataAccessService.find("findBySfcAndStepIdAndSubstepId", params);
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.production.impl.SfcSubstepDomainServiceInterface#findAllSubstepsByState(java.lang.String, java.lang.String)
	 */
	public Collection<SfcSubstepDO> findAllSubstepsByState(String sfc, String state) {
		Map<String, Object> params = new HashMap<String, Object>();
		// The plain SFC value is turned into its handle for the current site and used as a LIKE
		// pattern. A handle H gives "%H,%". The comma after H keeps the pattern from matching a
		// longer handle that merely starts with H.
		params.put("sfc", "%"+new SFCBOHandle(CommonMethods.getSite(), sfc).getValue()+",%");
		params.put("state", state);
		return dataAccessService.find("findAllSubstepsByState", params);
	}
}
