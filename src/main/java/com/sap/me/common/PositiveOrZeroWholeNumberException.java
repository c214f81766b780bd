package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

/**
 * Business exception for a field whose value is not a positive or zero whole number.
 */
public class PositiveOrZeroWholeNumberException extends BusinessException{

    /**
     * Name of the globalization service used to translate the field name.
     */
    public static final String LOCALE_SPECIFIC_TEXT = "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService";
    private static final long serialVersionUID = 1L;
    /**
     * Error code handed to BusinessException; every instance of this exception carries the same
     * code.
     */
    private static final int ERROR_CODE = 12200;

    /**
     * Holds the localization key, not translated text; translation happens only in getName.
     */
    private String fieldNameLocalizationKey = null;

    /**
     * Constructor for exception, pass required parameter to this method call.
     *
     * @param fieldNameLocalizationKey localization key of the field name
     */
    public PositiveOrZeroWholeNumberException(String fieldNameLocalizationKey) {
        super(ERROR_CODE);
        this.fieldNameLocalizationKey = fieldNameLocalizationKey;
    }

    /**
     * Returns the localized name of the field.
     */
    public String getName() {
        // The name is translated on each call, in the user locale current at that moment, not the
        // one at construction.
        ResourceBundleGlobalizationServiceInterface globalizationService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getService(LocaleContextType.USER, LOCALE_SPECIFIC_TEXT);
        return globalizationService.getString(fieldNameLocalizationKey);
    }
}
