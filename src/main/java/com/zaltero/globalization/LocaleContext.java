package com.zaltero.globalization;

import com.zaltero.globalization.util.LocaleContextType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.util.Locale;

import org.joda.time.DateTimeZone;

/**
 * Data Model for locale context.
 *
 * A data model for the altering nuances of globalization/localization context. Notice that these characteristics can (and
 * often to) alter throughout the lifetime of an application. Therefore, they can exist as objects within this framework or
 * they can be passed instance-to-call and encapsulated as simple function arguments.
 */
public class LocaleContext implements LocaleContextInterface
{
  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  /** Serialization ID. */
  private static final long serialVersionUID = 1L;

  /**
   * Admin locale context instance.
   */
  public static final LocaleContextInterface ADMIN = createAdminLocaleContext();

  /**
   * Invariant locale context instance.
   */
  public static final LocaleContextInterface INVARIANT = createInvariantLocaleContext();

  /**
   * Returns the Admin locale context.
   * 
   * @return the Admin locale context.
   */
  private static LocaleContextInterface createAdminLocaleContext()
  {
    final LocaleContext admin = new LocaleContext();

    admin.setLocaleContextType(LocaleContextType.ADMIN);
    admin.setAcceptedLocales(LocaleDefaults.UNDEFINED_ACCEPTED_LOCALES);
    admin.setPreferredLocale(admin.getRuntimeLocale());
    admin.setTimezoneId(admin.getRuntimeTimezoneId());
    admin.setSupportedLocales(GlobalizationService.getSupportedLocales());

    return admin;
  }

  /**
   * Returns the invariant localization context, which uses UTC and the "en" locale.
   * 
   * @return the invariant locale context.
   */
  private static LocaleContextInterface createInvariantLocaleContext()
  {
    final LocaleContext inv = new LocaleContext();

    inv.setLocaleContextType(LocaleContextType.INVARIANT);
    inv.setAcceptedLocales(LocaleDefaults.UNDEFINED_ACCEPTED_LOCALES);
    inv.setPreferredLocale("en");
    inv.setTimezoneId("UTC");
    inv.setSupportedLocales(GlobalizationService.getSupportedLocales());

    return inv;
  }

  private String acceptedLocales = LocaleDefaults.UNDEFINED_ACCEPTED_LOCALES;

  private String preferredLocale = LocaleDefaults.UNDEFINED_PREFERRED_LOCALE;

  private String[] supportedLocales = null;

  private LocaleContextType localeContextType = null;

  private String timezoneId = null;

  /**
   * Assertion to verify the value is not yet set.
   *
   * @param value the value to be tested.
   */
  private void assertIsNotSet(final LocaleContextType value)
  {
    if (value != null)
    {
      throw new IllegalStateException();
    }
  }

  /**
   * Assertion to verify the value is not yet set.
   *
   * @param value the value to be tested.
   */
  private void assertIsNotSet(final String value)
  {
    if (value != null)
    {
      throw new IllegalStateException();
    }
  }

