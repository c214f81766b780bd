package com.sap.me.wpmf;

/**
 * Message type mapping to the JSF message severity levels.
 */
public enum MessageType {

    /**
     * Info message type.  
     */
    INFO,

    /**
     * Success message type.
     */
    SUCCESS,

    /**
     * Warning message type.
     */
    WARNING,

    /**
     * Error message type
     */
    ERROR
}
