package com.sap.me.frame.dao;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.utils.ServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory for default data access maintenance services.
 * 
 */
public class MaintenanceDataAccessFactory {

    private static final String DEFAULT_CONFIG_NAME = "DefaultMaintenanceDataAccessService";

    private Map<String, FactoryServiceInterface> serviceMap = new HashMap<String, FactoryServiceInterface>();

    /**
     * Created eagerly at class load; the constructor is private, so instance() is the only way in.
     */
    private static MaintenanceDataAccessFactory instance = new MaintenanceDataAccessFactory();

    public static MaintenanceDataAccessFactory instance() {
        return instance;
    }

    private MaintenanceDataAccessFactory() {
    }

    /**
     * Find the maintenance data access service by class.
     * 
     * @param <T>
     *            The generic parameter converts the provided class into an object on which we may operate
     * @param forClass
     *            The class to get the maintenance data access service for.
     * 
     * @return The requested service
     */
    @SuppressWarnings("unchecked")
    public static <T> MaintenanceDataAccessInterface<T> getServiceByClass(Class<T> forClass) {
        // Static shortcut to the singleton's getService.
        return instance().getService(forClass);
    }

    @SuppressWarnings("unchecked")
    public <T> MaintenanceDataAccessInterface<T> getService(Class<T> forClass) {
        return createDefaultService(forClass);
    }

    /**
     * @return the service
     */
    @SuppressWarnings("unchecked")
    protected MaintenanceDataAccessInterface createDefaultService(Class forClass) {

        // Classes without an entry fall back to a reference built from the default configuration.
        FactoryServiceInterface serviceRef = serviceMap.get(forClass.getName());

        if (serviceRef == null) {
            serviceRef = createDefaultServiceRef(forClass);
        }
        return (MaintenanceDataAccessInterface) serviceRef.getService();
    }

    private FactoryServiceInterface createDefaultServiceRef(Class forClass) {
        ServiceConfiguration serviceConfig = createDefaultServiceConfig(forClass);
        return ServiceUtils.getFactoryService(serviceConfig.getServiceReference());
    }

    /**
     * @return the config
     */
    protected ServiceConfiguration createDefaultServiceConfig(Class forClass) {
        // The service name is the fully qualified class name plus a suffix, e.g. com.x.Foo gives
        // "com.x.Foo.maintenanceDataAccessService". It is passed along with DEFAULT_CONFIG_NAME.
        String serviceName = makeServiceName(forClass);

        ServiceConfiguration config = DataAccessUtils.createDefaultServiceConfig(forClass, DEFAULT_CONFIG_NAME,
                serviceName);
        return config;
    }

    /**
     * Protected so a subclass can change the naming without touching the lookup.
     */
    protected String makeServiceName(Class forClass) {
        return forClass.getName() + ".maintenanceDataAccessService";
    }
}
