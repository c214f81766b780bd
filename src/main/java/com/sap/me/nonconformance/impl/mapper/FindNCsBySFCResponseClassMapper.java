/*
 * Maps an NCs-by-SFC response whose ncs list is written inline into the result Data, with each
 * element handled through the named mapper service. The nested mapper extends the standard read-NC
 * response mapping so that component data also appears under the COMPONENT_BO key.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;

public class FindNCsBySFCResponseClassMapper extends GenericClassMapper {

    
    public FindNCsBySFCResponseClassMapper() {
        super();
        
        registerClassPrivatePM("ncs", new InlineCollectionPropertyMapper("com.sap.me.nonconformance.FindNCsBySFCResponse.ReadNCResponse.mapper"));
    }
    
    
    public static class ReadNCResponseClassMapper extends com.sap.me.nonconformance.impl.mapper.ReadNCResponseClassMapper {
        
        @Override
        protected void registerPropertyMappers() {
            super.registerPropertyMappers();
            // Runs after the parent's registrations, and the components property gets this
            // collection mapper.
            registerClassPrivatePM("components", new ComponentsPropertyMapper());
        }
        
        
        public static class ComponentsPropertyMapper extends CollectionPropertyMapper {
            
            @Override
            public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
                
                // The normal collection mapping runs first. Whatever it wrote under the property
                // key, possibly null, is then also stored under a second key.
                super.mapToData(pd, value, originalVO, resultData);

                // Also expose the mapped component data under the COMPONENT_BO key
                Object dataValue = resultData.get(getDataKey(pd));
                resultData.put("COMPONENT_BO", dataValue);
            }
        }
    }
}
