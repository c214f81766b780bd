/*
 * Answers authorization questions for users. Activity checks fetch the user's permissions of the
 * requested kind from the domain service and look for one whose activity matches. Permission and
 * role checks look the user up in the user management API by logon id and throw an authorization
 * exception when the user is missing or the test fails; UMException is wrapped as a runtime
 * exception. The site-and-role check first runs the role check through the factory-provided
 * service, then requires the user to exist on the site with ACTIVE status. Collaborators are
 * supplied through setters before use.
 */
package com.sap.me.security.impl;

import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.FindSiteConfigurationByNameRequest;
import com.sap.me.plant.SiteBasicConfiguration;
import com.sap.me.plant.SiteConfigurationServiceInterface;
import com.sap.me.security.domain.UserPermissionDO;
import com.sap.me.security.internal.ActivityAuthorizationException;
import com.sap.me.security.internal.ActivityPermission;
import com.sap.me.security.internal.Permission;
import com.sap.me.security.internal.PermissionAuthorizationException;
import com.sap.me.security.internal.RoleAuthorizationException;
import com.sap.me.security.internal.SiteAuthorizationException;
import com.sap.me.security.internal.UserAccountNotActiveException;
import com.sap.me.security.internal.UserAuthorizationServiceInterface;
import com.sap.me.security.internal.ValidateActivityPermissionForUserRequest;
import com.sap.me.security.internal.ValidateActivityPermissionRequest;
import com.sap.me.security.internal.ValidatePermissionForUserRequest;
import com.sap.me.security.internal.ValidateRoleForUserRequest;
import com.sap.me.security.internal.ValidateSiteAndRoleForUserRequest;
import com.sap.me.user.FindUserBySiteAndUserIdRequest;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.sap.me.user.UserStatus;
import com.sap.security.api.IUser;
import com.sap.security.api.IUserFactory;
import com.sap.security.api.UMException;
import com.sap.security.api.UMFactory;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.util.Collection;
import java.util.logging.Logger;

/**
 * Application Security Service Implementation 
 * 
 * Permissions are grouped by type and belong to groups. Therefore, to check permissions for a user we need to determine
 * which groups a user belongs to and then check to see if the permission (type, activity/activity group) belongs to 
 * one of their groups
 *
 */
public class UserAuthorizationService implements UserAuthorizationServiceInterface{
	
	
	/**
	 * Source of permission records by user and permission kind. It must be set before either
	 * activity check runs, because isActivityGranted calls it without a null check.
	 */
	private UserPermissionDomainServiceInterface domainService;
	private UserConfigurationServiceInterface userConfigurationService;
	/**
	 * validateSiteAndRoleForUser gets its role checker from this factory through getService()
	 * instead of calling validateRoleForUser on itself.
	 */
	private FactoryServiceInterface<UserAuthorizationServiceInterface> userAuthorizationService;
	/**
	 * Used only to tell an unknown site from an unknown user after the user lookup fails. It has a
	 * setter but no getter.
	 */
	private SiteConfigurationServiceInterface siteConfigurationService  = null;
	  
	private  static final Logger _logger = Logger.getLogger(LoggingCategory.SECURITY_AUTHORIZATION.getName());
	
	public UserAuthorizationService() {
		super();
	}

	/**
	 * @param request
	 * @throws BusinessException
	 */
	public void validateActivityPermission(
			ValidateActivityPermissionRequest request) throws BusinessException {

		// Convert activity permission passed as input
		ActivityPermission permission = ActivityPermission.fromValue(request
				.getActivityPermission().value());

		// Check if permission granted to user-activity
		if (!isActivityGranted(CommonMethods.getUserRef(), request.getActivityRef(), permission)) {
			// Unlike the ForUser variant, this takes the user and site from CommonMethods and logs
			// nothing.
			throw new ActivityAuthorizationException(CommonMethods.getUserRef(), CommonMethods.getSite(), request.getActivityRef());
		}
	}

	/**
	 * @param request
	 * @throws BusinessException
	 */
	public void validateActivityPermissionForUser(
			ValidateActivityPermissionForUserRequest request)
			throws BusinessException {

		// Convert activity permission passed as input
		ActivityPermission permission = ActivityPermission.fromValue(request
				.getActivityPermission().value());
		
		// Get user reference
		String userRef = getUserRef(request.getUserId(), request.getSite());

		// Check if permission granted to user-activity
		if (!isActivityGranted(userRef, request.getActivityRef(), permission)) {
			_logger.warning("Authorization Failed. User " + request.getUserId() + " does not have activity " + request.getActivityRef() + ".");
			// The exception receives the built user reference, not the plain user id.
			throw new ActivityAuthorizationException(userRef, request.getSite(), request.getActivityRef());
		}
	}


	/**
	 * Check if the permission for a user's activity is granted
	 * 
	 * @param userRef
	 * @param activityRef
	 * @param permission
	 * @return
	 * @throws BusinessException
	 */
	private boolean isActivityGranted(String userRef, String activityRef,
			ActivityPermission permission) throws BusinessException {

		// Using the domain service get the collection of user permissions
		Collection<UserPermissionDO> permissions = domainService
				.findPermissionsForUser(permission, userRef);

		// Perform the check
		for (UserPermissionDO perm : permissions) {

			// The first permission whose activity or group reference equals the requested one
			// grants access. An empty collection falls through to false.
			if (activityRef.equals(perm.getActivityOrGroupGbo()
					.getActivityRef())) {
				return true;
			}
		}

		return false;
	}


