package com.sap.me.certification.impl;

import com.sap.me.certification.domain.CertificationDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

/**
 * Domain service for CertificationDO with two lookups by user. The userRef is passed unchanged
 * into the queries.
 */
public interface CertificationDomainServiceInterface extends
        DomainServiceInterface<CertificationDO> {

    /**
     * Retrieves a filtered list of all certifications for a user
     * 
     * @param userRef
     *            userRef of a user
     * @return Collection
     */
    public Collection<CertificationDO> findCertificationByUser(String userRef) throws BusinessException;
    
    /**
     * Find unexpired certification data for user.
     * 
     * @param userRef
     * @return Collection of un-expired certifications.
     */
    public Collection<CertificationDO> findUnExpiredCertificationByUser(String userRef) throws BusinessException;
}
