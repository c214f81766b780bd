/*
 * Converts between a plain userRef string and an OwnerGbo wrapper in either direction before
 * delegating to the simple property mapper. Null is passed through unchanged, and other types
 * raise a BeanMappingException.
 */
package com.sap.me.labor.impl.mapper;

import com.sap.me.common.domain.OwnerGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

/**
 * Map string to OwnerGbo object.
 * Do not map owner object back to vo, just userRef property.
 */
public class UserRefToOwnerGboMapper extends SimpleBeanPropertyMapper {

 
    @Override
    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
            BeanMapperFlag... flags) throws BeanMappingException {
        if (srcValue instanceof String) {
            String value = (String)srcValue;
            // The new OwnerGbo receives only the userRef. Its other fields stay at their defaults.
            srcValue = new OwnerGbo();
            ((OwnerGbo)srcValue).setUserRef(value);
        } else if (srcValue instanceof OwnerGbo) {
            OwnerGbo value = (OwnerGbo)srcValue;
            srcValue = value.getUserRef();
        } else if (srcValue != null) {
            throw new BeanMappingException("Invalid mapping source field. It should be instance of String or OwnerGbo!");
        }

        // Null sources also reach super.map, unlike in LaborChargeCodeMapper.
        super.map(srcValue, dstpd, dstBean, flags);
    }

}
