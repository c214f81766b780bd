package com.zaltero.globalization;

/**
 * Base class of the localized services: holds the locale context the service works in.
 */
public abstract class LocalizedService implements LocalizedServiceInterface
{
  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  /** The locale context of this service. */
  private LocaleContextInterface localeContext;

  /** Constructor for subclasses. */
  protected LocalizedService()
  {
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.LocalizedServiceInterface#getLocaleContext()
   */
  @Override
  public LocaleContextInterface getLocaleContext()
  {
    return localeContext;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.LocalizedServiceInterface#setLocaleContext(com.zaltero.globalization.LocaleContextInterface)
   */
  @Override
  public void setLocaleContext(final LocaleContextInterface localeContext)
  {
    this.localeContext = localeContext;
  }
}
