/*
 * Runs the named user queries behind the user domain service on top of the generic
 * DefaultDomainService. Each method puts its parameters into a string map and passes it, with a
 * query name, to the inherited dataAccessService. The WithLoggedSite variants add the session's
 * site from CommonMethods.getSite() and return the first hit or null. The collection variants
 * return the query result, or an empty list when there are no hits.
 */
package com.sap.me.user.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.user.domain.UserDO;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class UserDomainService extends DefaultDomainService<UserDO> implements UserDomainServiceInterface {

    @Override
    public Collection<UserDO> findUsersByName(String userName) throws BusinessException {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("userName", userName);
        return dataAccessService.find("findUsersByName", parameters);
    }

    @Override
    public Collection<UserDO> findUsersByFilterWithSite(String userName) throws BusinessException {
        // A null or empty name matches every user in the site as "%"; otherwise the name becomes a
        // prefix pattern, for example "AB" becomes "AB%".
        if (userName == null || userName.length() == 0)
            userName = "%";
        else
            userName = userName.concat("%");

        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("userName", userName);
        parameters.put("site", CommonMethods.getSite());
        return dataAccessService.find("findUsersByFilterWithSite", parameters);
    }

    @Override
    public UserDO findUserByUserIdWithLoggedSite(String userName) throws BusinessException {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("userName", userName);
        parameters.put("site", CommonMethods.getSite());
        Collection<UserDO> userList = dataAccessService.find("findUserByUserIdWithSite", parameters);

        if (userList.isEmpty()) {
            return null;
        }
        // If several rows match, the first one the query returns is used.
        return userList.iterator().next();
    }

    @Override
    public UserDO findUserByBadgeNumberWithLoggedSite(String bagdeNumber) throws BusinessException {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("badgeNumber", bagdeNumber);
        parameters.put("site", CommonMethods.getSite());
        Collection<UserDO> userList = dataAccessService.find("findUserByBadgeNumberWithSite", parameters);

        if (userList.isEmpty()) {
            return null;
        }
        return userList.iterator().next();
    }

    @Override
    public Collection<UserDO> findUserByBadgeNumber(String badgeNumber) throws BusinessException {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("badgeNumber", badgeNumber);
        Collection<UserDO> userList = dataAccessService.find("findUserByBadgeNumber", parameters);

        // An empty result is replaced by an immutable empty list, so callers must not add to it.
        return userList.isEmpty() ? Collections.<UserDO> emptyList() : userList;
    }

    @Override
    public UserDO findUserByEmployeeNumberWithLoggedSite(String employeeNumber) throws BusinessException {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("employeeNumber", employeeNumber);
        parameters.put("site", CommonMethods.getSite());
        Collection<UserDO> userList = dataAccessService.find("findUserByEmployeeNumberWithSite",
                parameters);

        if (userList.isEmpty()) {
            return null;
        }
        return userList.iterator().next();
    }

    /**
     * No filter parameters are passed, so the map stays empty; the terminated condition lives in
     * the named query.
     */
    @Override
    public Collection<UserDO> findAllTerminatedUsers() throws BusinessException {
        Map<String, String> parameters = new HashMap<String, String>();
        // Flush pending changes before querying
        dataAccessService.flush();
        Collection<UserDO> userList = dataAccessService.find(
                "findAllTerminatedUsers", parameters);
        return userList.isEmpty() ? Collections.<UserDO> emptyList() : userList;
    }

    @Override
    public Collection<UserDO> findAllNotAnonymizedTerminatedUsers() throws BusinessException {
        Map<String, String> parameters = new HashMap<String, String>();
        // Flush pending changes before querying
        dataAccessService.flush();
        Collection<UserDO> userList = dataAccessService.find(
                "findAllNotAnonymizedTerminatedUsers", parameters);

        // Same empty-list rule as the other collection finders.
        return userList.isEmpty() ? Collections.<UserDO> emptyList() : userList;
    }
}
