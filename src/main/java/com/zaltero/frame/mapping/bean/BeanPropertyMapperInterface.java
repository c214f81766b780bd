package com.zaltero.frame.mapping.bean;

import java.beans.PropertyDescriptor;

/**
 * Maps one property value onto a property of a destination bean.
 */
public interface BeanPropertyMapperInterface {

    /**
     * Writes srcValue, converted or mapped as the implementation decides, to the property dstpd
     * of dstBean.
     */
    void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags)
            throws BeanMappingException;
}
