/*
 * Validation exception for one named activity option, always raised with error code 10015 and that
 * option's name.
 */
package com.sap.me.activity;

public class RequiredActivityOptionValueException extends ActivityOptionValidationException {
    private static final long serialVersionUID = 1L;

    /**
     * @param optionName -option
     */
    public RequiredActivityOptionValueException(String optionName) {
        super(10015, optionName);
    }
}
