package com.sap.me.production.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.SfcSubstepDO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;

/**
 * updateSubstepState throws ObjectNotFoundException when no substep matches the ref. The finders
 * return collections, and findAllSubstepsByState expects a plain SFC value rather than a handle.
 */
public interface SfcSubstepDomainServiceInterface extends DomainServiceInterface<SfcSubstepDO> {
	/**
	 * Updates an existing SfcSubstep entity to a new state.
	 * @param sfcSubstepRef the EntityNamedID of the SfcSubstep to be modified
	 * @param state the desired new state of the substep
	 * @param finishedDateTime any finishedDateTime for the substep
	 */
	public void updateSubstepState(String sfcSubstepRef, String state, DateTimeInterface finishedDateTime);
	
	/**
	 * Finds substep details for an SFC and step
	 * @param sfc
	 * @param stepId
	 * @return
	 */
	public Collection<SfcSubstepDO> findSubstepDetailsBySfc(String sfc, String stepId);

	/**
	 * Retrieve a SfcSubstep for the given SFC, SfcStep and SfcSubstep entity ids
	 * @param sfc
	 * @param stepId
	 * @param substepId
	 * @return
	 */
	public Collection<SfcSubstepDO> findBySfcAndStepIdAndSubstepId(String sfc, String stepId, String substepId);
	

	/**
	 * Finds all substeps for an Sfc in the given state
	 * @param sfc
	 * @param state
	 * @return
	 */
	public Collection<SfcSubstepDO> findAllSubstepsByState(String sfc, String state);
}
