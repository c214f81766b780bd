package com.zaltero.frame.service.impl;

import com.zaltero.frame.configuration.ConfigurationRegistryInterface;
import com.zaltero.frame.configuration.InterceptorConfiguration;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceModule;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.proxy.InvalidModuleException;
import com.zaltero.frame.service.InvalidFactoryException;
import com.zaltero.frame.service.InvalidServiceConfigurationException;
import com.zaltero.frame.service.InvalidTargetFactoryException;
import com.zaltero.frame.service.ProxyServiceFactoryInterface;
import com.zaltero.frame.service.ServiceFactoryInterface;
import com.zaltero.frame.service.ServiceInitializerInterface;
import com.zaltero.frame.service.ServiceRegistryInterface;
import com.zaltero.frame.service.ServiceResolverInterface;
import com.zaltero.frame.service.ValidationException;
import com.zaltero.frame.service.ValidationInterface;
import com.zaltero.frame.utils.ReflectionUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Resolves a service from its ServiceConfiguration. The configuration and service registries must
 * be set through the setters before validate(), because parent and factory resolution read both of
 * them.
 */
public class ServiceConfigurationResolver implements ServiceResolverInterface {
  private static final Logger logger = Logger.getLogger(ServiceConfigurationResolver.class.getName());

  private ConfigurationRegistryInterface configurationRegistry;

  private ServiceRegistryInterface serviceRegistry;

  private ServiceConfiguration serviceConfiguration;

  public ServiceConfigurationResolver(ServiceConfiguration serviceConfigration) {
    this.serviceConfiguration = serviceConfigration;
  }

  @Override
  public ServiceReference getServiceReference() {
    return serviceConfiguration.getServiceReference();
  }

  /**
   * Initialize the service represented by the resolver. This method should
   * be called once the service has been registered and the dependencies among
   * services could be resolved.
   */
  @Override
  public void initialize() {
    // The declared type is checked first, so the factory is only asked for an instance when that
    // type can implement ServiceInitializerInterface.
    if (isInitializable()) {
      Object service = getService();
      // For a template, getService() returns null and this test is false, so nothing is
      // initialized.
      if (service instanceof ServiceInitializerInterface) {
        ((ServiceInitializerInterface) service).initialize();
      }
    }
  }

  private boolean isInitializable() {
    // The service class takes precedence over the interface. If both are null, the service is
    // treated as not initializable.
    Class serviceClass = serviceConfiguration.getServiceClass();
    if (serviceClass == null) {
      serviceClass = serviceConfiguration.getServiceInterface();
    }
    if (serviceClass != null && ServiceInitializerInterface.class.isAssignableFrom(serviceClass)) {
      return true;
    }
    return false;
  }

  @Override
  public void validate() throws ValidationException {
    // The main configuration is always validated first. Interceptor configurations are validated
    // only when the service has bindings.
    validateInternal(serviceConfiguration);
    if (serviceConfiguration.hasBindings()) {
      // Service config with bindings says that validation is separate for
      // configuration and the interceptors.
      for (InterceptorConfiguration iconfig :
          serviceConfiguration.getAllInterceptorConfigurations()) {
        validateInternal(iconfig);
      }
    }
  }

  private void validateInternal(ServiceConfiguration configuration) {
    // The order matters: validateServiceConfiguration reads getFactory(), so the factory must be
    // set before it runs.
    resolveParent(configuration);

    // Sets the factory used to create the service
    initServiceFactory(configuration);

    // Validate the configuration of the service and throw an exception if it
    // cannot be initialized
    validateServiceConfiguration(configuration);
  }

  /**
   * Get an instance of the service represented by this resolver. A resolver may
   * return the same object for all calls or always return a new instance
   * depending on the implementation.
   */
  @Override
  public Object getService() throws ServiceConfigurationException {
    // Template configurations cannot create services. They are just
    // configurations that others services can use
    Object result = null;
    // The factory is set during validate(), so this call assumes validate() succeeded for a
    // non-template service.
    if (!serviceConfiguration.isTemplate()) {
      result = serviceConfiguration.getFactory().getService(serviceConfiguration);
    }
    return result;
  }

  /**
   * Closes a service. This method is invoked when the service is being
   * removed and should cleanup any resources used by the service.
   */
  @Override
  public void destroy() {
    // Need to call deinitialize before removing service
    if (isInitializable()) {
      // Deinitialization has to happen while the factory still holds the service, before
      // removeService below.
      Object service = getService();
      if (service instanceof ServiceInitializerInterface) {
        ((ServiceInitializerInterface) service).deInitialize();
      }
    }

    // then remove from service factory
    if (serviceConfiguration.getFactory() != null) {
      // Templates and global services without a factory reference have no factory, so they skip
      // this step.
      serviceConfiguration.getFactory().removeService(serviceConfiguration);
    }
  }

