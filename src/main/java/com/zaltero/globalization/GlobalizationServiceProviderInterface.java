package com.zaltero.globalization;

import com.zaltero.globalization.util.LocaleDisplayInterface;

/**
 * Creates the localized services and keeps the locale contexts they work in: the user context (stored per request or
 * thread by the implementation), the admin context and the invariant context.
 *
 * @see GlobalizationService
 */
public interface GlobalizationServiceProviderInterface
{
  /** Revision of this file. */
  String _classRevision_ = "$Revision$";

  /**
   * Creates a user locale context and stores it as the current one.
   *
   * @param preferredLocale the preferred locale, or {@link LocaleDefaults#UNDEFINED_PREFERRED_LOCALE}.
   * @param acceptedLocales the accepted locales (an Accept-Language list), or
   *          {@link LocaleDefaults#UNDEFINED_ACCEPTED_LOCALES}.
   * @param timeZoneID the time zone id, or {@link LocaleDefaults#UNDEFINED_TIMEZONE_ID} for the admin time zone.
   */
  void createUserContext(String preferredLocale, String acceptedLocales, String timeZoneID);

  /**
   * Restores a locale context written by {@link #serializeContext(LocaleContextInterface)}.
   *
   * @param fromString the serialized context.
   * @return the context, or null for null.
   */
  LocaleContextInterface deserializeContext(String fromString);

  /**
   * Returns the admin locale context.
   *
   * @return the admin locale context.
   */
  LocaleContextInterface getAdminLocaleContext();

  /**
   * Returns the named service working in the admin locale context.
   *
   * @param globalizationService the service name (the class name of the service or of its abstract base).
   * @return the service.
   */
  LocalizedServiceInterface getAdminService(String globalizationService);

  /**
   * Returns the invariant locale context.
   *
   * @return the invariant locale context.
   */
  LocaleContextInterface getInvariantLocaleContext();

  /**
   * Returns the named service working in the invariant locale context.
   *
   * @param globalizationService the service name (the class name of the service or of its abstract base).
   * @return the service.
   */
  LocalizedServiceInterface getInvariantService(String globalizationService);

  /**
   * Returns the display information of the supported locales, in the locale of the given context.
   *
   * @param context the locale context to display the names in.
   * @return the display information.
   */
  LocaleDisplayInterface[] getSupportedLocaleDisplay(LocaleContextInterface context);

  /**
   * Returns the ids of the supported locales.
   *
   * @return the supported locales.
   */
  String[] getSupportedLocales();

  /**
   * Returns the current user locale context, or the admin context when there is none.
   *
   * @return the user locale context.
   */
  LocaleContextInterface getUserLocaleContext();

  /**
   * Returns the named service working in the current user locale context.
   *
   * @param globalizationService the service name (the class name of the service or of its abstract base).
   * @return the service.
   */
  LocalizedServiceInterface getUserService(String globalizationService);

  /**
   * Returns the stored user locale context, or null.
   *
   * @return the stored user locale context.
   */
  LocaleContextInterface retrieveUserContext();

  /**
   * Writes a locale context as a string.
   *
   * @param context the context.
   * @return the serialized context, or null for null.
   */
  String serializeContext(LocaleContextInterface context);

  /**
   * Stores the user locale context; null clears it.
   *
   * @param context the context.
   */
  void storeUserContext(LocaleContextInterface context);

  /**
   * Replaces the admin locale context by one with the given locale and time zone.
   *
   * @param preferredLocale the admin locale.
   * @param timeZoneId the admin time zone id; null or empty for the runtime time zone.
   */
  void setAdminLocaleAndTimezone(String preferredLocale, String timeZoneId);
}
