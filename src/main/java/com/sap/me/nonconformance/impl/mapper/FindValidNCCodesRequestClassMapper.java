/*
 * Maps a valid-NC-codes finder request to and from Data. The operation reference goes under
 * OPERATION_BO as a handle string and may then be rewritten to revision "#". Parent NC codes
 * travel as a list of NCCodeBOHandle objects in Data and as handle strings on the value object.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.nonconformance.FindValidNCGroupsAndCodesRequest;
import com.sap.me.nonconformance.NCCodeBOHandle;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;

public class FindValidNCCodesRequestClassMapper extends NCFinderRequestClassMapper {

    
    /**
     * Does not call super, so only these two mappers are registered by this method.
     */
    @Override
    protected void registerPropertyMappers() {
        
        registerClassPrivatePM("operationRef", new BOHandleStringPropertyMapper("OPERATION_BO"));
        registerClassPrivatePM("parentNCCodes", new ParentNCCodesMapper());
    }
    
    
    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
        
        // Only FindValidNCGroupsAndCodesRequest objects are adjusted; anything else goes straight
        // to the parent extension.
        if(resultVO != null && data != null && (resultVO instanceof FindValidNCGroupsAndCodesRequest)) {
        
            FindValidNCGroupsAndCodesRequest request = (FindValidNCGroupsAndCodesRequest) resultVO;
            
            String operationRef = request.getOperationRef();
            // If they provide a simple operation just default the revision to #
            if(operationRef != null && operationRef.indexOf("#") == -1 && operationRef.lastIndexOf(",") != -1) {
                // Text after the last comma is replaced by "#", overwriting OPERATION_BO;
                // "X,OP1,A" becomes "X,OP1,#", while a value that already contains "#" or has no
                // comma is left alone.
                int i = operationRef.lastIndexOf(",");
                StringBuffer operRef = new StringBuffer(operationRef.substring(0, i));
                operRef.append(",#");
                data.put("OPERATION_BO", operRef.toString());
            }
        }
        
        return super.mapVOToDataExtension(resultVO, data);
    }
    
    
    /**
     * Converts between a collection of NC code handle strings on the value object and a list of
     * NCCodeBOHandle objects in Data.
     */
    private class ParentNCCodesMapper extends AbstractPropertyMapper {
        
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
            
            // A null or non-collection value adds nothing; an empty collection puts an empty list
            // under the key.
            if(value == null || !(value instanceof java.util.Collection )) {
                return;
            }
            
            Collection<String> handles = (Collection<String>) value;
            
            ArrayList<NCCodeBOHandle> result = new ArrayList<NCCodeBOHandle>(handles.size());
            
            for(String handle : handles) {
                // Each string is parsed into a handle, keeping the source order.
                result.add(new NCCodeBOHandle(handle));
            }
            
            resultData.put(getDataKey(pd), result);
        }

        /**
         * When the Data or its value is missing, the setter is not called and the value object
         * keeps its current list.
         */
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
            
            if(originalData == null) {
                return;
            }
            
            Object value = originalData.get(getDataKey(pd));
            
            if(value == null || !(value instanceof java.util.Collection)) {
                return;
            }
            
            Collection<?> handles = ((Collection<?>) value);
            
            ArrayList<String> result = new ArrayList<String>(handles.size());
            
            // Only the first element's type picks the branch, and each handle is written back with
            // toString(); any other element type, or an empty collection, writes an empty list to
            // the value object.
            if(!handles.isEmpty() && handles.iterator().next() instanceof NCCodeBOHandle) {    
                for(NCCodeBOHandle handle : (Collection<NCCodeBOHandle>) handles) {
                    result.add(handle.toString());
                }
            } else if(!handles.isEmpty() && handles.iterator().next() instanceof BOHandle) {
                for(BOHandle handle : (Collection<BOHandle>) handles) {
                    result.add(handle.toString());
                }
            } // else leave the result empty
            
            PropertyDescriptor targetpd = pd;
            
            try {
                // Failures from invoking the property's setter through reflection are wrapped in
                // MappingException.
                targetpd.getWriteMethod().invoke(resultVO, new Object[] {result});
            } catch (IllegalArgumentException e) {
                throw new MappingException(e);
            } catch (IllegalAccessException e) {
                throw new MappingException(e);
            } catch (InvocationTargetException e) {
                throw new MappingException(e);
            }
        }
    }
}
