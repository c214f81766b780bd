/*
 * Converts an NC code reference between its plain String form and an NcCodeOrGroupGbo wrapper,
 * choosing the direction from the runtime type of the source value. Each direction checks the
 * destination property type first and then hands the converted value to the inherited map to be
 * written.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.common.domain.NcCodeOrGroupGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

/**
 * Property mapper with two-way mapping between String and NcCodeOrGroupGbo.
 *
 */
public class NCCodeRefGBOMapper extends SimpleBeanPropertyMapper {

    public NCCodeRefGBOMapper() {
    }

    @Override
    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag ...flags) throws BeanMappingException {

        // A null source writes nothing, leaving the destination property unchanged.
        if (srcValue == null) {
            return;
        }

        if (srcValue instanceof String) {
            mapRefToGbo((String)srcValue, dstpd, dstBean, flags);
        } else if (srcValue instanceof NcCodeOrGroupGbo) {
            mapGboToRef((NcCodeOrGroupGbo)srcValue, dstpd, dstBean, flags);
        } else {
            // Any other source type, such as an Integer, fails with a BeanMappingException.
            throw new BeanMappingException("Invalid mapping source field. It should be instance of String or NcCodeOrGroupGbo!");
        }

    }

    private void mapRefToGbo(String ncCodeRef, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag ... flags){

        Class dstType = (Class) dstpd.getPropertyType();
        if(!(NcCodeOrGroupGbo.class.isAssignableFrom(dstType))) {
            throw new BeanMappingException("Invalid mapping destination field. It should be instance of NcCodeOrGroupGbo!");
        }

        // For example, the source string "NC1" becomes a new wrapper whose ncCodeRef is "NC1".
        NcCodeOrGroupGbo result = new NcCodeOrGroupGbo();
        result.setNcCodeRef(ncCodeRef);
        super.map(result, dstpd, dstBean, flags);
    }

    private void mapGboToRef(NcCodeOrGroupGbo ncCodeOrGroupGbo, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag ... flags){

        Class dstType = (Class) dstpd.getPropertyType();
        if(!(String.class.isAssignableFrom(dstType))) {
            throw new BeanMappingException("Invalid mapping destination field. It should be instance of String!");
        }

        // Only the ncCodeRef of the wrapper is carried over to the String property.
        String ncCodeRef = ncCodeOrGroupGbo.getNcCodeRef();
        super.map(ncCodeRef, dstpd, dstBean, flags);
    }

}
