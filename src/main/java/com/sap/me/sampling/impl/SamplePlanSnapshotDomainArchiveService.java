/*
 * Persists SamplePlanSnapshotDO objects through the archive data access service and turns each
 * storage-layer exception into the matching domain exception. Create, update and delete each wrap
 * one call on archiveDataAccessService. An EntityLifeCycleException from any of them goes to
 * handleEntityLifeCycleException, which surfaces a wrapped BusinessException. The other DAO
 * exceptions become ReferencedObjectRemovalException, NonUniqueObjectException,
 * InvalidObjectVersionException or InvalidFieldException.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.dao.EntityLifeCycleException;
import com.sap.me.frame.dao.IntegrityConstraintViolationException;
import com.sap.me.frame.dao.OptimisticLockException;
import com.sap.me.frame.dao.UniqueConstraintViolationException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainArchiveService;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.domain.ReferencedObjectRemovalException;
import com.sap.me.sampling.domain.SamplePlanSnapshotDO;

/**
 * Domain archive service implementation for the {@link SamplePlanSnapshotDO} domain object.
 * 
 */
public class SamplePlanSnapshotDomainArchiveService extends
		DefaultDomainArchiveService<SamplePlanSnapshotDO> implements SamplePlanSnapshotDomainArchiveServiceInterface {

	/** 
	 * @see SamplePlanSnapshotDomainArchiveServiceInterface#delete(SamplePlanSnapshotDO)
	 */
	@Override
	public void delete(SamplePlanSnapshotDO object) throws ReferencedObjectRemovalException, BusinessException {
        try {
            this.archiveDataAccessService.delete(object);
        }
        catch (EntityLifeCycleException e) {
            handleEntityLifeCycleException(e);
        }
        catch (IntegrityConstraintViolationException integrityEx) {
            // A delete blocked by a referencing row is reported with the table name taken from the
            // constraint violation.
            throw new ReferencedObjectRemovalException(integrityEx.getTableName());
        }
	}

	/** 
	 * @see SamplePlanSnapshotDomainArchiveServiceInterface#create(SamplePlanSnapshotDO)
	 */
	@Override
	public Object create(SamplePlanSnapshotDO object) throws InvalidFieldException,
			NonUniqueObjectException, BusinessException {
		// Initialized because the compiler cannot tell that handleEntityLifeCycleException never
		// returns normally, so the return below is only reached after the archive create
		// succeeded.
		Object id = null;
        try {
            id = this.archiveDataAccessService.create(object);
        }
        catch (EntityLifeCycleException e) {
            handleEntityLifeCycleException(e);
        }
        catch (UniqueConstraintViolationException uniqueEx) {
            throw new NonUniqueObjectException(uniqueEx);
        }
        catch (IntegrityConstraintViolationException integrityEx) {
            // Concatenating with an empty string turns a null identity into the text "null"
            // instead of failing.
            String identity = integrityEx.getIdentity() + "";
            throw new InvalidFieldException(integrityEx.getFieldName(), object.getClass(), identity);
        }
        return id;
	}

	/** 
	 * @see SamplePlanSnapshotDomainArchiveServiceInterface#update(SamplePlanSnapshotDO)
	 */
	@Override
	public void update(SamplePlanSnapshotDO object)
			throws InvalidObjectVersionException, InvalidFieldException,
			BusinessException {
        try {
            this.archiveDataAccessService.update(object);
        }
        catch (EntityLifeCycleException e) {
            handleEntityLifeCycleException(e);
        }
        catch (OptimisticLockException lockException) {
            // A version conflict on update is reported as InvalidObjectVersionException, wrapping
            // the lock exception.
            throw new InvalidObjectVersionException(lockException);
        }
        catch (IntegrityConstraintViolationException integrityEx) {
            String identity = integrityEx.getIdentity() + "";
            throw new InvalidFieldException(integrityEx.getFieldName(), object.getClass(), identity);
        }
	}

    /**
     * Throws in every case. When the lifecycle exception carries a BusinessException as its cause,
     * that cause is thrown so callers see the domain error directly; otherwise the lifecycle
     * exception itself is rethrown unchanged.
     */
    protected void handleEntityLifeCycleException(EntityLifeCycleException e) throws BusinessException {
        if (e.getCause() instanceof BusinessException) {
            throw (BusinessException) e.getCause();
        }
        //any other cause is rethrown as the original exception
        throw (e);
    }
	
}
