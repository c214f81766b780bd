/*
 * Domain-service contract for UserGroupDO records that adds a lookup of the groups linked to a
 * given user ref.
 */
package com.sap.me.user.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.user.domain.UserGroupDO;

import java.util.Collection;

public interface UserGroupDomainServiceInterface extends DomainServiceInterface<UserGroupDO> {

	public Collection<UserGroupDO> findUserGroupsByUser(String userRef) throws BusinessException;

}
