/*
 * Declares the user management service, which finds user configurations by filters or by user id,
 * finds a user's locale, and creates or deletes users. Each lookup takes its own request object,
 * and every method can throw BusinessException.
 */
package com.sap.me.security.internal;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public interface UserManagementServiceInterface {

	public Collection<UserManagementConfiguration> findUsersByFilters(FindUsersByFiltersRequest request) throws BusinessException;

	public List<UserManagementConfiguration> findActiveUsersByFilters(FindActiveUsersByFiltersRequest request) throws BusinessException;
	
	public UserManagementConfiguration findUserByUserId(FindUserByUserIdRequest request) throws BusinessException;
	
	public Locale findLocaleByUserId(FindLocaleByUserIdRequest request) throws BusinessException;

	public UserManagementConfiguration createUser(UserManagementConfiguration req, String securityAttribute)
            throws BusinessException;
	
	public void deleteUser(UserManagementConfiguration req) throws BusinessException;
	
}
