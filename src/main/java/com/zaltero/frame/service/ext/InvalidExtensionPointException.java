package com.zaltero.frame.service.ext;

/**
 * Thrown when an extension does not fit the extension point it is added to.
 */
public class InvalidExtensionPointException extends ExtensionConfigurationException {

    private static final long serialVersionUID = 1L;

    /**
     * @param expected the extension point id (or the name of the field) that was expected
     * @param actual the value the extension had
     */
    public InvalidExtensionPointException(String expected, String actual) {
        super("Invalid extension point: expected " + expected + " but was " + actual);
    }
}
