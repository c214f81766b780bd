package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.domain.ReferencedObjectRemovalException;
import com.sap.me.sampling.domain.SamplingGroupSfcDO;

/**
 * Archive-side writes for sampling group SFC rows. The declared domain exceptions are the ones
 * implementations translate data-access failures into, so callers never see the data-access
 * exceptions.
 */
public interface SamplingGroupSfcDomainArchiveServiceInterface extends DomainArchiveServiceInterface<SamplingGroupSfcDO> {

	/**
     * Creates given entity.
     * @param object     Entity to be created      
     */
    public Object create(SamplingGroupSfcDO object)
            throws InvalidFieldException, NonUniqueObjectException, BusinessException;
    
	/**
     * Updates given entity.
     * @param object     Entity to be updated     
     */
    public void update(SamplingGroupSfcDO object)
            throws InvalidObjectVersionException, InvalidFieldException, BusinessException;
    
    /**
     * Deletes given entity
     * @param object     Entity to be deleted 
     */
    public void delete(SamplingGroupSfcDO object)
            throws ReferencedObjectRemovalException, BusinessException;
}
