package com.zaltero.globalization.util;

/**
 * The id of a locale together with its names for display.
 */
public interface LocaleDisplayInterface
{
  /** Revision of this file. */
  String _classRevision_ = "$Revision$";

  /**
   * Returns the locale id, such as "en_US".
   *
   * @return the locale id.
   */
  String getId();

  /**
   * Returns the display name of the locale, such as "English (United States)".
   *
   * @return the display name.
   */
  String getDisplayName();

  /**
   * Returns the display name of the language of the locale.
   *
   * @return the display language.
   */
  String getDisplayLanguage();

  /**
   * Returns the display name of the country of the locale, or the empty string.
   *
   * @return the display country.
   */
  String getDisplayCountry();

  /**
   * Returns the display name of the variant of the locale, or the empty string.
   *
   * @return the display variant.
   */
  String getDisplayVariant();
}
