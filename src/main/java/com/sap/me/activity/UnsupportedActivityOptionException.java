package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

/**
 * The exception is thrown when an Activity option is not supported by the given activity.
 * 
 * 
 */
public class UnsupportedActivityOptionException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private String optionName;
    private String activityName;

    /**
     * Creates the exception.
     * 
     * @param optionName name of the Activity option
     * @param activityName name of the Activity
     */
    public UnsupportedActivityOptionException(String optionName, String activityName) {
        // Fixed error code 19911. Both names go through the public setters, so a subclass
        // overriding them runs that code during construction.
        super(19911);
        setOptionName(optionName);
        setActivityName(activityName);
    }

    /**
     * Set the name of the activity option.
     * 
     * @param optionName name of the Activity option
     */
    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    /**
     * Sets the name of the activity.
     * 
     * @param serviceName name of the Activity
     */
    public void setActivityName(String serviceName) {
        // The argument named serviceName is stored as activityName.
        this.activityName = serviceName;
    }
}
