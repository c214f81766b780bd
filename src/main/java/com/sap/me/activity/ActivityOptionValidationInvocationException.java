/*
 * Runtime exception thrown when calling an activity-option validator method fails. The message
 * names the method, and the cause is kept.
 */
package com.sap.me.activity;

import com.zaltero.frame.utils.AppRuntimeException;

public class ActivityOptionValidationInvocationException extends AppRuntimeException {

    private static final String ERR_MSG = "Failed to invoke activity option validator method %s";

    public ActivityOptionValidationInvocationException(Throwable cause, String method) {
        super(String.format(ERR_MSG, method), cause);
    }

}
