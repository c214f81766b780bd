package com.zaltero.globalization;

/**
 * The markers for the unset properties of a locale context. They are null: a {@link LocaleContext} property that still
 * holds its marker can be set (once), and a caller passes a marker to say "not defined".
 */
public final class LocaleDefaults
{
  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  /** No accepted locales are defined. */
  public static final String UNDEFINED_ACCEPTED_LOCALES = null;

  /** No preferred locale is defined. */
  public static final String UNDEFINED_PREFERRED_LOCALE = null;

  /** No time zone is defined; a user context then takes the time zone of the admin context. */
  public static final String UNDEFINED_TIMEZONE_ID = null;

  /** Constants only. */
  private LocaleDefaults()
  {
  }
}
