/*
 * Reads limit values from the MaxLength, MinLength, MaxValue and MinValue annotations on fields
 * declared in a DTO class. The four typed getters look up the field reflectively and return the
 * annotation's value, wrapping a missing field in a BusinessRuntimeException. The four AsString
 * variants first load the class by name through FacesUtility and then delegate to the typed
 * getters. They turn any failure into a logged error and an empty string.
 */
package com.sap.me.wpmf.util;

import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MaxValue;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.MinValue;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * This class contains convenience functions for retrieving data from DTO
 * field annotations.
 *
 */
public final class AnnotationFunctions implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This class is implemented with only static methods. The constructor is
     * private to avoid instantiation.
     */
    private AnnotationFunctions() {
    }

    public static final int getMaxLength(final Class<?> dtoClass, final String fieldName) {
        try {
            // getDeclaredField sees only fields declared in the class itself, so a field inherited
            // from a superclass is reported as missing.
            Field field = dtoClass.getDeclaredField(fieldName);
            MaxLength maxLength = field.getAnnotation(MaxLength.class);
            // If the field lacks the annotation, getAnnotation returns null and this dereference
            // throws NullPointerException, which is not wrapped here.
            return maxLength.value();
        } catch (NoSuchFieldException ex) {
            throw new BusinessRuntimeException(ex);
        }
    }

    public static final int getMinLength(final Class<?> dtoClass, final String fieldName) {
        try {
            Field field = dtoClass.getDeclaredField(fieldName);
            MinLength minLength = field.getAnnotation(MinLength.class);
            return minLength.value();
        } catch (NoSuchFieldException ex) {
            throw new BusinessRuntimeException(ex);
        }
    }

    public static final long getMaxValue(final Class<?> dtoClass, final String fieldName) {
        try {
            Field field = dtoClass.getDeclaredField(fieldName);
            MaxValue maxValue = field.getAnnotation(MaxValue.class);
            // Value limits are longs while length limits are ints, so callers read them with
            // different return types.
            return maxValue.value();
        } catch (NoSuchFieldException ex) {
            throw new BusinessRuntimeException(ex);
        }
    }

    public static final long getMinValue(final Class<?> dtoClass, final String fieldName) {
        try {
            Field field = dtoClass.getDeclaredField(fieldName);
            MinValue minValue = field.getAnnotation(MinValue.class);
            return minValue.value();
        } catch (NoSuchFieldException ex) {
            throw new BusinessRuntimeException(ex);
        }
    }
    
    public static final String getMaxLengthAsString(final String dtoClassName, final String fieldName) {
        try {
            // A failure to load the class, a missing field or a missing annotation all end in the
            // catch below.
            Class<?> dtoClass = FacesUtility.loadClass(dtoClassName);
            int value = AnnotationFunctions.getMaxLength(dtoClass, fieldName);
            return String.valueOf(value);
        } catch (Exception ex) {
            FacesUtility.log("Error getting MaxLength from field '" + fieldName + "' in " + dtoClassName, ex);
            // An empty string signals that no limit could be read; the cause is only logged, not
            // rethrown.
            return "";
        }
    }

    public static final String getMinLengthAsString(final String dtoClassName, final String fieldName) {
        try {
            Class<?> dtoClass = FacesUtility.loadClass(dtoClassName);
            int value = AnnotationFunctions.getMinLength(dtoClass, fieldName);
            return String.valueOf(value);
        } catch (Exception ex) {
            FacesUtility.log("Error getting MinLength from field '" + fieldName + "' in " + dtoClassName, ex);
            return "";
        }
    }

    public static final String getMaxValueAsString(final String dtoClassName, final String fieldName) {
        try {
            Class<?> dtoClass = FacesUtility.loadClass(dtoClassName);
            // The long is rendered in decimal, so a MaxValue of 9999 yields "9999".
            long value = AnnotationFunctions.getMaxValue(dtoClass, fieldName);
            return String.valueOf(value);
        } catch (Exception ex) {
            FacesUtility.log("Error getting MaxValue from field '" + fieldName + "' in " + dtoClassName, ex);
            return "";
        }
    }

    public static final String getMinValueAsString(final String dtoClassName, final String fieldName) {
        try {
            Class<?> dtoClass = FacesUtility.loadClass(dtoClassName);
            long value = AnnotationFunctions.getMinValue(dtoClass, fieldName);
            return String.valueOf(value);
        } catch (Exception ex) {
            FacesUtility.log("Error getting MinValue from field '" + fieldName + "' in " + dtoClassName, ex);
            // Same fallback as the other string getters: log the failure, then return an empty
            // string.
            return "";
        }
    }

}
