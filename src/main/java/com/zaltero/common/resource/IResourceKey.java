package com.zaltero.common.resource;

/**
 * This interface defines constants which are used as keys, for JNDI lookups, for the PMF default <br>
 * PmfResourceLocator to find the resource bundle service(s).
 */
public interface IResourceKey {

  /**
   * Used by the PMF resource locator to find the "text" resource bundle <br>
   * managed by PMF. This "text" bundle is a resource bundle which contains <br>
   * all of the "hard-coded" text in the PMF system, thus serving as a <br>
   * default it is also what the PMF System localizes against since the <br>
   * PMF system cannot assume any particular development languages. Thus <br>
   * PMF keeps this language at locale 00.
   */
  public static final String PMF_TEXT_RESOURCE = "PMF_TEXT_RESOURCE";

  /**
   * Used by the PMF resource locator to find the "message" resource bundle <br>
   * managed by PMF. This "message" bundle also initially contains all of the <br>
   * messages used by PMF. This resource is the default, but cannot instantiate <br>
   * an instance of the bundle as it would be used by the client, since this is <br>
   * platform specific information.
   */
  public static final String PMF_MESSAGE_RESOURCE = "PMF_MESSAGE_RESOURCE";

  /**
   * Used by the PMF resource locator to find the collection of "text" <br>
   * resource bundles which have localized translations for the previous <br>
   * "text" resource bundle. This "text" bundle is a resource bundle which <br>
   * contains all of the translations of the "hard-coded" text in the PMF <br>
   * system. At runtime this text is looked up as the locale default by the <br>
   * the current user's locale. There is a localized resource for each locale <br>
   * that is supported.
   */
  public static final String LOCALE_TEXT_RESOURCE = "LOCALE_TEXT_RESOURCE";

  /**
   * Used by the PMF resource locator to find the collection of "message" <br>
   * resource bundles which have localized translations for the previous <br>
   * "messages" resource bundle. This "message" bundle is a resource bundle <br>
   * which contains all of the translations of the internal PMF message keys. <br>
   * At runtime this placeholder is looked up as the locale default by the the <br>
   * current user's locale. There is a localized resource for each locale that <br>
   * is supported. This could also be used to hold the translation of the key <br>
   * for the "platform" <br>
   * (Client/Server) <br>
   * version of the resource.
   */
  public static final String LOCALE_MESSAGE_RESOURCE = "LOCALE_MESSAGE_RESOURCE";
}
