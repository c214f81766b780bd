package com.zaltero.frame.mapping.bean;

import java.beans.PropertyDescriptor;

/**
 * Maps values to Boolean and boolean properties: strings give true only for "true" in any letter
 * case, numbers give true when not zero, enum constants Y/YES/TRUE give true and N/NO/FALSE false.
 */
public class BooleanBeanPropertyMapper extends SimpleBeanPropertyMapper {

    public BooleanBeanPropertyMapper() {
    }

    @Override
    protected Object convert(Object srcValue, PropertyDescriptor dstpd) throws BeanMappingException {
        if (BeanValueConverter.wrap(dstpd.getPropertyType()) == Boolean.class) {
            return BeanValueConverter.toBoolean(srcValue, dstpd.getName());
        }
        return super.convert(srcValue, dstpd);
    }
}
