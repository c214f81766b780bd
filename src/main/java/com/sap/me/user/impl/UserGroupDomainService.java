/*
 * Finds the user groups linked to a user by running the named query findUserGroupsByUser through
 * the inherited data access service, with the user ref as its single userRef parameter; all other
 * operations come from DefaultDomainService.
 */
package com.sap.me.user.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.user.domain.UserGroupDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class UserGroupDomainService extends DefaultDomainService<UserGroupDO> implements UserGroupDomainServiceInterface {

	@Override
	public Collection<UserGroupDO> findUserGroupsByUser(String userRef) throws BusinessException {
		Map<String,String> parameters = new HashMap<String, String>();
		parameters.put("userRef", userRef);
		return dataAccessService.find("findUserGroupsByUser", parameters);	
	}
}
