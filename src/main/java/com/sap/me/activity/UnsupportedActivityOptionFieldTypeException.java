package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

/**
 * The exception indicates, an Activity option is being defined using a type of
 * a property or option, which is not supported by the framework.
 * 
 * 
 */
public class UnsupportedActivityOptionFieldTypeException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private String propertyName;
    private Class<?> propertyType;
    private String extensionActivityClass;

    /**
     * Creates the exception.
     * 
     * @param propertyName the property name being defined through
     *        property-setter method.
     * @param propertyType the unsupported property type
     * @param extensionActivityClass the extension activity class declaring the property
     */
    public UnsupportedActivityOptionFieldTypeException(String propertyName,
            Class<?> propertyType, Class<?> extensionActivityClass) {
        // Fixed error code 19872 for every instance.
        super(19872);
        this.propertyName = propertyName;
        this.propertyType = propertyType;
        // Only the class name is kept, so a null class throws NullPointerException here. A null
        // propertyName or propertyType is stored as is.
        this.extensionActivityClass = extensionActivityClass.getName();
    }

    /**
     * Get the property name that has a custom type.
     * @return the propertyName.
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Get the custom type.
     * @return the propertyType.
     */
    public Class<?> getPropertyType() {
        return propertyType;
    }

    /**
     * Get the Extension activity class name that its property has a custom type.
     * @return the extensionActivityClass.
     */
    public String getExtensionActivityClass() {
        return extensionActivityClass;
    }

    /**
     * Set the Extension activity class name that its property has a custom type.
     * @param extensionActivityClass the extensionActivityClass to set.
     */
    public void setExtensionActivityClass(String extensionActivityClass) {
        // Accepts any string; it need not name a loadable class.
        this.extensionActivityClass = extensionActivityClass;
    }
}
