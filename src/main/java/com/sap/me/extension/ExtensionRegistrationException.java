package com.sap.me.extension;

import com.zaltero.frame.configuration.ServiceConfigurationException;

/**
 * Thrown when an extension cannot be registered at start; carries the extension point it was meant
 * for once the registering code knows it.
 */
public class ExtensionRegistrationException extends ServiceConfigurationException {

    private static final long serialVersionUID = 1L;

    private String extensionPoint;

    public ExtensionRegistrationException(String message) {
        super(message);
    }

    public String getExtensionPoint() {
        return extensionPoint;
    }

    public void setExtensionPoint(String extensionPoint) {
        this.extensionPoint = extensionPoint;
    }
}
