package com.sap.me.user;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;

import java.util.Collection;
import java.util.List;

/**
 * Lookups take a typed request object or an ObjectReference, while the returned entities hold
 * their references as plain strings in their ref fields.
 */
public interface UserConfigurationServiceInterface 
{

	/**
	 * Service to retrieve all sites for a given user, takes FindSitesForUser parameter. Returns collection of
	 * UserSiteConfigurations.
	 *
	 * @param findSitesForUserRequest as instance of the {@link FindSitesForUserRequest}
	 *
	 * @return response as a collection of {@link UserSiteConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public Collection<UserSiteConfiguration> findSitesForUser(FindSitesForUserRequest findSitesForUserRequest) throws BusinessException;

	/**
	 * Finds all the user's site configurations by a given user id.
	 *
	 * @param findUserSiteConfigurationsByUserIdRequest as instance of {@link FindUserSiteConfigurationsByUserIdRequest}
	 *
	 * @return response as a collection of {@link UserSiteConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public Collection<com.sap.me.user.UserSiteConfiguration> findUserSiteConfigurationsByUserId(
			FindUserSiteConfigurationsByUserIdRequest findUserSiteConfigurationsByUserIdRequest) throws BusinessException;

	/**
	 * Finds user configuration by a given filters.
	 *
	 * @param findUsersByFilterRequest as instance of {@link FindUsersByFilterRequest}
	 *
	 * @return response as a collection of {@link UserBasicConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public List<UserBasicConfiguration> findUsersByFilters(FindUsersByFilterRequest findUsersByFilterRequest)
			throws BusinessException;

	/**
	 * Finds user configuration by a given user id. User status is also part of the return response.
	 *
	 * @param findUserCfgByUserId as instance of {@link FindUserConfigurationByUserId}
	 *
	 * @return response as a {@link UserBasicConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public UserBasicConfiguration findUserByUserIdWithLoggedSite(FindUserConfigurationByUserId findUserCfgByUserId)
			throws BusinessException;
	
	/**
	 * Finds user configuration by a given employee number. User status is also part of the return response.
	 *
	 * @param findUserByEmployeeNumber as instance of {@link FindUserConfigurationByEmployeeNumber}
	 *
	 * @return response as a {@link UserBasicConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public UserBasicConfiguration findUserByEmployeeNumberWithLoggedSite(
			FindUserConfigurationByEmployeeNumber findUserByEmployeeNumber) throws BusinessException;

	
	/**
	 * Finds user configuration by a given badge number. User status is also part of the return response.
	 *
	 * @param findUserByBadgeNumber as instance of {@link FindUserConfigurationByBadgeNumber}
	 *
	 * @return response as a {@link UserBasicConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public UserBasicConfiguration findUserByBadgeNumberWithLoggedSite(FindUserConfigurationByBadgeNumber findUserByBadgeNumber)
			throws BusinessException;
	
	/**
	 * Reads the full user configuration by a given user reference.
	 *
	 * @param userRef as instance of {@link ObjectReference}
	 *
	 * @return response as a {@link UserFullConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public UserFullConfiguration readUser(ObjectReference userRef) throws BusinessException;

	/**
	 * Service to retrieve all users for a given work center, takes ObjectReference parameter corresponding to the work center
	 * reference. Returns collection of UserBasicConfigurations.
	 *
	 * @param workCenterRef the reference to work center
	 *
	 * @return response as a collection of {@link UserBasicConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public Collection<com.sap.me.user.UserBasicConfiguration> findUsersByWorkCenterRef(ObjectReference workCenterRef)
			throws BusinessException;

	/**
	 * Finds user key data by a given reference
	 *
	 * @param userRef as instance of {@link ObjectReference}
	 *
	 * @return response as a {@link UserKeyData}
	 * 
	 * @throws BusinessException
	 */
	public UserKeyData findUserKeyDataByRef(ObjectReference userRef) throws BusinessException;

	/**
	 * Finds user basic configuration by a given site and user id.
	 *
	 * @param findUserBySiteAndUserIdRequest as instance of {@link FindUserBySiteAndUserIdRequest}
	 *
	 * @return response as a {@link UserBasicConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public com.sap.me.user.UserBasicConfiguration findUserBySiteAndUserId(
			FindUserBySiteAndUserIdRequest findUserBySiteAndUserIdRequest) throws BusinessException;

	/**
	 * Finds user basic configuration by a given user reference.
	 *
	 * @param userRef as instance of {@link ObjectReference}
	 *
	 * @return response as a {@link UserBasicConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public com.sap.me.user.UserBasicConfiguration findUserByRef(ObjectReference userRef) throws BusinessException;

	/**
	 * Service to update a single user LCC. This is used to update User configuration data taking the UserLCC and
	 * Modified date information.
	 *
	 * @param changeUserLCCRequest as instance of {@link ChangeUserLCCRequest}
	 *
	 * @throws InvalidObjectVersionException, InvalidFieldException, BusinessException
	 */
	public void updateUserLcc(ChangeUserLCCRequest changeUserLCCRequest)
			throws InvalidObjectVersionException, InvalidFieldException, BusinessException;

