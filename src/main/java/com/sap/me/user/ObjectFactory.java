package com.sap.me.user;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.user package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.sap.me.user
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link UserCertificationKeyData }
	 * 
	 */
	public UserCertificationKeyData createUserCertificationKeyData() {
		// Each factory method returns a new instance from the class's no-argument constructor, so
		// every field starts null. Callers must fill the required elements themselves before
		// marshalling.
		return new UserCertificationKeyData();
	}

	/**
	 * Create an instance of {@link UserGroupConfiguration }
	 * 
	 */
	public UserGroupConfiguration createUserGroupConfiguration() {
		return new UserGroupConfiguration();
	}

	/**
	 * Create an instance of {@link UserTypeConfiguration }
	 * 
	 */
	public UserTypeConfiguration createUserTypeConfiguration() {
		return new UserTypeConfiguration();
	}

	/**
	 * Create an instance of {@link UserMEConfiguration }
	 * 
	 */
	public UserMEConfiguration createUserMEConfiguration() {
		return new UserMEConfiguration();
	}

	/**
	 * Create an instance of {@link AssignUserToWorkCenterRequest }
	 * 
	 */
	public AssignUserToWorkCenterRequest createAssignUserToWorkCenterRequest() {
		// Both workCenterRef and userRef start null even though the schema marks them required.
		// The two-argument constructor sets both in one step.
		return new AssignUserToWorkCenterRequest();
	}

	/**
	 * Create an instance of {@link UserCertificationBasicConfiguration }
	 * 
	 */
	public UserCertificationBasicConfiguration createUserCertificationBasicConfiguration() {
		// certificationDate and status start null here. The four-argument constructor sets them
		// together with the two key references inherited from UserCertificationKeyData.
		return new UserCertificationBasicConfiguration();
	}

	/**
	 * Create an instance of {@link UserTypeFullConfiguration }
	 * 
	 */
	public UserTypeFullConfiguration createUserTypeFullConfiguration() {
		return new UserTypeFullConfiguration();
	}

	/**
	 * Create an instance of {@link UserGroupFullConfiguration }
	 * 
	 */
	public UserGroupFullConfiguration createUserGroupFullConfiguration() {
		return new UserGroupFullConfiguration();
	}

	/**
	 * Create an instance of {@link FindUserGroupConfigurationsForUserRequest }
	 * 
	 */
	public FindUserGroupConfigurationsForUserRequest createFindUserGroupConfigurationsForUserRequest() {
		return new FindUserGroupConfigurationsForUserRequest();
	}

	/**
	 * Create an instance of {@link UserPreferenceFullConfiguration }
	 * 
	 */
	public UserPreferenceFullConfiguration createUserPreferenceFullConfiguration() {
		return new UserPreferenceFullConfiguration();
	}

	/**
	 * Create an instance of {@link UserGroupKeyData }
	 * 
	 */
	public UserGroupKeyData createUserGroupKeyData() {
		return new UserGroupKeyData();
	}

	/**
	 * Create an instance of {@link UserGroupMember }
	 * 
	 */
	public UserGroupMember createUserGroupMember() {
		return new UserGroupMember();
	}

	/**
	 * Create an instance of {@link UserCertificationFullConfiguration }
	 * 
	 */
	public UserCertificationFullConfiguration createUserCertificationFullConfiguration() {
		// Both createdDateTime and modifiedDateTime start null, although modifiedDateTime is a
		// required element.
		return new UserCertificationFullConfiguration();
	}

	/**
	 * Create an instance of {@link UserConfiguration }
	 * 
	 */
	public UserConfiguration createUserConfiguration() {
		return new UserConfiguration();
	}

	/**
	 * Create an instance of {@link CreateUserRequest }
	 * 
	 */
	public CreateUserRequest createCreateUserRequest() {
		return new CreateUserRequest();
	}

	/**
	 * Create an instance of {@link FindUserGroupConfigurationsByFiltersRequest
	 * }
	 * 
	 */
	public FindUserGroupConfigurationsByFiltersRequest createFindUserGroupConfigurationsByFiltersRequest() {
		return new FindUserGroupConfigurationsByFiltersRequest();
	}

	/**
	 * Create an instance of {@link FindUserConfigurationByEmployeeNumber }
	 * 
	 */
	public FindUserConfigurationByEmployeeNumber createFindUserConfigurationByEmployeeNumber() {
		return new FindUserConfigurationByEmployeeNumber();
	}

	/**
	 * Create an instance of {@link UpdateUserRequest }
	 * 
	 */
	public UpdateUserRequest createUpdateUserRequest() {
		// ref and modifiedDateTime start null and no userId is passed, unlike the three-argument
		// constructor.
		return new UpdateUserRequest();
	}

	/**
	 * Create an instance of {@link UserCertificationConfiguration }
	 * 
	 */
	public UserCertificationConfiguration createUserCertificationConfiguration() {
		// UserCertificationConfiguration adds no fields, so this gives the same empty state as
		// createUserCertificationBasicConfiguration under a different XML type name.
		return new UserCertificationConfiguration();
	}

	/**
	 * Create an instance of {@link FindUserCertificationReponse }
	 * 
	 */
	public FindUserCertificationReponse createFindUserCertificationReponse() {
		return new FindUserCertificationReponse();
	}

	/**
	 * Create an instance of {@link UserKeyData }
	 * 
	 */
	public UserKeyData createUserKeyData() {
		return new UserKeyData();
	}

	/**
	 * Create an instance of {@link FindUserCertificationRequest }
	 * 
	 */
	public FindUserCertificationRequest createFindUserCertificationRequest() {
		return new FindUserCertificationRequest();
	}

	/**
	 * Create an instance of {@link UserAssignmentToWorkCenter }
	 * 
	 */
	public UserAssignmentToWorkCenter createUserAssignmentToWorkCenter() {
		// workCenterRef and userRef start null. This type and UnAssignUserFromWorkCenterRequest
		// carry the same two fields in the same XML order.
		return new UserAssignmentToWorkCenter();
	}

	/**
	 * Create an instance of {@link UserBasicConfiguration }
	 * 
	 */
	public UserBasicConfiguration createUserBasicConfiguration() {
		// status starts null although it is required. Equality depends only on ref, which is also
		// null, so all fresh instances from this method compare equal to each other.
		return new UserBasicConfiguration();
	}

	/**
	 * Create an instance of {@link FindSitesForUserRequest }
	 * 
	 */
	public FindSitesForUserRequest createFindSitesForUserRequest() {
		return new FindSitesForUserRequest();
	}

	/**
	 * Create an instance of {@link FindUserConfigurationByUserId }
	 * 
	 */
	public FindUserConfigurationByUserId createFindUserConfigurationByUserId() {
		return new FindUserConfigurationByUserId();
	}

	/**
	 * Create an instance of {@link FindUserTypeByKeyFieldsRequest }
	 * 
	 */
	public FindUserTypeByKeyFieldsRequest createFindUserTypeByKeyFieldsRequest() {
		return new FindUserTypeByKeyFieldsRequest();
	}

	/**
	 * Create an instance of {@link FindUsersByFilterRequest }
	 * 
	 */
	public FindUsersByFilterRequest createFindUsersByFilterRequest() {
		return new FindUsersByFilterRequest();
	}

	/**
	 * Create an instance of {@link ChangeUserLCCRequest }
	 * 
	 */
	public ChangeUserLCCRequest createChangeUserLCCRequest() {
		return new ChangeUserLCCRequest();
	}

	/**
	 * Create an instance of {@link UserTypeBasicConfiguration }
	 * 
	 */
	public UserTypeBasicConfiguration createUserTypeBasicConfiguration() {
		return new UserTypeBasicConfiguration();
	}

	/**
	 * Create an instance of {@link UserPreferenceConfiguration }
	 * 
	 */
	public UserPreferenceConfiguration createUserPreferenceConfiguration() {
		return new UserPreferenceConfiguration();
	}

	/**
	 * Create an instance of {@link FindUserBySiteAndUserIdRequest }
	 * 
	 */
	public FindUserBySiteAndUserIdRequest createFindUserBySiteAndUserIdRequest() {
		return new FindUserBySiteAndUserIdRequest();
	}

	/**
	 * Create an instance of {@link FindUserConfigurationByBadgeNumber }
	 * 
	 */
	public FindUserConfigurationByBadgeNumber createFindUserConfigurationByBadgeNumber() {
		return new FindUserConfigurationByBadgeNumber();
	}

	/**
	 * Create an instance of {@link UserPreferenceKeyFields }
	 * 
	 */
	public UserPreferenceKeyFields createUserPreferenceKeyFields() {
		return new UserPreferenceKeyFields();
	}

	/**
	 * Create an instance of {@link UnAssignUserFromWorkCenterRequest }
	 * 
	 */
	public UnAssignUserFromWorkCenterRequest createUnAssignUserFromWorkCenterRequest() {
		return new UnAssignUserFromWorkCenterRequest();
	}

	/**
	 * Create an instance of {@link UserSiteConfiguration }
	 * 
	 */
	public UserSiteConfiguration createUserSiteConfiguration() {
		return new UserSiteConfiguration();
	}

	/**
	 * Create an instance of {@link UserTypeKeyData }
	 * 
	 */
	public UserTypeKeyData createUserTypeKeyData() {
		return new UserTypeKeyData();
	}

	/**
	 * Create an instance of {@link FindUserSiteConfigurationsByUserIdRequest }
	 * 
	 */
	public FindUserSiteConfigurationsByUserIdRequest createFindUserSiteConfigurationsByUserIdRequest() {
		return new FindUserSiteConfigurationsByUserIdRequest();
	}

	/**
	 * Create an instance of {@link FindUserConfigurationByFilter }
	 * 
	 */
	public FindUserConfigurationByFilter createFindUserConfigurationByFilter() {
		return new FindUserConfigurationByFilter();
	}

	/**
	 * Create an instance of {@link UserPreferenceBasicConfiguration }
	 * 
	 */
	public UserPreferenceBasicConfiguration createUserPreferenceBasicConfiguration() {
		return new UserPreferenceBasicConfiguration();
	}

	/**
	 * Create an instance of {@link UserFullConfiguration }
	 * 
	 */
	public UserFullConfiguration createUserFullConfiguration() {
		return new UserFullConfiguration();
	}

	/**
	 * Create an instance of {@link UserGroupBasicConfiguration }
	 * 
	 */
	public UserGroupBasicConfiguration createUserGroupBasicConfiguration() {
		return new UserGroupBasicConfiguration();
	}

}
