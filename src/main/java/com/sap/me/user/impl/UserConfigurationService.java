/*
 * Serves user lookups, user create, update and delete, user preferences and work-center
 * assignments. It combines rows read through the user domain service with data from the user
 * management service. Reads go to domainService, or to a DefaultDomainService for the related row
 * type. A mapping helper then copies each UserDO onto a basic, full or site configuration; the
 * basic and full mappings also query user management for every user and either overlay its fields
 * or mark the user TERMINATED. Several lookups are scoped to the session's site through
 * CommonMethods.getSite().
 */
package com.sap.me.user.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.security.internal.FindUserByBadgeNumberRequest;
import com.sap.me.security.internal.FindUserByBadgeNumberResponse;
import com.sap.me.security.internal.FindUserByUserIdRequest;
import com.sap.me.security.internal.UserManagementConfiguration;
import com.sap.me.security.internal.UserManagementServiceInterface;
import com.sap.me.user.AssignUserToWorkCenterRequest;
import com.sap.me.user.ChangeUserLCCRequest;
import com.sap.me.user.CreateUserRequest;
import com.sap.me.user.FindSitesForUserRequest;
import com.sap.me.user.FindUserBySiteAndUserIdRequest;
import com.sap.me.user.FindUserConfigurationByBadgeNumber;
import com.sap.me.user.FindUserConfigurationByEmployeeNumber;
import com.sap.me.user.FindUserConfigurationByUserId;
import com.sap.me.user.FindUserSiteConfigurationsByUserIdRequest;
import com.sap.me.user.FindUsersByFilterRequest;
import com.sap.me.user.UnAssignUserFromWorkCenterRequest;
import com.sap.me.user.UpdateUserRequest;
import com.sap.me.user.UserAssignmentToWorkCenter;
import com.sap.me.user.UserBOHandle;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.sap.me.user.UserFullConfiguration;
import com.sap.me.user.UserKeyData;
import com.sap.me.user.UserNotFoundException;
import com.sap.me.user.UserPreferenceBasicConfiguration;
import com.sap.me.user.UserPreferenceKeyFields;
import com.sap.me.user.UserSiteConfiguration;
import com.sap.me.user.UserStatus;
import com.sap.me.user.domain.UserDO;
import com.sap.me.user.domain.UserLaborDO;
import com.sap.me.user.domain.UserPreferenceDO;
import com.sap.me.user.domain.UserWorkCenterDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

public class UserConfigurationService implements UserConfigurationServiceInterface {

    /**
     * Collaborators are set only through the setters below, since there is no constructor; each
     * stays null until its setter runs, so a method that uses one fails before that point.
     */
    private UserManagementServiceInterface userManagementService;
    private UserDomainServiceInterface domainService;
    private DefaultDomainService<UserWorkCenterDO> userWorkCenterDomainService;
    private DefaultDomainService<UserLaborDO> userLaborDomainService;
    private DefaultDomainService<UserPreferenceDO> userPreferenceService;
    /**
     * Factory for this service's own interface, used by the work-center assignment methods to
     * re-read assignments through the instance the factory returns rather than through this.
     */
    private FactoryServiceInterface<UserConfigurationServiceInterface> userConfigurationService;

    private static final Logger logger = Logger.getLogger(UserConfigurationService.class.getName());

    public void setDomainService(UserDomainServiceInterface aDomainService) {
        domainService = aDomainService;
    }

    public void setUserWorkCenterDomainService(DefaultDomainService<UserWorkCenterDO> userWorkCenterDomainService) {
        this.userWorkCenterDomainService = userWorkCenterDomainService;
    }

    public void setUserManagementService(UserManagementServiceInterface aUserManagementService) {
        userManagementService = aUserManagementService;
    }

    public void setUserLaborDomainService(DefaultDomainService<UserLaborDO> userLaborDomainService) {
        this.userLaborDomainService = userLaborDomainService;
    }

