/*
 * Performs create, update and delete of SamplingGroupSfcDO rows through archiveDataAccessService.
 * Each data-access failure is turned into a domain exception. Lifecycle errors go through
 * handleEntityLifeCycleException, which always throws: it unwraps a BusinessException cause or
 * rethrows the original. A unique violation becomes NonUniqueObjectException and a stale version
 * becomes InvalidObjectVersionException. An integrity violation becomes
 * ReferencedObjectRemovalException on delete and InvalidFieldException on create and update.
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
import com.sap.me.sampling.domain.SamplingGroupSfcDO;

public class SamplingGroupSfcDomainArchiveService extends DefaultDomainArchiveService<SamplingGroupSfcDO>
                                           	    implements SamplingGroupSfcDomainArchiveServiceInterface {
    
	/**
	 * Delete given entity through the archive data access service
	 */
    public void delete(SamplingGroupSfcDO object)
            throws ReferencedObjectRemovalException, BusinessException {
    	try {
        	archiveDataAccessService.delete(object);
        } catch (EntityLifeCycleException e) {
        	handleEntityLifeCycleException(e);
        } catch (IntegrityConstraintViolationException integrityEx) {
            // On delete an integrity violation means other rows still refer to this one, so only
            // the table name is reported.
            throw new ReferencedObjectRemovalException(integrityEx.getTableName());
        }
    }
    
    /**
	 * Create given entity through the archive data access service
	 */
    public Object create(SamplingGroupSfcDO object)
            throws InvalidFieldException, NonUniqueObjectException, BusinessException {
        // Initialised because the compiler cannot see that the lifecycle handler always throws; in
        // practice id is returned only when create succeeds.
        Object id = null;
    	try {               		
            id = archiveDataAccessService.create(object);
        } catch (EntityLifeCycleException e) {
    		handleEntityLifeCycleException(e);       
        } catch (UniqueConstraintViolationException uniqueEx) {
            // Caught before the general integrity catch, so a duplicate key is reported as
            // NonUniqueObjectException.
            throw new NonUniqueObjectException(uniqueEx);
        }
        catch (IntegrityConstraintViolationException integrityEx) {
            // String.valueOf keeps a null identity from failing and yields the text "null".
            String identity = String.valueOf(integrityEx.getIdentity());
            // Reports the offending field, the entity class and the identity so the caller can
            // tell which value broke the constraint.
            throw new InvalidFieldException(
                    integrityEx.getFieldName(),
                    object.getClass(),
                    identity
            );
        }
        return id;
    }
    
    /**
	 * Update given entity through the archive data access service
	 */
    public void update(SamplingGroupSfcDO object)
            throws InvalidObjectVersionException, InvalidFieldException, BusinessException {
        try {       
            archiveDataAccessService.update(object);
        } catch (EntityLifeCycleException e) {
        	handleEntityLifeCycleException(e);
        } catch (OptimisticLockException lockException) {
            // A version mismatch from optimistic locking means another writer changed the row
            // first.
            throw new InvalidObjectVersionException(lockException);
        } catch (IntegrityConstraintViolationException integrityEx) {
            String identity = String.valueOf(integrityEx.getIdentity());
            throw new InvalidFieldException(
                    integrityEx.getFieldName(),
                    object.getClass(),
                    identity
            );
        }
    }
    
    /**
     * Rethrows the cause if it is a BusinessException, otherwise the exception itself
     * @throws BusinessException
     */
    protected void handleEntityLifeCycleException(EntityLifeCycleException e) throws BusinessException {
    	// A BusinessException raised inside an entity lifecycle callback is passed on as is, not
    	// hidden behind the wrapper.
    	if(e.getCause() instanceof BusinessException){
    		throw (BusinessException) e.getCause();
    	}else{
    		// The wrapper is rethrown unchanged, so this method never returns normally.
    		throw e;
    	}
    }
}
