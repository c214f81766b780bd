package com.sap.me.security;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.security.internal.ActivityPermission;
import com.sap.me.security.internal.UserAuthorizationServiceInterface;
import com.sap.me.security.internal.ValidateActivityPermissionForUserRequest;
import com.sap.me.security.internal.ValidateRoleForUserRequest;
import com.sap.me.security.internal.ValidateSiteAndRoleForUserRequest;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocaleContextInterface;
import com.zaltero.globalization.LocaleDefaults;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.security.Principal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Looks up a service in the supplied service deployment unit via the {@link ServiceLocator}
 * after the passed site/roles have been validated against the user.  By
 * setting the site and roles via the supplied parameters, the caller can also allow
 * multi-site access.
 * The user is always validated against the site and, when given, the activity ID.
 */
public class RunAsServiceLocator {

    private final static long serialVersionUID = 1L;

    private static final String USER_MISSING_ERROR = "10063.simple";
    private static final String SITE_MISSING_ERROR = "12902.simple";
    private static final String SITE_MISMATCH_ERROR = "19918.simple";
    private static final String AUTHORIZATION_ERROR = "1216.simple";
    private static final String USER_CONTEXT_ERROR = "10064.simple";

    protected String userRef;
    protected String site;
    protected String activityId;
    private RunAsServiceInterface runAsService;

    static UserI18NUtilities userI18NUtilities = new UserI18NUtilities();

    /**
     * Method to supply a class that will provide the mockability for the different connectors
     * connecting the site/usermanagement services.
     */
    protected static void setUserI18NUtilities(UserI18NUtilities userI18NUtilities) {
        RunAsServiceLocator.userI18NUtilities = userI18NUtilities;
    }

    /**
     * The Constructor for userRef based user-run-as.
     * 
     * @param userRef to be used as the basis for the run-as user.
     */
    public RunAsServiceLocator(String userRef) {
        super();
        this.userRef = userRef;
    }

