package com.zaltero.globalization;

import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.LocaleDisplayInterface;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Generic implementation of the <tt>GlobalizationServiceProviderInterface</tt>. This provider will delegate to the date,
 * number and text globalization services modeled on the classes in java.text as much as possible.
 *
 * @see GlobalizationServiceProviderInterface
 */
public abstract class GlobalizationServiceProvider implements GlobalizationServiceProviderInterface
{
  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  /** Default encoding. */
  private static final String ENCODING_UTF8 = "UTF-8";

  /** initial buffer size for encoding a locale context. */
  private static final int ENCODER_BUFFER_SIZE = 256;

  /** elements the encoder writes for a locale context. */
  private static final Set<String> CONTEXT_ELEMENTS = new HashSet<String>(Arrays.asList("java", "object", "void", "array",
      "string", "char", "null"));

  /** attributes the encoder writes for a locale context: element@name for any value, element@name=value for one value. */
  private static final Set<String> CONTEXT_ATTRIBUTES = new HashSet<String>(Arrays.asList("java@version",
      "java@class=java.beans.XMLDecoder", "object@class=" + LocaleContext.class.getName(),
      "object@class=" + LocaleContextType.class.getName(), "object@method=valueOf", "void@property=acceptedLocales",
      "void@property=localeContextType", "void@property=preferredLocale", "void@property=supportedLocales",
      "void@property=timezoneId", "void@index", "array@class=java.lang.String", "array@length", "char@code"));

  /** admin locale context set through setAdminLocaleAndTimezone, if any. */
  private LocaleContext adminLocaleContext;

