/*
 * Supplies localized error-message strings. The constructor sets the bundle name, and
 * getResourceBundle returns a bundle already held in the inherited field or loads one through
 * findResourceBundle. Because the class extends the product-specific base, lookups may be wrapped
 * with the QA marker or prefixed with their key.
 */
package com.sap.me.globalization;

import com.sap.me.frame.bundle.MultiSourceBundleControl;
import com.zaltero.globalization.ResourceBundleGlobalizationService;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>ErrorMessageResourcesGlobalizationService</code> loads the error message ResourceBundle
 * based on the specified name, using a <code>MultiSourceBundleControl</code> when one is set.
 */
public class ErrorMessageResourcesGlobalizationService extends ProductSpecificResourcesGlobalizationService
{
	/**
	 * The control is static, public and non-final, so it is shared by every instance. Any code can
	 * replace it or set it to null, and null switches findResourceBundle to the plain getBundle
	 * overloads.
	 */
	public static MultiSourceBundleControl bundleControl = new MultiSourceBundleControl();

    /**
     * Default constructor
     */
    public ErrorMessageResourcesGlobalizationService()
    {
        super();
        setResourceName("com.sap.me.resources.ErrorMessages");
    }

    protected ResourceBundle getResourceBundle()
    {
        final String resourceName = getResourceName();
        final Locale locale = getLocale();
        // A held bundle takes priority, and the name and locale read above are then ignored.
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
            // A missing bundle returns an empty bundle instead of throwing, so lookups continue
            // but find no messages.
            return ResourceBundleGlobalizationService.EmptyResourceBundle.instance();
        }
    }

    protected ResourceBundle findResourceBundle(String resourceName, Locale locale)
    {
    	ResourceBundle bundle;    	   	
		// The four getBundle calls cover each combination of whether an inherited class loader is
		// set and whether the shared control is set.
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
