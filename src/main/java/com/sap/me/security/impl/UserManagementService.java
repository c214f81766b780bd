/*
 * Manages SAP ME users in the user store reached through UMFactory. It finds users by logon id
 * prefix or by membership in the three SAP ME roles, creates and deletes users, reads a user's
 * locale, and reads and writes a badge number. Every user it returns is built by
 * createUserManagementConfiguration, which uses the first account's upper-cased logon id as both
 * ref and user id. Badge numbers sit in a SAPME-namespace attribute as Base64 of their UTF-8
 * bytes, unless the setting read by isUserBadgeUmeStorageEnabled is off; then badge lookups go to
 * the injected user domain service. Checked UMException failures come back as
 * BusinessRuntimeException.
 */
package com.sap.me.security.impl;

import com.sap.me.appconfig.ApplicationSettingBasicConfiguration;
import com.sap.me.appconfig.ApplicationSettingServiceInterface;
import com.sap.me.appconfig.FindApplicationSettingByKeyFieldsRequest;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.security.EncryptionHelper;
import com.sap.me.security.internal.BadgeNumberMultipleUserAssignmentException;
import com.sap.me.security.internal.FindActiveUsersByFiltersRequest;
import com.sap.me.security.internal.FindBadgeNumberByUserRequest;
import com.sap.me.security.internal.FindBadgeNumberByUserResponse;
import com.sap.me.security.internal.FindLocaleByUserIdRequest;
import com.sap.me.security.internal.FindUserByBadgeNumberRequest;
import com.sap.me.security.internal.FindUserByBadgeNumberResponse;
import com.sap.me.security.internal.FindUserByUserIdRequest;
import com.sap.me.security.internal.FindUsersByFiltersRequest;
import com.sap.me.security.internal.Role;
import com.sap.me.security.internal.UpdateUserBadgeNumberRequest;
import com.sap.me.security.internal.UpdateUserBadgeNumberResponse;
import com.sap.me.security.internal.UserManagementConfiguration;
import com.sap.me.security.internal.UserManagementServiceInterface;
import com.sap.me.user.domain.UserDO;
import com.sap.me.user.impl.UserDomainServiceInterface;
import com.sap.security.api.IRole;
import com.sap.security.api.IRoleFactory;
import com.sap.security.api.ISearchResult;
import com.sap.security.api.IUser;
import com.sap.security.api.IUserAccount;
import com.sap.security.api.IUserFactory;
import com.sap.security.api.IUserMaint;
import com.sap.security.api.IUserSearchFilter;
import com.sap.security.api.NoSuchUserException;
import com.sap.security.api.UMException;
import com.sap.security.api.UMFactory;
import com.sap.tc.logging.Location;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class UserManagementService implements UserManagementServiceInterface {
	
	/**
	 * Namespace for every custom attribute this class reads or writes (badge number and default
	 * site).
	 */
	private static final String ATTRIBUTE_NAMESPACE = "SAPME";
	private static final String DEFAULT_SITE = "DEFAULT SITE";
	private static final String BADGE_NUMBER = "BADGE_NUMBER";
	private static final String ENCRYPTION_PROPERTIES = "com/sap/me/resources/encryption.properties";
	private static final String WSS4J_PROPERTIES = "com/sap/me/resources/wss4j.properties";
	private static final String APPLICATION_NAME = "local";
	private static final Location logger = Location.getLocation(UserManagementService.class);
	/**
	 * Used only by the badge lookup when UME badge storage is disabled, so it must be set before
	 * that path runs.
	 */
	private UserDomainServiceInterface userDomainService;

	public void setUserDomainService(UserDomainServiceInterface userDomainService) {
		this.userDomainService = userDomainService;
	}

	
	public Collection<UserManagementConfiguration> findUsersByFilters(
			FindUsersByFiltersRequest request) throws BusinessException {
		Collection<UserManagementConfiguration> results = new ArrayList<UserManagementConfiguration>();
		IUserFactory userFactory = UMFactory.getUserFactory();
		
		try{
			// A null or empty id skips the prefix search and falls back to the union of the role
			// members.
			if (request.getUserId() != null && request.getUserId().length() > 0){
				IUserSearchFilter userFilter = userFactory.getUserSearchFilter();
				// The trailing "*" makes this a prefix search, so "AB" matches "AB", "ABC" and so
				// on.
				userFilter.setUniqueName(request.getUserId()+"*", 1, false);
				ISearchResult searchResult = userFactory.searchUsers(userFilter);
				while(searchResult.hasNext()){
					String id = (String) searchResult.next();
					IUser user = userFactory.getUser(id);
					// Users found by the prefix search are kept only if they hold at least one SAP
					// ME role, which matches what the no-id branch returns.
					if(user.isMemberOfRole(Role.SAP_ME_USER.value(), true) ||
							user.isMemberOfRole(Role.SAP_ME_READONLY.value(), true) ||
							user.isMemberOfRole(Role.SAP_ME_INTEGRATOR.value(), true) ){
						results.add(createUserManagementConfiguration(user));
					}	
				}
			}else{
				//no user id given: collect the members of the SAP ME roles directly
			    results=findUsersBySAPMERoles();
			}
		}catch(UMException e){
			// Wrapping keeps the UMException out of the method signature and surfaces it as a
			// runtime failure.
			throw new BusinessRuntimeException(e);
		}
		return results;
	}

	private Collection<UserManagementConfiguration> findUsersBySAPMERoles()  throws BusinessException{

		Collection<UserManagementConfiguration> results = new ArrayList<UserManagementConfiguration>();
		IUserFactory userFactory = UMFactory.getUserFactory();
		IRoleFactory roleFactory = UMFactory.getRoleFactory();
		long start=System.currentTimeMillis();
		try{
			// The set removes duplicates, so a user in both SAP_ME_USER and SAP_ME_INTEGRATOR is
			// converted and returned once. Result order follows the set's iteration and is not
			// sorted.
			Set userIDsSet=new HashSet();
			// Roles are fetched by literal unique names here, while the other searches test
			// membership through Role values.
			IRole iroleUser = roleFactory.getRoleByUniqueName("SAP_ME_USER");
			IRole iroleReadOnly = roleFactory.getRoleByUniqueName("SAP_ME_READONLY");
			IRole iroleIntegrator = roleFactory.getRoleByUniqueName("SAP_ME_INTEGRATOR");
			Iterator userMembers=iroleUser.getUserMembers(true);
			Iterator readOnlyMembers = iroleReadOnly.getUserMembers(true);
			Iterator integratorMembers = iroleIntegrator.getUserMembers(true);
			while(userMembers.hasNext()){
				userIDsSet.add(userMembers.next());
			}
			while(readOnlyMembers.hasNext()){
				userIDsSet.add(readOnlyMembers.next());
			}
			while(integratorMembers.hasNext()){
				userIDsSet.add(integratorMembers.next());
			}
			// The timing trace covers only gathering the ids. The clock is then reset, so the
			// second trace measures only the per-user conversion loop.
			if(Utils.isTraceEnabled(Utils.TIMING)){
				Utils.traceMsg("findUsersBySAPMERoles get users by roles end execution:"+(System.currentTimeMillis()-start), Utils.TIMING);
			}
			start=System.currentTimeMillis();
			Iterator userIterator=userIDsSet.iterator();
			while(userIterator.hasNext()){
				String id = (String) userIterator.next();
				IUser user = userFactory.getUser(id);
				results.add(createUserManagementConfiguration(user));
			}
			if(Utils.isTraceEnabled(Utils.TIMING)){
				Utils.traceMsg("findUsersBySAPMERoles end user adding:"+(System.currentTimeMillis()-start), Utils.TIMING);
			}
		
		}catch(UMException e){
			throw new BusinessRuntimeException(e);
		}
		return results;
	
	}
	
	
	public List<UserManagementConfiguration> findActiveUsersByFilters(FindActiveUsersByFiltersRequest request)
			throws BusinessException {
		List<UserManagementConfiguration> results = new ArrayList<UserManagementConfiguration>();
		IUserFactory userFactory = UMFactory.getUserFactory();
		
		try{
			IUserSearchFilter userFilter = userFactory.getUserSearchFilter();
			// Unlike findUsersByFilters there is no empty check. An empty id becomes "*" and
			// searches all users.
			userFilter.setUniqueName( request.getUserId()+"*" , 1, false);
			ISearchResult searchResult = userFactory.searchUsers(userFilter);
			while(searchResult.hasNext()){
				String id = (String) searchResult.next();
				IUser user = userFactory.getUser(id);
				// Only the first account's user-lock flag is checked here. A user with a locked
				// password or an expired validity date still passes, and
				// createUserManagementConfiguration will then report it as locked.
				if(!user.getUserAccounts()[0].isUserAccountLocked()){					
					if(user.isMemberOfRole(Role.SAP_ME_USER.value(), true) ||
							user.isMemberOfRole(Role.SAP_ME_READONLY.value(), true) ||
							user.isMemberOfRole(Role.SAP_ME_INTEGRATOR.value(), true)){
						results.add(createUserManagementConfiguration(user));
					}
				}
			}
		}catch(UMException e){
			throw new BusinessRuntimeException(e);
		}
		
		//sort the results
		Collections.sort(results, new Comparator<UserManagementConfiguration>(){

			public int compare(UserManagementConfiguration o1,UserManagementConfiguration o2) {
					    
				// The text service is looked up again on every comparison.
				TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
				return textService.compare(o1.getUserId(), o2.getUserId());
 
			}
			
		});
			
					
		return results;
	}
	
	public UserManagementConfiguration findUserByUserId(FindUserByUserIdRequest request) throws BusinessException{
		IUserFactory userFactory = UMFactory.getUserFactory();
		try{
			// The two ways of finding no user, a null result or NoSuchUserException, both give
			// null to the caller, while any other UMException is rethrown.
			IUser user = userFactory.getUserByLogonID(request.getUserId());
			if (user == null) {
				return null;
			}
			return createUserManagementConfiguration(user);
		}catch(NoSuchUserException e){
			return null;
		}catch(UMException e){
			throw new BusinessRuntimeException(e);
		}
	}

	public Locale findLocaleByUserId(FindLocaleByUserIdRequest request)
			throws BusinessException {
		IUserFactory userFactory = UMFactory.getUserFactory();
		try{
			IUser user = userFactory.getUserByLogonID(request.getUserId());
			if (user == null) {
				return null;
			}
			return user.getLocale();
		}catch(NoSuchUserException e){
			return null;
		}catch(UMException e){
			throw new BusinessRuntimeException(e);
		}
	}

	public UserManagementConfiguration createUser(UserManagementConfiguration configuration, String password) {
		IUserFactory userFactory = UMFactory.getUserFactory();
		try{			
			// Order matters: the user must be saved before its unique id can be given to the new
			// account, and commitUser then persists both together.
			IUserMaint newUser = userFactory.newUser(configuration.getUserId());
			newUser.setFirstName(configuration.getFirstName());
			newUser.setLastName(configuration.getLastName());
			newUser.setEmail(configuration.getEmail());
			newUser.save();

			IUserAccount newUserAccount = UMFactory.getUserAccountFactory().newUserAccount(configuration.getUserId(), newUser.getUniqueID());
			newUserAccount.setPassword(password);
			// Each created account gets the "technical" security policy, whatever the
			// configuration holds.
			newUserAccount.setSecurityPolicy("technical");
			newUserAccount.save();
			userFactory.commitUser(newUser, newUserAccount);
			
			IRoleFactory roleFactory = UMFactory.getRoleFactory();
			// New users get only the SAP_ME_USER role, so they are found by the role-filtered
			// searches but never flagged read-only.
			roleFactory.addUserToRole(newUser.getUniqueID(), Role.SAP_ME_USER.value());
			// The result is read back from the saved user, so its ids are the upper-cased logon id
			// and not the raw input.
			return createUserManagementConfiguration(newUser);
		}catch(UMException e){
			throw new BusinessRuntimeException(e);
		}
	}

	public void deleteUser(UserManagementConfiguration configuration) throws BusinessException {
		IUserFactory userFactory = UMFactory.getUserFactory();
		try{
			IUser user = userFactory.getUserByLogonID(configuration.getUserId());
			// Deleting a user that does not exist is a silent no-op.
			if (user == null) {
				return;
			}
			userFactory.deleteUser(user.getUniqueID());
		}catch(UMException e){
			throw new BusinessRuntimeException(e);
		}
	}
	
	public FindUserByBadgeNumberResponse findUserByBadgeNumber(FindUserByBadgeNumberRequest request) throws BadgeNumberMultipleUserAssignmentException, BusinessException {
		try{			
			// UME storage on: search the encoded badge attribute. Off: ask the user domain
			// service, optionally scoped to the current site.
			if (isUserBadgeUmeStorageEnabled()) {
				// The search value must be encoded the same way updateUserBadgeNumber stored it,
				// or no user will match.
				String encryptedBadgeNumber = encode(request.getBadgeNumber());		
				logger.infoT("UserManagementService.findUsersByBadgeNumber() called");
				IUserFactory userFactory = UMFactory.getUserFactory();
				IUserSearchFilter userFilter = userFactory.getUserSearchFilter();
				userFilter.setSearchAttribute(ATTRIBUTE_NAMESPACE, BADGE_NUMBER, encryptedBadgeNumber, 0, false);			
				ISearchResult searchResult = userFactory.searchUsers(userFilter);
				// Zero hits give null, and two or more hits throw
				// BadgeNumberMultipleUserAssignmentException. Only an exact single hit continues.
				if(searchResult == null || searchResult.size() == 0) {
					return null;
				}
				if(searchResult.size() > 1 ){
					logger.errorT("Badge number is associated to more than one user ");
					throw new BadgeNumberMultipleUserAssignmentException();
				}	
				if(!searchResult.hasNext()) {
					return null;
				}
				String id = (String) searchResult.next();
				IUser user = userFactory.getUser(id);
				logger.warningT("UserManagementService.findUsersByBadgeNumber() found userName="+user.getName());
				String userBadgeNumber = getCustomProperty(user, BADGE_NUMBER);
				// The stored attribute is compared again exactly, so a search hit whose single
				// stored value differs, or that holds several values, returns null.
				if(!(encryptedBadgeNumber.equals(userBadgeNumber))) {
					return null;
				}
				// This branch answers with the user's name, while the domain-service branch
				// answers with the UserDO user id.
				return new FindUserByBadgeNumberResponse(user.getName());
			} else {				
				String badgeNumber = request.getBadgeNumber();
				FindUserByBadgeNumberResponse findUserByBadgeNumberResponse = null;
				// With no site in the current context, every badge match counts and duplicates are
				// an error. With a site, the site-scoped lookup returns at most one user and does
				// no duplicate check.
				if (Utils.isEmpty(CommonMethods.getSite())) {
					//no site filtering:
					Collection<UserDO> userDO = userDomainService.findUserByBadgeNumber(badgeNumber);
					if (userDO == null || userDO.size() == 0)
						return null;
					if (userDO.size() > 1) {
						logger.errorT("Badge number is associated to more than one user ");
						throw new BadgeNumberMultipleUserAssignmentException();
					}
					findUserByBadgeNumberResponse = new FindUserByBadgeNumberResponse(userDO.iterator().next().getUserId());
				} else {
					//site filtering:
					UserDO userDO = userDomainService.findUserByBadgeNumberWithLoggedSite(badgeNumber);
					if (userDO != null) {
						findUserByBadgeNumberResponse = new FindUserByBadgeNumberResponse(userDO.getUserId());
					}
				}
				return findUserByBadgeNumberResponse;
			}
		}catch(UMException e){
			logger.errorT("Impossible to return UME users");
			throw new BusinessRuntimeException(e);
		}
	}
	
	private boolean isUserBadgeUmeStorageEnabled() throws BusinessException {
		ApplicationSettingServiceInterface appSettingService = (ApplicationSettingServiceInterface)ServiceLocator.getService("com.sap.me.appconfig","ApplicationSettingService");		
		FindApplicationSettingByKeyFieldsRequest req = new FindApplicationSettingByKeyFieldsRequest();
		req.setApplicationSetting("user.badge.ume.storage.enabled");
		Collection<ApplicationSettingBasicConfiguration> appConfigs  = appSettingService.findApplicationSettingByKeyFields(req);		
		// A missing setting means disabled. Otherwise only the first value counts, and
		// Boolean.valueOf yields true only for "true" in any case, so "yes", "1" or null all
		// disable it.
		return Utils.isEmpty(appConfigs) ? false: Boolean.valueOf(appConfigs.iterator().next().getValue());
	}	

	public FindBadgeNumberByUserResponse findBadgeNumberByUser(FindBadgeNumberByUserRequest request) throws BusinessException {
		IUserFactory userFactory = UMFactory.getUserFactory();
		try{
			IUser user = userFactory.getUserByLogonID(request.getUserId());
			if (user == null) {
				return null;
			}
			FindBadgeNumberByUserResponse response = new FindBadgeNumberByUserResponse();
			// Gives a null badge when the attribute is missing or has several values, since
			// getCustomProperty and decode both pass null through.
			response.setBadgeNumber(decode(getCustomProperty(user, BADGE_NUMBER)));
			return response;
		}catch(NoSuchUserException e){
			return null;
		}catch(UMException e){
			throw new BusinessRuntimeException(e);
		}
	}

	public UpdateUserBadgeNumberResponse updateUserBadgeNumber(UpdateUserBadgeNumberRequest request) throws BusinessException {
		IUserFactory userFactory = UMFactory.getUserFactory();
		try{
			IUser user = userFactory.getUserByLogonID(request.getUserId());
			if (user == null) {
				return null;
			}
			// Attributes can be written only through the mutable view of the user. commit persists
			// the change.
			IUserMaint userMaint = userFactory.getMutableUser(user.getUniqueID());
			if (userMaint == null) {
				return null;
			}			
			// Stored encoded so findUserByBadgeNumber's encoded search can match it. The response
			// echoes the plain, unencoded badge number.
			userMaint.setAttribute(ATTRIBUTE_NAMESPACE, BADGE_NUMBER, new String[] {encode(request.getBadgeNumber())});
			userMaint.commit();
			UpdateUserBadgeNumberResponse response = new UpdateUserBadgeNumberResponse(request.getUserId());
			response.setBadgeNumber(request.getBadgeNumber());
			return response;
		}catch(NoSuchUserException e){
			return null;
		}catch(UMException e){
			throw new BusinessRuntimeException(e);
		}
	}
	
	private String getCustomProperty(IUser user, String propertyName) throws UMException{
		String[] value = user.getAttribute(ATTRIBUTE_NAMESPACE, propertyName);
		// Only a single-valued attribute counts. Missing, empty or multi-valued attributes all
		// read as null.
		if (value != null && value.length == 1){
			return value[0];
		}else{
			return null;
		}
	}
	
	private UserManagementConfiguration createUserManagementConfiguration(IUser user){
		UserManagementConfiguration configuration = new UserManagementConfiguration();
		try {
			//upper-case the logon id with the globalization service, which handles non-English ids
			TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
			
			// Only the first account is used for the logon id, here and in isLocked.
			String logonId = user.getUserAccounts()[0].getLogonUid();
			
			configuration.setRef(textService.toUpperCase(logonId));
			configuration.setUserId(textService.toUpperCase(logonId));
			
			configuration.setUserAccountLocked(isLocked(user));
			// Reads the attribute named "DEFAULT SITE" in the SAPME namespace, or null when it is
			// not set to exactly one value.
			configuration.setDefaultSite(getCustomProperty(user, DEFAULT_SITE));
			// Read-only mode follows membership in SAP_ME_READONLY alone, even if the user also
			// holds SAP_ME_USER.
			configuration.setReadOnlyMode(user.isMemberOfRole(Role.SAP_ME_READONLY.value(), true));
		} catch (UMException e) {
			throw new BusinessRuntimeException(e);
		}
		// Name and email getters are outside the try, since no UMException from them is handled
		// here.
		configuration.setFirstName(user.getFirstName());
		configuration.setLastName(user.getLastName());
		configuration.setEmail(user.getEmail());

		return configuration;
	}
	
	/**
	 * Treats an account as locked when it is user-locked, password-locked, or outside its validity
	 * window. A missing from or to date leaves that side open.
	 */
	private boolean isLocked(IUser user) throws UMException{
		IUserAccount account = user.getUserAccounts()[0];
		if(account.isUserAccountLocked() || account.isPasswordLocked()){
			return true;
		}
		long currentDate = (new Date()).getTime();
		// Both bounds are strict. A validTo of 1000 ms with now at 1000 is still valid, and at
		// 1001 it is locked.
		if(account.getValidToDate() != null && currentDate > account.getValidToDate().getTime() ){
			return true;
		}
		if(account.getValidFromDate() != null && currentDate < account.getValidFromDate().getTime() ){
			return true;
		}
		return false;
	}
	
	/**
	 * Null passes through as null. Other text is turned into UTF-8 bytes and then into Base64 text
	 * by EncryptionHelper. decode reverses both steps.
	 */
	private String encode(String text) throws BusinessException {
		if (text == null) {
			return null;			
		} else {
			try {
				return EncryptionHelper.base64Encode(text.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
				throw new BusinessRuntimeException(e);
			}						
		} 
	}
	
	private String decode(String encodedText) throws BusinessException {
		if (encodedText == null) {
			return null;			
		} else {
			try {
				return new String(EncryptionHelper.base64Decode(encodedText), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new BusinessRuntimeException(e);
			}						
		}
	}
	
}
