package com.zaltero.frame.mapping.bean;

/**
 * A bean mapper that accepts property mappers for the properties of a given type.
 */
public interface ConfigurableBeanMapperInterface {

    /**
     * Uses propertyMapper for properties whose type is propertyClass or a subtype of it.
     */
    void registerPropertyMapper(Class<?> propertyClass, BeanPropertyMapperInterface propertyMapper);
}
