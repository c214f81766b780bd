/*
 * Declares a deprecated EJB contract that runs a RunAsRequest, joining any caller transaction, and
 * returns a collection typed by the caller.
 */
package com.sap.me.security;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

@Deprecated
public interface RunAsServiceInterface 
{
    @TransactionAttribute(TransactionAttributeType.SUPPORTS)
    public <T> Collection<T> runAs(RunAsRequest request) throws BusinessException;
}
