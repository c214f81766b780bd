package com.zaltero.common.resource;

import com.sap.me.frame.logging.LoggingCategory;
import com.zaltero.common.ClientInitialContext;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.util.List;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * This class is used by the PMF system to access, i.e. lookup and format, the text and messages <br>
 * in the system. <br>
 * The PMF default enters through the "PMF_..._RESOURCE" set of text and messages. <br>
 * In addition there is a "number" of localized bundles, found through the "LOCALE_..._RESOURCE" <br>
 * lookups. (The specific number of locales is a run-time artifact of how many locales are <br>
 * supported by the system configuration.) At execution the localized bundles are searched first; <br>
 * if a value cannot be found in any of them, the PmfResourceLocator falls back on the PMF provided <br>
 * text and message resources.
 *
 * @see ResourceBundleGlobalizationServiceInterface
 */
public class PmfResourceLocator {

    /**
     * Retains the singleton instance for this PMF resource locator.
     */
    private static PmfResourceLocator instance;
    private final String[] textService;
    private final String[] messageService;
    private final String pmfTextService;
    private final String pmfMessageService;

    /**
     * The constructor for the singleton PmfResourceLocator.
     *
     * @param textService        the names of the localized text bundle services.
     * @param messagesService    the names of the localized message bundle services.
     * @param pmfTextService     the name of the PMF default text bundle service.
     * @param pmfMessageService  the name of the PMF default message bundle service.
     */
    private PmfResourceLocator ( String[] textService, String[] messagesService, String pmfTextService, String pmfMessageService) {
        this.textService = textService;
        messageService = messagesService;
        this.pmfTextService = pmfTextService;
        this.pmfMessageService = pmfMessageService;
    }

    /**
     * This method returns the singleton instance of the resource locator.
     * If the instance has not yet been created, the default text and message service resource
     * names (1 each) are looked up from environment and then all the additional text and additional
     * messages strings are looked up and maintained as string arrays.
     *
     * @return the Singleton instance of the PMF resource locator.
     */
    public static synchronized PmfResourceLocator getInstance() {
        // The instance is created lazily inside a synchronized method, so concurrent first callers
        // build only one. If a lookup below throws, instance stays null and the next call runs all
        // lookups again.
        if (instance == null) {
            //
            // Look up the JNDI "PMF Text Service Name" and "PMF Message Service Name"
            // then do the follow on lookups to load the localized resources.
            //
            ClientInitialContext cnt = new ClientInitialContext ();
            String pmfTextServiceName = null;
            String pmfMessageServiceName = null;
            try {
                pmfTextServiceName = (String) cnt.lookup(IResourceKey.PMF_TEXT_RESOURCE);
                pmfMessageServiceName = (String) cnt.lookup(IResourceKey.PMF_MESSAGE_RESOURCE);
            } catch (NamingException e) {
                // Missing default text or message service names is fatal, because every lookup
                // falls back on those bundles.
                throw new RuntimeException (e);
            }
            // 1 lookup for Text and a separate one for Messages
            String[] names = {
              IResourceKey.LOCALE_TEXT_RESOURCE, IResourceKey.LOCALE_MESSAGE_RESOURCE
            };
            // services[0] receives the text names and services[1] the message names, in the order
            // of names. The constructor call below relies on that order.
            String[][] services = new String[names.length][];
            try {
              for (int i = 0; i < names.length; i++) {
                // The bound value is cast to a List of Strings. A value of another type fails with
                // a ClassCastException, which is not caught here.
                List serviceNames = (List)cnt.lookup(names[i]);
                String[] buffer = new String [serviceNames.size()];
                for (int j = 0; j < buffer.length; j++) buffer[j] = (String)serviceNames.get(j);
                services[i] = buffer;
              }
            }
            catch (NamingException e) { 
              //
              // just catch and roll on. This is not "fatal" since the
              // PMF provided resources are still used as the fallback.
              //
              String[] empty = new String[0];
              // One failed lookup empties both arrays, including any already filled. Every lookup
              // then goes straight to the PMF default bundles.
              for (int i = 0; i < services.length; i++) services[i] = empty;
            }
            instance = new PmfResourceLocator (services[0], services[1], pmfTextServiceName, pmfMessageServiceName);
        }
        return instance;
    }