    public void setUserPreferenceService(DefaultDomainService<UserPreferenceDO> userPreferenceService) {
        this.userPreferenceService = userPreferenceService;
    }

    public void setUserConfigurationService(
            FactoryServiceInterface<UserConfigurationServiceInterface> userConfigurationService) {
        this.userConfigurationService = userConfigurationService;
    }

    /**
     * The request argument is ignored: sites are looked up for the user id of the current session.
     */
    @Override
    public Collection<UserSiteConfiguration> findSitesForUser(FindSitesForUserRequest findSitesForUserRequest)
            throws BusinessException {
        return getUserSiteConfigurationsByUserId(CommonMethods.getUserId());
    }

    @Override
    public Collection<UserSiteConfiguration> findUserSiteConfigurationsByUserId(
            FindUserSiteConfigurationsByUserIdRequest findUserSiteConfigurationsByUserIdRequest)
            throws BusinessException {
        return getUserSiteConfigurationsByUserId(findUserSiteConfigurationsByUserIdRequest.getUserId());
    }

    /**
     * Returns one UserSiteConfiguration per UserDO found for the user name, typically one per site
     * the user exists in; an unknown name gives an empty collection.
     */
    private Collection<UserSiteConfiguration> getUserSiteConfigurationsByUserId(String userId)
            throws BusinessException {
        Collection<UserDO> users = domainService.findUsersByName(userId);

        Collection<UserSiteConfiguration> results = new ArrayList<UserSiteConfiguration>();

        for (UserDO user : users) {
            results.add(mapUserDOToUserSiteConfiguration(user));
        }

        return results;
    }

    /**
     * Builds a UserDO query-by-example from the request, maps each hit to a basic configuration,
     * drops those whose status differs from a requested status, and sorts the rest by user id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<UserBasicConfiguration> findUsersByFilters(FindUsersByFilterRequest findUsersByFilterRequest)
            throws BusinessException {
        UserDO example = new UserDO();
        // Without a site in the request the session's site is used, so the search is always
        // limited to one site.
        if (findUsersByFilterRequest.getSite() != null) {
            example.setSite(findUsersByFilterRequest.getSite());
        } else {
            example.setSite(CommonMethods.getSite());
        }

        if (findUsersByFilterRequest.getUserId() != null) {
            // The user id filter gets a trailing '%', for example "AB" becomes "AB%", so the
            // example holds a prefix pattern rather than an exact id.
            example.setUserId(findUsersByFilterRequest.getUserId() + "%");
        }

        Collection<UserDO> users = domainService.readByExample(example, new DomainFilterType[0]);

        List<UserBasicConfiguration> results = new ArrayList<UserBasicConfiguration>();
        for (UserDO userDO : users) {
            UserBasicConfiguration userConfiguration = mapDOToBasicConfiguration(userDO);

            // Status is checked only after mapping, because it can come from user management or be
            // set to TERMINATED by mapDOToBasicConfiguration; every candidate therefore costs a
            // user management lookup even when it is then skipped.
            if (findUsersByFilterRequest.getStatus() != null
                    && !findUsersByFilterRequest.getStatus().equals(userConfiguration.getStatus()))
                continue;

            results.add(userConfiguration);
        }

        sort(results);

        return results;
    }

    @Override
    public UserFullConfiguration readUser(ObjectReference request) throws BusinessException {
        logger.fine("request: " + request);
        // The reference string is the UserDO id; the returned full configuration also carries user
        // management data.
        UserDO userDO = domainService.readById(request.getRef());
        return mapDOToFullConfiguration(userDO);
    }

    @Override
    @SuppressWarnings("unchecked")
    public UserBasicConfiguration findUserByUserIdWithLoggedSite(FindUserConfigurationByUserId request) throws BusinessException {
        String userName = request.getUserId();
        UserDO userDO = domainService.findUserByUserIdWithLoggedSite(userName);
        if (userDO == null)
            return null;

        return mapDOToBasicConfiguration(userDO);
    }

    /**
     * Resolves a badge through user management to a user name, then reads that user in the
     * session's site; returns null if either step finds nothing.
     */
    @SuppressWarnings("unchecked")
    @Override
    public UserBasicConfiguration findUserByBadgeNumberWithLoggedSite(FindUserConfigurationByBadgeNumber request)
            throws BusinessException {
        String badgeNumber = request.getBadgeNumber();
        UserDO userDO = null;

        // Look up the user name for the badge number in user management
        FindUserByBadgeNumberResponse response = userManagementService
                .findUserByBadgeNumber(new FindUserByBadgeNumberRequest(badgeNumber));
        if (response != null) {
            String userName = response.getUserName();
            if (userName != null) {
                // The name from user management is upper-cased with a fixed English locale before
                // the lookup, so, for example, "jdoe" is searched as "JDOE" whatever the default
                // locale is.
                userDO = domainService.findUserByUserIdWithLoggedSite(userName.toUpperCase(Locale.ENGLISH));
            }

            if (userDO != null) {
                // use the badge number that was searched for
                userDO.setBadgeNumber(badgeNumber);
            }
        }

        if (userDO == null)
            return null;

        return mapDOToBasicConfiguration(userDO);

    }

