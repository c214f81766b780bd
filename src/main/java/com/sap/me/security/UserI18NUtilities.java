/*
 * Looks up a site's time zone and a user's locale. On each call it fetches the site locale service
 * or the user management service through ServiceLocator and hands the query to it. The two
 * package-private lookup methods are the points a subclass in this package can override, and
 * RunAsServiceLocator accepts such a replacement instance.
 */
package com.sap.me.security;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.SiteLocaleAndTimeZoneInterface;
import com.sap.me.security.internal.FindLocaleByUserIdRequest;
import com.sap.me.security.internal.UserManagementServiceInterface;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;

import java.util.Locale;

/**
 * Utility class to get user specific location/language/timezone/etc details.
 */
public class UserI18NUtilities {

    /**
     * Returns whatever the site service gives back, and that service decides how to handle a null
     * or unknown site.
     */
    public String findTimeZoneBySite(String site) {
        String timeZone;
        SiteLocaleAndTimeZoneInterface siteLocaleAndTimeZoneService = getSiteLocaleAndTimeZoneService();
        timeZone = siteLocaleAndTimeZoneService.findTimeZoneBySite(site);
        return timeZone;
    }

    /**
     * Wraps the user ID in a FindLocaleByUserIdRequest, and any BusinessException from the service
     * passes straight to the caller.
     */
    public Locale getLocaleForUser(String userId) throws BusinessException {
        Locale userLocale;
        UserManagementServiceInterface userManagementService = getUserManagementService();
        FindLocaleByUserIdRequest findLocaleByUserRequest = new FindLocaleByUserIdRequest(userId);
        userLocale = userManagementService.findLocaleByUserId(findLocaleByUserRequest);
        return userLocale;
    }

    /**
     * A new ServiceReference and lookup are made on every call, so no service instance is cached
     * here.
     */
    SiteLocaleAndTimeZoneInterface getSiteLocaleAndTimeZoneService() {
        ServiceReference reference = new ServiceReference("com.sap.me.plant", "SiteLocaleAndTimeZoneService");
        SiteLocaleAndTimeZoneInterface siteLocaleAndTimeZoneService =
                ((SiteLocaleAndTimeZoneInterface) ServiceLocator.getService(reference));
        return siteLocaleAndTimeZoneService;
    }

    UserManagementServiceInterface getUserManagementService() {
        ServiceReference userMgmtSerRef = new ServiceReference("com.sap.me.security", "UserManagementService");
        return ((UserManagementServiceInterface) ServiceLocator.getService(userMgmtSerRef));
    }

}
