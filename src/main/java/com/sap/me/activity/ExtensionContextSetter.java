package com.sap.me.activity;

/**
 * Extension implementations should implement this interface in order to get
 * the reference to their extension context at runtime.
 */
public interface ExtensionContextSetter
{
    /**
     * Set the extension context for the extension implementation
     * @param ctx
     */
    public void setExtensionContext(ExtensionContextInterface ctx);
}
