/*
 * Business exception describing an activity option that failed validation. It holds the option
 * name and, when one is given, the value that was rejected. The constructors chain to the
 * four-argument form or call the base directly. Those without an error code default to 19909, and
 * those without a cause pass null.
 */
package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

public class ActivityOptionValidationException extends BusinessException {

    private static final long serialVersionUID = 1L;

    private String optionValue;

    private String optionName;

    public ActivityOptionValidationException(int errorCode, String optionName) {
        // Only the name is recorded, so getValue returns null for exceptions built through this
        // constructor.
        super(errorCode);
        this.optionName = optionName;
    }

    /**
     * The value constructor.
     *
     * @param errorCode
     * @param optionValue
     * @param optionName
     */
    public ActivityOptionValidationException(int errorCode, String optionValue, String optionName) {
        super(errorCode);
        this.optionValue = optionValue;
        this.optionName = optionName;
    }

    public ActivityOptionValidationException(int errorCode, String optionValue, String optionName, Throwable cause) {
        super(errorCode, cause);
        this.optionValue = optionValue;
        this.optionName = optionName;
    }

    /**
     * The cause constructor.
     *
     * @param optionValue
     * @param optionName
     * @param cause
     */
    public ActivityOptionValidationException(String optionValue, String optionName, Throwable cause) {
        // 19909 is the code used whenever the caller supplies none.
        this(19909, optionValue, optionName, cause);
    }

    /**
     * The value constructor.
     *
     * @param optionValue
     * @param optionName
     */
    public ActivityOptionValidationException(String optionValue, String optionName) {
        // The cause stays null, so the base class receives a null cause through the chain.
        this(optionValue, optionName, null);
    }

    public String getName() {
        return optionName;
    }

    public String getValue() {
        return optionValue;
    }
}
