package com.sap.me.globalization;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationService;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.util.regex.Pattern;

/**
 * Base for bundle services whose getString results are decorated for QA. Both flags are static
 * finals read from system properties once, when the class loads, so changing the properties later
 * has no effect.
 */
public abstract class ProductSpecificResourcesGlobalizationService extends ResourceBundleGlobalizationService {

    static final String _classRevision_ = "$Revision$";
    
    /**
     * system property holding the QA flags
     */
    private static final String QA_FLAGS = "globalization.qa.flags";
    /**
     * internationalization test string pattern
     */
   private static final Pattern FLAG_I18N_TEXT_PATTERN = Pattern.compile("i18nText", Pattern.CASE_INSENSITIVE
                                                                 | Pattern.LITERAL);
    /**
     * determine whether internationalization is flagged or not 
     */
   private static final boolean flagInternationalizedText = isInternationalTextFlagSet();
    
    /**
     * reveal text keys 
     */
    // prefix resource values with their bundle key
    private static final String DISPLAY_BUNDLE_KEYS = "display.bundle.keys";
   /**
     * determine whether to display text keys or not 
     */
    private static final boolean displayBundleKeys = isDisplayLanguageBundleKey();
    
    /**
     * number service to determine if a String is a valid number
     */
    private NumberGlobalizationServiceInterface numberService;
    
   
   
    /**
     * Constructor
     */
	public ProductSpecificResourcesGlobalizationService() {
		super();
		 // Fetched for every instance, though decorateLocalizedValue dereferences it only when the
		 // i18nText flag is on.
		 numberService = (NumberGlobalizationServiceInterface) GlobalizationService
	                .getUserService("com.zaltero.globalization.NumberGlobalizationService");
	}
	

    /**
     * Return true if the system property {@link #QA_FLAGS} contains the flag "i18nText".
     * 
     * @return true if the system property contains the flag "i18nText", otherwise false
     */
    protected static final boolean isInternationalTextFlagSet() {
        // the system property ("globalization.qa.flags") a.k.a. "JVM parameter" is used to
        // determine whether to conspicuously flag untranslated text
        final String flags = System.getProperty(QA_FLAGS);
        // This is a case-insensitive literal substring search, so "qa,I18NTEXT" and "xi18ntextx"
        // both set the flag. A missing or empty property leaves it off.
        if ((flags != null) && (flags.length() > 0) && FLAG_I18N_TEXT_PATTERN.matcher(flags).find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Return true if {@link #DISPLAY_BUNDLE_KEYS} is set.
     * 
     * @return true if {@link #DISPLAY_BUNDLE_KEYS} is set, otherwise false
     */
    protected static final boolean isDisplayLanguageBundleKey() {
        // Only the exact, case-sensitive string "true" turns this on; "TRUE" or "yes" do not.
        return "true".equals(System.getProperty(DISPLAY_BUNDLE_KEYS));
    }

	/**
     * Returns the localized string for a key, decorated as per display language settings.
     *
     * @param key the name of the key
     * @return the localized string
     */
    public String getString(String key) {
        String value = super.getString(key);
        return decorateLocalizedValue(key, value);
    }

    /**
     * Returns the localized string for a key, decorated as per display language settings,
     * using the specified keyDefaultValue as default.
     * 
     * @param key the name of the key
     * @param keyDefaultValue the default value
     * @return the localized string or the specified key default value
     */
    public String getString(String key, String keyDefaultValue) {
        String value = super.getString(key, keyDefaultValue);
        return decorateLocalizedValue(key, value);
    }
    
    /**
     * Order matters: brackets are added first, then the key prefix. With both flags on, key
     * "msg.ok" and value "OK" give "msg.ok=*[OK]*".
     */
    private String decorateLocalizedValue(String key, String value) {
        // apply text decoration as per display language settings
        String newValue = value;
        // A null value is returned as is, with no brackets and no key prefix.
        if (newValue != null) {
            if (flagInternationalizedText) {
                // A value that parses as a number returns here, before the key prefix too. For
                // example, "5" comes back as "5" even when bundle keys are displayed.
                if (numberService.isValidNumber(NumberFormatStyle.NUMBER, newValue)) {
                    return newValue;
                }
                StringBuilder sb = new StringBuilder("*[");
                        newValue = sb.append(newValue).append("]*").toString();
            }
            if (displayBundleKeys) {
                // prepend the key (no translation) to the message
                StringBuilder sb = new StringBuilder(key);
                newValue = sb.append("=").append(newValue).toString();
            }
        }
        return newValue;
    }

	
}
