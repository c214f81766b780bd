/*
 * Checked exception that can be built with or without a message.
 */
package com.sap.me.system.common;

public class PropertiesException extends Exception {

    public PropertiesException() {
        super();
    }

    public PropertiesException(String msg) {
        super(msg);
    }
}
