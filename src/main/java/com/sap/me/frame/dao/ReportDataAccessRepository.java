/*
 * Keeps a registry of report data access services keyed by class name, and of lifecycle listeners
 * keyed by class. getDataAccessService returns the registered factory's service for a class. If
 * none is registered, it builds a factory from a default service configuration on each call
 * without storing it, so contains stays false for such classes. Listeners for a class are gathered
 * lazily into one CompositeLifeCycleListener, which keeps system and non-system listeners apart.
 */
package com.sap.me.frame.dao;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.Nameable;
import com.zaltero.frame.utils.ServiceUtils;

import java.util.HashMap;
import java.util.Map;

public class ReportDataAccessRepository implements
        ReportDataAccessRepositoryInterface, Nameable
{

    /**
     * Keyed by Class.getName(), so two distinct Class objects with the same name share one entry.
     */
    Map<String, FactoryServiceInterface> dataServiceMapByClass = new HashMap<String, FactoryServiceInterface>();
    Map<Class, CompositeLifeCycleListener> entityListeners = new HashMap<Class, CompositeLifeCycleListener>();

    private ServiceReference defaultConfigurationService;
    protected String name;

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addEntityLifeCycleListener(Class<T> forClass,
            EntityLifeCycleInterface<T> listener)
    {
        // Creates the composite on first use, so every listener for a class ends up in one shared
        // instance.
        if (!entityListeners.containsKey(forClass))
        {
            CompositeLifeCycleListener newCompositeListener = new CompositeLifeCycleListener();
            entityListeners.put(forClass, newCompositeListener);

        }

        CompositeLifeCycleListener compositeListener = entityListeners
                .get(forClass);
        compositeListener.addEntityListener(listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addSystemEntityLifeCycleListener(Class<T> forClass,
            EntityLifeCycleInterface<T> listener)
    {
        if (!entityListeners.containsKey(forClass))
        {
            CompositeLifeCycleListener newCompositeListener = new CompositeLifeCycleListener();
            entityListeners.put(forClass, newCompositeListener);

        }
        CompositeLifeCycleListener compositeListener = entityListeners
                .get(forClass);
        compositeListener.addSystemEntityListener(listener);
    }

    @Override
	@SuppressWarnings("unchecked")
    public <T> boolean removeEntityLifeCycleListener(Class<T> forClass, EntityLifeCycleInterface<T> listener) {
    	CompositeLifeCycleListener compositeListener = entityListeners.get(forClass);
    	// With no composite for the class nothing was ever added, so false is returned.
    	if(compositeListener != null)
    		return compositeListener.removeEntityListener(listener);
    	else
    		return false;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public <T> EntityLifeCycleInterface<T> getEntityLifeCycleListener(Class<T> forClass)
    {
        // Returns the composite holding both system and non-system listeners, or null if none was
        // added.
        return entityListeners.get(forClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> EntityLifeCycleInterface<T> getNonSystemEntityLifeCycleListener(Class<T> forClass)
    {
        CompositeLifeCycleListener compositeListener = entityListeners.get(forClass);
        if (compositeListener != null)
            return compositeListener.getNonSystemEntityListener(); 
        return null;
    }

    @Override
    public void registerService(Class forClass, ReportDataAccessInterface impl)
    {
        // The given implementation is wrapped in a factory from ServiceUtils, so both
        // registerService forms store the same kind of entry.
        registerServiceInternal(forClass.getName(), ServiceUtils
                .getConstantFactoryService(impl));
    }

    @Override
    public void registerService(Class forClass, FactoryServiceInterface<ReportDataAccessInterface> resolver)
    {
        registerServiceInternal(forClass.getName(), resolver);
    }

    @Override
    public Object removeService(Class forClass)
    {
        return dataServiceMapByClass.remove(forClass.getName());
    }

    protected void registerServiceInternal(String className,
            FactoryServiceInterface<ReportDataAccessInterface> factoryService)
    {
        // Registering again for the same class name replaces the earlier factory.
        dataServiceMapByClass.put(className, factoryService);
    }

    public <T> ReportDataAccessInterface<T> getDataAccessService(Class<T> forClass)
    {
        return createDefaultService(forClass);
    }

    @Override
    public boolean contains(Class forClass)
    {
        // Only counts explicit registrations; getDataAccessService can still return a default
        // service for a class where this is false.
        return dataServiceMapByClass.containsKey(forClass.getName());
    }

    protected ReportDataAccessInterface createDefaultService(Class forClass)
    {
        FactoryServiceInterface serviceRef = dataServiceMapByClass
                .get(forClass.getName());
        if (serviceRef == null)
        {
            // The default factory is not put in the map, so each call for an unregistered class
            // builds a new configuration and factory.
            serviceRef = createDefaultServiceRef(forClass);
        }
        return (ReportDataAccessInterface) serviceRef.getService();
    }

    private FactoryServiceInterface createDefaultServiceRef(Class forClass)
    {
        ServiceConfiguration serviceConfig = createDefaultServiceConfig(forClass);

        return ServiceUtils.getFactoryService(serviceConfig
                .getServiceReference());
    }

    protected ServiceConfiguration createDefaultServiceConfig(Class forClass)
    {
        // defaultConfigurationService must have been set before this runs for any unregistered
        // class.
        String serviceName = makeServiceName(forClass.getName());
        ServiceConfiguration sc = DataAccessUtils.createDefaultServiceConfig(
                forClass, defaultConfigurationService.toString(), serviceName);
        return sc;
    }

    protected String makeServiceName(String className)
    {
        // For example, class a.b.Order with a default service named Reports gives
        // a.b.Order.Reports.
        return className + "." + defaultConfigurationService.getName();
    }

    public void setDefaultConfigurationService(
            ServiceReference defaultConfigurationService)
    {
        this.defaultConfigurationService = defaultConfigurationService;
    }

    public void setName(String name)
    {
        this.name = name;
    }

}