    /**
     * This method returns information from the appropriate message bundle.
     * The localized message bundles are checked first, then the PMF default message bundle
     * for the general message form of the key; if none of them has it, the given key
     * (string) is returned.
     *
     * @param _key    identifies the string or number to retrieve.
     * @return the message associated with the specified key, or <code>_key</code>
     * if the key was not found.
     */
    public String messageLookup(String _key) {
        if ( _key == null ) return null;
        String result = null;
        // Unwrapping follows the null check because unwrap calls startsWith on the key.
        _key = unwrap(_key);
        // Localized bundles are tried in the order the lookup returned them. The first non-null
        // answer wins, and a null answer counts as not found there.
        for (int i = 0; i < messageService.length && result == null; i++) {
            ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)
              GlobalizationService.getUserService(messageService[i]);
            result = bundle.getString(_key, null);
        }
        if (result == null) {
          ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)
            GlobalizationService.getUserService(pmfMessageService);
          // The PMF default message bundle holds the general form under the key plus ".pmf.1". For
          // key "16700" it reads "16700.pmf.1" and falls back on "16700", so a non-null key never
          // yields null.
          result = bundle.getString(_key + ".pmf.1", _key);
        }
        return result;
    }

    /**
     * Used to associate a object parameter with
     * a message identified by the given key.
     * <code>messageLookup(String)</code>
     * is used to look up the message.
     *
     * @param _key  The message identifier.
     * @param _plug The plug-in.
     * @return The text represented by the token in the file.
     */
    public String messageLookup(String _key, Object _plug) {
      // A null _plug still makes a one-element array, so format runs and a {0} placeholder is
      // filled with "null".
      return messageLookup(_key, new Object[] {_plug});
    }

    /**
     * Used to associate a array of plug-ins with a message identified by the given key.
     * <code>messageLookup(String)</code>
     * is used to look up the message.
     *
     * @param _key   The message identifier.
     * @param _plugs The plug-in array.
     * @return The text represented by the token in the file.
     */
    public String messageLookup(String _key, Object[] _plugs) {
        String result = messageLookup(_key);
        return format(result, _plugs);
    }

    /**
     * This method returns information from the appropriate text bundle in the same manner as
     * <code>messageLookup(String)</code> would, checking the localized text bundles first
     * and then the PMF default text bundle.
     * <P>
     * If the key is not found anywhere the key itself is returned.
     *
     * @param _key   identifies the string or number to retrieve.
     * @return The localized text represented by the token in the file.
     */
    public String textLookup(String _key) {
        if ( _key == null ) return null;
        String result = null;
        _key = unwrap(_key);
        for (int i = 0; i < textService.length && result == null; i++) {
            ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)
              GlobalizationService.getUserService(textService[i]);
            result = bundle.getString(_key, null);
        }
        if (result == null) {
          ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)
            GlobalizationService.getUserService(pmfTextService);
          // Unlike messages, default text entries are stored under the plain key, with no suffix.
          result = bundle.getString(_key, _key);
        }
        return result;
    }

    /**
     * Used to associate a object parameter with
     * a message identified by the given key.
     * <code>textLookup(String)</code>
     * is used to access the message.
     *
     * @param _key  The message identifier.
     * @param _plug The plug-in.
     * @return The text represented by the token in the file.
     */
    public String textLookup(String _key, Object _plug) {
      return textLookup(_key, new Object[] {_plug});
    }

    /**
     * Used to associate a array of plug-ins with a message identified by the given key.
     * <code>textLookup(String)</code>
     * is used to access the message.
     *
     * @param _key   The message identifier.
     * @param _plugs The plug-in array.
     * @return The text represented by the token in the file.
     */
    public String textLookup(String _key, Object[] _plugs) {
        String result = textLookup(_key);
        return format(result, _plugs);
    }

    /**
     * <p/>
     * This method returns an integer from the appropriate text bundle.
     * The localized text bundles are checked first, then the PMF default text bundle.
     * </p>
     *
     * @param _key  identifies the number to retrieve.
     * @return the integer associated with the specified key, or <code>0</code>
     *         if the key is null or was not found.
     */
    public int intLookup(String _key) {
        if ( _key == null ) return 0;
        int result = 0;
        _key = unwrap(_key);
        boolean found = false;
        // Only a MissingResourceException moves on to the next bundle, and each miss is logged at
        // INFO.
        for (int i = 0; i < textService.length && !found; i++) {
            ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)
              GlobalizationService.getUserService(textService[i]);
            try {
                result = bundle.getInteger(_key);
                found = true;
            }
            catch (MissingResourceException e) {
                Logger catalogLogger = Logger.getLogger(LoggingCategory.LOCALIZATION
                  .getName());
                catalogLogger.log(
                  Level.INFO, "\"" + _key + "\" is not defined in the bundle.", e);
                found = false;
            }
        }
        if (!found) {
          ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)
            GlobalizationService.getUserService(pmfTextService);
          // The default bundle answers 0 for a missing key, so a stored 0 cannot be told apart
          // from no value.
          result = bundle.getInteger(_key, 0);
        }
        return result;
    }

    /** Used to message form keys look up a PMF message.
     * @param _key The message identifier.
     * @param isGeneral if {@code true} then retrieves the general form of the message (falling back on the key),
     * or if {@code false} then retrieves the short message form used in other contexts (falling back on null).
     * @return The text represented by the token in the file.
     */
    public String pmfMessageLookup (String _key, boolean isGeneral) {
        if (_key == null) return null;
        _key = unwrap(_key);
        ResourceBundleGlobalizationServiceInterface bundle = (ResourceBundleGlobalizationServiceInterface)
          GlobalizationService.getUserService(pmfMessageService);
        // The short form reads the key plus ".pmf.2" and falls back on null, so it may return
        // null. format then passes that null through.
        String result = bundle.getString(_key + (isGeneral ? ".pmf.1" : ".pmf.2"), (isGeneral ? _key : null));
        return result;
    }

    /** Used to message form keys and a plug look up a PMF message.
     * @param _key The message identifier.
     * @param isGeneral if {@code true} then retrieves the general form of the message
     * or if {@code false} then retrieves the short message form used in other contexts.
     * @param _plug the single place holder value to be formatted and inserted into the "unbound" message.
     * @return The text represented by the token in the file.
     */
    public String pmfMessageLookup (String _key, boolean isGeneral, Object _plug) {
        return pmfMessageLookup(_key, isGeneral, new Object[] { _plug });
    }

    /** Used to message form keys and a set of "plug" values look up a PMF message.
     * @param _key The message identifier.
     * @param isGeneral if {@code true} then retrieves the general form of the message
     * or if {@code false} then retrieves the short message form used in other contexts.
     * @param _plugs the array of plug values that are needed by the message text.
     * @return The text represented by the token in the file.
     */
    public String pmfMessageLookup (String _key, boolean isGeneral, Object[] _plugs) {
        String result = pmfMessageLookup(_key, isGeneral);
        return format(result, _plugs);
    }

    /** Formats any message format place holders in the given text message string.
      * Uses the {@link java.text.MessageFormat} class to format the replacable text values.
      * Number and DateTimeInterface plug values are first formatted with the user's
      * globalization services; the given array is copied before it is changed.
      * @param message The message to format and substitute values into.
      * @param plugs The plug values needed for this messge.
      * @return The message in a localized and formatted state.
      */
    private String format (String message, Object[] plugs) {
        // With no plugs the message skips MessageFormat, so quote escapes such as doubled
        // apostrophes stay as written.
        if (message != null && plugs != null && plugs.length > 0) {
            NumberGlobalizationServiceInterface numberService = null;
            DateGlobalizationServiceInterface dateService = null;
            boolean copied = false;
            for (int i = 0; i < plugs.length; i++) {
                Object plug = plugs[i];
                if (plug == null) continue;
                if (plug instanceof Number) {
                    // The caller's array is copied before the first replacement, so it is never
                    // altered. An array holding no Number or DateTimeInterface value is used as
                    // given.
                    if (!copied) {
                        Object[] old = plugs;
                        plugs = new Object[old.length];
                        System.arraycopy(old, 0, plugs, 0, old.length);
                        copied = true;
                    }
                    // Each service is fetched at most once per call, and only when a value of its
                    // kind appears.
                    if (numberService == null) numberService =
                      (NumberGlobalizationServiceInterface)GlobalizationService.getUserService(
                        "com.zaltero.globalization.NumberGlobalizationService");
                    plugs[i] = numberService.format((java.lang.Number)plug);
                } else
                if (plug instanceof com.zaltero.globalization.util.DateTimeInterface) {
                    if (!copied) {
                        Object[] old = plugs;
                        plugs = new Object[old.length];
                        System.arraycopy(old, 0, plugs, 0, old.length);
                        copied = true;
                    }
                    if (dateService == null) dateService =
                      (DateGlobalizationServiceInterface)GlobalizationService.getUserService(
                        "com.zaltero.globalization.DateGlobalizationService");
                    plugs[i] = dateService.formatDateTime(
                      DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM,
                      (com.zaltero.globalization.util.DateTimeInterface)plug);
                }
            }

            // Now with any needed value substitutions the call can be made to
            // apply the format (if appropriate) and return the string.
            java.text.MessageFormat formatter = new java.text.MessageFormat(message);
            message = formatter.format(plugs);
        }
        return message;
    }

    /** Removes a single instance of the "internal" placeholder format (i.e. "I18N[stuff/.../bits]")
    * @param key the potentially "packaged" key to unwrap.
    * @return the key without any "packing".
    */
    private String unwrap ( String key ) {
      if ( key.startsWith("I18N")) {
        int start = key.indexOf("[")+1;
        int end = key.lastIndexOf("]");
        // Example: "I18N[16700]" gives start 5 and end 10, so the key becomes "16700". Without a
        // "[" start is 0 and the key stays as given, and "I18N[]" has start equal to end, so it
        // also stays. lastIndexOf keeps inner brackets: "I18N[a[b]]" gives "a[b]".
        if ( 0 < start && start < end ) key = key.substring(start, end).trim();
      }
      return key;
    }

}
