package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Service to lookup references to business objects given a table name and a set of key attributes.
 */
public interface ObjectResolverServiceInterface {

    /**
     * Returns the ObjectReferences for objects with the given table name and the key attributes.
     */
    @TransactionAttribute(TransactionAttributeType.SUPPORTS)
    public Collection<ObjectReference> resolveObjectReferenceByKeys(ResolveObjectReferenceByKeysRequest request)
            throws ResolveKeyMapFailureException, BusinessException;

}
