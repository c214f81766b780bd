package com.sap.me.inventory;

import com.sap.me.productdefinition.TimeSensitiveConfiguration;

/**
 * Interface class supporting the TimeSensitive Configuration management.
 *
 */
public interface TsmConfigurationServiceInterface {

    /**
     * Method to check if item is defined as time sensitive.
     *
     * @param tsmConfigurationIdentifier {@link TsmConfigurationIdentifier} request
     *
     * @return <code>true</code> only if item is defined as time sensitive
     */
    public boolean isTsmComponent(TsmConfigurationIdentifier tsmConfigurationIdentifier);

    /**
     * Method to retrieve a time sensitive configuration of an item.
     *
     * @param tsmConfigurationIdentifier {@link TsmConfigurationIdentifier} request
     * @return {@link TimeSensitiveConfiguration} time sensitive configuration
     */
    public TimeSensitiveConfiguration findTsmConfiguration(TsmConfigurationIdentifier tsmConfigurationIdentifier);
}
