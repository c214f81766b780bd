package com.zaltero.globalization;

import com.zaltero.globalization.impl.DefaultGlobalizationServiceProvider;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.NullArgumentException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The entry point to the globalization services. It hands out the services of one provider, created on first use.
 * <p>
 * The provider class is named by the system property <code>globalization.provider</code>. Without it the application
 * provider <code>com.sap.me.globalization.GlobalizationServiceProvider</code> (which keeps the user context in the
 * service context) is used when it is on the class path, otherwise {@link DefaultGlobalizationServiceProvider}.
 * <p>
 * Services are named by class name, usually the name of the abstract base, for example
 * <code>"com.zaltero.globalization.DateGlobalizationService"</code>; every call returns a new service instance bound to
 * the requested locale context.
 */
public final class GlobalizationService
{
  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  /** The system property that names the provider class. */
  private static final String PROVIDER_PROPERTY = "globalization.provider";

  /** The provider used when the property is not set and the class is available. */
  private static final String APPLICATION_PROVIDER = "com.sap.me.globalization.GlobalizationServiceProvider";

  private static final Logger logger = Logger.getLogger(GlobalizationService.class.getName());

  /** Holds the provider; the class is initialized on the first call of getProvider. */
  private static final class ProviderHolder
  {
    static final GlobalizationServiceProviderInterface PROVIDER = createProvider();
  }

  /** Static methods only. */
  private GlobalizationService()
  {
  }

  /**
   * Creates the provider named by the system property, or the default one.
   *
   * @return the provider.
   */
  private static GlobalizationServiceProviderInterface createProvider()
  {
    final String configured = System.getProperty(PROVIDER_PROPERTY);
    if (configured != null && configured.trim().length() > 0)
    {
      // a configured provider that cannot be created is an error, not a reason to fall back
      try
      {
        return instantiate(configured.trim());
      }
      catch (final ReflectiveOperationException e)
      {
        throw new IllegalStateException(PROVIDER_PROPERTY + "=" + configured, e);
      }
    }

    try
    {
      return instantiate(APPLICATION_PROVIDER);
    }
    catch (final ClassNotFoundException e)
    {
      if (logger.isLoggable(Level.FINE))
        logger.fine(APPLICATION_PROVIDER + " not found; using " + DefaultGlobalizationServiceProvider.class.getName());
    }
    catch (final ReflectiveOperationException e)
    {
      throw new IllegalStateException(APPLICATION_PROVIDER, e);
    }
    return new DefaultGlobalizationServiceProvider();
  }

  private static GlobalizationServiceProviderInterface instantiate(final String className)
      throws ReflectiveOperationException
  {
    ClassLoader loader = GlobalizationService.class.getClassLoader();
    if (loader == null)
      loader = ClassLoader.getSystemClassLoader();

    final Class<?> type = Class.forName(className, true, loader);
    try
    {
      return (GlobalizationServiceProviderInterface) type.getDeclaredConstructor().newInstance();
    }
    catch (final java.lang.reflect.InvocationTargetException e)
    {
      // the constructor failed, for example because its configuration is missing
      final Throwable cause = e.getCause();
      if (cause instanceof RuntimeException)
        throw (RuntimeException) cause;
      if (cause instanceof Error)
        throw (Error) cause;
      throw e;
    }
  }

  /**
   * Returns the provider of the globalization services.
   *
   * @return the provider.
   */
  public static GlobalizationServiceProviderInterface getProvider()
  {
    return ProviderHolder.PROVIDER;
  }

  /**
   * Returns the named service working in the current user locale context (the admin context when no user context is
   * set).
   *
   * @param globalizationService the service name.
   * @return the service.
   */
  public static LocalizedServiceInterface getUserService(final String globalizationService)
  {
    return getProvider().getUserService(globalizationService);
  }

  /**
   * Returns the named service working in the invariant locale context (UTC, "en").
   *
   * @param globalizationService the service name.
   * @return the service.
   */
  public static LocalizedServiceInterface getInvariantService(final String globalizationService)
  {
    return getProvider().getInvariantService(globalizationService);
  }

  /**
   * Returns the named service working in the admin locale context.
   *
   * @param globalizationService the service name.
   * @return the service.
   */
  public static LocalizedServiceInterface getAdminService(final String globalizationService)
  {
    return getProvider().getAdminService(globalizationService);
  }

  /**
   * Returns the named service working in the locale context of the given type.
   *
   * @param contextType the locale context type.
   * @param globalizationService the service name.
   * @return the service.
   */
  public static LocalizedServiceInterface getService(final LocaleContextType contextType, final String globalizationService)
  {
    if (contextType == null)
      throw new NullArgumentException("contextType");

    switch (contextType)
    {
      case USER:
        return getUserService(globalizationService);
      case ADMIN:
        return getAdminService(globalizationService);
      case INVARIANT:
        return getInvariantService(globalizationService);
      default:
        throw new IllegalArgumentException(contextType.toString());
    }
  }

  /**
   * Returns the ids of the supported locales.
   *
   * @return the supported locales.
   */
  public static String[] getSupportedLocales()
  {
    return getProvider().getSupportedLocales();
  }

  /**
   * Creates a user locale context and stores it as the current one.
   *
   * @param preferredLocale the preferred locale, or {@link LocaleDefaults#UNDEFINED_PREFERRED_LOCALE}.
   * @param acceptedLocales the accepted locales, or {@link LocaleDefaults#UNDEFINED_ACCEPTED_LOCALES}.
   * @param timeZoneId the time zone id, or {@link LocaleDefaults#UNDEFINED_TIMEZONE_ID} for the admin time zone.
   */
  public static void createUserContext(final String preferredLocale, final String acceptedLocales, final String timeZoneId)
  {
    getProvider().createUserContext(preferredLocale, acceptedLocales, timeZoneId);
  }
}