	@Override
	public void validatePermissionForUser(
			ValidatePermissionForUserRequest request) throws BusinessException {
		try
		{
			IUserFactory userFactory  = UMFactory.getUserFactory();
			
			IUser user = userFactory.getUserByLogonID( request.getUserId() );
			
			// A missing user is reported the same way as a denied permission, so callers cannot
			// tell the two cases apart.
			if( user == null )
			  throw new PermissionAuthorizationException( request.getUserId(), request.getPermissionName(), request.getPermissionValue() );
			
			// Pairs name and value, for example "ME.Service.Order" with a method name, as the
			// interceptor builds them.
			boolean hasPermission = user.hasPermission( new Permission( request.getPermissionName(), request.getPermissionValue() ) );
			
			if( !hasPermission )
			  throw new PermissionAuthorizationException( request.getUserId(), request.getPermissionName(), request.getPermissionValue() );
		}
		catch (UMException e) 
		{
		  // User management errors come out as an unchecked exception rather than as a denial.
		  throw new BusinessRuntimeException(e);
		}
	}

	@Override
	public void validateRoleForUser(ValidateRoleForUserRequest request) throws BusinessException {
		try
		{
			IUserFactory userFactory  = UMFactory.getUserFactory();
			
			IUser user = userFactory.getUserByLogonID( request.getUserId() );
			
			if( user == null ) {
				_logger.warning("Authorization Failed. User " + request.getUserId() + " is not found.");
				throw new RoleAuthorizationException( request.getUserId(), request.getRole() );
			}
			
			// Membership is tested by the role's value() string, so the request's role must match
			// the name held in user management.
			boolean hasRole = user.isMemberOfRole( request.getRole().value(), true );
			
			if( !hasRole ){
				_logger.warning("Authorization Failed. User " + request.getUserId() + " does not have role " + request.getRole() + ".");
			  throw new RoleAuthorizationException( request.getUserId(), request.getRole() );
			}
		}
		catch (UMException e) 
		{
		  throw new BusinessRuntimeException(e);
		}

	}



	public void validateSiteAndRoleForUser(ValidateSiteAndRoleForUserRequest request) throws BusinessException{
		ValidateRoleForUserRequest validateRoleRequest = new ValidateRoleForUserRequest();
		validateRoleRequest.setUserId(request.getUserId());
		validateRoleRequest.setRole(request.getRole());
		
		// A failed role check throws here, before the site is examined, so a user without the role
		// gets a role error even when the site is invalid.
		userAuthorizationService.getService().validateRoleForUser(validateRoleRequest);
		
		FindUserBySiteAndUserIdRequest findRequest = new FindUserBySiteAndUserIdRequest();
		findRequest.setSite(request.getSite());
		findRequest.setUserId(request.getUserId());
		UserBasicConfiguration userConfiguration;
		try{
			userConfiguration = userConfigurationService.findUserBySiteAndUserId(findRequest);
		}catch(ObjectNotFoundException e){
			// This second lookup only chooses the log message; both outcomes throw the same
			// SiteAuthorizationException.
			SiteBasicConfiguration siteFullConfiguration = siteConfigurationService.findSiteConfigurationByName(
					new FindSiteConfigurationByNameRequest(request.getSite()));
			if(siteFullConfiguration == null){
				_logger.warning("Authorization Failed.  Site \"" + request.getSite() + "\" is invalid.");
			}else{
				_logger.warning("Authorization Failed. User " + request.getUserId() + " is not found on site " + request.getSite() + ".");
			}
			
			throw new SiteAuthorizationException(request.getUserId(), request.getSite());
		}
		
		// A null configuration passes this check, so only a user who is found but not ACTIVE is
		// rejected.
		if(userConfiguration!=null && !userConfiguration.getStatus().equals(UserStatus.ACTIVE)){
			_logger.warning("Authorization Failed. User " + request.getUserId() + " is not active.");
			throw new UserAccountNotActiveException(request.getUserId());
		}
	}
	
	/**
	 * @return the user reference handle for the given user and site
	 */
	private String getUserRef(String userId, String site) {
		// For site S1 and user U1 this returns "UserBO:S1,U1". The reference is passed unchanged
		// to the domain service and to the thrown exception.
		return "UserBO:" + site +"," + userId;
	}

	public UserPermissionDomainServiceInterface getDomainService() {
		return domainService;
	}

	public void setDomainService(
			UserPermissionDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public UserConfigurationServiceInterface getUserConfigurationService() {
		return userConfigurationService;
	}

	public void setUserConfigurationService(
			UserConfigurationServiceInterface userConfigurationService) {
		this.userConfigurationService = userConfigurationService;
	}

	public void setSiteConfigurationService(
			SiteConfigurationServiceInterface siteConfigurationService) {
		this.siteConfigurationService = siteConfigurationService;
	}

	public FactoryServiceInterface<UserAuthorizationServiceInterface> getUserAuthorizationService() {
		return userAuthorizationService;
	}

	public void setUserAuthorizationService(
			FactoryServiceInterface<UserAuthorizationServiceInterface> userAuthorizationService) {
		this.userAuthorizationService = userAuthorizationService;
	}
}
