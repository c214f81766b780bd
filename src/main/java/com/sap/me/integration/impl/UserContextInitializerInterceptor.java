/*
 * Before an intercepted service call, works out the site and user it should run as, checks that
 * both exist and that the user is active and holds the integrator role, and stores them in the
 * SecurityContext. Both come from the first Data argument, with fallbacks to the security context
 * and the current caller; calls with no Data argument pass through unchecked. For
 * processSite2SiteMessage with the VALIDATE_S2S_SOURCE_USER rule set to true, the caller's own
 * site and user are checked instead, while the call still runs at the site named in the data.
 */
package com.sap.me.integration.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.FindSiteConfigurationByNameRequest;
import com.sap.me.plant.SiteBasicConfiguration;
import com.sap.me.plant.SiteConfigurationServiceInterface;
import com.sap.me.security.internal.Role;
import com.sap.me.security.internal.RoleAuthorizationException;
import com.sap.me.security.internal.UserAuthorizationServiceInterface;
import com.sap.me.security.internal.ValidateRoleForUserRequest;
import com.sap.me.user.FindUserSiteConfigurationsByUserIdRequest;
import com.sap.me.user.UserBOHandle;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.sap.me.user.UserFullConfiguration;
import com.sap.me.user.UserSiteConfiguration;
import com.sap.me.user.UserStatus;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.MethodContext;
import com.zaltero.frame.proxy.ProxyContext;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.Collection;

/**
 * <p>UserContextInitializerInterceptor contains logic for determining the site and user context.
 */
public class UserContextInitializerInterceptor implements InterceptorInterface {
    
	
    /**
     * Obtain the <code>Data</code> object to be used to process the interceptor guts
     */
    public Data getEntries(MethodContext context) throws BasicBOBeanException {
        // Returns the first argument that is a Data instance, or null when none is, which makes
        // intercept skip all checks.
        Data entries = null;
        for (int i = 0; i < context.getArguments().length; i++) {
            Object arg = context.getArguments()[i];
            if (arg instanceof Data) {
                entries = (Data) arg;
                break;
            }
        }
        return entries;
    }
    
	/**
	 * Throws BasicBOBeanException with a message code for an undefined or unknown site, an
	 * undefined, unknown or inactive user, or a user without the integrator role; otherwise
	 * updates SecurityContext, except for a RUNAS user unknown at the site, and proceeds with the
	 * call.
	 */
	public Object intercept(ProxyContext context) throws Throwable {
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)GlobalizationService
        .getUserService("com.zaltero.globalization.TextGlobalizationService");

