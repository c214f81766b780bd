package com.sap.me.security.internal;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.security.internal package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.sap.me.security.internal
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link FindUsersByFiltersRequest}
     * 
     */
    public FindUsersByFiltersRequest createFindUsersByFiltersRequest()
    {
        // JAXB finds these factory methods through @XmlRegistry. Each one returns a new instance
        // from the no-argument constructor, so every field starts null, required ones included.
        // The enums Role and ActivityPermission need no factory method.
        return new FindUsersByFiltersRequest();
    }

    /**
     * Create an instance of {@link FindUserByBadgeNumberRequest}
     * 
     */
    public FindUserByBadgeNumberRequest createFindUserByBadgeNumberRequest()
    {
        // badgeNumber starts null even though the element is marked required, so set it before
        // marshalling.
        return new FindUserByBadgeNumberRequest();
    }

    /**
     * Create an instance of {@link FindActiveUsersByFiltersRequest}
     * 
     */
    public FindActiveUsersByFiltersRequest createFindActiveUsersByFiltersRequest()
    {
        return new FindActiveUsersByFiltersRequest();
    }

    /**
     * Create an instance of {@link UserManagementConfiguration}
     * 
     */
    public UserManagementConfiguration createUserManagementConfiguration()
    {
        // userId stays null here until setUserId is called, because the one-argument constructor
        // is not used.
        return new UserManagementConfiguration();
    }

    /**
     * Create an instance of {@link FindBadgeNumberByUserRequest}
     * 
     */
    public FindBadgeNumberByUserRequest createFindBadgeNumberByUserRequest()
    {
        return new FindBadgeNumberByUserRequest();
    }

    /**
     * Create an instance of {@link FindBadgeNumberByUserResponse }
     * 
     */
    public FindBadgeNumberByUserResponse createFindBadgeNumberByUserResponse()
    {
        // badgeNumber is optional, so a response left at null marshals without the element.
        return new FindBadgeNumberByUserResponse();
    }

    /**
     * Create an instance of {@link FindUserByBadgeNumberResponse }
     * 
     */
    public FindUserByBadgeNumberResponse createFindUserByBadgeNumberResponse()
    {
        // userName starts null even though the element is marked required.
        return new FindUserByBadgeNumberResponse();
    }

    /**
     * Create an instance of {@link UpdateUserBadgeNumberRequest }
     * 
     */
    public UpdateUserBadgeNumberRequest createUpdateUserBadgeNumberRequest()
    {
        // Both userId and badgeNumber start null. Only userId is required.
        return new UpdateUserBadgeNumberRequest();
    }

    /**
     * Create an instance of {@link XsrfToken }
     * 
     */
    public XsrfToken createXsrfToken()
    {
        return new XsrfToken();
    }

    /**
     * Create an instance of {@link FindLocaleByUserIdRequest }
     * 
     */
    public FindLocaleByUserIdRequest createFindLocaleByUserIdRequest()
    {
        // As with the other by-id requests, userId starts null and has to be set before the
        // request is used.
        return new FindLocaleByUserIdRequest();
    }

    /**
     * Create an instance of {@link UpdateUserBadgeNumberResponse }
     * 
     */
    public UpdateUserBadgeNumberResponse createUpdateUserBadgeNumberResponse()
    {
        // The response extends UpdateUserBadgeNumberRequest, so this instance has the same two
        // fields in the same element order.
        return new UpdateUserBadgeNumberResponse();
    }

    /**
     * Create an instance of {@link FindUserByUserIdRequest }
     * 
     */
    public FindUserByUserIdRequest createFindUserByUserIdRequest()
    {
        return new FindUserByUserIdRequest();
    }

    /**
     * Create an instance of {@link ValidateSiteAndRoleForUserRequest }
     * 
     */
    public ValidateSiteAndRoleForUserRequest createValidateSiteAndRoleForUserRequest()
    {
        return new ValidateSiteAndRoleForUserRequest();
    }

    /**
     * Create an instance of {@link ValidateActivityPermissionForUserRequest }
     * 
     */
    public ValidateActivityPermissionForUserRequest createValidateActivityPermissionForUserRequest()
    {
        return new ValidateActivityPermissionForUserRequest();
    }

    /**
     * Create an instance of {@link ValidatePermissionForUserRequest }
     * 
     */
    public ValidatePermissionForUserRequest createValidatePermissionForUserRequest()
    {
        return new ValidatePermissionForUserRequest();
    }

    /**
     * Create an instance of {@link ValidateActivityPermissionRequest }
     * 
     */
    public ValidateActivityPermissionRequest createValidateActivityPermissionRequest()
    {
        return new ValidateActivityPermissionRequest();
    }

    /**
     * Create an instance of {@link ValidateRoleForUserRequest }
     * 
     */
    public ValidateRoleForUserRequest createValidateRoleForUserRequest()
    {
        return new ValidateRoleForUserRequest();
    }

}
