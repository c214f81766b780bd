package com.zaltero.globalization;

import com.ibm.icu.util.ULocale;
import com.zaltero.globalization.impl.IcuServiceHelper;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * The abstract base class for resource bundle globalization services.
 */
public abstract class ResourceBundleGlobalizationService extends LocalizedService implements ResourceBundleGlobalizationServiceInterface
{
  private static Logger logger = Logger.getLogger(ResourceBundleGlobalizationService.class.getName());

  static int counter = 0;

  /**
   * The resource bundle for this service
   */
  protected ResourceBundle resourceBundle;

  /**
   * The resource to be opened for this service
   */
  private String resource;

  /*
   * The class loader for this service
   */
  protected ClassLoader classLoader;

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface#getInteger(java.lang.String)
   */
  @Override
  public int getInteger(String messageId) throws NumberFormatException
  {
    final String stringValue = getString(messageId);

    if (stringValue == null || stringValue.length() == 0)
      throw new NumberFormatException();

    // parse through the number globalization service of this context
    return convertToNumber(stringValue);
  }

  /**
   * Obtain a number from a string.
   * 
   * @param stringValue the value to be parsed.
   * @return the Integer value
   * @throws NumberFormatException if the given string is not able to be parsed as a number
   */
  public Integer convertToNumber(String stringValue)
  {
    final LocaleContextInterface context = getLocaleContext();
    final LocaleContextType type = context.getLocaleContextType();

    final NumberGlobalizationServiceInterface service = (NumberGlobalizationServiceInterface) GlobalizationService.getService(type,
        "com.zaltero.globalization.NumberGlobalizationService");

    if (service.isValidNumber(NumberFormatStyle.INTEGER, stringValue))
    {
      final int intValue = service.parseAsInteger(stringValue);

      return intValue;
    }

    throw new NumberFormatException();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface#getInteger(java.lang.String, int)
   */
  @Override
  public int getInteger(String messageId, int defaultValue) throws NumberFormatException
  {
    final ResourceBundle bundle = getResourceBundle();

    final String stringValue = bundle.containsKey(messageId) ? bundle.getString(messageId) : null;

    if (stringValue == null || stringValue.length() == 0)
      return defaultValue;

    return convertToNumber(stringValue);
  }

  /**
   * Returns the locale for this service
   */
  protected Locale getLocale()
  {
    final Locale locale = getUnicodeLocale().toLocale();
    return locale;
  }

  /**
   * Returns the ULocale for this service
   * 
   * Use this instead of getLocale()
   */
  protected ULocale getUnicodeLocale()
  {
    final LocaleContextInterface localeContext = getLocaleContext();

    if (localeContext == null)
      throw new IllegalStateException();

    final IcuServiceHelper helper = new IcuServiceHelper(localeContext);

    final ULocale uLocale = helper.getUnicodeLocale();

    return uLocale;
  }

  /**
   * Returns the ResourceBundle for this service
   */
  protected ResourceBundle getResourceBundle()
  {
    if (resourceBundle == null)
    {
      try
      {
        final String resourceName = getResourceName();
        final Locale locale = getLocale();
        final ResourceBundle coreBundle = findResourceBundle(resourceName, locale);
        return coreBundle;
      }
      catch (final MissingResourceException e)
      {
        return EmptyResourceBundle.instance();
      }
    }

    return resourceBundle;
  }

  /**
   * Finds a resource bundle, using the class loader of this service when one is set.
   */
  protected ResourceBundle findResourceBundle(String resourceName, Locale locale)
  {
    if (classLoader == null)
      return ResourceBundle.getBundle(resourceName, locale);

    return ResourceBundle.getBundle(resourceName, locale, classLoader);
  }

  /**
   * Returns the ResourceBundle file for this service
   */
  protected String getResourceName()
  {
    return resource;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface#getString(java.lang.String)
   */
  @Override
  public String getString(String messageId)
  {
    final ResourceBundle bundle = getResourceBundle();

    // a missing bundle is a runtime error rather than a null result.
    if (bundle == null)
      throw new IllegalStateException();

    return bundle.getString(messageId);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface#getString(java.lang.String, java.lang.String)
   */
  @Override
  public String getString(String messageId, String defaultValue)
  {
    // collect an instance of the resource bundle
    ResourceBundle bundle = getResourceBundle();

    // fall back to the default value when the key is absent
    String result = bundle.containsKey(messageId) ? bundle.getString(messageId) : defaultValue;

    return result;
  }

  /**
   * Sets the ResourceBundle file for this service; can be set only once.
   */
  public void setResourceName(String resource)
  {
    if (resource == null)
      throw new IllegalArgumentException("resource");

    if (this.resource != null)
    {
      throw new IllegalStateException();
    }
    else
    {
      this.resource = resource;
    }
  }

  /**
   * Sets the class loader for this service
   */
  public void setClassLoader(ClassLoader classLoader)
  {
    this.classLoader = classLoader;
  }

  /*
   * Returns the class loader associated with this service
   */
  protected ClassLoader getClassLoader()
  {
    return classLoader;
  }

  /**
   * An empty resource bundle implementation. It is returned as a marker that the resource bundle was not found, without
   * throwing an exception.
   */
  public static class EmptyResourceBundle extends ResourceBundle
  {
    /** Instance of the empty implementation. */
    private static final ResourceBundle instance = new EmptyResourceBundle();

    /** Empty hashtable for key enumeration. */
    private static Hashtable<String, String> hashtable = new Hashtable<String, String>(1);

    /**
     * Return instance of the EmptyResourceBundle
     * 
     * @return the EmptyResourceBundle
     */
    public static ResourceBundle instance()
    {
      return instance;
    }

    /**
     * Default constructor.
     */
    private EmptyResourceBundle()
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.ResourceBundle#handleGetObject(java.lang.String)
     */
    @Override
    protected Object handleGetObject(String key)
    {
      return null;
    }

    /**
     * The root locale: the empty bundle matches no language, so callers that compare its locale see no match.
     */
    @Override
    public Locale getLocale()
    {
      return Locale.ROOT;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.util.ResourceBundle#getKeys()
     */
    @Override
    public Enumeration<String> getKeys()
    {
      return hashtable.keys();
    }
  }

}
