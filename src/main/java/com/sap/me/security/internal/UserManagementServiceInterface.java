package com.sap.me.security.internal;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * The user managment service allows basic CRUD on users.
 * 
 * 
 */
public interface UserManagementServiceInterface
{

	/**
	 * findUsersByFilters
	 *
	 * @param request {@link FindUsersByFiltersRequest}
	 * @return
	 *
	 * @throws BusinessException
	 *
	 */
	public Collection<UserManagementConfiguration> findUsersByFilters(FindUsersByFiltersRequest request)
		throws BusinessException;

	/**
	 * findActiveUsersByFilters
	 *
	 * @param request {@link FindActiveUsersByFiltersRequest}
	 * @return
	 *
	 * @throws BusinessException
	 *
	 */
	public List<UserManagementConfiguration> findActiveUsersByFilters(FindActiveUsersByFiltersRequest request)
		throws BusinessException;

	/**
	 * findUserByUserId
	 *
	 * @param request {@link FindUserByUserIdRequest}
	 * @return
	 *
	 * @throws BusinessException
	 *
	 */
	public UserManagementConfiguration findUserByUserId(FindUserByUserIdRequest request)
		throws BusinessException;

	/**
	 * findLocaleByUserId
	 *
	 * @param request {@link FindLocaleByUserIdRequest}
	 * @return
	 *
	 * @throws BusinessException
	 *
	 */
	public Locale findLocaleByUserId(FindLocaleByUserIdRequest request)
		throws BusinessException;

	/**
	 * createUser
	 *
	 * @param user
	 * @param password
	 * @return
	 *
	 * @throws BusinessException
	 *
	 */
	public UserManagementConfiguration createUser(UserManagementConfiguration user, String password)
		throws BusinessException;

	/**
	 * deleteUser
	 *
	 * @param user 
	 *
	 * @throws BusinessException
	 *
	 */
	public void deleteUser(UserManagementConfiguration user)
		throws BusinessException;

	/**
	 * findUserByBadgeNumber
	 *
	 * @param request {@link FindUserByBadgeNumberRequest}
	 * @return
	 *
	 * @throws BadgeNumberMultipleUserAssignmentException
	 * 
	 * @throws BusinessException
	 *
	 */
	public FindUserByBadgeNumberResponse findUserByBadgeNumber(FindUserByBadgeNumberRequest request)
		throws BadgeNumberMultipleUserAssignmentException, BusinessException;

	/**
	 * findBadgeNumberByUser
	 *
	 * @param request {@link FindBadgeNumberByUserRequest}
	 * @return
	 *
	 * @throws BusinessException
	 *
	 */
	public FindBadgeNumberByUserResponse findBadgeNumberByUser(FindBadgeNumberByUserRequest request)
		throws BusinessException;

	/**
	 * updateUserBadgeNumber
	 *
	 * @param request {@link UpdateUserBadgeNumberRequest}
	 * @return
	 *
	 * @throws BusinessException
	 *
	 */
	public UpdateUserBadgeNumberResponse updateUserBadgeNumber(UpdateUserBadgeNumberRequest request)
		throws BusinessException;
}