    @Override
    @SuppressWarnings("unchecked")
    public UserBasicConfiguration findUserByEmployeeNumberWithLoggedSite(FindUserConfigurationByEmployeeNumber request)
            throws BusinessException {
        // Returns null when no user in the session's site has this employee number.
        String id = request.getEmployeeNumber();
        UserDO userDO = domainService.findUserByEmployeeNumberWithLoggedSite(id);

        if (userDO == null)
            return null;

        return mapDOToBasicConfiguration(userDO);

    }

    /**
     * Reads the user/work-center link rows for the work center, then reads and maps each linked
     * user one by one, so n links cost n user reads plus n user management lookups.
     */
    @Override
    public Collection<UserBasicConfiguration> findUsersByWorkCenterRef(ObjectReference workCenterReference)
            throws BusinessException {
        UserWorkCenterDO example = new UserWorkCenterDO();
        example.setWorkCenterRef(workCenterReference.getRef());
        Collection<UserWorkCenterDO> userRefs = userWorkCenterDomainService.readByExample(example,
                new DomainFilterType[0]);

        Collection<UserBasicConfiguration> result = new ArrayList<UserBasicConfiguration>(userRefs.size());

        for (UserWorkCenterDO userRef : userRefs) {
            UserDO userDO = domainService.readById(userRef.getUserRef());
            UserBasicConfiguration userBasicConfig = mapDOToBasicConfiguration(userDO);

            result.add(userBasicConfig);
        }
        return result;
    }

    /**
     * Makes no read: the user id is parsed out of the reference handle itself, so a reference to a
     * user that does not exist still yields key data.
     */
    @Override
    public UserKeyData findUserKeyDataByRef(ObjectReference ref) throws BusinessException {
        UserBOHandle handle = UserBOHandle.convert(new BOHandle(ref.getRef()));
        UserKeyData userKeyData = new UserKeyData(handle.getUser());
        userKeyData.setRef(ref.getRef());
        return userKeyData;
    }

    @Override
    public UserBasicConfiguration findUserBySiteAndUserId(FindUserBySiteAndUserIdRequest request)
            throws BusinessException {
        // The handle is built from site and user id and its string form is the UserDO id, so this
        // is a direct read by key.
        UserBOHandle userRef = new UserBOHandle(request.getSite(), request.getUserId());
        UserDO userDO = domainService.readById(userRef.toString());
        UserBasicConfiguration userBasicConfig = mapDOToBasicConfiguration(userDO);
        return userBasicConfig;
    }

