/*
 * Loads the com.sap.me.resources.LocaleSpecificText bundle for the current locale. Lookups first
 * reuse a bundle the service already holds, then try findResourceBundle. A failure is logged and
 * answered with an empty bundle. Because the class extends
 * ProductSpecificResourcesGlobalizationService, values read by key may be wrapped as *[value]* or
 * prefixed with key=, depending on system properties.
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

public class LocaleSpecificTextResourcesGlobalizationService extends ProductSpecificResourcesGlobalizationService {

	 /**
	  * This control is shared across all instances and can be reassigned from outside. If it is
	  * null, findResourceBundle uses the default lookup.
	  */
	 public static MultiSourceBundleControl bundleControl = new MultiSourceBundleControl(); 	
	
    /**
     * Default constructor
     */
    public LocaleSpecificTextResourcesGlobalizationService() {
        super();
        // getResourceBundle reads this name back through getResourceName.
        setResourceName("com.sap.me.resources.LocaleSpecificText");
    }

    /**
     * Returns the resource bundle for the current locale and resource name.
     * 
     * @return a <code>ResourceBundle</code>. It will be the empty resource bundle if one cannot be found
     */
    protected ResourceBundle getResourceBundle() {
        final String resourceName = getResourceName();
        final Locale locale = getLocale();

        // A held bundle is returned as is, without checking it against the current locale.
        if (resourceBundle != null) {
            return resourceBundle;
        }
        try {
            return findResourceBundle(resourceName, locale);
        } catch (final MissingResourceException ex) {
            final Logger logger = Logger.getLogger(LoggingCategory.LOCALIZATION.getName());
            logger.log(Level.INFO, "\"" + resourceName + "\" is not defined in the bundle " +
                    resourceName, ex);
            // Falling back instead of rethrowing keeps text lookups usable when the bundle is
            // absent.
            return ResourceBundleGlobalizationService.EmptyResourceBundle.instance();
        }
    }
    
	protected ResourceBundle findResourceBundle(String resourceName, Locale locale) {
        ResourceBundle rb = null;
        // With a null class loader, the caller-free overloads are used; otherwise the loader is
        // passed. In both branches, the control is added only when non-null.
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
