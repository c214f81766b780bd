/*
 * Supplies locale-specific text strings. The constructor sets the bundle name, and
 * getResourceBundle returns a held bundle or loads one through findResourceBundle, falling back to
 * an empty bundle when none is found. Inherited getString calls then apply the product-specific QA
 * marker or bundle-key prefix when those system properties are set.
 */
package com.sap.me.globalization;

import com.sap.me.frame.bundle.MultiSourceBundleControl;
import com.zaltero.globalization.ResourceBundleGlobalizationService;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>LocaleSpecificTextResourcesGlobalizationService</code> loads the locale specific text
 * ResourceBundle based on the specified name, using a <code>MultiSourceBundleControl</code> when one is set.
 */
public class LocaleSpecificTextResourcesGlobalizationService extends ProductSpecificResourcesGlobalizationService
{
	/**
	 * The control is shared across instances and can be reassigned or set to null by any code,
	 * which changes which getBundle overload findResourceBundle uses.
	 */
	public static MultiSourceBundleControl bundleControl = new MultiSourceBundleControl();

    /**
     * Default constructor
     */
    public LocaleSpecificTextResourcesGlobalizationService()
    {
        super();
        setResourceName("com.sap.me.resources.LocaleSpecificText");
    }

    protected ResourceBundle getResourceBundle()
    {
        final String resourceName = getResourceName();
        final Locale locale = getLocale();
        // An already-held bundle is returned without looking anything up again.
        if (resourceBundle != null)
        {
            return resourceBundle;
        }
        try
        {
            return findResourceBundle(resourceName, locale);
        }
        catch (MissingResourceException e)
        {
            // A missing bundle produces an empty bundle rather than an exception reaching callers.
            return ResourceBundleGlobalizationService.EmptyResourceBundle.instance();
        }
    }

    protected ResourceBundle findResourceBundle(String resourceName, Locale locale)
    {
    	ResourceBundle bundle;
    	   	
		// The class loader is checked first, then the control, giving four getBundle variants.
		if (classLoader == null) {
			if (bundleControl != null) {
				bundle = ResourceBundle.getBundle(resourceName, locale, bundleControl);
			} else {
				bundle = ResourceBundle.getBundle(resourceName, locale);
			}
		} else {
			if (bundleControl != null) {
				bundle = ResourceBundle.getBundle(resourceName, locale, classLoader, bundleControl);
			} else {
				bundle = ResourceBundle.getBundle(resourceName, locale, classLoader);
			}
		}
		
		return bundle;		
    }
}
