package com.zaltero.frame.service.ext;

/**
 * Thrown when an invocation has no usable target activity.
 */
public class InvalidActivityException extends ExtensionConfigurationException {

    private static final long serialVersionUID = 1L;

    /**
     * @param activity the activity found (may be null)
     */
    public InvalidActivityException(ActivityInterface activity) {
        super("Invalid activity: " + activity);
    }
}
