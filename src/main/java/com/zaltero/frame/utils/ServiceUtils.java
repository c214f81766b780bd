package com.zaltero.frame.utils;

import com.zaltero.frame.configuration.ConfigurationRegistryInterface;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ServiceResolverInterface;
import com.zaltero.frame.service.ext.ExtensionPointId;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * <P>
 * Various methods to help working with {@link FactoryServiceInterface}
 * interface and services in general
 * </p>
 *
 *
 */
public class ServiceUtils {

  /**
   * Holds only static helpers, so no instances are created.
   */
  private ServiceUtils() {}

  /**
   * Creates a type {@link FactoryServiceInterface} based one was passed
   * {@link ServiceReference} by wrapping reference in
   * {@link com.zaltero.frame.utils.ServiceUtils.ServiceResolver} class
   *
   * @param ref
   *            reference to convert
   * @return lazy service resolver based {@link FactoryServiceInterface}
   *         implementation
   */
  public static FactoryServiceInterface getFactoryService(ServiceReference ref) {
    // The registry lookup is deferred until the first getService call, so the referenced service
    // need not be registered yet when this factory is built.
    return new ServiceResolver(ref);
  }

  /**
   * Creates a type {@link FactoryServiceInterface} that always returns the service that was passed
   *
   * @param service
   *            service the factory returns
   * @return factory containing the service provided
   */
  public static FactoryServiceInterface getConstantFactoryService(final Object service) {
    // Every call hands back the same object that was passed in; nothing is looked up or created.
    return new FactoryServiceInterface() {

      @Override
      public Object getService() throws ServiceConfigurationException {
        return service;
      }
    };
  }

  /**
   * Creates a type {@link FactoryServiceInterface} based one was passed
   * {@link Class} by wrapping reference in
   * {@link com.zaltero.frame.utils.ServiceUtils.ClassResolver} class
   *
   * @param serviceClass
   *            class to instantiate
   * @return resolver based {@link FactoryServiceInterface}
   *         implementation
   */
  public static <T> FactoryServiceInterface<T> getClassFactoryService(Class<T> serviceClass) {
    return new ClassResolver<T>(serviceClass);
  }

  /**
   * Returns service class loader
   *
   * @param ref
   *            reference
   * @return class loader of the service configuration, or the context class
   *         loader of the current thread if the service is not registered
   */
  public static ClassLoader getClassLoaderForServiceRef(ServiceReference ref) {

    ConfigurationRegistryInterface configurationRegistry = ServiceLocator.getConfigurationRegistry();
    // An unregistered reference falls back to the calling thread's context class loader instead of
    // failing.
    if (!configurationRegistry.containsService(ref)){
      return Thread.currentThread().getContextClassLoader();
    }

    ServiceConfiguration configuration = configurationRegistry.getServiceConfiguration(ref);

    return configuration.getClassLoader();
  }

  /**
   * Returns extension point id for the specified method and service ref
   *
   * @param method target method
   * @param serviceReference service reference of the method owner
   *
   * @return extension point id
   */
  public static String getExtensionPointId(Method method, ServiceReference serviceReference) {

    String result = null;

    // An explicit ExtensionPointId annotation takes precedence over the id derived from the method
    // name.
    ExtensionPointId extensionPointIdAnnotation = method.getAnnotation(ExtensionPointId.class);

    if (extensionPointIdAnnotation != null) {

      result = extensionPointIdAnnotation.value();
    } else {

      result = getServiceMethodId(method.getName(), serviceReference);
    }

    return result;
  }

  /**
   * Returns method identifier in the context of specified service
   *
   * @param methodName target method name
   * @param serviceReference service reference
   *
   * @return service method identifier
   */
  public static String getServiceMethodId(String methodName, ServiceReference serviceReference) {

    // Format is the reference's string form, '#', then the method name; a reference printing as
    // "a.b.Svc" with method "run" gives "a.b.Svc#run". splitExtensionPointParts reverses this.
    return serviceReference + "#" + methodName;
  }

  /**
   * Returns service reference for the specified extension point id
   *
   * @param extensionPointId target extensionPointId
   *
   * @return service reference
   */
  public static ServiceReference getServiceRefByExtensionPointId(String extensionPointId) {

    String[] serviceFullName = splitExtensionPointParts(extensionPointId);

    // For ids built by getServiceMethodId to round-trip, the reference's string form must be one
    // that fromFQName accepts.
    return ServiceReference.fromFQName(serviceFullName[0]);
  }