  /**
   * Assertion to verify the value is not yet set.
   *
   * @param value the value to be tested.
   */
  private void assertIsNotSet(final String[] value)
  {
    if (value != null)
    {
      throw new IllegalStateException();
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.LocaleContextInterface#getAcceptedLocales()
   */
  @Override
  public String getAcceptedLocales()
  {
    return acceptedLocales;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.LocaleContextInterface#getAdminLocaleContext()
   */
  @Override
  public LocaleContextInterface getAdminLocaleContext()
  {
    return ADMIN;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.LocaleContextInterface#getInvariantLocaleContext()
   */
  @Override
  public LocaleContextInterface getInvariantLocaleContext()
  {
    return INVARIANT;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.LocaleContextInterface#getLocaleContextType()
   */
  @Override
  public LocaleContextType getLocaleContextType()
  {
    return localeContextType;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.LocaleContextInterface#getPreferredLocale()
   */
  @Override
  public String getPreferredLocale()
  {
    return preferredLocale;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.LocaleContextInterface#getRuntimeLocale()
   */
  @Override
  public String getRuntimeLocale()
  {
    return Locale.getDefault().toString();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.LocaleContextInterface#getRuntimeTimezoneId()
   */
  @Override
  public String getRuntimeTimezoneId()
  {
    return DateTimeZone.getDefault().getID();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.LocaleContextInterface#getSupportedLocales()
   */
  @Override
  public String[] getSupportedLocales()
  {
    return supportedLocales;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.LocaleContextInterface#getTimezoneId()
   */
  @Override
  public String getTimezoneId()
  {
    return timezoneId;
  }

  /**
   * Explicit serialization handling.
   *
   * @param in the input stream used to read the object being re-instantiated.
   * @throws IOException if the stream cannot be read from.
   */
  private void readObject(final ObjectInputStream in) throws IOException
  {
    ObjectInputStream.GetField gets;
    try
    {
      gets = in.readFields();
    }
    catch (final Exception e)
    {
      throw new IOException();
    }

    setAcceptedLocales((String) gets.get("acceptedLocales", LocaleDefaults.UNDEFINED_ACCEPTED_LOCALES));
    setPreferredLocale((String) gets.get("preferredLocale", LocaleDefaults.UNDEFINED_PREFERRED_LOCALE));
    setSupportedLocales((String[]) gets.get("supportedLocales", null)); // deliberately no defaults
    setTimezoneId((String) gets.get("timeZoneId", getRuntimeTimezoneId()));
    setLocaleContextType((LocaleContextType) gets.get("contextType", null));
  }

  /**
   * Sets the accepted locales; can be set only once.
   *
   * @param value the accepted locales
   */
  public void setAcceptedLocales(final String value)
  {
    assertIsNotSet(acceptedLocales);

    acceptedLocales = value;
  }

  /**
   * Sets the locale context type.
   *
   * @param value the locale context type
   */
  public void setLocaleContextType(final LocaleContextType value)
  {
    // can set this once and only once.
    assertIsNotSet(localeContextType);

    localeContextType = value;
  }

  /**
   * Sets the preferred locale; can be set only once.
   *
   * @param value the preferred locale
   */
  public void setPreferredLocale(final String value)
  {
    assertIsNotSet(preferredLocale);

    preferredLocale = value;
  }

  /**
   * Sets the supported locales; can be set only once.
   *
   * @param value the supported locales
   */
  public void setSupportedLocales(final String[] value)
  {
    assertIsNotSet(supportedLocales);

    supportedLocales = value;
  }

  /**
   * Sets the timezone id; can be set only once. A null or empty value falls back to the runtime timezone id.
   *
   * @param value the timezone id
   */
  public void setTimezoneId(final String value)
  {
    assertIsNotSet(timezoneId);

    if (value == null || value.length() == 0)
      timezoneId = getRuntimeTimezoneId();
    else
      timezoneId = value;
  }

  /**
   * Explicit serialization handling.
   *
   * @param out the output stream used to serialize this object.
   * @throws IOException if the stream cannot be written to.
   */
  private void writeObject(final ObjectOutputStream out) throws IOException
  {
    // Implicitly initialized to our declared strategy.
    final ObjectOutputStream.PutField fields = out.putFields();

    // Establish our object context for serialization.
    fields.put("acceptedLocales", getAcceptedLocales());
    fields.put("preferredLocale", getPreferredLocale());
    fields.put("supportedLocales", getSupportedLocales());
    fields.put("timeZoneId", getTimezoneId());
    fields.put("contextType", getLocaleContextType());

    // Write the object with our mapping.
    out.writeFields();
  }

  /** Field Serialization controls */
  private static final ObjectStreamField[] serialPersistentFields = {
      new ObjectStreamField("acceptedLocales", String.class),
      new ObjectStreamField("preferredLocale", String.class),
      new ObjectStreamField("supportedLocales", String[].class),
      new ObjectStreamField("timeZoneId", String.class),
      new ObjectStreamField("contextType", LocaleContextType.class) };

}
