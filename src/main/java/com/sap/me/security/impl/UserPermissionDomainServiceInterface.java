/*
 * Domain service contract for UserPermissionDO that adds one lookup of a user's permissions for a
 * given activity permission.
 */
package com.sap.me.security.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.security.domain.UserPermissionDO;
import com.sap.me.security.internal.ActivityPermission;

import java.util.Collection;

public interface UserPermissionDomainServiceInterface extends DomainServiceInterface<UserPermissionDO> {

	Collection<UserPermissionDO> findPermissionsForUser(
			ActivityPermission permission, String userRef)
			throws BusinessException;

}
