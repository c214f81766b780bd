/*
 * Domain-level entry for a user's permission records by activity permission and user reference. It
 * hands the call straight to the inherited data access service.
 */
package com.sap.me.security.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.security.domain.UserPermissionDO;
import com.sap.me.security.internal.ActivityPermission;

import java.util.Collection;

public class UserPermissionDomainService extends DefaultDomainService<UserPermissionDO> implements UserPermissionDomainServiceInterface {

	public Collection<UserPermissionDO> findPermissionsForUser(
			ActivityPermission permission, String userRef) throws BusinessException {
		// The cast requires the injected data access service to implement
		// UserPermissionDataAccessServiceInterface. Any other type fails here with
		// ClassCastException.
		return ((UserPermissionDataAccessServiceInterface)dataAccessService).findPermissionsForUser(permission, userRef);
	}

}
