package com.zaltero.globalization.impl;

import com.zaltero.globalization.GlobalizationServiceProvider;
import com.zaltero.globalization.LocaleContextInterface;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.util.LocaleDisplayInterface;

import java.util.logging.Logger;

/**
 * Default implemenation of the globalization service provider interface. This
 * implementation may be replaced with a custom implementation.
 */

@SuppressWarnings("nls")
public class DefaultGlobalizationServiceProvider extends GlobalizationServiceProvider {
  static final String _classRevision_ = "$Revision$";

  private PropertyReader configuration = null;

  private static final Logger logger =
      Logger.getLogger(DefaultGlobalizationServiceProvider.class.getName());

  /*
   * The configuration file must contain property entries for each of the LocalizedService
   * classnames. The corresponding value needs to be the class name of the service to create for
   * this classname. For example:
   * com.zaltero.globalization.TextGlobalizationService=com.zaltero.globalization
   * .impl.IcuTextGlobalizationService.
   * 
   * In addition, there must be a comma-separated string resource defined with the key
   * "system.config.supportedLocales" that contains the locale names supported by the service
   * implementation.
   */
  private static final String DEFAULT_CONFIGURATION_RESOURCE =
      "com/zaltero/globalization/resources/ServiceConfiguration.properties";

  /**
   * Constant contains short english name of the key used to retrieve supported locale names.
   */
  private static final String SUPPORTED_LOCALES_KEY = "system.config.supportedLocales";

