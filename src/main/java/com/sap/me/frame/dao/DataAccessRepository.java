/*
 * Holds two per-entity registries: data-access service factories keyed by class name, and listener
 * composites keyed by the Class object. getDataAccessService uses a registered factory when there
 * is one; otherwise it builds a factory from a default service configuration derived from the
 * class and defaultConfigurationService, so that setter must be called before requesting an
 * unregistered class. Listener composites are created lazily on the first add for a class.
 */
package com.sap.me.frame.dao;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.Nameable;
import com.zaltero.frame.utils.ServiceUtils;

import java.util.HashMap;
import java.util.Map;

public class DataAccessRepository implements DataAccessRepositoryInterface, Nameable {
    /**
     * Keyed by fully qualified class name, whereas entityListeners is keyed by the Class object
     * itself.
     */
    Map<String, FactoryServiceInterface> dataServiceMapByClass = new HashMap<>();
    Map<Class, CompositeLifeCycleListener> entityListeners = new HashMap<>();
    private ServiceReference defaultConfigurationService;
    protected String name;

    @Override
    public <T> void addEntityLifeCycleListener(Class<T> forClass, EntityLifeCycleInterface<T> listener) {
        // The composite is created on the first add for a class, whether system or non-system.
        if (!entityListeners.containsKey(forClass)) {
            CompositeLifeCycleListener newCompositeListener = new CompositeLifeCycleListener();
            entityListeners.put(forClass, newCompositeListener);
        }
        CompositeLifeCycleListener compositeListener = entityListeners.get(forClass);
        compositeListener.addEntityListener(listener);
    }

    @Override
    public <T> void addSystemEntityLifeCycleListener(Class<T> forClass, EntityLifeCycleInterface<T> listener) {
        if (!entityListeners.containsKey(forClass)) {
            CompositeLifeCycleListener newCompositeListener = new CompositeLifeCycleListener();
            entityListeners.put(forClass, newCompositeListener);
        }
        CompositeLifeCycleListener compositeListener = entityListeners.get(forClass);
        compositeListener.addSystemEntityListener(listener);
    }

    @Override
    public <T> boolean removeEntityLifeCycleListener(Class<T> forClass, EntityLifeCycleInterface<T> listener) {
        CompositeLifeCycleListener compositeListener = entityListeners.get(forClass);
        if (compositeListener != null) {
            // The composite checks its non-system list first and then its system list, so this can
            // also remove a system listener.
            return compositeListener.removeEntityListener(listener);
        }
        return false;
    }

    @Override
    public <T> EntityLifeCycleInterface<T> getEntityLifeCycleListener(Class<T> forClass) {
        // The full composite with both lists, or null if no listener was ever added for this
        // class.
        return entityListeners.get(forClass);
    }

    @Override
    public <T> EntityLifeCycleInterface<T> getNonSystemEntityLifeCycleListener(Class<T> forClass) {
        CompositeLifeCycleListener compositeListener = entityListeners.get(forClass);
        if (compositeListener != null) {
            // A new composite holding a copy of only the non-system listeners, or null when there
            // are none.
            return compositeListener.getNonSystemEntityListener();
        }
        return null;
    }

    @Override
    public void registerService(Class forClass, DataAccessInterface impl) {
        // A fixed implementation is wrapped in a constant factory, so both registration forms are
        // stored as factories; registering again for the same class name replaces the earlier
        // entry.
        registerServiceInternal(forClass.getName(), ServiceUtils.getConstantFactoryService(impl));
    }

    @Override
    public void registerService(Class forClass, FactoryServiceInterface<DataAccessInterface> resolver) {
        registerServiceInternal(forClass.getName(), resolver);
    }

    @Override
    public Object removeService(Class forClass) {
        // Returns the removed factory, or null if none was registered.
        return dataServiceMapByClass.remove(forClass.getName());
    }

    protected void registerServiceInternal(String className, FactoryServiceInterface<DataAccessInterface> factoryService) {
        dataServiceMapByClass.put(className, factoryService);
    }

    @Override
    public <T> DataAccessInterface<T> getDataAccessService(Class<T> forClass) {
        // Registered services are used first; only unregistered classes get the default
        // configuration.
        return createDefaultService(forClass);
    }

    @Override
    public boolean contains(Class forClass) {
        return dataServiceMapByClass.containsKey(forClass.getName());
    }

    protected DataAccessInterface createDefaultService(Class forClass) {
        FactoryServiceInterface serviceRef = dataServiceMapByClass.get(forClass.getName());
        if (serviceRef == null) {
            // The default factory is built anew on each call and never put into
            // dataServiceMapByClass, so contains stays false for this class.
            serviceRef = createDefaultServiceRef(forClass);
        }
        return (DataAccessInterface) serviceRef.getService();
    }

    private FactoryServiceInterface createDefaultServiceRef(Class forClass) {
        ServiceConfiguration serviceConfig = createDefaultServiceConfig(forClass);
        return ServiceUtils.getFactoryService(serviceConfig.getServiceReference());
    }

    protected ServiceConfiguration createDefaultServiceConfig(Class forClass) {
        // For class "a.b.Item" and a default service named "Main" this gives "a.b.Item.Main".
        String serviceName = makeServiceName(forClass.getName());
        // The default service reference is passed in its string form along with the class and
        // generated name.
        return DataAccessUtils.createDefaultServiceConfig(forClass, defaultConfigurationService.toString(), serviceName);
    }

    protected String makeServiceName(String className) {
        return className + "." + defaultConfigurationService.getName();
    }

    public void setDefaultConfigurationService(ServiceReference defaultConfigurationService) {
        this.defaultConfigurationService = defaultConfigurationService;
    }

    public void setName(String name) {
        this.name = name;
    }
}
