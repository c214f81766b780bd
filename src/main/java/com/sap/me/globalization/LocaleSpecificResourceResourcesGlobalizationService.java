/*
 * Provides locale-specific resource strings from the bundle named in the constructor.
 * getResourceBundle prefers a bundle already held in the inherited field. Otherwise
 * findResourceBundle loads one using the shared control and the inherited class loader when each
 * is set, and a missing bundle becomes an empty bundle. Because the class extends
 * ResourceBundleGlobalizationService directly rather than the product-specific base, values come
 * back undecorated.
 */
package com.sap.me.globalization;

import com.sap.me.frame.bundle.MultiSourceBundleControl;
import com.zaltero.globalization.ResourceBundleGlobalizationService;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>LocaleSpecificResourceResourcesGlobalizationService</code> loads the locale specific resource
 * ResourceBundle based on the specified name, using a <code>MultiSourceBundleControl</code> when one is set.
 */
public class LocaleSpecificResourceResourcesGlobalizationService extends ResourceBundleGlobalizationService
{
    /** MultiSourceBundleControl object responsible for finding the resource bundle */
    public static MultiSourceBundleControl bundleControl = new MultiSourceBundleControl(); 

    /**
     * Default constructor
     */
    public LocaleSpecificResourceResourcesGlobalizationService()
    {
        super();
        setResourceName("com.sap.me.resources.LocaleSpecificResource");
    }

    protected ResourceBundle getResourceBundle()
    {
        final String resourceName = getResourceName();
        final Locale locale = getLocale();
        // A held bundle takes priority, and the name and locale read above go unused in that case.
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
            // A MissingResourceException is turned into an empty bundle, so lookups find no
            // entries instead of failing.
            return ResourceBundleGlobalizationService.EmptyResourceBundle.instance();
        }
    }


    protected ResourceBundle findResourceBundle(String resourceName, Locale locale)
    {
    	ResourceBundle bundle;
    	// A null class loader leaves the choice to getBundle's default loader, and a null shared
    	// control drops the custom control argument.
    	if (classLoader == null) 
        {
            if(bundleControl != null)
            {
                bundle = ResourceBundle.getBundle(resourceName, locale, bundleControl);
                
            }
            else
            {
                bundle = ResourceBundle.getBundle(resourceName, locale); 
            }
        }
    	else
		{
            if(bundleControl != null)
            {
                bundle = ResourceBundle.getBundle(resourceName, locale, classLoader, bundleControl);
                
            }
            else
            {
                bundle = ResourceBundle.getBundle(resourceName, locale, classLoader);
            }
		}
    	return bundle;
    }
}
