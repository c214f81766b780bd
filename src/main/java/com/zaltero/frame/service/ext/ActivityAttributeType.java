package com.zaltero.frame.service.ext;

/**
 * When an extension runs relative to the extended call.
 */
public enum ActivityAttributeType {
    /** before the call */
    PRE,
    /** after the call has returned */
    POST,
    /** when the call has thrown an exception */
    EXCEPTION
}
