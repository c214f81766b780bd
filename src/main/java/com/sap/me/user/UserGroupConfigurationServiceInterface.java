package com.sap.me.user;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * createUserGroup takes a UserGroupConfiguration, which has no modifiedDateTime, while
 * updateUserGroup needs the full form, which carries it. Both return the full form.
 */
public interface UserGroupConfigurationServiceInterface 
{

	/**
	 * Create a new user group.
	 *
	 * @param userGroupConfigguration as instance of the {@link UserGroupConfiguration}
	 *
	 * @return response as a {@link UserGroupFullConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public UserGroupFullConfiguration createUserGroup(UserGroupConfiguration userGroupConfigguration)
			throws BusinessException;

	/**
	 * Update an existing user group.
	 *
	 * @param userGroupConfigguration as instance of the {@link UserGroupFullConfiguration}
	 *
	 * @return response as a {@link UserGroupFullConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public UserGroupFullConfiguration updateUserGroup(UserGroupFullConfiguration userGroupConfigguration)
			throws BusinessException;

	/**
	 * Reads an existing user group identified by a reference.
	 *
	 * @param userGroupRef as instance of the {@link ObjectReference}
	 *
	 * @return response as a {@link UserGroupFullConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public UserGroupFullConfiguration readUserGroup(ObjectReference userGroupRef) throws BusinessException;

	/**
	 * Delete an existing user group, takes the user group reference as parameter. 
	 *
	 * @param userGroupRef the reference to user group to delete
	 * 
	 * @throws BusinessException
	 */
	public void deleteUserGroup(ObjectReference userGroupRef) throws BusinessException;

	/**
	 * Finds all user group based on filter parameters.
	 *
	 * @param filterUserGroupRequest as instance of the {@link FindUserGroupConfigurationsByFiltersRequest}
	 *
	 * @return response as a collection of {@link UserGroupBasicConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public Collection<UserGroupBasicConfiguration> findUserGroupConfigurationsByFilters(
			FindUserGroupConfigurationsByFiltersRequest filterUserGroupRequest) throws BusinessException;
	
	/**
	 * Service to retrieve user group(s) for given user reference(s). 
	 * Returns collection of UserGroupBasicConfiguration.
	 *
	 * @param userRefs as instance of {@link FindUserGroupConfigurationsForUserRequest}
	 *
	 * @return response as a collection of {@link UserGroupBasicConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public Collection<UserGroupBasicConfiguration> findUserGroupConfigurationsForUser(
			FindUserGroupConfigurationsForUserRequest userRefs) throws BusinessException;
}