  /**
   * Returns method name for the specified extension point id
   *
   * @param extensionPointId extension point id
   *
   * @return method name
   */
  public static String getMethodNameByExtensionPointId(String extensionPointId) {

    return splitExtensionPointParts(extensionPointId)[1];
  }

  /**
   * Splits an extension point id at '#' into service name and method name.
   *
   * @param extensionPointId extension point id
   * @return two parts: service full name and method name
   */
  protected static String[] splitExtensionPointParts(String extensionPointId) {

    String[] serviceFullName = ServiceReference.split(extensionPointId, '#');

    // Anything that does not split into exactly two parts is rejected, so callers may always read
    // indexes 0 and 1.
    if (serviceFullName.length != 2) {
      throw new AppRuntimeException("Invalid extension point " + extensionPointId);
    }

    return serviceFullName;
  }


  /**
   * Factory that builds a new instance of forClass on every getService call; equality and hash
   * depend only on forClass.
   */
  static class ClassResolver<T> implements FactoryServiceInterface<T>, Serializable {

    private static final long serialVersionUID = 1L;

    private Class<T> forClass;

    public ClassResolver(Class<T> forClass) {

      this.forClass = forClass;
    }

    /* (non-Javadoc)
         * @see com.zaltero.frame.service.FactoryServiceInterface#getService()
         */
    @Override
    public T getService() throws ServiceConfigurationException {

      return forClass.cast(ReflectionUtils.instantiate(forClass));
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((forClass == null) ? 0 : forClass.hashCode());
      return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      // Exact class comparison, so a subclass instance is never equal to this one.
      if (getClass() != obj.getClass()) {
        return false;
      }
      final ClassResolver other = (ClassResolver) obj;
      if (forClass == null) {
        if (other.forClass != null) {
          return false;
        }
      } else if (!forClass.equals(other.forClass)) {
        return false;
      }
      return true;
    }


  }


  /**
   * Factory that resolves its reference through the service registry on first use and reuses that
   * resolver afterwards. Equality and hash depend only on the reference, not on whether the lookup
   * has happened yet.
   */
  public static class ServiceResolver implements FactoryServiceInterface, Serializable {

    private static final long serialVersionUID = 1L;

    ServiceReference reference;

    ServiceResolverInterface resolver;

    public ServiceResolver(ServiceReference reference) {
      this.reference = reference;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.zaltero.frame.service.FactoryServiceInterface#getService()
     */
    @Override
    public Object getService() throws ServiceConfigurationException {
      // Only calls made while resolver is still null reach the registry; later calls reuse the
      // cached resolver.
      if (resolver == null) {
        resolver = ServiceLocator.getServiceRegistry().lookupService(reference);
      }
      return resolver.getService();
    }

    public ServiceReference getServiceReference() {
      return reference;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((reference == null) ? 0 : reference.hashCode());
      return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      final ServiceResolver other = (ServiceResolver) obj;
      if (reference == null) {
        if (other.reference != null) {
          return false;
        }
      } else if (!reference.equals(other.reference)) {
        return false;
      }
      return true;
    }

  }

  /**
   * Splits moduleName like "com.zaltero.app.sample" into parts and attemps
   * to extract vendor id from name.
   *
   * <b>Note:</b> that this logic is a heuristic not an algorithm
   *
   * @param moduleName
   *            full module name like "com.zaltero.app.sample"
   *
   * @return vendor id , for
   *         "com.zaltero.app.sample" would return "zaltero"
   */
  public static String getVendorId(String moduleName) {

    // The dot is escaped because split takes a regular expression, where a bare '.' matches any
    // character.
    String split[] = moduleName.split("\\.");

    // The second segment is taken as the vendor: "com.zaltero.app.sample" gives "zaltero", and
    // a name without dots is returned unchanged.
    if (split.length > 1) {

      // this usually the vendor id
      return split[1];
    } else if (split.length == 1) {

      return split[0];
    }

    // Reached only when split yields no parts, as for a name made only of dots, since trailing
    // empty strings are dropped.
    return moduleName; // nothing to do with this
  }
}
