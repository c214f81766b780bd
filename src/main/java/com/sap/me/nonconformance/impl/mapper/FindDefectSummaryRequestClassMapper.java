/*
 * Maps a defect-summary finder request into Data and reduces the operation and item handle strings
 * to their plain operation and item names. Both property mappers work only toward Data. Their
 * mapToVO methods are empty, so these two properties are not restored when mapping back.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;

import java.beans.PropertyDescriptor;

public class FindDefectSummaryRequestClassMapper extends NCFinderRequestClassMapper {

    
    /**
     * Does not call super.registerPropertyMappers(), so only these two mappers are registered by
     * this method.
     */
    @Override
    protected void registerPropertyMappers() {
        registerClassPrivatePM("operationRef", new OperationPropertyMapper());
        registerClassPrivatePM("itemRef", new ItemPropertyMapper());
    }
    
    
    public static class OperationPropertyMapper extends AbstractPropertyMapper {
        
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
            
            // A null or non-string value adds nothing, and the key stays absent from the result.
            if(value == null || !(value instanceof String)) {
                return;
            }
            
            // The handle string is parsed by OperationBOHandle, and only its operation part is
            // stored under this property's data key.
            OperationBOHandle operHandle = new OperationBOHandle((String) value);
            
            resultData.put(getDataKey(pd), operHandle.getOperation());
        }

        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
            
        }
    }

    
    public static class ItemPropertyMapper extends AbstractPropertyMapper {
        
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
            
            if(value == null || !(value instanceof String)) {
                return;
            }
            
            // Works like the operation mapper: only the item part of the parsed handle is stored.
            ItemBOHandle itemHandle = new ItemBOHandle((String) value);
            
            resultData.put(getDataKey(pd), itemHandle.getItem());
        }

        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
            
        }
        
    }
}
