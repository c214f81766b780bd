/*
 * Creates and reads SamplePlanSnapshotDO records, which hold a copy of a sample plan's settings
 * taken at the moment of copying. A snapshot can be built from a plan reference, read through the
 * injected plan domain service, or directly from a plan object. Both paths copy the plan fields
 * into a new snapshot and store it through create, which stamps a sequence before delegating to
 * the default domain service. initialize replaces the snapshot data access service with the one
 * the factory returns for SamplePlanSnapshotDO.
 */
package com.sap.me.sampling.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.sampling.domain.SamplePlanDO;
import com.sap.me.sampling.domain.SamplePlanSnapshotDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Domain service implementation for the {@link SamplePlanSnapshotDO} domain object.
 * 
 * The service implementation uses the data access service interface to persist 
 * the state of domain objects.
 *
 */
public class SamplePlanSnapshotDomainService extends DefaultDomainService<SamplePlanSnapshotDO> implements SamplePlanSnapshotDomainServiceInterface {

	private DataAccessInterface<SamplePlanSnapshotDO> samplePlanSnapshotDataAccessService = null;
	private DomainServiceInterface<SamplePlanSnapshotDO> samplePlanSnapshotDomainService = null;
	private DomainServiceInterface<SamplePlanDO> samplePlanDomainService = null;
	/**
     * @see com.sap.me.frame.domain.DefaultDomainService#initialize()
     */
    public void initialize() {
    	super.initialize();
        this.samplePlanSnapshotDataAccessService =
            DataAccessServiceFactory.getServiceByClass(SamplePlanSnapshotDO.class);
    }
    
	/** 
	 * @see SamplePlanSnapshotDomainServiceInterface#createPlanSnapshotDOBySamplePlanRef(ObjectReference)
	 */
	@Override
	public ObjectReference createPlanSnapshotDOBySamplePlanRef(ObjectReference SamplePlanRef) throws BusinessException {
		// Requires setSamplePlanDomainService to have been called beforehand; the plan is loaded
		// by the raw ref string of the given reference.
		SamplePlanDO samplePlanDO = this.samplePlanDomainService.readById(SamplePlanRef.getRef());
		ObjectReference objectReference = createPlanSnapshotDOBySamplePlanDO(samplePlanDO);
		return objectReference;
	}

	/** 
	 * @see SamplePlanSnapshotDomainServiceInterface#createPlanSnapshotDOBySamplePlanDO(SamplePlanDO)
	 */
	@Override
	public ObjectReference createPlanSnapshotDOBySamplePlanDO(SamplePlanDO samplePlanDO) throws BusinessException {
		SamplePlanSnapshotDO samplePlanSnapshotDO = new SamplePlanSnapshotDO();
		samplePlanSnapshotDO.setSamplePlanName(samplePlanDO.getSamplePlan());
		samplePlanSnapshotDO.setSamplePlanRevision(samplePlanDO.getRevision());
		samplePlanSnapshotDO.setRouterRef(samplePlanDO.getRouterRef());
		samplePlanSnapshotDO.setRejectMessageTypeRef(samplePlanDO.getRejectMessageTypeRef());
		samplePlanSnapshotDO.setNcSeverityThreshold(samplePlanDO.getNcSeverityThreshold());
		samplePlanSnapshotDO.setMixedMaterial(samplePlanDO.getMixedMaterial());
		samplePlanSnapshotDO.setRmaDistinctGroup(samplePlanDO.getRmaDistinctGroup());
		samplePlanSnapshotDO.setFirstTimeStep(samplePlanDO.getFirstTimeStep());
		samplePlanSnapshotDO.setAllowSkip(samplePlanDO.getAllowSkip());
		samplePlanSnapshotDO.setSkipMessageTypeRef(samplePlanDO.getSkipMessageTypeRef());
		samplePlanSnapshotDO.setSfcGroupSize(samplePlanDO.getSfcGroupSize());
		samplePlanSnapshotDO.setAcceptNumber(samplePlanDO.getAcceptNumber());
		samplePlanSnapshotDO.setRejectNumber(samplePlanDO.getRejectNumber());
		// When the plan has no sample size, the snapshot keeps whatever default its constructor
		// gives instead of being set to null.
		if (samplePlanDO.getSampleSize() != null) {
			samplePlanSnapshotDO.setSampleSize(samplePlanDO.getSampleSize());
		}
		// Goes through the overridden create below, so the new snapshot gets a time-based
		// sequence; the returned reference wraps the string form of the database identity.
		Object id = create(samplePlanSnapshotDO);
		return new ObjectReference(id.toString());
	}

	/**
	 * @see com.sap.me.frame.domain.DefaultDomainService#create(com.sap.me.frame.core.DomainObjectInterface)
	 */
	@Override
	public Object create(SamplePlanSnapshotDO object) throws InvalidFieldException, NonUniqueObjectException, BusinessException {
		//Need to make sure sequence is non-null - this covers callers of create
		//other than createPlanSnapshotDOBySamplePlanDO
		object.setSequence(BigDecimal.valueOf(System.currentTimeMillis()));
		// By this point the sequence is the current time in milliseconds, overwriting any value
		// the caller set. Two snapshots created in the same millisecond therefore share a
		// sequence.
		return super.create(object);
	}
	
	/**
	 * Stores the snapshot as given, bypassing the sequence stamping in create, so a sequence the
	 * object already carries is preserved.
	 */
	@Override
	public Object createByArchive(SamplePlanSnapshotDO object) throws InvalidFieldException, NonUniqueObjectException, BusinessException {
		   return  super.create(object);
	}
	
	public SamplePlanSnapshotDO readSnapshotByGroup(String groupRef) throws BusinessException {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("groupRef", groupRef);
		Collection<SamplePlanSnapshotDO> result = samplePlanSnapshotDataAccessService.find("findSnapshotByGroupId", params);
		// Returns the first snapshot the query yields; an empty result makes the iterator throw
		// NoSuchElementException.
		return result.iterator().next();
	}
	
	public void setSamplePlanSnapshotDomainService(
			DomainServiceInterface<SamplePlanSnapshotDO> samplePlanSnapshotDomainService) {
		this.samplePlanSnapshotDomainService = samplePlanSnapshotDomainService;
	}

	public void setSamplePlanDomainService(
			DomainServiceInterface<SamplePlanDO> samplePlanDomainService) {
		this.samplePlanDomainService = samplePlanDomainService;
	}

	/**
	 * A data access service set here is replaced if initialize runs afterwards.
	 */
	public void setSamplePlanSnapshotDataAccessService(
			DataAccessInterface<SamplePlanSnapshotDO> samplePlanSnapshotDataAccessService) {
		this.samplePlanSnapshotDataAccessService = samplePlanSnapshotDataAccessService;
	}
}