  /**
   * This method resolves the parent of a service configuration. If the parent
   * for the service has not been resolved, this method will recursively resolve
   * all parents upto the root configuration.
   *
   * @param serviceConfig the config object for which to resolve the parents
   */
  protected void resolveParent(ServiceConfiguration serviceConfig) {
    // An already resolved configuration is left alone, which makes repeated validation cheap; one
    // without parent reference (the root template GLOBAL, every module's default parent, and the
    // copies of it made for names not defined) has no parent to resolve.
    if (serviceConfig.isParentResolved() || serviceConfig.getParentReference() == null) {
      return;
    }

    ServiceReference parentReference = serviceConfig.getParentReference();

    ServiceConfiguration parent = null;
    try {
      // A registry failure and a missing parent are both reported as ServiceConfigurationException
      // naming the parent and the child.
      parent = configurationRegistry.getServiceConfiguration(parentReference);
    } catch (InvalidModuleException e) {
      throw new ServiceConfigurationException("Parent " + parentReference + " cannot be resolved for "
          + serviceConfig.getServiceReference(), e);
    }
    if (parent == null) {
      throw new ServiceConfigurationException("Parent " + parentReference + " cannot be resolved for "
          + serviceConfig.getServiceReference());
    }
    // Global parents are never resolved further. Other parents are resolved first, so the whole
    // chain is linked before this configuration gets its parent.
    if (!parent.isParentResolved() && !parent.isGlobalService()) {
      resolveParent(parent);
    }

    serviceConfig.setParent(parent);
  }

  /**
   * Initializes the factory for a configuration. A configuration that is
   * itself a factory gets the singleton factory; otherwise the factory named
   * by the factory reference is used.
   */
  public void initServiceFactory(ServiceConfiguration serviceConfiguration) throws ServiceConfigurationException {
    ServiceReference factoryReference = serviceConfiguration.getFactoryReference();
    // Templates and global services need no factory unless one is named explicitly.
    if (serviceConfiguration.isTemplateOrGlobalService() && factoryReference == null) {
      return;
    }

    // A factory that is already set is kept, so calling this method again does not change it.
    if (serviceConfiguration.getFactory() != null) {
      return;
    }

    if (isFactory(serviceConfiguration)) {
      // This service is a factory. Use Singleton as its factory.
      validateServiceFactory(serviceConfiguration);

      return;
    }

    // This is point at which we know, the service is not a factory
    if (factoryReference == null) {
      throw new InvalidFactoryException(serviceConfiguration.getServiceReference());
    }

    // The factory may still be inactive, known only to the configuration registry. lookupFactory()
    // then activates it on demand through the service registry.
    boolean isFactoryRegistered = configurationRegistry.containsService(factoryReference)
        || serviceRegistry.isServiceRegistered(factoryReference);

    // If factory is missing, throw exception
    if (!isFactoryRegistered) {
      throw new InvalidFactoryException(serviceConfiguration.getServiceReference());
    }

    ServiceFactoryInterface factory = lookupFactory(factoryReference);

    // If the factory for this service is a proxy factory, get its target
    // factory and use that to generate the object.
    if (factory instanceof ProxyServiceFactoryInterface) {
      initProxyFactory(serviceConfiguration, factoryReference, factory);
    } else {
      serviceConfiguration.setFactory(factory);
    }
  }

  protected void initProxyFactory(ServiceConfiguration serviceConfiguration, ServiceReference factoryReference,
      ServiceFactoryInterface factory) {
    ProxyServiceFactoryInterface proxyFactory = ((ProxyServiceFactoryInterface) factory);

    String targetFactoryName = proxyFactory.getTargetFactoryName();
    // A proxy factory must name its target. Without one, the service cannot be created.
    if (targetFactoryName == null) {
      throw new InvalidTargetFactoryException(factoryReference);
    }

    ServiceReference targetFactoryReference = getTargetServiceReference(factoryReference, targetFactoryName);

    ServiceFactoryInterface targetFactory = lookupFactory(targetFactoryReference);

    // Interceptors exist only for bindings, so without bindings the proxy is bypassed and the
    // target factory is used directly.
    if (serviceConfiguration.hasBindings()) {
      // We need to use proxy factory for the service as we need to add
      // interceptors for the bindings

      // set target factory inside proxy factory
      proxyFactory.setTargetFactory(targetFactory);
      // set proxy factory as the factory for this service
      serviceConfiguration.setFactory(proxyFactory);
    } else {
      // service is no longer using the proxy. So we set the target as the
      // factory for the service
      serviceConfiguration.setFactory(targetFactory);
    }

  }

