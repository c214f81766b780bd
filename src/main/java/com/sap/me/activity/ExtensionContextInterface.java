package com.sap.me.activity;

/**
 * Extension implementations can implement this interface in order to get
 * their extension context.
 */
public interface ExtensionContextInterface
{
    /**
     * Returns extension configuration
     * 
     * @return ExtensionConfiguration
     */
    public ExtensionConfiguration getExtensionConfiguration();
}
