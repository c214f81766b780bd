package com.sap.me.frame.bundle;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Special bundle control, which allow to load an extension resource bundle
 * onto the main resource bundle. This can be used to support ME extensions
 * if it is needed to override or define a text resource in some resource
 * bundle.
 * Text added afterwards will override first one.
 *
 */
public class MultiSourceBundleControl extends ResourceBundle.Control
{
  /** Default logger for this class */
  protected final static Logger log = Logger.getLogger(MultiSourceBundleControl.class.getName());

  /** Storage for the resource bundle extensions */
  protected Map<String, ClassLoader> extensionBundles;

  /**
   * Starts with no extensions, so bundles built before the first addExtensionBundle call hold only
   * the main properties.
   */
  public MultiSourceBundleControl() {
    extensionBundles = new HashMap<String, ClassLoader>();
  }

  /**
   * Instantiates a resource bundle for the given bundle name of the given
   * format and locale, using the given class loader if necessary.
   * For the "java.properties" format this method returns null if there is
   * no resource bundle.
   * If reload flag is set, this always creates ResourceBundle by reloading
   * underlying resource, even it exists in cache.
   *
   * @param baseName      the base bundle name.
   * @param locale        the locale for which a bundle should be loaded.
   * @param format        the bundle format: "java.class" or "java.properties".
   * @param loader        the class loader to use to load the bundle.
   * @param reload        the flag to indicate bundle reloading
   * @return              the resource bundle.
   * @throws NullPointerException if <code>baseName</code>,
   *                      <code>locale</code>, <code>format</code> or
   *                      <code>loader</code> is <code>null</code>.
   * @throws InstantiationException if failed to instantiate.
   * @throws IllegalAccessException if there is no accessible API
   *                      for instantiation.
   * @throws IOException in case of IO errors.
   */
  public ResourceBundle newBundle(String baseName,
                                  Locale locale,
                                  String format,
                                  ClassLoader loader,
                                  boolean reload)
    throws IllegalAccessException, InstantiationException, IOException
  {
    log.fine("newBundle:"
               + " baseName [" + baseName + "]"
               + " locale [" + locale + "]"
               + " format [" + format + "]"
               + " reload [" + reload + "]"
               + " classloader [" + loader + "]");

    // First check args
    if (baseName == null || locale == null || format == null || loader == null) {
      throw new NullPointerException();
    }
    if (baseName == null || locale == null || format == null || loader == null) {
      throw new IllegalArgumentException();
    }

    // Stays null when the main properties resource is missing. Returning null lets ResourceBundle
    // move on to the next candidate locale or format.
    MultiSourceResourceBundle bundle = null;
    if (format.equals("java.properties")) {
      InputStream stream = getBundleStream(baseName, locale, loader, reload);
      if (stream != null) {
        BufferedInputStream bis = new BufferedInputStream(stream);
        // The main properties are read before any extension, so extension values are applied on
        // top of them.
        bundle = new MultiSourceResourceBundle(bis);
        bis.close();

        // Open extension extra bundles and read them
        Map<String, ClassLoader> extensions;
        synchronized (extensionBundles) {
          extensions = new HashMap<String, ClassLoader>(extensionBundles);
        }
        Set<String> keys = extensions.keySet();
        for (String key : keys) {
          ClassLoader classloader = extensions.get(key);
          // Each extension is looked up for the same locale as the main bundle, through its own
          // class loader. Extensions are only read when the main bundle exists for that locale.
          InputStream inputStream = getBundleStream(key, locale, classloader, reload);
          if (inputStream != null) {
            log.fine("newBundle:"
                       + " reading extension override properties from stream:"
                       + " name [" + key + "]"
                       + " locale [" + locale + "]");
            bundle.loadProperties(inputStream);
            inputStream.close();
          }
        }
      }
    } else {
      // This is not .properties file, so ask super about loading
      return super.newBundle(baseName,
                             locale,
                             format,
                             loader,
                             reload);
    }
    return bundle;
  }


  /**
   * Get the InputSteam object for the given bundle name of the given
   * locale, using the given class loader if necessary.
   * If reload is true, the resource is opened through its URL with
   * caching disabled, so fresh data is always read.
   * If reload is false, the resource is opened directly by the classloader.
   *
   * @param baseName      the base bundle name.
   * @param locale        the locale for which a bundle should be loaded.
   * @param loader        the class loader to use to load the bundle.
   * @param reload        the flag to indicate bundle reloading
   * @return              the input stream for requested bundle.
   * @throws IOException  when the IO error happen.
   */
  protected InputStream getBundleStream(String baseName,
                                        Locale locale,
                                        ClassLoader loader,
                                        boolean reload)
    throws IOException
  {
    // First try to locate bundle for specified locale
    String bundleName = toBundleName(baseName, locale);
    // For example, baseName "com.x.Msg" and locale de_DE give bundleName "com.x.Msg_de_DE" and
    // resourceName "com/x/Msg_de_DE.properties".
    String resourceName = toResourceName(bundleName, "properties");
    log.finer("getBundleStream:"
                + " baseName [" + baseName + "]"
                + " locale [" + locale + "]"
                + " reload [" + reload + "]"
                + " bundleName [" + bundleName + "]"
                + " resourceName [" + resourceName + "]"
                + " classloader [" + loader + "]");
    InputStream stream = null;
    // On reload, the URL connection is opened with caching off, so a cached copy of the file (e.g.
    // from an opened jar) is not returned.
    if (reload) {
      URL url = loader.getResource(resourceName);
      log.finer("getBundleStream:    url [" + url + "]");
      if (url != null) {
        URLConnection connection = url.openConnection();
        if (connection != null) {
          // Disable caches to get fresh data for reloading
          connection.setUseCaches(false);
          stream = connection.getInputStream();
        }
      }
    } else {
      // Returns null when the loader cannot find the resource.
      stream = loader.getResourceAsStream(resourceName);
    }

    // A null result means the bundle does not exist for this locale, and callers skip it.
    return stream;
  }


  /**
   * Register external (package/app) additional extension resource bundle.
   *
   * @param  name resource bundle name without locale (i.e 'JournalMessage').
   * @param  classloader ClassLoader to load this additional resource bundle.
   */
  public void addExtensionBundle(String name, ClassLoader classloader)
  {
    // Registering an existing name replaces its class loader.
    synchronized (extensionBundles) {
      extensionBundles.put(name, classloader);
    }

    // Clear cache if extension is updated in any way
    ResourceBundle.clearCache();
  }

  /**
   * Unregister external (package/app) additional extension resource bundle.
   *
   * @param  name resource bundle name without locale (i.e 'JournalMessage').
   * @param  classloader ClassLoader to load this additional resource bundle.
   */
  public void removeExtensionBundle(String name, ClassLoader classloader)
  {
    // Removal is by name only; the classloader argument is not consulted.
    synchronized (extensionBundles) {
      extensionBundles.remove(name);
    }

    // Clear cache if extension is updated in any way
    ResourceBundle.clearCache();
  }

  /**
   * Cache dumping for diagnostic goals.
   */
  public void dumpInfo()
  {
    // Only logs at FINE level, so nothing appears unless that level is enabled for this logger.
    log.fine("dumpInfo: "
               + "number of loaded extensions [" + extensionBundles.size() + "]");
    synchronized (extensionBundles) {
    for (String key: extensionBundles.keySet()) {
      ClassLoader classloader = extensionBundles.get(key);
      log.fine("dumpInfo: "
                 + "extensionBundle: name [" + key + "] classloader [" + classloader + "]");
    }
    }
  }
}
