/*
 * Bean property mapper that converts in both directions between a router reference string and a
 * RouterOrGroupGbo wrapping it. map picks the direction from the source's runtime type. Each
 * helper then checks that the destination property's type can take the result, builds the
 * converted value and hands it to SimpleBeanPropertyMapper.map, which writes it.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.nonconformance.domain.RouterOrGroupGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

public class RouterRefGBOMapper extends SimpleBeanPropertyMapper {

    @Override
    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags)
            throws BeanMappingException {
        
        // A null source writes nothing, so the destination keeps its current value.
        if (srcValue == null) {
            return;
        }

        // Only String and RouterOrGroupGbo sources are accepted. Any other type is rejected, not
        // copied through.
        if (srcValue instanceof String) {
            mapRefToGbo((String) srcValue, dstpd, dstBean, flags);
        } else if (srcValue instanceof RouterOrGroupGbo) {
            mapGboToRef((RouterOrGroupGbo) srcValue, dstpd, dstBean, flags);
        } else {
            throw new BeanMappingException("Invalid mapping source field. It should be instance of String or RouterOrGroupGbo!");
        }
    }

    /*
     * Mapping from String to RouterOrGroupGbo
     * DataType is a String containing a Router RefValue
     * ClassType is a RouterOrGroupGbo object, containing routerRef 
     */
    private void mapRefToGbo(final String routerRef, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) {
        
        Class dstType = dstpd.getPropertyType();
        
        // This passes only when the property type is RouterOrGroupGbo or a subtype of it. A
        // property typed as Object is rejected.
        if (!RouterOrGroupGbo.class.isAssignableFrom(dstType)) {
            throw new BeanMappingException("Invalid mapping destination field. It should be instance of RouterOrGroupGbo!");
        }
        
        // Only routerRef is set on the new object. Its other fields keep their defaults.
        RouterOrGroupGbo result = new RouterOrGroupGbo();
        result.setRouterRef(routerRef);
        
        super.map(result, dstpd, dstBean, flags);
    }
    
    /*
     * Mapping from RouterOrGroupGbo to String
     * DataType is a String containing a Router RefValue
     * ClassType is a RouterOrGroupGbo object, containing routerRef 
     */
    private void mapGboToRef(final RouterOrGroupGbo routerGbo, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) {
        
        Class dstType = dstpd.getPropertyType();
        
        if (!String.class.isAssignableFrom(dstType)) {
            throw new BeanMappingException("Invalid mapping destination field. It should be instance of String!");
        }
        
        // A null routerRef inside the object is handed on as null.
        String routerRef = routerGbo.getRouterRef();
        super.map(routerRef, dstpd, dstBean, flags);
    }
}