  /**
   * Get the reference for the target factory. The target factory is either
   * imported into the module of the factory reference or local to that module.
   */
  private ServiceReference getTargetServiceReference(ServiceReference factoryReference, String targetFactoryName) {
    // A name imported into the factory's module wins. Otherwise the target is taken from that same
    // module, e.g. factory <m,f> with target "x" not imported gives <m,x>.
    ServiceModule module = configurationRegistry.getModule(factoryReference.getModuleId());
    ServiceReference importedRef = module.getServiceRef(targetFactoryName);
    if (importedRef != null) {
      return importedRef;
    }

    return new ServiceReference(factoryReference.getModuleId(), targetFactoryName);
  }

  protected ServiceFactoryInterface lookupFactory(ServiceReference factoryReference) {
    // Throws ClassCastException if the registered service is not a ServiceFactoryInterface.
    return (ServiceFactoryInterface) serviceRegistry.getService(factoryReference);
  }

  /**
   * Checks if the configuration is a factory
   *
   * @return true if the configuration is a service factory, else false
   */
  private boolean isFactory(ServiceConfiguration serviceConfiguration) throws ServiceConfigurationException {
    // Either the implementation class or the interface being a ServiceFactoryInterface is enough.
    // A class that cannot be loaded becomes a ServiceConfigurationException.
    String className = serviceConfiguration.getClassName();
    ClassLoader classLoader = serviceConfiguration.getClassLoader();

    // If there is a class defined, and the class is a factory, then the
    // configuration defines a factory
    if (className != null) {
      Class serviceClass = loadClass(className, classLoader);
      if (ServiceFactoryInterface.class.isAssignableFrom(serviceClass)) {
        return true;
      }
    }

    // If the service has an interface, and it is a subtype of
    // service factory, then it is a factory
    String interfaceName = serviceConfiguration.getInterfaceName();
    if (interfaceName != null) {
      Class interfaceClass = loadClass(interfaceName, classLoader);
      if (ServiceFactoryInterface.class.isAssignableFrom(interfaceClass)) {
        return true;
      }
    }

    return false;
  }

  protected static Class loadClass(String className, ClassLoader classLoader) throws ServiceConfigurationException {
    try {
      // Only runtime failures are wrapped, and they are rethrown as ServiceConfigurationException.
      return ReflectionUtils.getClassForName(className, classLoader);
    } catch (RuntimeException e) {
      throw new ServiceConfigurationException(e);
    }
  }

  /**
   * If a service configuration is a configuration for a factory,
   * the service configuration factory is Singleton Service Factory
   */
  protected void validateServiceFactory(ServiceConfiguration serviceConfiguration) {
    // If the service is a factory, the factory for it is
    // <global,SingletonFactory>
    ServiceReference managerReference = new ServiceReference("global", "SingletonFactory");
    // This relies on the SingletonFactory that the ServiceRegistry constructor registers as
    // already active.
    ServiceFactoryInterface factory = lookupFactory(managerReference);
    serviceConfiguration.setFactory(factory);
  }

  /**
   * Validates a service configuration for activation
   *
   * @param serviceConfiguration the service configuration which is to be
   *          validated
   * @throws ValidationException
   */
  public void validateServiceConfiguration(ServiceConfiguration serviceConfiguration) throws ValidationException {
    // Templates and global services are never checked by their factory.
    if (serviceConfiguration.isTemplateOrGlobalService()) {
      // No validation is required for a template or global service
      return;
    }

    if (logger.isLoggable(Level.FINE)) {
      logger.fine("Validating service configuration for " + serviceConfiguration.getFQName());
    }

    ServiceFactoryInterface factory = serviceConfiguration.getFactory();
    // Only factories implementing ValidationInterface check configurations. Any exception they
    // throw is reported with this service's reference.
    if (factory instanceof ValidationInterface) {
      try {
        ((ValidationInterface) factory).validate(serviceConfiguration);
      } catch (Exception e) {
        throw new InvalidServiceConfigurationException(serviceConfiguration.getServiceReference(), e);
      }
    }
  }

  /**
   * Sets the configuration registry
   */
  public void setConfigurationRegistry(ConfigurationRegistryInterface configurationRegistry) {
    this.configurationRegistry = configurationRegistry;
  }

  public void setServiceRegistry(ServiceRegistryInterface serviceRegistry) {
    this.serviceRegistry = serviceRegistry;
  }
}
