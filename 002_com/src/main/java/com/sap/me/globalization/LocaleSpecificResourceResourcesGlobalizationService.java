/*
 * Loads the com.sap.me.resources.LocaleSpecificResource bundle for the current locale. It uses the
 * same held-bundle, lookup, then empty-bundle fallback as the other globalization services, but it
 * extends ResourceBundleGlobalizationService directly. Its strings therefore skip the
 * product-specific key and QA decoration. Its bundle control is a separate static field, not
 * shared with the sibling services.
 */
package com.sap.me.globalization;

import com.sap.me.frame.bundle.MultiSourceBundleControl;
import com.sap.me.frame.logging.LoggingCategory;
import com.zaltero.globalization.ResourceBundleGlobalizationService;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wrapper for the locale specific data used in the DataType converter 
 *
 */

public class LocaleSpecificResourceResourcesGlobalizationService extends ResourceBundleGlobalizationService {

	 /**
	  * Static and public, so every instance of this class uses it. Assigning null switches
	  * findResourceBundle to the overloads that take no control.
	  */
	 public static MultiSourceBundleControl bundleControl = new MultiSourceBundleControl(); 	
	
    /**
     * Default constructor
     */ 
    public LocaleSpecificResourceResourcesGlobalizationService() {
        super();
        setResourceName("com.sap.me.resources.LocaleSpecificResource");
    }

    /**
     * Returns the resource bundle for the current locale and resource name.
     * @return a <code>ResourceBundle</code>. It will be the empty resource bundle if one cannot be found
     */
    protected ResourceBundle getResourceBundle() {
        final String resourceName = getResourceName();
        final Locale locale = getLocale();

        // An inherited bundle that is already set short-circuits the lookup entirely.
        if (resourceBundle != null) {
            return resourceBundle;
        }
        try {
            return findResourceBundle(resourceName, locale);
        } catch (final MissingResourceException ex) {
            final Logger logger = Logger.getLogger(LoggingCategory.LOCALIZATION.getName());
            logger.log(Level.INFO, "\"" + resourceName + "\" is not defined in the bundle " +
                    resourceName, ex);
            // On a missing bundle, the lookup failure is logged and swallowed, and the empty
            // bundle is returned instead of null.
            return EmptyResourceBundle.instance();
        }
    }
    
	protected ResourceBundle findResourceBundle(String resourceName, Locale locale) {
        ResourceBundle rb = null;
        // Selects one of four getBundle overloads, depending on whether the inherited class loader
        // and this class's control are null.
        if (classLoader == null) {
            if (null != bundleControl) {
                rb = ResourceBundle.getBundle(resourceName, locale, bundleControl);
            }else
                rb = ResourceBundle.getBundle(resourceName, locale);
        } else {
            if (null != bundleControl) {
                rb = ResourceBundle.getBundle(resourceName, locale, classLoader, bundleControl);
            }else
                rb = ResourceBundle.getBundle(resourceName, locale, classLoader);
        }
        return rb;
    }
}