    @Override
    public UserBasicConfiguration findUserByRef(ObjectReference ref) throws BusinessException {
        // Parsing the reference into a UserBOHandle and back to a string means it must be a valid
        // user handle before readById is called.
        UserBOHandle userRef = new UserBOHandle(ref.getRef());
        UserDO userDO = domainService.readById(userRef.toString());
        UserBasicConfiguration userBasicConfig = mapDOToBasicConfiguration(userDO);
        return userBasicConfig;
    }

    /**
     * Moves a user from one labor charge reference to another: every UserLaborDO row matching user
     * and old reference gets the new reference and is updated one by one; with no matching rows
     * nothing changes.
     */
    @Override
    public void updateUserLcc(ChangeUserLCCRequest request) throws InvalidObjectVersionException,
            InvalidFieldException, BusinessException {

        UserLaborDO example = new UserLaborDO();
        example.setUserRef(request.getUserRef());
        example.setLccRef(request.getOldLccRef());

        Collection<UserLaborDO> userLccCollection = userLaborDomainService.readByExample(example,
                new DomainFilterType[0]);

        for (UserLaborDO userLcc : userLccCollection) {

            userLcc.setLccRef(request.getNewLccRef());
            userLaborDomainService.update(userLcc);

        }

    }

    @Override
    public List<UserPreferenceBasicConfiguration> findUserPreference(UserPreferenceKeyFields example)
            throws BusinessException {

        UserPreferenceDO userPreference = new UserPreferenceDO();
        // Copies the key fields flat onto an empty preference row, so only the fields the caller
        // set act as query criteria.
        BeanMappingUtils.map(example, userPreference, BeanMapperFlag.FLAT);
        Collection<UserPreferenceDO> findResult = userPreferenceService.readByExample(userPreference,
                new DomainFilterType[0]);

        ArrayList<UserPreferenceBasicConfiguration> result = new ArrayList<UserPreferenceBasicConfiguration>(
                findResult.size());

        // Maps every found row to a UserPreferenceBasicConfiguration in read order; no match gives
        // an empty list.
        BeanMappingUtils.mapCollection(findResult, result, UserPreferenceBasicConfiguration.class,
                BeanMapperFlag.FLAT);

        return result;
    }

    /**
     * Upsert: looks for a stored row with the same key fields, then creates a new row or updates
     * the existing one.
     */
    @Override
    public void saveUserPreference(UserPreferenceBasicConfiguration preference) throws BusinessException {

        UserPreferenceDO userPreference = new UserPreferenceDO();
        BeanMappingUtils.map(preference, userPreference, BeanMapperFlag.FLAT);

        // check if this UserPreference already found in DB
        UserPreferenceDO searchCriteria = new UserPreferenceDO();
        BeanMappingUtils.map(preference, searchCriteria, BeanMapperFlag.FLAT);
        // Id and setting are cleared from the search example so the lookup matches on the key
        // fields alone, not on a stale id or the new value.
        searchCriteria.setId(null);
        searchCriteria.setPreferenceSetting(null);

        Collection<UserPreferenceDO> result = userPreferenceService.readByExample(searchCriteria,
                new DomainFilterType[0]);

        if (result.size() == 0) { // if UserPreference is not in DB, then create it.
            // Id is cleared so create assigns a fresh one even if the caller passed an id.
            userPreference.setId(null);
            userPreferenceService.create(userPreference);
        } else if (result.size() == 1) { // if it is in DB, make update
            // The stored row's id is copied onto the new values so update overwrites that row
            // instead of adding one.
            userPreference.setId(result.iterator().next().getId()); // be ready to update
            userPreferenceService.update(userPreference);
        }
    }

