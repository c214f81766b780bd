package com.zaltero.frame.service.ext;

/**
 * An extension repository gives service extensions a classification point
 *
 */
public interface ExtensionRepositoryInterface {
    /**
     * Registers a new service extension
     *
     * @param extension the extension to register
     * @throws ExtensionConfigurationException if the extension fails validation
     */
    void registerServiceExtension(ExtensionInterface extension) throws ExtensionConfigurationException;

    /**
     * Retrieves the extension point of the given identifier
     *
     * @param extensionPointId is the ID for the extension point to be retrieved
     *
     * @return the extension point
     */
    ExtensionPoint getExtensionPoint(String extensionPointId);

    /**
     * Removes the given extension
     *
     * @param extension the extension to remove
     * @return if the extension was removed
     */
    boolean removeServiceExtension(ExtensionInterface extension);
}
