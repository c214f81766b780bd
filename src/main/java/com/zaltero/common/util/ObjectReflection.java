package com.zaltero.common.util;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads bean properties of an object by name through its getters.
 */
public class ObjectReflection {

    private final Object object;

    /**
     * @param object the bean whose properties are read
     */
    public ObjectReflection(Object object) {
        this.object = object;
    }

    /**
     * Reads a property through its getter ("getX", or "isX" for a boolean). A dotted name reads a
     * property of a property: "item.revision" calls getItem().getRevision(); a null on the way
     * gives null.
     *
     * @param propertyName the name of the property, e.g. "sfc" or "item.revision"
     * @return the value of the property
     * @throws IllegalArgumentException if the object has no readable property of that name
     * @throws IllegalAccessException if the getter is not accessible
     * @throws InvocationTargetException if the getter throws
     */
    public Object getValue(String propertyName) throws IllegalAccessException, InvocationTargetException {
        Object current = object;
        for (String name : propertyName.split("\\.")) {
            if (current == null) {
                return null;
            }
            current = getReadMethod(current.getClass(), name).invoke(current);
        }
        return current;
    }

    private static Method getReadMethod(Class<?> type, String name) {
        try {
            for (PropertyDescriptor descriptor : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
                if (descriptor.getName().equals(name) && descriptor.getReadMethod() != null) {
                    return descriptor.getReadMethod();
                }
            }
        } catch (IntrospectionException e) {
            throw new IllegalArgumentException("Class " + type.getName() + " cannot be introspected", e);
        }
        throw new IllegalArgumentException("Class " + type.getName() + " has no readable property " + name);
    }
}
