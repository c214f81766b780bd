package com.zaltero.frame.mapping.bean;

import java.beans.PropertyDescriptor;

/**
 * Maps between enums and strings or other enums. An enum is written to a String property as the
 * result of its value() method (the XML value of generated enums) or, without one, as its
 * string value; an enum property is found by XML value, by name or by name ignoring case (a
 * Boolean by the constants Y/YES/TRUE or N/NO/FALSE).
 */
public class EnumPropertyMapper extends SimpleBeanPropertyMapper {

    public EnumPropertyMapper() {
    }

    @Override
    protected Object convert(Object srcValue, PropertyDescriptor dstpd) throws BeanMappingException {
        Class<?> type = dstpd.getPropertyType();
        if (type == String.class && srcValue instanceof Enum) {
            String value = getValueMethodResult(srcValue);
            return value != null ? value : getStringValue(srcValue);
        }
        if (type.isEnum()) {
            return BeanValueConverter.toEnum(srcValue, type, dstpd.getName());
        }
        return super.convert(srcValue, dstpd);
    }

    /**
     * The result of the enum's public value() method as a string, or null when srcValue is not
     * an enum or its class has no such method.
     */
    protected String getValueMethodResult(Object srcValue) {
        if (srcValue instanceof Enum) {
            return BeanValueConverter.enumValue((Enum<?>) srcValue);
        }
        return null;
    }

    /**
     * The name of an enum constant; other values as String.valueOf.
     */
    protected String getStringValue(Object srcValue) {
        if (srcValue instanceof Enum) {
            return ((Enum<?>) srcValue).name();
        }
        return String.valueOf(srcValue);
    }
}