    /**
     * Deletes every preference row matching the set key fields, one delete per row; with few key
     * fields set this can match many rows.
     */
    @Override
    public void deleteUserPreference(UserPreferenceKeyFields preference) throws BusinessException {

        UserPreferenceDO userPreference = new UserPreferenceDO();
        BeanMappingUtils.map(preference, userPreference, BeanMapperFlag.FLAT);

        Collection<UserPreferenceDO> result = userPreferenceService.readByExample(userPreference,
                new DomainFilterType[0]);

        for (UserPreferenceDO object : result) {
            userPreferenceService.delete(object);
        }

    }

    @Override
    public UserFullConfiguration createUser(CreateUserRequest createUserRequest) throws BusinessException {
        UserDO userDO = new UserDO();
        BeanMappingUtils.map(createUserRequest, userDO);
        // The request names no site: the user is created in the session's site.
        userDO.setSite(CommonMethods.getSite());

        // The create call returns the new object's id; re-reading through readUser means the
        // result also carries user management data and status.
        Object objectId = domainService.create(userDO);
        return readUser(new ObjectReference(objectId.toString()));
    }

    @Override
    public UserFullConfiguration updateUser(UpdateUserRequest mesUserInfo) throws UserNotFoundException,
            BusinessException {
        // Loads the stored user first and maps the request onto it, so fields not set on the
        // request keep their stored values.
        UserDO userDO = domainService.readById((mesUserInfo.getRef()));
        BeanMappingUtils.map(mesUserInfo, userDO);

        try {
            domainService.update(userDO);
        } catch (ObjectNotFoundException ex) {
            // A not-found during update is reported as a UserNotFoundException carrying the
            // reference.
            throw new UserNotFoundException("ref", mesUserInfo.getRef());
        }
        return readUser(new ObjectReference(mesUserInfo.getRef()));
    }

    @Override
    public void deleteUser(ObjectReference ref) throws UserNotFoundException, BusinessException {
        // A null reference, null ref string or empty ref string returns without doing anything and
        // without an error.
        if (ref != null && ref.getRef() != null && !"".equals(ref.getRef())) {
            try {
                UserDO userDO = domainService.readById(ref.getRef());
                domainService.delete(userDO);
            } catch (ObjectNotFoundException ex) {
                throw new UserNotFoundException("ref", ref.getRef());
            }
        }
    }

    private UserSiteConfiguration mapUserDOToUserSiteConfiguration(UserDO userDO) {
        UserSiteConfiguration configuration = new UserSiteConfiguration();
        BeanMappingUtils.map(userDO, configuration);

        return configuration;
    }

    /**
     * Copies UserDO fields, then user management fields on top, so where both hold a field the
     * user management value wins. With no user management record, status becomes TERMINATED; a
     * user whose record was removed there is reported as terminated here.
     */
    private UserBasicConfiguration mapDOToBasicConfiguration(UserDO userDO) throws BusinessException {
        UserBasicConfiguration configuration = new UserBasicConfiguration();
        BeanMappingUtils.map(userDO, configuration);

        FindUserByUserIdRequest userManagementRequest = new FindUserByUserIdRequest(userDO.getUserId());

        UserManagementConfiguration umeConfiguration = userManagementService.findUserByUserId(userManagementRequest);
        if (umeConfiguration == null) {
            configuration.setStatus(UserStatus.TERMINATED);
        } else {
            BeanMappingUtils.map(umeConfiguration, configuration);
        }

        return configuration;
    }

    /**
     * Same merge as mapDOToBasicConfiguration, but onto the full configuration type used by read,
     * create and update.
     */
    private UserFullConfiguration mapDOToFullConfiguration(UserDO userDO) throws BusinessException {
        UserFullConfiguration configuration = new UserFullConfiguration();
        BeanMappingUtils.map(userDO, configuration);

        FindUserByUserIdRequest userManagementRequest = new FindUserByUserIdRequest(userDO.getUserId());

        UserManagementConfiguration umeConfiguration = userManagementService.findUserByUserId(userManagementRequest);
        if (umeConfiguration == null) {
            configuration.setStatus(UserStatus.TERMINATED);
        } else {
            BeanMappingUtils.map(umeConfiguration, configuration);
        }

        return configuration;
    }

