/*
 * Builds data-access services from service configurations. getService first checks whether the
 * configured name already targets the current database vendor. If it does not, and the registry
 * holds a "<name>.db-<vendor>" configuration, it switches to that one. It then returns the
 * singleton already created for that configuration, or creates one: the configuration is cloned,
 * properties whose keys start with a named-query prefix are stripped off, the singleton factory
 * builds the service from the rest, and each stripped query is added to the service. validate
 * registers the object class with the repository, and a configuration named for the current vendor
 * replaces the default registration.
 */
package com.sap.me.frame.dao;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.service.POJOSingletonServiceFactory;
import com.zaltero.frame.service.ServiceFactoryException;
import com.zaltero.frame.service.ServiceFactoryInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ValidationException;
import com.zaltero.frame.service.ValidationInterface;
import com.zaltero.frame.utils.ReflectionUtils;
import com.zaltero.frame.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Creates and returns ReportDataAccessInterface instances.
 */
public class ReportDataAccessServiceFactory implements ServiceFactoryInterface, ValidationInterface<ServiceConfiguration>,
        Initializable {
    private static final String ORACLE = "ORACLE";
 
    /**
     * Static, so one vendor value is shared by every factory instance; it is read from the system
     * property only once and then kept until setDBVendor changes it.
     */
    private static String dbVendor = null;
    private static final String[] DEFAULT_NAMED_QUERY_PREFIX = new String[] {"find"};

    private ReportDataAccessRepositoryInterface repository;
   
    /**
     * A mutable copy, so setNamedQueryPrefixList can append to it while "find" stays in the list.
     */
    private List<String> namedQueryPrefixList = new ArrayList<String>(Arrays.asList(DEFAULT_NAMED_QUERY_PREFIX));
    private POJOSingletonServiceFactory singletonFactory = new POJOSingletonServiceFactory();

    public void initialize() {
    }

    public ReportDataAccessInterface getService(ServiceConfiguration config) throws ServiceFactoryException {
        String serviceName = config.getName();
        // prefer a database specific service (i.e. service_name.db-oracle) if one is configured
        if(!isVendorSpecificName(serviceName, getDBVendor())){
            // Example: service "orderReport" with vendor "oracle" looks for
            // "orderReport.db-oracle" in the same module.
            String adaptedName = serviceName.concat(".db-").concat(getDBVendor());
            if(vendorSpecificServiceExists(config.getModuleId(), adaptedName))
                config = getServiceConfiguration(config.getModuleId(), adaptedName);
        }
        // This check uses the possibly swapped configuration, so the vendor-specific service gets
        // its own singleton.
        if (this.singletonFactory.isSingletonCreated(config)) {
            return (ReportDataAccessInterface) this.singletonFactory.getService(config);
        }
        return createService(config);
    }

    public void removeService(ServiceConfiguration config) {
        this.singletonFactory.removeService(config);
    }

    public static String getDBVendor() {
        if (dbVendor == null) {
            // An unset or empty db.vendor property falls back to ORACLE, which the return line
            // turns into "oracle".
            dbVendor = System.getProperty("db.vendor", ORACLE);
            if ("".equals(dbVendor)){
                dbVendor = ORACLE;
            }
        }
        // The stored value keeps the case it was set with and is lower-cased on each call, so
        // setDBVendor("HANA") yields "hana"; setting null makes the next call read the system
        // property again.
        return dbVendor.toLowerCase(Locale.ENGLISH);
    }

    /**
     * Sets the database vendor. A value set here is used instead of the
     * db.vendor system property.
     * 
     * @param newDbVendor database vendor
     */
    public static void setDBVendor(String newDbVendor) {
        dbVendor = newDbVendor;        
    }
    
    protected ReportDataAccessInterface<? extends Object> createService(ServiceConfiguration config) {
        ServiceConfiguration clone;
        try {
            clone = (ServiceConfiguration) config.clone();
        } catch (CloneNotSupportedException e) {
            throw new ServiceConfigurationException(e);
        }
        Map<String, String> namedQueries = removeNamedQueries(clone);
        // The singleton factory sees the clone without query properties; the queries are added
        // afterwards through addNamedQuery.
        ReportDataAccessInterface<? extends Object> dataAccessService = (ReportDataAccessInterface<? extends Object>) this.singletonFactory.getService(clone);

        for (Map.Entry<String, String> namedQuery : namedQueries.entrySet()) {
            dataAccessService.addNamedQuery(namedQuery.getKey(), namedQuery.getValue());
        }

        return dataAccessService;
    }

    public void validate(ServiceConfiguration request) throws ValidationException {
        ServiceConfiguration clone;
        try {
            clone = (ServiceConfiguration) request.clone();
        } catch (CloneNotSupportedException e) {
            throw new ValidationException(e);
        }
        // The named queries are stripped from the clone so only the remaining properties reach
        // singletonFactory.validate at the end, while objectClass is read from the request itself.
        removeNamedQueries(clone);
        Object objectClass = request.getProperty("objectClass");
        if (objectClass != null) {
            Class<?> forClass = null;
            if(objectClass instanceof Class){
                forClass = (Class)objectClass;
            } else {
                // A class given by name is resolved with the request's own class loader.
                forClass = ReflectionUtils.getClassForName((String) objectClass, request.getClassLoader());
            }           
            // A name with no "db-" registers only if the class has no service yet, so the first
            // generic configuration wins.
            if (!isVendorSpecificName(request.getName()) && !this.repository.contains(forClass)) {
                this.repository.registerService(forClass, ServiceUtils.getFactoryService(request.getServiceReference()));
            }
            // A name ending in "db-<current vendor>" always registers, replacing any default; a
            // "db-" name for another vendor registers nothing.
            if(isVendorSpecificName(request.getName(), getDBVendor())){
                //overwrite default service
                this.repository.registerService(forClass, ServiceUtils.getFactoryService(request.getServiceReference()));
            }
        }
        this.singletonFactory.validate(clone);
    }

    public void setNamedQueryPrefixList(List<String> namedQueryPrefix) {
       // Appends to the defaults and does not replace them; duplicates are kept and do no harm
       // because the lookup only needs one prefix to match.
       this.namedQueryPrefixList.addAll(namedQueryPrefix);
    }

    protected Map<String, String> removeNamedQueries(ServiceConfiguration serviceConfig) {
        Map properties = serviceConfig.getProperties();
        Map<String, String> result = new HashMap<String, String>();

        Iterator<Map.Entry<String, Object>> iter = properties.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Object> property = iter.next();

            if (isNamedQueryProperty(property)) {
                iter.remove();
                // Example: with prefix "find", the key "findByName" is moved here; its value is
                // cast to String, so a value of another type throws ClassCastException.
                result.put(property.getKey(), (String) property.getValue());
            }
        }

        return result;
    }

    private boolean isNamedQueryProperty(Map.Entry<String, Object> property) {
        for (String prefix : this.namedQueryPrefixList) {
            if (property.getKey().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
    private ServiceConfiguration getServiceConfiguration(String moduleId, String serviceName){
        ServiceReference ref = new ServiceReference(moduleId, serviceName);
        return ServiceLocator.getConfigurationRegistry().getServiceConfiguration(ref);
    }
    
    public static boolean vendorSpecificServiceExists(String moduleId, String adaptedName){
        ServiceReference ref = new ServiceReference(moduleId, adaptedName);
        return ServiceLocator.getConfigurationRegistry().containsService(ref);
    }

    public static boolean isVendorSpecificName(String serviceName, String dbVendor) {
        // Matches only at the end, for example "orderReport.db-oracle" for vendor "oracle".
        return serviceName.endsWith("db-"+dbVendor);
    }

    public static boolean isVendorSpecificName(String serviceName) {
        // Matches "db-" anywhere in the name, whatever vendor follows it.
        return serviceName.contains("db-");
    }

    public void setRepository(ReportDataAccessRepositoryInterface repository) {
        this.repository = repository;
    }

}
