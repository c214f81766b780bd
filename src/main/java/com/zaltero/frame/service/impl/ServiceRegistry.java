package com.zaltero.frame.service.impl;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.POJOPrototypeServiceFactory;
import com.zaltero.frame.service.POJOSingletonServiceFactory;
import com.zaltero.frame.service.ServiceActivationException;
import com.zaltero.frame.service.ServiceNotFoundException;
import com.zaltero.frame.service.ServiceProviderInterface;
import com.zaltero.frame.service.ServiceRegistryInterface;
import com.zaltero.frame.service.ServiceResolverInterface;
import com.zaltero.frame.utils.AppRuntimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The service registry is a static repository of services in the application.
 * There is a single service registry in the entire application and
 * it is shared by all module configurations.
 */
public final class ServiceRegistry implements ServiceRegistryInterface {
    /**
     * A system property read once, when the singleton is constructed. Only a case-insensitive
     * "true" enables ignoring.
     */
    private static final String IGNORE_EXCEPTIONS = "com.zaltero.frame.service.impl.ServiceRegistry.ignoreActivationExceptions";

    private static final Logger logger = Logger.getLogger(ServiceRegistry.class.getName());

    /**
     * Created when the class is loaded, so the global factories below exist before any module
     * registers services.
     */
    private static ServiceRegistryInterface instance = new ServiceRegistry();

    /** the module of the services that all areas share */
    private static final String SHARED_MODULE = "com.sap.me.common";

    private Map<ServiceReference, ServiceResolverInterface> activeServices = new ConcurrentHashMap<ServiceReference, ServiceResolverInterface>();

    private Map<ServiceReference, ServiceResolverInterface> inactiveServices = new ConcurrentHashMap<ServiceReference, ServiceResolverInterface>();

    private boolean ignoreActivationExceptions = false;

    /**
     * Asked, in registration order, for services that are neither active nor inactive here.
     */
    private List<ServiceProviderInterface> serviceProviders = new CopyOnWriteArrayList<ServiceProviderInterface>();

    public static ServiceRegistryInterface instance() {
        return instance;
    }

    /**
     * Initialize the service registry with the global singleton and prototype
     * factories
     */
    private ServiceRegistry() {
        // These resolvers go straight into the active map, bypassing validation.
        // validateServiceFactory looks up <global,SingletonFactory>, so this name must map to that
        // reference.
        SimpleServiceResolver simpleServiceResolver = new SimpleServiceResolver("global$SingletonFactory",
            new POJOSingletonServiceFactory());
        activeServices.put(simpleServiceResolver.getServiceReference(), simpleServiceResolver);

        simpleServiceResolver = new SimpleServiceResolver("global$PrototypeFactory", new POJOPrototypeServiceFactory());
        activeServices.put(simpleServiceResolver.getServiceReference(), simpleServiceResolver);
        ignoreActivationExceptions = Boolean.valueOf(System.getProperty(ServiceRegistry.IGNORE_EXCEPTIONS, "false"));
    }

    @Override
    public <T> T getService(ServiceReference reference) {
        ServiceResolverInterface resolver = lookupService(reference);

        // Unchecked cast: a caller expecting the wrong type gets a ClassCastException at its
        // assignment.
        return (T) resolver.getService();
    }

    /**
     * @see com.zaltero.frame.service.ServiceRegistryInterface#lookupService(com.zaltero.frame.configuration.ServiceReference)
     */
    @Override
    public ServiceResolverInterface lookupService(ServiceReference reference) {
        // Inactive services are activated lazily on first lookup. This method never returns null;
        // an unknown reference throws ServiceNotFoundException.
        ServiceResolverInterface resolver = activeServices.get(reference);
        if (resolver == null) {
            resolver = resolveInactiveService(reference);
        }

        if (resolver == null) {
            resolver = resolveProvidedService(reference);
        }

        if (resolver == null) {
            // one another thread is activating (e.g. a default data access service its validation
            // has already registered) is active once that activation, synchronized, has ended
            synchronized (this) {
                resolver = activeServices.get(reference);
            }
        }

        if (resolver == null) {
            throw new ServiceNotFoundException(reference);
        }
        return resolver;
    }

