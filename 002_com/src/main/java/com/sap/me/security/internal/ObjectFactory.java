package com.sap.me.security.internal;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.security.internal package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. 
 * </p>
 */
@XmlRegistry
public class ObjectFactory {

	public ValidateActivityPermissionForUserRequest createValidateActivityPermissionForUserRequest() {
        return new ValidateActivityPermissionForUserRequest();
    }

    public ValidateRoleForUserRequest createValidateRoleForUserRequest() {
        return new ValidateRoleForUserRequest();
    }

    public ValidatePermissionForUserRequest createValidatePermissionForUserRequest() {
        return new ValidatePermissionForUserRequest();
    }

    public ValidateSiteAndRoleForUserRequest createValidateSiteAndRoleForUserRequest() {
        return new ValidateSiteAndRoleForUserRequest();
    }

    public FindLocaleByUserIdRequest createFindLocaleByUserIdRequest() {
        return new FindLocaleByUserIdRequest();
    }

    /**
     * UserManagementConfiguration is both the lookup result and the input to createUser and
     * deleteUser in UserManagementServiceInterface.
     */
    public UserManagementConfiguration createUserManagementConfiguration() {
        return new UserManagementConfiguration();
    }

    public XsrfToken createXsrfToken() {
        return new XsrfToken();
    }

    public FindActiveUsersByFiltersRequest createFindActiveUsersByFiltersRequest() {
        return new FindActiveUsersByFiltersRequest();
    }

    public ValidateActivityPermissionRequest createValidateActivityPermissionRequest() {
        return new ValidateActivityPermissionRequest();
    }

    public FindUsersByFiltersRequest createFindUsersByFiltersRequest() {
        return new FindUsersByFiltersRequest();
    }

    public FindUserByUserIdRequest createFindUserByUserIdRequest() {
        return new FindUserByUserIdRequest();
    }

}