  /**
   * Constructor initializes the class.
   */
  @SuppressWarnings("boxing")
  public DefaultGlobalizationServiceProvider() {
    String configurationPath = DEFAULT_CONFIGURATION_RESOURCE;
    // The field initializer has just set configuration to null, so this branch always runs when an
    // instance is constructed.
    if (this.configuration == null) {
      String filePath = System.getProperty("globalization.serviceConfig");
      // An empty system property counts as unset, so the bundled default resource is read instead.
      if ((filePath != null) && (filePath.length() > 0)) {
        configurationPath = filePath;
      }
      this.configuration = new PropertyReader(configurationPath, true);
    }
    // A configuration that fails to load makes construction fail, and the exception message
    // carries the path that was tried.
    if (this.configuration.isFileLoaded() == false) {
      throw new IllegalStateException(configurationPath);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LocalizedServiceInterface getAdminService(String name) {
    LocalizedServiceInterface adminService = this.getService(name);
    // The admin context is set on whatever instance getService returns, so that instance carries
    // it from then on.
    adminService.setLocaleContext(getAdminLocaleContext());
    return adminService;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LocalizedServiceInterface getInvariantService(String name) {
    LocalizedServiceInterface service = this.getService(name);
    service.setLocaleContext(getInvariantLocaleContext());
    return service;
  }

  /**
   * Creates and returns an instance of the service for the provided implementation class name.
   * 
   * @param name the class name of the service interface for which to create a service instance.
   * @return the service instance
   * @throws IllegalArgumentException when the service name is not supported
   */
  protected LocalizedServiceInterface getService(String name) {
    LocalizedServiceInterface service = null;
    // A configured class that cannot be found, accessed or instantiated, or a null result, falls
    // through to the built-in defaults instead of failing here.
    if (this.configuration.isFileLoaded()) {
      try {
        service = (LocalizedServiceInterface) this.configuration.getClassInstance(name);
        if (service != null) {
          return service;
        }
      } catch (ClassNotFoundException exception) {
        // fall back to the default services below
      } catch (IllegalAccessException exception) {
        // fall back to the default services below
      } catch (InstantiationException exception) {
        // fall back to the default services below
      }
    }
    service = this.getDefaultServiceFallbacks(name);
    return service;
  }

  private LocalizedServiceInterface getDefaultServiceFallbacks(String name) {
    // Three interface names map straight to the ICU services. Any other name is loaded as a class
    // of that name, and IllegalArgumentException is thrown when that yields nothing.
    if (name.equals("com.zaltero.globalization.TextGlobalizationService")) {
      return new IcuTextGlobalizationService();
    } else if (name.equals("com.zaltero.globalization.DateGlobalizationService")) {
      return new IcuDateGlobalizationService();
    } else if (name.equals("com.zaltero.globalization.NumberGlobalizationService")) {
      return new IcuNumberGlobalizationService();
    }
    LocalizedServiceInterface service = createClassInstance(name);
    if (service != null) {
      return service;
    }
    throw new IllegalArgumentException("name");
  }

  private LocalizedServiceInterface createClassInstance(String className) {

    try {
      return createInstance(className);
    } catch (ClassNotFoundException exception) {
      return null;
    } catch (IllegalAccessException exception) {
      return null;
    } catch (InstantiationException exception) {
      return null;
    }
  }

  private LocalizedServiceInterface createInstance(String className) throws IllegalStateException,
      ClassNotFoundException, InstantiationException, IllegalAccessException {
    ClassLoader classLoader = getClass().getClassLoader();
    if (classLoader == null) {
      throw new IllegalStateException("classloader");
    }
    Class<?> classType = classLoader.loadClass(className);
    if (classType == null) {
      throw new IllegalStateException("class");
    }
    // A class that loads but does not implement LocalizedServiceInterface yields null here rather
    // than an exception.
    Object instance = classType.newInstance();
    if (instance instanceof LocalizedServiceInterface) {
      return (LocalizedServiceInterface) instance;
    }
    return null;
  }

  /**
   * {@inheritDoc} This method calls getSupportedLocales() - the implementation of that method can be
   * overriden
   */
  @Override
  public LocaleDisplayInterface[] getSupportedLocaleDisplay(LocaleContextInterface context) {
    IcuServiceHelper helper = new IcuServiceHelper(context);
    LocaleDisplayInterface[] locales = helper.getSupportedLocaleNames(this.getSupportedLocales());
    return locales;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getSupportedLocales() {
    String[] locales = null;
    if (this.configuration.isFileLoaded()) {
      String localeString = this.configuration.getStringProperty(SUPPORTED_LOCALES_KEY);
      if (localeString != null) {
        // Separators absorb whitespace around each comma, so "en_US , de" gives {"en_US", "de"}.
        // An empty value gives one empty entry, not the fallback list.
        locales = localeString.split("\\s*,\\s*");
      }
    }
    // This fallback applies only when the configuration did not load or has no supportedLocales
    // key.
    if (locales == null) {
      logger.warning("Supported locales could not be resolved.");
      locales = new String[] {"en_US", "en"};
    }
    return locales;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LocaleContextInterface getUserLocaleContext() {
    LocaleContextInterface localeContext = this.retrieveUserContext();
    if (localeContext != null) {
      // A context with neither a preferred nor an accepted locale is treated as absent, so the
      // admin context replaces it.
      if (((localeContext.getPreferredLocale() == null) || (localeContext.getPreferredLocale().length() == 0))
          && ((localeContext.getAcceptedLocales() == null) || (localeContext.getAcceptedLocales()
              .length() == 0))) {
        localeContext = null;
      }
    }
    if (localeContext == null) {
      localeContext = getAdminLocaleContext();
    }
    return localeContext;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LocalizedServiceInterface getUserService(String name) {
    LocalizedServiceInterface service = this.getService(name);
    LocaleContextInterface localeContext = this.getUserLocaleContext();
    // The context stored is the resolved one, so it may be the admin fallback rather than a user
    // context.
    storeUserContext(localeContext);
    service.setLocaleContext(localeContext);
    return service;
  }

  /**
   * Retrieves and returns the currently available locale context instance. If there is no explicit
   * user locale context currently established, null is returned.
   * 
   * @return the user locale context or null if there is no explicitly established user locale
   *         context.
   */
  @Override
  public LocaleContextInterface retrieveUserContext() {
    // Returning null makes getUserLocaleContext always fall back to the admin context unless a
    // subclass overrides this.
    return null;
  }

  /**
   * Stores the provided locale context. This method can be overriden.
   * <p>
   * This default implementation does nothing; it provides a hook for sub-classes to override and
   * perform processing.
   * 
   * @param localeContext the locale context to store
   */
  @Override
  public void storeUserContext(LocaleContextInterface localeContext) {
    /*
     * Intentionally empty so that it may be implemented in subclasses.
     */
  }
}