		Data data = getEntries(context);
		if (data != null) {
			SystemRuleServiceInterface systemRuleService = (SystemRuleServiceInterface) ServiceLocator.getService("com.sap.me.appconfig", "SystemRuleService" );
			FindSystemRuleSettingRequest sysRequest = new FindSystemRuleSettingRequest("VALIDATE_S2S_SOURCE_USER");
			SystemRuleSetting value = systemRuleService.findSystemRuleSetting(sysRequest);
			boolean isSite2SiteMethod = "processSite2SiteMessage".equals(context.getMethod()
					.getName());
			boolean validateUserAtSourceSite = false;
			// Source-site validation needs all three: the site-to-site method, a rule setting
			// present, and a setting whose text is true in any case.
			if (isSite2SiteMethod && value != null && value.getSetting()!= null && "true".equalsIgnoreCase(value.getSetting().toString())) {
				validateUserAtSourceSite = true;
			}
			// True means user holds a plain user id rather than a user handle, which decides how
			// it is looked up below.
			boolean userisNotHandle =false;
			String site = data.getString("SITE", "");
			String user = data.getString("USER_BO", "");
			// The data's SITE is kept so that, under source-site validation, the call can still be
			// switched to the destination site after the source user is checked.
			String destSite = site;
			if (validateUserAtSourceSite){
				site = textService.toUpperCase(CommonMethods.getSite());
				user = textService.toUpperCase(CommonMethods.getUserId());
				userisNotHandle = true;
			}
			
			if (Utils.isEmpty(site)) {
				site = SecurityContext.instance().getSite();
			}
			// User fallbacks in order: USER_BO, then OWNER_GBO, both treated as handles, then USER
			// and finally the current caller's upper-cased id, both treated as plain ids.
			if (Utils.isEmpty(user)) {
				user = data.getString("OWNER_GBO","");
				if (Utils.isEmpty(user)){
					userisNotHandle =true;
					user = data.getString("USER","");
					if (Utils.isEmpty(user)){
						user = textService.toUpperCase(CommonMethods.getUserId());
					}
				}
			} 
			//the user data is null, but the user_bo is not null, need to fix this with user id
			if (!Utils.isEmpty(user) &&user.startsWith("UserBO:")) {			
				// A handle whose last comma-separated part is the text null names no user, e.g.
				// UserBO:S1,null, so the current caller's id is used instead.
				if(user.substring(user.lastIndexOf(",")+1, user.length()).equals("null")){
					userisNotHandle =true;
					user = textService.toUpperCase(CommonMethods.getUserId());
				}
			}
			if (Utils.isEmpty(site)) {
				//site not defined
				throw new BasicBOBeanException(17834, "");
			}
			//Verify the exist of site, site may not be the same as site user, so we need to need to make sure the site is valid site if runas_site is used.
			SiteConfigurationServiceInterface siteConfigurationService =(SiteConfigurationServiceInterface)ServiceLocator
			.getService((new ServiceReference("com.sap.me.plant", "SiteConfigurationService")));
			// The site may differ from the user's own site, so it is checked to exist as a site
			// configuration.
			SiteBasicConfiguration siteConfig = siteConfigurationService.findSiteConfigurationByName(new FindSiteConfigurationByNameRequest(site));
			if(siteConfig == null) {
				//site not valid
				throw new BasicBOBeanException(17872, new Data("VALUE",
								site));
			}
			//user not defined
			if(Utils.isEmpty(user))	{
				throw new BasicBOBeanException(12909, "");
			}
			//Verify the user exists and is active
			if(!Utils.isEmpty(user)) {
				// Handle branch: the user is read directly by reference; a missing user is only
				// traced here and then reported as unknown.
				if (!userisNotHandle){
					UserConfigurationServiceInterface userConfigurationService = (UserConfigurationServiceInterface) ServiceLocator
					.getService((new ServiceReference("com.sap.me.user", "UserConfigurationService")));
					UserFullConfiguration userConfig = null;
		        	try {
		        		userConfig = userConfigurationService.readUser(new ObjectReference(user));
	                } catch (ObjectNotFoundException onfe) {
	                            Utils.traceMsg("UserContextInitializerInterceptor.intercept() User Object not found !!!!!!!!!!!!!!\n" + onfe.getMessage() + onfe, Utils.ERRORTRACE);
	                }
	            	if (userConfig == null) {
						throw new BasicBOBeanException(12931, new Data("USER_BO", new UserBOHandle(user)));
	                }
	           		if (!userConfig.getStatus().equals(UserStatus.ACTIVE)) {
	                    // user is not active
						Data error = new Data("USER", new UserBOHandle(user).getUser());
						error.put("SITE", site);
						throw new BasicBOBeanException(1328, error);
	                }
	            	// From here on user is the plain user id from the configuration, not the
	            	// handle.
	            	user = userConfig.getUserId();
				}else if (!Utils.isEmpty(user) &&userisNotHandle){
					UserConfigurationServiceInterface userConfigurationService = (UserConfigurationServiceInterface) ServiceLocator
					.getService((new ServiceReference("com.sap.me.user", "UserConfigurationService")));
					// Plain-id branch: the user must have a configuration for exactly this site;
					// the first matching one decides, and an inactive match fails at once without
					// trying others.
					Collection<UserSiteConfiguration> list= userConfigurationService.findUserSiteConfigurationsByUserId(new FindUserSiteConfigurationsByUserIdRequest(user));
	        		boolean userfound =false;
	        		for (UserSiteConfiguration usersite: list){
	        			if (usersite.getSite().equals(site)){
	        				UserFullConfiguration userConfig = userConfigurationService.readUser(new ObjectReference(usersite.getUserRef()));
	        				if (userConfig != null && userConfig.getStatus().equals(UserStatus.ACTIVE)) {
	        					userfound =true;
	        					break;
	        				}else {
								Data error = new Data("USER", user);
								error.put("SITE", site);
								throw new BasicBOBeanException(1328, error);
	        				}
	        			}	
	        		}
	        		if (!userfound){
		        		//Here need to address runas user does not exist in current site
						if (user !=null && !user.startsWith("RUNAS")){
							throw new BasicBOBeanException(12931, new Data("USER_BO", new UserBOHandle(site, user)));
						}else if (user !=null && user.startsWith("RUNAS")) {
						    // Process the corresponding User Transaction in the intercepted service. 
							return context.process();
						}
	        		}
				}
				try {
					// user must hold the integrator role
					UserAuthorizationServiceInterface userAuthService = (UserAuthorizationServiceInterface) ServiceLocator
					.getService((new ServiceReference("com.sap.me.security", "UserAuthorizationService")));
					userAuthService.validateRoleForUser(new ValidateRoleForUserRequest(user, Role.SAP_ME_INTEGRATOR));
				} catch (RoleAuthorizationException re) {
					Data error = new Data("LOGIN", user);
					error.put("SITE", site);
					throw new BasicBOBeanException(18611, error);
				}
				// Under source-site validation the call runs at the destination site from the
				// data, when one was given, while the user stays the validated source user.
				if(validateUserAtSourceSite && !Utils.isEmpty(destSite)){
					SecurityContext.instance().setSite(destSite);
				}else {
					SecurityContext.instance().setSite(site);
				}
				SecurityContext.instance().setUserId(user);
			}
		}
		// Process the corresponding User Transaction in the intercepted service.
		return context.process();
	}
}
