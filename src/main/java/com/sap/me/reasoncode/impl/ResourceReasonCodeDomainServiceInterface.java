/*
 * Declares the reason-code operations that ResourceReasonCodeDomainService adds to the generic
 * DomainServiceInterface: a create with a duplicate check, an update that keeps the key and reason
 * codes, lookups by example and by resource, a localized lookup, and assignment deletion.
 */
package com.sap.me.reasoncode.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.reasoncode.domain.ResourceReasonCodeDO;

import java.util.Collection;

public interface ResourceReasonCodeDomainServiceInterface extends DomainServiceInterface<ResourceReasonCodeDO> {

    /**
     * The implementation throws NonUniqueObjectException when a record with the same site, reason
     * codes, status and time element exists.
     */
    Object create(ResourceReasonCodeDO reasonCode)
            throws InvalidFieldException, NonUniqueObjectException, BusinessException;

    void update(ResourceReasonCodeDO reasonCode) throws InvalidObjectVersionException, BusinessException;

    ResourceReasonCodeDO readByReasonCodesExample(ResourceReasonCodeDO reasonCode) throws BusinessException;

    Collection<ResourceReasonCodeDO> findAllResourceReasonCodeByResource(String resourceRef) throws BusinessException;

    /**
     * The implementation matches the locale without regard to case.
     */
    Collection<ResourceReasonCodeDO> findLocalizedResourceReasonCodeByResourceAndTimeElements(String resourceRef, String[] timeElements,
                                                                       String locale) throws BusinessException;

    void deleteRCAssignmentsByResourceReasonCode(String resourceReasonCodeRef) throws BusinessException;
}
