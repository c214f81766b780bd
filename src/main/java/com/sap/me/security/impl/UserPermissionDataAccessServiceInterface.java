/*
 * Declares the one permission lookup that UserPermissionDomainService needs from its data access
 * object, by activity permission and user reference.
 */
package com.sap.me.security.impl;

import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.security.domain.UserPermissionDO;
import com.sap.me.security.internal.ActivityPermission;

import java.util.Collection;

public interface UserPermissionDataAccessServiceInterface {

	Collection<UserPermissionDO> findPermissionsForUser(
			ActivityPermission permission, String userRef) throws DataAccessException;

}