    /**
     * Sorts in place by user id using the globalization text service's comparison rather than
     * plain String order; the service is looked up again on every comparison.
     */
    private void sort(List<UserBasicConfiguration> list) {
        Collections.sort(list, new Comparator<UserBasicConfiguration>() {
            @Override
            public int compare(UserBasicConfiguration o1, UserBasicConfiguration o2) {
                TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
                        .getUserService("com.zaltero.globalization.TextGlobalizationService");

                return textService.compare(o1.getUserId(), o2.getUserId());
            }
        });
    }

    /**
     * Adds a link row to the user's work-center list and saves the user, which persists the new
     * link; then returns all of the user's assignments as re-read through the factory's service
     * instance.
     */
    @Override
    public Collection<UserAssignmentToWorkCenter> assignUserToWorkCenter(AssignUserToWorkCenterRequest request)
            throws BusinessException {
        UserDO userDO = domainService.readById(request.getUserRef());
        UserWorkCenterDO assignment = new UserWorkCenterDO();
        assignment.setUserRef(request.getUserRef());
        assignment.setWorkCenterRef(request.getWorkCenterRef());
        userDO.getUserWorkCenterList().add(assignment);
        domainService.update(userDO);
        return (userConfigurationService.getService()
                .findUserAssignmentsToWorkCenter(new ObjectReference(request.getUserRef())));
    }

    @Override
    public Collection<UserAssignmentToWorkCenter> unAssignUserFromWorkCenter(UnAssignUserFromWorkCenterRequest request)
            throws BusinessException {

        // This example object is built but not used below; matching is done on the user's loaded
        // list.
        UserWorkCenterDO example = new UserWorkCenterDO();
        example.setUserRef(request.getUserRef());
        example.setWorkCenterRef(request.getWorkCenterRef());
        UserDO userDO = domainService.readById(request.getUserRef());
        List<UserWorkCenterDO> userWorkCenterList = userDO.getUserWorkCenterList();
        // Only the first link matching both user and work center is removed; if none matches, the
        // user is still updated unchanged and the current assignments are returned.
        for (int i = 0; (userWorkCenterList != null) && i < userWorkCenterList.size(); i++) {
            UserWorkCenterDO uwcDO = userWorkCenterList.get(i);
            if (uwcDO.getUserRef().equals(request.getUserRef())
                    && uwcDO.getWorkCenterRef().equals(request.getWorkCenterRef())) {
                userWorkCenterList.remove(uwcDO);
                break;
            }
        }
        userDO.setUserWorkCenterList(userWorkCenterList);
        domainService.update(userDO);
        return (userConfigurationService.getService()
                .findUserAssignmentsToWorkCenter(new ObjectReference(request.getUserRef())));

    }

    /**
     * Each link becomes an assignment pairing its work center reference with the reference string
     * passed in, not the one stored on the link.
     */
    @Override
    public Collection<UserAssignmentToWorkCenter> findUserAssignmentsToWorkCenter(ObjectReference userRef)
            throws BusinessException {
        UserDO userDO = domainService.readById(userRef.getRef());
        Collection<UserWorkCenterDO> userAssignments = userDO.getUserWorkCenterList();
        Collection<UserAssignmentToWorkCenter> result = new ArrayList<UserAssignmentToWorkCenter>(
                userAssignments.size());
        for (UserWorkCenterDO assignment : userAssignments) {
            result.add(new UserAssignmentToWorkCenter(assignment.getWorkCenterRef(), userRef.getRef()));
        }
        return result;
    }

    /**
     * Flushes everything cached for UserDO in the domain service, so later reads go back to
     * storage.
     */
    @Override
    public void flushUserConfigurationCache() {
        domainService.flushByClass(UserDO.class);
    }
}
