/*
 * Holds the ExtensionConfiguration given at construction and returns it from
 * getExtensionConfiguration. There is no setter, so the reference stays fixed for the life of the
 * instance.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.ExtensionConfiguration;
import com.sap.me.activity.ExtensionContextInterface;

/**
 * Class implementing the ExtensionContext interface.
 *
 */
public class ExtensionContextRequest implements ExtensionContextInterface {

    private ExtensionConfiguration extensionConfiguration;

    public ExtensionContextRequest(ExtensionConfiguration extensionConfiguration) {
        this.extensionConfiguration = extensionConfiguration;
    }

    /**
     * @see ExtensionContextInterface#getExtensionConfiguration()
     */
    public ExtensionConfiguration getExtensionConfiguration() {
        return extensionConfiguration;
    }
}
