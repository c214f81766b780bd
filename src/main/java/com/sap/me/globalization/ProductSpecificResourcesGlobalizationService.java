package com.sap.me.globalization;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationService;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.util.regex.Pattern;

/**
 * <code>ProductSpecificResourcesGlobalizationService</code> defines a common subclass for retrieving localized resources by product.
 * <p>{@link #isInternationalTextFlagSet} looks for an input flag that will allow the application to flag strings that are not internationalized.
 * <p>{@link #isDisplayLanguageBundleKey} looks for an input flag that prefixes localized strings with their bundle keys.
 */
public abstract class ProductSpecificResourcesGlobalizationService extends ResourceBundleGlobalizationService
{
    static final String _classRevision_ = "$Revision: #1 $";

    private static final String QA_FLAGS = "globalization.qa.flags";
    private static final Pattern FLAG_I18N_TEXT_PATTERN = Pattern.compile("i18nText",Pattern.CASE_INSENSITIVE|Pattern.LITERAL);
    /**
     * Static fields initialize in order, so QA_FLAGS and the pattern must stay above this line;
     * the flag is read once when the class loads.
     */
    private static final boolean flagInternationalizedText = isInternationalTextFlagSet();

    private static final String DISPLAY_BUNDLE_KEYS = "display.bundle.keys";
    /**
     * Also read once; only the exact lower-case value true enables it.
     */
    private static final boolean displayBundleKeys = isDisplayLanguageBundleKey();
    
    /** Reference to the numberGlobalizationService used to decorate localized data. */
    private NumberGlobalizationServiceInterface numberService =
	(NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");

    /**
     * This method allows the application to dynamically flag strings that are internationalized
     *
     * @return true if tagging enabled or false otherwise
     */
    protected static final boolean isInternationalTextFlagSet()
    {
    	String flags = System.getProperty(QA_FLAGS);
        if (flags != null && flags.length() > 0)
        {
            // Case-insensitive literal search, so a flags value of a,I18NTEXT,b turns tagging on.
            String lowerCase = FLAG_I18N_TEXT_PATTERN.matcher(flags).find()?"i18nText":"";
            return "i18nText".equals(lowerCase);
        }

        return false;
    }
    
    protected static final boolean isDisplayLanguageBundleKey()
    {	
    	return "true".equals(System.getProperty(DISPLAY_BUNDLE_KEYS));
    }

    /**
     * Both getString overloads decorate, so callers see flagged text whichever one they use.
     */
    @Override
    public String getString(String bundleKey)
    {
        final String value = super.getString(bundleKey);
        return decorateLocalizedValue(bundleKey, value);
    }
    
    /**
     * <code>getString</code> loads the string for the specified key.
     *
     * @param bundleKey the key for retrieving the string.
     * @param defaultValue the default value to return if there is no value available.
     * @return The retrieved string or the default value.
     */
    @Override
    public String getString(String bundleKey, String defaultValue)
    {
    	final String value = super.getString(bundleKey, defaultValue);
    	return decorateLocalizedValue(bundleKey, value);
    }
    
    /**
     * Decorate the localized value
     * @param bundleKey the requested bundle key
     * @param value its corresponding value
     * @return decorated value
     */
    private String decorateLocalizedValue(String bundleKey, String value)
    {
    	// A null value passes through with no decoration.
    	if(value != null)
    	{
	    	// With tagging on, Save becomes *[Save]*.
	    	if(flagInternationalizedText)
	    	{ // Numbers are returned undecorated
	            // Numeric values skip the markers but can still get the key prefix below.
	            if (numberService.isValidNumber(NumberFormatStyle.NUMBER, value)) {
	                return value;
	            }
	            StringBuilder decoratedValue = new StringBuilder("*[");
	            decoratedValue.append(value).append("]*");
	            value = decoratedValue.toString();
	    	}
	    	
	    	// Applied after the markers, so key save.btn gives save.btn=*[Save]* when both flags
	    	// are on.
	    	if(displayBundleKeys)
	    	{
	    		StringBuilder labeledValue = new StringBuilder(bundleKey); 
	    		labeledValue.append("=").append(value);
	    		return labeledValue.toString();
	    	}
    	}
    	return value;
    }
}
