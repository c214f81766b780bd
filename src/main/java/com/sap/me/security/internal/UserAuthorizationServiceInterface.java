package com.sap.me.security.internal;

import com.sap.me.frame.domain.BusinessException;

/**
 * The user authorization service allows authorization of users.
 * 
 */
public interface UserAuthorizationServiceInterface
{

	/**
	 * validateActivityPermissionForUser
	 *
	 * @param request {@link ValidateActivityPermissionForUserRequest}
	 *
	 * @throws ActivityAuthorizationException
	 *
	 */
	public void validateActivityPermissionForUser(ValidateActivityPermissionForUserRequest request)
		throws ActivityAuthorizationException, BusinessException;

	/**
	 * validateActivityPermission
	 *
	 * @param request {@link ValidateActivityPermissionRequest}
	 *
	 * @throws ActivityAuthorizationException
	 *
	 */
	public void validateActivityPermission(ValidateActivityPermissionRequest request)
		throws ActivityAuthorizationException, BusinessException;

	/**
	 * validatePermissionForUser
	 *
	 * @param request {@link ValidatePermissionForUserRequest}
	 *
	 * @throws PermissionAuthorizationException
	 *
	 */
	public void validatePermissionForUser(ValidatePermissionForUserRequest request)
		throws PermissionAuthorizationException, BusinessException;

	/**
	 * validateRoleForUser
	 *
	 * @param request {@link ValidateRoleForUserRequest}
	 *
	 * @throws RoleAuthorizationException
	 *
	 */
	public void validateRoleForUser(ValidateRoleForUserRequest request)
		throws RoleAuthorizationException, BusinessException;

	/**
	 * validateSiteAndRoleForUser
	 *
	 * @param request {@link ValidateSiteAndRoleForUserRequest}
	 *
	 * @throws RoleAuthorizationException
	 *
	 * @throws SiteAuthorizationException
	 *
	 * @throws UserAccountNotActiveException
	 *
	 */
	public void validateSiteAndRoleForUser(ValidateSiteAndRoleForUserRequest request)
		throws RoleAuthorizationException, SiteAuthorizationException, UserAccountNotActiveException, BusinessException;
}
