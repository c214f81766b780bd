/*
 * Converts between a plain sfcRef string and a ContextGbo wrapper in either direction before
 * delegating to the simple property mapper. A string becomes a new ContextGbo holding only that
 * sfcRef, and a ContextGbo is reduced to its sfcRef. Null passes through unchanged, and any other
 * type raises a BeanMappingException.
 */
package com.sap.me.labor.impl.mapper;

import com.sap.me.common.domain.ContextGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

/**
 * Map string to ContextGbo object.
 * Do not map context object back to vo, just sfcRef property.
 */
public class SfcRefToContextGboMapper extends SimpleBeanPropertyMapper {

     /**
     * @see com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper#map(java.lang.Object, java.beans.PropertyDescriptor, java.lang.Object, com.zaltero.frame.mapping.bean.BeanMapperFlag[])
     */
    @Override
    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
            BeanMapperFlag... flags) throws BeanMappingException {
        if (srcValue instanceof String) {
            String value = (String)srcValue;
            // Only sfcRef is set on the new ContextGbo. Its other fields keep their defaults.
            srcValue = new ContextGbo();
            ((ContextGbo)srcValue).setSfcRef(value);
        } else if (srcValue instanceof ContextGbo) {
            ContextGbo value = (ContextGbo)srcValue;
            srcValue = value.getSfcRef();
        } else if (srcValue != null) {
            throw new BeanMappingException("Invalid mapping source field. It should be instance of String or ContextGbo!");
        }

        // Unlike LaborChargeCodeMapper, a null source is still passed on to super.map here.
        super.map(srcValue, dstpd, dstBean, flags);
    }

}
