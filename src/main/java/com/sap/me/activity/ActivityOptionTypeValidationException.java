/*
 * Validation failure for an option value that does not fit its declared option type. It carries
 * that type name along with the value and the option name.
 */
package com.sap.me.activity;

public class ActivityOptionTypeValidationException extends ActivityOptionValidationException {

    private static final long serialVersionUID = 1L;

    private String optionType;

    public ActivityOptionTypeValidationException(String optionValue, String optionName, String optionType, Throwable cause) {
        // Error code 19903 is fixed here, so callers cannot choose a different code.
        super(19903, optionValue, optionName, cause);
        this.optionType = optionType;
    }

    public ActivityOptionTypeValidationException(String optionValue, String optionName, String optionType) {
        this(optionValue, optionName, optionType, null);
    }

    public String getOptionType() {
        return optionType;
    }

}
