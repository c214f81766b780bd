/*
 * ActivityOptionValidationException subtype with no state of its own, whose constructors pass
 * everything straight to the superclass.
 */
package com.sap.me.activity;

public class InvalidNumericOptionValueException extends ActivityOptionValidationException
{

    public InvalidNumericOptionValueException(int errorCode, String optionName)
    {
        super(errorCode, optionName);
    }

    /**
     * The argument order is value, then name, the same order as in the superclass call.
     */
    public InvalidNumericOptionValueException(int errorCode, String optionValue, String optionName)
    {
        super(errorCode, optionValue, optionName);
    }

    public InvalidNumericOptionValueException(int errorCode, String optionValue, String optionName, Throwable cause)
    {
        super(errorCode, optionValue, optionName, cause);
    }
}
