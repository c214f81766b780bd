package com.zaltero.globalization;

/**
 * A service whose results depend on a locale context: the locale, the accepted locales and the time zone it works in.
 */
public interface LocalizedServiceInterface
{
  /** Revision of this file. */
  String _classRevision_ = "$Revision$";

  /**
   * Returns the locale context of this service.
   *
   * @return the locale context.
   */
  LocaleContextInterface getLocaleContext();

  /**
   * Sets the locale context of this service.
   *
   * @param localeContext the locale context.
   */
  void setLocaleContext(LocaleContextInterface localeContext);
}