    /**
     * Asks the registered providers for a service this registry does not hold. The first resolver
     * a provider returns is activated and kept as an active service, so later lookups do not ask
     * the providers again. A provider that has no such service returns null and is skipped.
     */
    private ServiceResolverInterface resolveProvidedService(ServiceReference reference) throws ServiceResolutionException {
        for (ServiceProviderInterface provider : serviceProviders) {
            ServiceResolverInterface resolver = provider.resolveService(reference);
            if (resolver != null) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.finer("Service " + reference + " provided by " + provider);
                }
                try {
                    activateService(resolver);
                } catch (ServiceActivationException e) {
                    throw new ServiceResolutionException(e);
                }
                return resolver;
            }
        }
        return null;
    }

    private synchronized ServiceResolverInterface resolveInactiveService(ServiceReference reference) throws ServiceResolutionException {
        if (logger.isLoggable(Level.FINER)) {
            logger.finer("Resolving inactive service  " + reference);
        }

        ServiceResolverInterface resolver = inactiveServices.get(reference);
        if (resolver != null) {
            // activate it.
            try {
                activateService(resolver);
            } catch (ServiceActivationException e) {
                // Wrapped in an unchecked exception so it can pass through resolver calls made
                // while another service initializes. activateServices unwraps it.
                throw new ServiceResolutionException(e);
            }

            // It will move to active services after activation. Therefore
            // remove from the inactive services
            inactiveServices.remove(reference);
        }
        return resolver;
    }

    /**
     * @see com.zaltero.frame.service.ServiceRegistryInterface#isServiceRegistered(com.zaltero.frame.configuration.ServiceReference)
     */
    @Override
    public boolean isServiceRegistered(ServiceReference serviceReference) {
        // Only active services count. A registered but not yet activated service returns false
        // here.
        return activeServices.containsKey(serviceReference);
    }

    @Override
    public synchronized void registerService(ServiceResolverInterface resolver) {
        logger.finer("Registering service " + resolver.getServiceReference().toString());
        // Registration only queues the resolver. Registering the same reference again replaces the
        // queued resolver.
        inactiveServices.put(resolver.getServiceReference(), resolver);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.zaltero.frame.service.ServiceRegistryInterface#registerAndActivateService
     * (com.zaltero.frame.service.ServiceResolverInterface)
     */
    @Override
    public void registerAndActivateService(ServiceResolverInterface resolver)
        throws ServiceActivationException, ServiceConfigurationException {
        logger.finer("Registering and activating service " + resolver.getServiceReference().toString());

        // activate single service
        activateService(resolver);
    }

    /**
     * @see com.zaltero.frame.service.ServiceRegistryInterface#activate()
     */
    @Override
    public synchronized void activate()
        throws ServiceActivationException, ServiceConfigurationException {
        // move all of the inactive services to active

        Collection<ServiceResolverInterface> activatedSnapshot = activateServices(inactiveServices.values());

        for (ServiceResolverInterface resolver : activatedSnapshot) {
            // Only successfully activated services leave the inactive map. Failed ones, dropped
            // when exceptions are ignored, stay there for a later lookup.
            inactiveServices.remove(resolver.getServiceReference());
        }

        if (inactiveServices.isEmpty()) {
            inactiveServices = new ConcurrentHashMap<ServiceReference, ServiceResolverInterface>();
        }
    }

    /**
     * Moves an inactive service into active service list
     *
     * @param serviceResolver
     * @throws ServiceActivationException
     */
    protected void activateService(ServiceResolverInterface serviceResolver)
        throws ServiceActivationException, ServiceConfigurationException {
        Collection result = activateServices(Collections.singleton(serviceResolver));
        // An empty result means the single service was dropped. That can only happen when
        // exceptions are ignored, so single activation still fails in that case.
        if (result == null || result.isEmpty()) {
            throw new ServiceActivationException(serviceResolver.getServiceReference(), null);
        }
    }

    /**
     * Activate the given services. A copy of the list of services is taken
     * and validated, then initialized. Services that fail are dropped from the
     * returned collection.
     *
     * @param inServices
     * @throws ServiceActivationException
     */
    protected synchronized Collection<ServiceResolverInterface> activateServices(Collection<ServiceResolverInterface> inServices)
        throws ServiceActivationException, ServiceConfigurationException {
        // Works on a copy, so callers may pass a live map view that is modified while this runs.
        Collection<ServiceResolverInterface> inactiveSnapshot = new LinkedList<ServiceResolverInterface>(inServices);
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("Activating " + inactiveSnapshot.size() + " services");
        }

        Iterator<ServiceResolverInterface> it = inactiveSnapshot.iterator();
        // First pass: every service is validated and made active before any is initialized, so
        // initialization can look up the other services in the batch.
        while (it.hasNext()) {
            ServiceResolverInterface resolver = it.next();

            if (logger.isLoggable(Level.FINER)) {
                logger.finer("validating " + resolver.getServiceReference());
            }

            try {
                resolver.validate();

                // move it to active
                activeServices.put(resolver.getServiceReference(), resolver);
            } catch (RuntimeException e) {
                handleException(resolver, e);
                // This is reached only when exceptions are ignored, because otherwise
                // handleException throws.
                it.remove();
            }
        }

        // The shared module's initializers (the domain metadata factories among them) run first, so
        // that an area's initializer whose collaborators read that metadata finds it loaded: a read
        // of metadata not loaded yet waits for it, and the map keeps no order.
        List<ServiceResolverInterface> initializationOrder = new ArrayList<ServiceResolverInterface>(inactiveSnapshot);
        initializationOrder.sort(Comparator.comparing(resolver -> resolver.getServiceReference() == null
                || !SHARED_MODULE.equals(resolver.getServiceReference().getModuleId())));
        it = initializationOrder.iterator();
        while (it.hasNext()) {
            ServiceResolverInterface resolver = it.next();
            if (logger.isLoggable(Level.FINER)) {
                logger.finer("Initializing " + resolver.getServiceReference());
            }

            try {
                resolver.initialize();
            } catch (ServiceResolutionException srex) {
                // A dependency failed to activate. The resolver is dropped from the result, but it
                // stays in the active map.
                handleException(srex);
                inactiveSnapshot.remove(resolver);
            } catch (RuntimeException e) {
                // Other initialization failures are only logged when ignored, and the resolver
                // still counts as activated.
                handleException(resolver, e);
            }
        }

        return inactiveSnapshot;
    }

    private void handleException(ServiceResolverInterface resolver, RuntimeException e)
        throws ServiceActivationException {
        if (!ignoreActivationExceptions) {
            throw new ServiceActivationException(resolver.getServiceReference(), e);
        } else {
            logger.log(Level.SEVERE, "Service Activation failed for " + resolver.getServiceReference() + " " + e.getMessage());
            logger.log(Level.FINE, "Service Activation failed for " + resolver.getServiceReference(), e);
        }
    }

    private void handleException(ServiceResolutionException srex)
        throws ServiceActivationException {
        ServiceActivationException saEx = srex.getServiceActivationException();

        if (!ignoreActivationExceptions) {
            throw saEx;
        } else {
            logger.log(Level.SEVERE, "Service Activation failed for " + saEx.getReference(), srex);
        }
    }

    /**
     * @see com.zaltero.frame.service.ServiceRegistryInterface#removeService(com.zaltero.frame.configuration.ServiceReference)
     */
    @Override
    public synchronized void removeService(ServiceReference reference) {
        if (logger.isLoggable(Level.FINE)) {
            logger.finer("Removing service " + reference);
        }

        // The reference is removed from both maps. Only an active service is destroyed, and its
        // failures are logged rather than thrown.
        inactiveServices.remove(reference);

        ServiceResolverInterface resolver = activeServices.remove(reference);
        if (resolver != null) {
            try {
                resolver.destroy();
            } catch (RuntimeException ex) {
                logger.log(Level.WARNING, "Exception unloading service " + reference + " " + ex.getClass() + " "
                    + ex.getMessage());
                logger.log(Level.FINE, "", ex);
            }
        }
    }

    @Override
    public Collection<ServiceReference> getAllActiveServices() {
        // Returns a copy, so the caller can iterate it while services are added or removed.
        return new ArrayList<ServiceReference>(activeServices.keySet());
    }

    /*
     * (non-Javadoc)
     * @see
     * com.zaltero.frame.service.ServiceRegistryInterface#setIgnoreActivationExceptions
     * (boolean)
     */
    @Override
    public void setIgnoreActivationExceptions(boolean ignoreActivationExceptions) {
        this.ignoreActivationExceptions = ignoreActivationExceptions;
    }

    @Override
    public void registerServiceProvider(ServiceProviderInterface provider) {
        logger.finer("Registering service provider " + provider);
        serviceProviders.add(provider);
    }

    private static class ServiceResolutionException extends AppRuntimeException {
        private static final long serialVersionUID = 1;

        private ServiceActivationException serviceActivationException;

        public ServiceResolutionException(ServiceActivationException ex) {
            super(ex);
            serviceActivationException = ex;
        }

        /**
         * @return the serviceActivationException
         */
        public ServiceActivationException getServiceActivationException() {
            return serviceActivationException;
        }
    }

}
