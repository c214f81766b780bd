package com.zaltero.globalization.util;

import java.io.Serializable;

/**
 * Holds the id of a locale and its display names. Two instances are equal when their ids are equal.
 */
public class LocaleDisplay implements LocaleDisplayInterface, Serializable
{
  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  /** Serialization ID. */
  private static final long serialVersionUID = 1L;

  private final String id;

  private String displayName;

  private String displayLanguage;

  private String displayCountry;

  private String displayVariant;

  /**
   * Creates the display information of a locale.
   *
   * @param id the locale id, such as "en_US".
   */
  public LocaleDisplay(final String id)
  {
    if (id == null)
      throw new NullArgumentException("id");

    this.id = id;
  }

  @Override
  public String getId()
  {
    return id;
  }

  @Override
  public String getDisplayName()
  {
    return displayName;
  }

  /**
   * Sets the display name of the locale.
   *
   * @param displayName the display name.
   */
  public void setDisplayName(final String displayName)
  {
    this.displayName = displayName;
  }

  @Override
  public String getDisplayLanguage()
  {
    return displayLanguage;
  }

  /**
   * Sets the display name of the language.
   *
   * @param displayLanguage the display language.
   */
  public void setDisplayLanguage(final String displayLanguage)
  {
    this.displayLanguage = displayLanguage;
  }

  @Override
  public String getDisplayCountry()
  {
    return displayCountry;
  }

  /**
   * Sets the display name of the country.
   *
   * @param displayCountry the display country.
   */
  public void setDisplayCountry(final String displayCountry)
  {
    this.displayCountry = displayCountry;
  }

  @Override
  public String getDisplayVariant()
  {
    return displayVariant;
  }

  /**
   * Sets the display name of the variant.
   *
   * @param displayVariant the display variant.
   */
  public void setDisplayVariant(final String displayVariant)
  {
    this.displayVariant = displayVariant;
  }

  @Override
  public boolean equals(final Object other)
  {
    if (this == other)
      return true;
    if (!(other instanceof LocaleDisplayInterface))
      return false;
    return id.equals(((LocaleDisplayInterface) other).getId());
  }

  @Override
  public int hashCode()
  {
    return id.hashCode();
  }

  @Override
  public String toString()
  {
    return id;
  }
}
