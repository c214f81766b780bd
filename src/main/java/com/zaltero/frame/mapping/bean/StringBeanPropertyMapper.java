package com.zaltero.frame.mapping.bean;

import java.beans.PropertyDescriptor;

/**
 * Maps values to String properties: numbers in plain notation, booleans as "true"/"false", enums
 * by their XML value or name.
 */
public class StringBeanPropertyMapper extends SimpleBeanPropertyMapper {

    public StringBeanPropertyMapper() {
    }

    @Override
    protected Object convert(Object srcValue, PropertyDescriptor dstpd) throws BeanMappingException {
        if (dstpd.getPropertyType() == String.class) {
            return BeanValueConverter.toStringValue(srcValue, dstpd.getName());
        }
        return super.convert(srcValue, dstpd);
    }
}
