package com.sap.me.extension;

import com.sap.me.frame.service.CommonMethods;
import com.sap.me.security.Role;
import com.sap.me.security.RunAsServiceLocator;
import com.zaltero.frame.configuration.ServiceReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Gives access to cross component services.
 * 
 * If you need to 
 * interact with a service of another component you should only ever use the
 * method that doesn't take a role list as parameter.  That way there is complete
 * flexibility for the implementation of the security model that goes with the
 * services that you are using.
 * 
 * If you need to run as a specific list of roles you should treat any code
 * that uses that as a security risk and arrange for proper security handling.
 * 
 */
public class Services {

    /**
     * Get the service identified by the module and service names.
     * 
     * @param <T> The type of the service
     * @param moduleName The name of the module that provides the service.
     * @param serviceName The name of the service we want to get.
     * @return The service
     */
    public static <T> T getService(String moduleName, String serviceName){
        
        ServiceReference serviceReference = new ServiceReference(moduleName,serviceName);
        
        // user and integrator will have all the privileges of a real user.
        List<Role> privelegedRoles = new ArrayList<Role>();
        // The role pair is fixed, so callers of this overload can neither widen nor narrow it.
        // That is why the class comment prefers this overload for cross-component calls.
        privelegedRoles.add(Role.SAP_ME_USER);
        privelegedRoles.add(Role.SAP_ME_INTEGRATOR);

        // The site is passed as null, unlike in the site overload below. The cast is unchecked:
        // because of erasure, a wrong T fails with ClassCastException where the caller assigns the
        // result, not here.
        return (T) RunAsServiceLocator.getService( serviceReference,null,privelegedRoles);

    }

    /**
     * Get the service identified by the module and service names.
     * This version of service lookup allows the caller to pass in
     * a collection of needed Roles instead of just arbitrarily having
     * to use user or integrator roles.
     * 
     * @param <T> The type of the service
     * @param moduleName The name of the module that provides the service.
     * @param serviceName The name of the service we want to get.
     * @param roles The roles to run the service as
     * @return The service
     */
    public static <T> T getService(String moduleName, String serviceName, Collection<Role> roles){
        
        ServiceReference serviceReference = new ServiceReference(moduleName,serviceName);
        
        // The roles are passed on unchanged with no check here. The class comment treats callers
        // of this overload as a security concern.
        return (T) RunAsServiceLocator.getService(serviceReference, null, roles);
    }

    /**
     * Gets the service with specific site identified by the module and service names.
     *
     * @param moduleName The name of the module that provides the service.
     * @param serviceName The name of the service we want to get.
     * @param site The site that the service should specifically run in.
     * @param <T> The type of the service
     * @return The service for that module and service specific to the site.
     */
    public static <T> T getService(String moduleName, String serviceName,String site){
        ServiceReference serviceReference = new ServiceReference(moduleName,serviceName);

        // user and integrator will have all the privileges of a real user.
        List<Role> privelegedRoles = new ArrayList<Role>();
        // This is the same fixed role pair as in the two-argument overload; only the site differs.
        privelegedRoles.add(Role.SAP_ME_USER);
        privelegedRoles.add(Role.SAP_ME_INTEGRATOR);

        return (T) RunAsServiceLocator.getService( serviceReference,site,privelegedRoles);

    }

    /**
     * Get a service from the Module (first parameter) and from the Service (second parameter).
     * Set the Roles you want to execute under.
     * Specify the site that the service should be executed for: either enterprise for an ME domain level service or a specific site.
     * Specify the activity ID for which this service should be executed.
     *
     * The calling service must be otherwise protected from allowing malicious user influence all the way to the data manipulation.
     *
     * @param moduleName The name of the module that provides the service.
     * @param serviceName The name of the service we want to get.
     * @param allowedRoles The roles to run the service as
     * @param entSiteOrSiteId The enterprise or site the service runs in
     * @param activityId The activity the service runs for
     * @return the service to the newly specified context or context combination
     */
    public static <T> T getService(String moduleName, String serviceName, Collection<Role> allowedRoles, String entSiteOrSiteId, String activityId){
        ServiceReference serviceReference = new ServiceReference(moduleName,serviceName);
        
        // The argument order differs from the other lookups in this class: roles come second, then
        // null, then site and activity. Reordering these to match the other calls would select a
        // different locator overload.
        return (T) RunAsServiceLocator.getService(serviceReference, allowedRoles, null,entSiteOrSiteId, activityId);
    }

    /**
     * Gets the siteID for the current user.
     * @return The site for the current user.
     */
    public static String getSite() {
        return CommonMethods.getSite();
    }

    /**
     * Gets the current user ID.
     * @return The user ID of the current user.
     */
    public static String getUserId() {
        return CommonMethods.getUserId();
    }
    
    public static String getUserRef() {
        return CommonMethods.getUserRef();
    }

    public static String getActivityId() {
        // This delegates to getActivityID, which is spelled with a capital "ID", unlike this
        // method's name.
        return CommonMethods.getActivityID();
    }

    public static String getActivityRef() {
        return CommonMethods.getActivityRef();
    }
}
