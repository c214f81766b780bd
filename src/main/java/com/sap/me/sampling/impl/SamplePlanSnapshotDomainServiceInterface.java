package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.sampling.domain.SamplePlanDO;
import com.sap.me.sampling.domain.SamplePlanSnapshotDO;

/**
 * Domain service interface for the {@link SamplePlanSnapshotDO} domain object.
 * 
 * This interface defines generic methods for the {@link SamplePlanSnapshotDO} in 
 * addition to interface methods defined by the 
 * {@link DomainServiceInterface}.
 * 
 */
public interface SamplePlanSnapshotDomainServiceInterface extends DomainServiceInterface<SamplePlanSnapshotDO> {

	 /**
     * Create a sampling plan snapshot by its sampling plan reference.
     * 
     * @param samplingPlanRef plan reference instance of {@link ObjectReference}.
     * @return reference of created sampling plan snapshot
     */
	ObjectReference createPlanSnapshotDOBySamplePlanRef(ObjectReference samplingPlanRef) throws BusinessException;
    
	 /**
     * Create a sampling plan snapshot by the specified sampling plan instance.
     * 
     * @param samplePlanDO plan domain object
     * @return reference of created sampling plan snapshot
     */
	ObjectReference createPlanSnapshotDOBySamplePlanDO(SamplePlanDO samplePlanDO) throws BusinessException;

	/**
	 * Returns snapshot of current group
	 * @param groupRef group ref
	 * @return group's snapshot
	 */
	SamplePlanSnapshotDO readSnapshotByGroup(String groupRef) throws BusinessException;

	/**
	 * Create a snapshot without setting its sequence.
	 * 
	 * @param object domain object of {@link SamplePlanSnapshotDO}.
	 * @return database identity of the created object
	 */
	Object createByArchive(SamplePlanSnapshotDO object) throws InvalidFieldException, NonUniqueObjectException,
			BusinessException;
	
}
