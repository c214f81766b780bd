package com.zaltero.frame.mapping.bean;

import java.beans.PropertyDescriptor;

/**
 * Writes the source value to the destination property, converting between strings, numbers,
 * booleans, enums and date types where the types differ. A null source value leaves the
 * destination as it is unless OVERWRITE_INITIALIZED_VALUES is given; primitive properties never
 * receive null. Properties without a setter are skipped.
 */
public class SimpleBeanPropertyMapper implements BeanPropertyMapperInterface {

    public SimpleBeanPropertyMapper() {
    }

    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags)
            throws BeanMappingException {
        if (dstpd.getWriteMethod() == null) {
            return;
        }
        Class<?> type = dstpd.getPropertyType();
        Object value = srcValue == null ? null : convert(srcValue, dstpd);
        if (value == null) {
            if (type.isPrimitive() || !BeanMapperFlag.isSet(BeanMapperFlag.OVERWRITE_INITIALIZED_VALUES, flags)) {
                return;
            }
        }
        BeanValueConverter.writeProperty(dstpd, dstBean, value);
    }

    /**
     * Converts a non-null source value to the type of the destination property.
     */
    protected Object convert(Object srcValue, PropertyDescriptor dstpd) throws BeanMappingException {
        return BeanValueConverter.convert(srcValue, dstpd.getPropertyType(), dstpd.getName());
    }
}