    /**
     * The Constructor for userRef based user-run-as with site and activity.
     * 
     * @param userRef to be used as the basis for the run-as user.
     * @param site the site to validate against
     * @param activityId the activity to validate against
     */
    public RunAsServiceLocator(String userRef, String site, String activityId) {
        super();
        this.userRef = userRef;
        this.site = site;
        this.activityId = activityId;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String userRef) {
        this.userRef = userRef;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * This method will get the service encapsulated in the supplied service reference using the user name and site
     * as has been specified in the userRef, site, and activity ID of this runAsServiceLocator.  
     * 
     * @param ref the service reference to be obtained
     * @param interfaceClass the interface class in which to cast to
     * @return the service specified by the passed in reference
     */
    final public <T> T getService(ServiceReference ref, Class<T> interfaceClass) {
        if (this.site != null) {
            SecurityContext.instance().setSite(site);
        }
        if (this.userRef != null) {
            SecurityContext.instance().setUserId(getUserIdFromRef(this.userRef));
        }
        if (this.activityId != null) {
            SecurityContext.instance().setActivityId(activityId);
        }
        List<Role> roles = new ArrayList<Role>();
        roles.add(Role.SAP_ME_USER);
        roles.add(Role.SAP_ME_INTEGRATOR);

        return getSecuredService(ref, roles, site, activityId);
    }

    private String getUserIdFromRef(String userRef) {

        if (userRef != null && userRef.startsWith("UserBO:")) {
            return userRef.substring(userRef.indexOf(",") + 1);
        } else {
            throw new IllegalArgumentException("Supplied userRef is not a valid UserBOHandle");
        }
    }

    /**
     * This method will get the service encapsulated in the supplied service reference using the
     * user of the current security context and the supplied site.
     * 
     * @param ref the service reference to be obtained
     * @param site the site to validate against
     * @return the service specified by the passed in reference
     */
    final public static <T> T getService(ServiceReference ref, String site) {
        if (site != null) {
            SecurityContext.instance().setSite(site);
        }
        List<Role> roles = new ArrayList<Role>();
        roles.add(Role.SAP_ME_USER);
        roles.add(Role.SAP_ME_INTEGRATOR);

        return getSecuredService(ref, roles, site, null);
    }

    final public static <T> T getService(ServiceReference ref, String site, Collection<Role> roles) {
        if (site != null) {
            SecurityContext.instance().setSite(site);
        }
        return getSecuredService(ref, roles, site, null);
    }

    protected RunAsServiceInterface getRunAsService() {
        return this.runAsService;
    }

    public void setRunAsService(RunAsServiceInterface runAsService) {
        this.runAsService = runAsService;
    }

    /**
     * This method will get the service encapsulated in the supplied service reference
     * using the passed in values for user, site and activity.
     * 
     * @param ref the service reference to be obtained
     * @param interfaceClass the interface class in which to cast to
     * @param userId the user id to validate
     * @param site the site to validate against
     * @param activityId the activity to validate against
     * @return the service specified by the passed in reference
     */
    final public static <T> T getService(ServiceReference ref, Class<T> interfaceClass, String userId, String site,
            String activityId) {
        if (site != null) {
            SecurityContext.instance().setSite(site);
        }
        if (userId != null) {
            SecurityContext.instance().setUserId(userId);
        }
        if (activityId != null) {
            SecurityContext.instance().setActivityId(activityId);
        }
        List<Role> roles = new ArrayList<Role>();
        roles.add(Role.SAP_ME_USER);
        roles.add(Role.SAP_ME_INTEGRATOR);

        return getSecuredService(ref, roles, site, activityId);
    }

    /**
     * This method will get the service encapsulated in the supplied service reference
     * using the passed in values for roles, user, site and activity.
     * 
     * @param ref the service reference to be obtained
     * @param roles the roles to check for authorization of the user
     * @param userId the user id to validate
     * @param site the site to validate against
     * @param activityId the activity to validate against
     * @return the service specified by the passed in reference
     */
    final public static <T> T getService(ServiceReference ref, Collection<Role> roles, String userId,
            String site, String activityId) {
        if (site != null) {
            if ("GLOBAL".equalsIgnoreCase(site)) {
                SecurityContext.instance().setSite("*");
            } else {
                SecurityContext.instance().setSite(site);
            }
        }
        if (userId != null) {
            SecurityContext.instance().setUserId(userId);
        }
        if (activityId != null) {
            SecurityContext.instance().setActivityId(activityId);
        }
        return getSecuredService(ref, roles, site, activityId);
    }

    final private static <T> T getSecuredService(ServiceReference ref,
            Collection<Role> roles,
            String site,
            String activityId) {
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        ResourceBundleGlobalizationServiceInterface errorService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");

        String userName = SecurityContext.instance().getUserId();

        if (userName == null) {
            // take the user name from the logged in principal
            SecuritySOInterface secutiryService = (SecuritySOInterface) ServiceLocator.getService("SecuritySO");
            Principal principal = secutiryService.getPrincipal();
            if (principal == null) {
                String msg = errorService.getString(USER_MISSING_ERROR);
                throw new SecurityException(msg);
            } else {
                userName = principal.getName();
                if (userName == null) {
                    String msg = errorService.getString(USER_MISSING_ERROR);
                    throw new SecurityException(msg);
                }
                if (principal instanceof MEPrincipal) {
                    if (site == null) {
                        site = ((MEPrincipal) principal).getSite();
                    } else if (!site.equals(((MEPrincipal) principal).getSite())) {
                        String msg = errorService.getString(SITE_MISMATCH_ERROR);
                        throw new SecurityException(msg);
                    }
                }
            }
        }

        userName = textService.toUpperCase(userName);
        if (site == null) {
            site = SecurityContext.instance().getSite();
        }
        if (site == null) {
            String msg = errorService.getString(SITE_MISSING_ERROR);
            throw new SecurityException(msg);
        }

        // the user must hold at least one of the roles at the site
        UserAuthorizationServiceInterface authorizationService = (UserAuthorizationServiceInterface)
        ServiceLocator.getService("UserAuthorizationService");
        boolean authorizedToAtLeastOne = false;
        Iterator<Role> i = roles.iterator();
        while (i.hasNext()) {

            //if "GLOBAL", runAs is an accepted value: no user belongs to it as a site, so only the role is checked
            if ("GLOBAL".equalsIgnoreCase(site)) {
                try {
                    authorizationService.validateRoleForUser(new ValidateRoleForUserRequest(userName,
                            com.sap.me.security.internal.Role.fromValue(i.next().value())));
                    authorizedToAtLeastOne = true;
                    break;
                } catch (BusinessException e) {
                    Utils.traceMsg(e, Utils.FINER);
                    continue;
                }
            }

            com.sap.me.security.internal.Role role = com.sap.me.security.internal.Role.fromValue(i.next().value());

            ValidateSiteAndRoleForUserRequest authorizationRequest = new ValidateSiteAndRoleForUserRequest();
            authorizationRequest.setRole(role);
            authorizationRequest.setSite(site);
            authorizationRequest.setUserId(userName);
            try {
                authorizationService.validateSiteAndRoleForUser(authorizationRequest);
                authorizedToAtLeastOne = true;
                break;
            } catch (BusinessException e) {
                Utils.traceMsg(e, Utils.FINER);
            }

        }
        if (!authorizedToAtLeastOne) {
            String msg = errorService.getString(AUTHORIZATION_ERROR);
            throw new SecurityException(msg);
        }

        // validate if userid has permission for activity
        if (activityId != null) {
            ValidateActivityPermissionForUserRequest request = new ValidateActivityPermissionForUserRequest();
            request.setActivityRef(new ActivityBOHandle(activityId).toString());
            request.setActivityPermission(ActivityPermission.VIEW);
            request.setUserId(userName);
            request.setSite(site);
            try {
                authorizationService.validateActivityPermissionForUser(request);

            } catch (BusinessException e) {
                String msg = errorService.getString(AUTHORIZATION_ERROR);
                throw new SecurityException(msg);
            }
        }

        if (ServiceContext.instance().getProperty("LOCALE") == null) {
            try {
                if ("GLOBAL".equalsIgnoreCase(site)) {
                    createUserContext("*", userName);
                } else {
                    createUserContext(site, userName);
                }
            } catch (BusinessException ex) {
                throw new SecurityException("Could not create user context", ex);
            }
        }
        return (T) ServiceLocator.getService(ref);
    }

    /**
     * Create the user context based on the user preferences from user management
     * and the site configuration from plant master.
     * 
     * @param site the site.
     * @param userId the user id.
     * @throws BusinessException an business exception.
     */
    static void createUserContext(String site, String userId) throws BusinessException {
        long startTime = System.currentTimeMillis();

        // SiteLocaleAndTimeZoneService to obtain timezone associated with site
        String timeZone = userI18NUtilities.findTimeZoneBySite(site);

        // user management supplies the locale associated with a given user
        Locale locale = userI18NUtilities.getLocaleForUser(userId);
        String localeString = (locale != null) ? locale.toString() : null;

        //The order of service look is to determine the locale string of the user, if not null, then do not
        //look up the admin locale, otherwise if it is null, look up the base line admin local
        if (localeString == null) {
            LocaleContextInterface adminContext = GlobalizationService.getProvider().getAdminLocaleContext();
            localeString = adminContext.getPreferredLocale();

            if (!Utils.isBlank(localeString)) {
                String[] localeParts = localeString.split("_", 3);
                locale = (localeParts.length == 1) ? new Locale(localeParts[0])
                        : (localeParts.length == 2) ? new Locale(localeParts[0], localeParts[1])
                        : new Locale(localeParts[0], localeParts[1], localeParts[2]);
            } else {
                locale = Locale.getDefault();
                localeString = locale.toString();
            }

        }

        GlobalizationService.createUserContext(
                LocaleDefaults.UNDEFINED_PREFERRED_LOCALE,
                localeString,
                timeZone);

        ServiceContext.instance().setProperty("LOCALE", localeString);

        //also put the language into the service context
        ServiceContext.instance().setLanguage(locale.getLanguage());

        //Trace results
        if (Utils.isTraceEnabled(Utils.TIMING)) {
            Utils.traceMsg("RunAsServiceLocator.createUserContext() for user: " + userId + " for locale: " + localeString + ". timeZone: " + timeZone + ". Execution time: "
                    + (System.currentTimeMillis() - startTime) + " ms", Utils.TIMING);
        }
    }

}
