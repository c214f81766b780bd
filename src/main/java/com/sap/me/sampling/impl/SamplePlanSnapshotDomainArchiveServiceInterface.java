package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.domain.ReferencedObjectRemovalException;
import com.sap.me.sampling.domain.SamplePlanSnapshotDO;

/**
 * Domain service archive service interface for the {@link SamplePlanSnapshotDO} domain object. The
 * generic methods specified by {@link DomainArchiveServiceInterface} are
 * re-defined by this interface.
 * 
 */
public interface SamplePlanSnapshotDomainArchiveServiceInterface extends
		DomainArchiveServiceInterface<SamplePlanSnapshotDO> {

	/**
	 * Create a new domain object.
	 * 
	 * @param object domain object of {@link SamplePlanSnapshotDO}.
	 * @return database identity of the created object
	 * @throws InvalidFieldException
	 * @throws NonUniqueObjectException
	 * @throws BusinessException
	 */
	public Object create(SamplePlanSnapshotDO object)
			throws InvalidFieldException, NonUniqueObjectException,
			BusinessException;

	/**
	 * Update a domain object.
	 * 
	 * @param object domain object of {@link SamplePlanSnapshotDO}.
	 * @throws InvalidObjectVersionException
	 * @throws InvalidFieldException
	 * @throws BusinessException
	 */
	public void update(SamplePlanSnapshotDO object)
			throws InvalidObjectVersionException, InvalidFieldException,
			BusinessException;
	/**
	 * Delete a domain object.
	 * 
	 * @param object domain object of {@link SamplePlanSnapshotDO}.
	 * @throws ReferencedObjectRemovalException 
	 * @throws BusinessException
	 */
	public void delete(SamplePlanSnapshotDO object)
			throws ReferencedObjectRemovalException, BusinessException;

}
