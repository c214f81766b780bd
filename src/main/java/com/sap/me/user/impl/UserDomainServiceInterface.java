/*
 * Declares the user-specific finders that UserDomainService adds to the generic domain service
 * contract for UserDO. Single-result finders with "WithLoggedSite" are limited to the session's
 * site and return null when nothing is found, while collection finders return empty collections.
 */
package com.sap.me.user.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.user.domain.UserDO;

import java.util.Collection;

public interface UserDomainServiceInterface extends DomainServiceInterface<UserDO> {

    Collection<UserDO> findUsersByName(String userName) throws BusinessException;

    UserDO findUserByUserIdWithLoggedSite(String userName) throws BusinessException;

    UserDO findUserByBadgeNumberWithLoggedSite(String badgeNumber) throws BusinessException;
    
    Collection<UserDO> findUserByBadgeNumber(String badgeNumber) throws BusinessException;

    UserDO findUserByEmployeeNumberWithLoggedSite(String employeeNumber) throws BusinessException;

    Collection<UserDO> findUsersByFilterWithSite(String userName) throws BusinessException;

    Collection<UserDO> findAllTerminatedUsers() throws BusinessException;
    
    Collection<UserDO> findAllNotAnonymizedTerminatedUsers() throws BusinessException;
}
