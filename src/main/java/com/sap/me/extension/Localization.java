package com.sap.me.extension;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocaleContext;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Provides access to methods related to dealing with localization of
 * business exceptions etc.
 * 
 */
public class Localization {

    /**
     * Given a business exception as it comes from the exception handler
     * return the properly localized message.
     * 
     * The callers are expected to log the message to the user or rethrow
     * the exception.
     * 
     * Since only the business exception is passed we assume that any parameter
     * substitution is straight forward and uses the field names from the business
     * exception itself to do the replacement. 
     * 
     * @param e The business exception that needs parameters filled in
     * @param locale The locale to use, or null for the current user's locale
     * @return The localized message
     */
	public static String getMessageForException(BusinessException e, Locale locale) {

	    // if we get a legacy exception, return a message with no localization.
	    // The expectation is that the legacy exception contains a fully localized string.
	    if (e instanceof Exceptions.LegacyBusinessException) {
	        return e.getMessage();
	    }
	    
        // get the mapper for the exception (all paramters should be wrapped for
	    // use when constructing the error entry message).
        ClassMapper mapper = MapperFactory.instance().getMapper(e.getClass(), "com.sap.me.common$ExceptionClassMapper");
        // Per this method's contract, the template placeholders are filled from these mapped
        // exception fields, so the mapping decides which names the template can use.
        Data datas = mapper.mapVOToData(e);
        
        // get the message template.  The suffix is added to the error code in order to
        // figure out which string to use from the bundle.
        ResourceBundleGlobalizationServiceInterface globalService = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");

        // override the locale if it is provided.
        if (locale != null) {
            // This runs only for a non-null locale. With null, no context is set here and the
            // service keeps whatever context it already has.
            LocaleContext locContext = new LocaleContext();
            locContext.setLocaleContextType(LocaleContextType.USER);
            locContext.setSupportedLocales(GlobalizationService.getSupportedLocales());
            // Only the language is passed, so country and variant are dropped: "fr_CA" and "fr_FR"
            // both become "fr".
            locContext.setPreferredLocale(locale.getLanguage());
            globalService.setLocaleContext(locContext);
        }
        
        // The bundle key is the error code plus ".simple". An error code of 10001 looks up
        // "10001.simple".
        String template = globalService.getString(e.getErrorCode() + ".simple");

        // replace parameters in the template string
        return Utils.replaceParameters(datas, template);
    }

    /**
     * Gets the localized text for the given resource key.
     * @param key The resource key
     * @param locale The locale to use, or null for the current user's locale
     * @return The localized text
     */
    public static String getLocalizedText(String key, Locale locale) {
        
        // This reads from the text-resources service, which is a separate bundle from the one used
        // for error messages and from the one in getLocalizedResource.
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        // override the locale if it is provided.
        if (locale != null) {
            // This is the same override as in getMessageForException: only the language of a
            // non-null locale is applied.
            LocaleContext locContext = new LocaleContext();
            locContext.setLocaleContextType(LocaleContextType.USER);
            locContext.setSupportedLocales(GlobalizationService.getSupportedLocales());
            locContext.setPreferredLocale(locale.getLanguage());
            service.setLocaleContext(locContext);
        }

        
        return service.getString(key);
    }

    /**
     * Gets the localized resource string.
     *
     * @param key The resource key
     * @param locale The locale to use, or null for the current user's locale
     * @return The localized resource string
     */
    public static String getLocalizedResource(String key, Locale locale) throws MissingResourceException {
        
        // This uses the resource-resources service. Unlike getLocalizedText, this method declares
        // MissingResourceException, so callers are told that a key that cannot be found may
        // surface as that exception.
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificResourceResourcesGlobalizationService");

        // override the locale if it is provided.
        if (locale != null) {
            LocaleContext locContext = new LocaleContext();
            locContext.setLocaleContextType(LocaleContextType.USER);
            locContext.setSupportedLocales(GlobalizationService.getSupportedLocales());
            locContext.setPreferredLocale(locale.getLanguage());
            service.setLocaleContext(locContext);
        }
        
        return service.getString(key);
    }
}
