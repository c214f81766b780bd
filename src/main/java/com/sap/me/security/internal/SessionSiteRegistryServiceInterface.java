package com.sap.me.security.internal;

/**
 * Provides access to the session site registry.
 * 
 */
public interface SessionSiteRegistryServiceInterface
{
    /**
     * Returns the current session site registry.
     * @return The registry
     */
    public SessionSiteRegistryInterface getRegistry();
}
