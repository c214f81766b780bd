/*
 * Runtime exception raised when an activity option value cannot be set; it keeps the underlying
 * cause.
 */
package com.sap.me.activity;

import com.zaltero.frame.utils.AppRuntimeException;

public class ActivityOptionSetterException extends AppRuntimeException {

    private static final String ERR_MSG = "Cannot set activity option value for %s.";

    public ActivityOptionSetterException(Throwable cause, Object... args) {
        // The first argument fills the single %s; with an empty args array String.format throws
        // instead of building the message.
        super(String.format(ERR_MSG, args), cause);
    }

}
