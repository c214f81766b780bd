/*
 * Runs the named query "findPermissionsForUser" to fetch a user's permission records for one
 * activity permission. It binds the permission's value() and the user reference as the parameters
 * "permission" and "user".
 */
package com.sap.me.security.impl;

import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.DomainDataAccessService;
import com.sap.me.security.domain.UserPermissionDO;
import com.sap.me.security.internal.ActivityPermission;

import java.util.Collection;
import java.util.HashMap;

public class UserPermissionDataAccessService extends DomainDataAccessService<UserPermissionDO> implements UserPermissionDataAccessServiceInterface {

	public Collection<UserPermissionDO> findPermissionsForUser(
			ActivityPermission permission, String userRef) throws DataAccessException{
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("permission", permission.value());
		parameters.put("user", userRef);		
		// The map keys must match the parameter names used inside the named query.
		return findInternal(parameters, getNamedQuery("findPermissionsForUser"));
	}

}
