package com.zaltero.frame.mapping.bean;

import java.beans.PropertyDescriptor;

/**
 * Maps numbers and numeric strings to number properties (wrappers, primitives, BigDecimal and
 * BigInteger); blank strings give null, narrowing drops fractions.
 */
public class NumberBeanPropertyMapper extends SimpleBeanPropertyMapper {

    public NumberBeanPropertyMapper() {
    }

    @Override
    protected Object convert(Object srcValue, PropertyDescriptor dstpd) throws BeanMappingException {
        Class<?> type = BeanValueConverter.wrap(dstpd.getPropertyType());
        if (Number.class.isAssignableFrom(type)) {
            return BeanValueConverter.toNumber(srcValue, type, dstpd.getName());
        }
        return super.convert(srcValue, dstpd);
    }
}
