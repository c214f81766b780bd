package com.zaltero.globalization;

/**
 * A localized service that reads strings from a resource bundle in the locale of its context.
 */
public interface ResourceBundleGlobalizationServiceInterface extends LocalizedServiceInterface
{
  /** Revision of this file. */
  String _classRevision_ = "$Revision$";

  /**
   * Returns the integer value of the key, parsed in the locale of this service.
   *
   * @param messageId the key.
   * @return the value.
   * @throws NumberFormatException if the value is empty or not an integer.
   * @throws java.util.MissingResourceException if the key is not in the bundle.
   */
  int getInteger(String messageId) throws NumberFormatException;

  /**
   * Returns the integer value of the key, or the default value when the key is missing or empty.
   *
   * @param messageId the key.
   * @param defaultValue the default value.
   * @return the value.
   * @throws NumberFormatException if the value is not an integer.
   */
  int getInteger(String messageId, int defaultValue) throws NumberFormatException;

  /**
   * Returns the string of the key.
   *
   * @param messageId the key.
   * @return the string.
   * @throws java.util.MissingResourceException if the key is not in the bundle.
   */
  String getString(String messageId);

  /**
   * Returns the string of the key, or the default value when the key is missing.
   *
   * @param messageId the key.
   * @param defaultValue the default value.
   * @return the string.
   */
  String getString(String messageId, String defaultValue);
}