  /** subclasses control instances. */
  protected GlobalizationServiceProvider()
  {
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.zaltero.globalization.GlobalizationServiceProviderInterface#createUserContext(java.lang.String,
   * java.lang.String, java.lang.String)
   */
  @Override
  public void createUserContext(String preferredLocale, String acceptedLocales, String timeZoneID)
  {
    final LocaleContext userContext = new LocaleContext();
    userContext.setLocaleContextType(LocaleContextType.USER);

    // an undefined timezone id falls back to the admin timezone id
    final String tzid = (timeZoneID == null || timeZoneID.equals(LocaleDefaults.UNDEFINED_TIMEZONE_ID) ? getAdminLocaleContext()
        .getTimezoneId() : timeZoneID);

    userContext.setAcceptedLocales(acceptedLocales);
    userContext.setPreferredLocale(preferredLocale);
    userContext.setSupportedLocales(getSupportedLocales());
    userContext.setTimezoneId(tzid);

    storeUserContext(userContext);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.zaltero.globalization.GlobalizationServiceProviderInterface#deserializeContext(java.lang.String)
   */
  @Override
  public LocaleContextInterface deserializeContext(String fromString)
  {
    // convert to InputStream and delegate
    if (fromString == null)
      return null;

    final byte[] bytes;
    try
    {
      bytes = fromString.getBytes(ENCODING_UTF8);
    }
    catch (final UnsupportedEncodingException e)
    {
      return null;
    }

    // decode only what serializeContext writes, so that no other object is built and no other method called
    if (!isEncodedContext(bytes))
      throw new IllegalArgumentException("Not a serialized locale context");

    return deserializeStreamToContext(new ByteArrayInputStream(bytes));
  }

  private static boolean isEncodedContext(final byte[] bytes)
  {
    try
    {
      final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      return isEncodedContext(factory.newDocumentBuilder().parse(new ByteArrayInputStream(bytes)).getDocumentElement());
    }
    catch (final Exception e)
    {
      return false;
    }
  }

  private static boolean isEncodedContext(final Element element)
  {
    if (!CONTEXT_ELEMENTS.contains(element.getNodeName()))
      return false;

    final NamedNodeMap attributes = element.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
    {
      final String attribute = element.getNodeName() + "@" + attributes.item(i).getNodeName();
      if (!CONTEXT_ATTRIBUTES.contains(attribute) && !CONTEXT_ATTRIBUTES.contains(attribute + "=" + attributes.item(i).getNodeValue()))
        return false;
    }

    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element && !isEncodedContext((Element) child))
        return false;
    }
    return true;
  }

  private LocaleContextInterface deserializeStreamToContext(InputStream in)
  {
    if (in == null)
      return null;

    final XMLDecoder decoder = new XMLDecoder(in);

    final LocaleContext context = (LocaleContext) decoder.readObject();

    return context;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.GlobalizationServiceProviderInterface#getAdminLocaleContext()
   */
  @Override
  public LocaleContextInterface getAdminLocaleContext()
  {
    return adminLocaleContext != null ? adminLocaleContext : LocaleContext.ADMIN;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.GlobalizationServiceProviderInterface#getAdminService(java.lang.String)
   */
  @Override
  public abstract LocalizedServiceInterface getAdminService(String globalizationService);

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.GlobalizationServiceProviderInterface#getInvariantLocaleContext()
   */
  @Override
  public LocaleContextInterface getInvariantLocaleContext()
  {
    return LocaleContext.INVARIANT;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.GlobalizationServiceProviderInterface#getInvariantService(java.lang.String)
   */
  @Override
  public abstract LocalizedServiceInterface getInvariantService(String globalizationService);

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.zaltero.globalization.GlobalizationServiceProviderInterface#getSupportedLocaleDisplay(com.zaltero.globalization
   * .LocaleContextInterface)
   */
  @Override
  public abstract LocaleDisplayInterface[] getSupportedLocaleDisplay(LocaleContextInterface context);

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.GlobalizationServiceProviderInterface#getSupportedLocales()
   */
  @Override
  public abstract String[] getSupportedLocales();

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.GlobalizationServiceProviderInterface#getUserLocaleContext()
   */
  @Override
  public abstract LocaleContextInterface getUserLocaleContext();

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.GlobalizationServiceProviderInterface#getUserService(java.lang.String)
   */
  @Override
  public abstract LocalizedServiceInterface getUserService(String globalizationService);

  /*
   * (non-Javadoc)
   * 
   * @see com.zaltero.globalization.GlobalizationServiceProviderInterface#retrieveUserContext()
   */
  @Override
  public abstract LocaleContextInterface retrieveUserContext();

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.zaltero.globalization.GlobalizationServiceProviderInterface#serializeContext(com.zaltero.globalization
   * .LocaleContextInterface)
   */
  @Override
  public String serializeContext(LocaleContextInterface context)
  {
    String serializedContext = null;

    if (context != null)
    {
      try
      {
        // convert our stream to a newly-encoded string per signature.
        final ByteArrayOutputStream output = serializeContextToStream(context);

        serializedContext = output.toString(ENCODING_UTF8);
      }
      catch (final UnsupportedEncodingException e)
      {
        serializedContext = null;
      }
    }

    return serializedContext;
  }

  private ByteArrayOutputStream serializeContextToStream(LocaleContextInterface context)
  {
    if (context == null)
      return null;

    final ByteArrayOutputStream output = new ByteArrayOutputStream(ENCODER_BUFFER_SIZE);
    final XMLEncoder encoder = new XMLEncoder(output);

    // register a persistence delegate for the enum type.
    encoder.setPersistenceDelegate(LocaleContextType.class, new LocaleContextTypeEnumDelegate());

    // now write the context.
    encoder.writeObject(context);

    encoder.close(); // release resources associated with encoder.

    return output;
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.zaltero.globalization.GlobalizationServiceProviderInterface#storeUserContext(com.zaltero.globalization
   * .LocaleContextInterface)
   */
  @Override
  public abstract void storeUserContext(LocaleContextInterface context);

  /**
   * @see
   * com.zaltero.globalization.GlobalizationServiceProviderInterface#setAdminLocaleAndTimezone(java.lang.String,
   * java.lang.String)
   */
  @Override
  public void setAdminLocaleAndTimezone(String preferredLocale, String timeZoneId)
  {
    LocaleContext adminLocaleContext = new LocaleContext();

    adminLocaleContext.setLocaleContextType(LocaleContextType.ADMIN);

    final String acceptedLocales = getAdminLocaleContext().getAcceptedLocales();

    adminLocaleContext.setAcceptedLocales(acceptedLocales);
    adminLocaleContext.setPreferredLocale(preferredLocale);
    adminLocaleContext.setTimezoneId(timeZoneId);
    adminLocaleContext.setSupportedLocales(GlobalizationService.getSupportedLocales());

    this.adminLocaleContext = adminLocaleContext;
  }
}