	/**
	 * Service to retrieve user preference(s) data for a given preference key.
	 *
	 * @param userPreferenceKey as instance of {@link UserPreferenceKeyFields}
	 *
	 * @return a list of {@link UserPreferenceBasicConfiguration}
	 * 
	 * @throws BusinessException
	 */
	public List<UserPreferenceBasicConfiguration> findUserPreference(UserPreferenceKeyFields userPreferenceKey)
			throws BusinessException;

	/**
	 * Service to save a user preference, takes a single UserPreferenceBasicConfiguration parameter.
	 *
	 * @param incomingUserPreferenceConfig as instance of {@link UserPreferenceBasicConfiguration}
	 *
	 * @throws BusinessException
	 */
	public void saveUserPreference(UserPreferenceBasicConfiguration incomingUserPreferenceConfig) throws BusinessException;

	/**
	 * Service to delete user preference(s) data for a given preference key.
	 *
	 * @param userPreferenceKey as instance of {@link UserPreferenceKeyFields}
	 *
	 * @throws BusinessException
	 */
	public void deleteUserPreference(UserPreferenceKeyFields userPreferenceKey) throws BusinessException;

	/**
	 * Service to assign users to a work center, takes AssignUserToWorkCenterRequest parameter. Returns collection of UserAssignmentToWorkCenter.
	 *
	 * @param assignUserToWorkCenterRequest as instance of {@link AssignUserToWorkCenterRequest}
	 *
	 * @return the {@link UserAssignmentToWorkCenter} objects
	 * 
	 * @throws BusinessException
	 */
	public Collection<UserAssignmentToWorkCenter> assignUserToWorkCenter(
			AssignUserToWorkCenterRequest assignUserToWorkCenterRequest) throws BusinessException;

	/**
	 * Service to un-assign users from a work center, takes UnAssignUserFromWorkCenterRequest parameter. Returns collection of UserAssignmentToWorkCenter.
	 *
	 * @param unAssignUserFromWorkCenterRequest as instance of {@link UnAssignUserFromWorkCenterRequest}
	 *
	 * @return the {@link UserAssignmentToWorkCenter} objects
	 * 
	 * @throws BusinessException
	 */
	public Collection<com.sap.me.user.UserAssignmentToWorkCenter> unAssignUserFromWorkCenter(
			UnAssignUserFromWorkCenterRequest unAssignUserFromWorkCenterRequest) throws BusinessException;

	/**
	 * Service to retrieve all assigned users for a given work center, takes ObjectReference, the reference to work center.
	 * Returns collection of UserAssignmentToWorkCenter.
	 *
	 * @param workCenterRef the reference to work center 
	 *
	 * @return the {@link UserAssignmentToWorkCenter} objects
	 * 
	 * @throws BusinessException
	 */
	public Collection<com.sap.me.user.UserAssignmentToWorkCenter> findUserAssignmentsToWorkCenter(ObjectReference workCenterRef) 
			throws BusinessException;

	/**
	 * Service to create a user with full User configuration as input. Returns user configuration with the user ref number.
	 *
	 * @param createUserRequest as instance of {@link CreateUserRequest}
	 *
	 * @return the {@link UserFullConfiguration} object
	 * 
	 * @throws BusinessException
	 */
	public UserFullConfiguration createUser(CreateUserRequest createUserRequest)
			throws BusinessException;

	/**
	 * Service to update a user with full User configuration as input. Returns user configuration with the user ref number.
	 *
	 * @param updateUserRequest as instance of {@link UpdateUserRequest}
	 *
	 * @return the {@link UserFullConfiguration} object
	 * 
	 * @throws UserNotFoundException, BusinessException
	 */
	public UserFullConfiguration updateUser(UpdateUserRequest updateUserRequest)
			throws UserNotFoundException, BusinessException;

	/**
	 * Service to delete user by user reference.
	 *
	 * @param userRef the reference to user 
	 *
	 * @throws UserNotFoundException, BusinessException
	 */
	public void deleteUser(ObjectReference userRef) throws UserNotFoundException, BusinessException;

	/**
	 * Flush user configuration cache.
	 */
	public void flushUserConfigurationCache();
	
}
