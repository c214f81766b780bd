/*
 * Property mapper whose two directions both do nothing, so a property it is registered for is
 * neither copied into Data nor set on the VO.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;

public class VoidPropertyMapper extends AbstractPropertyMapper {
    
    public static final String classRevision
    = "$Revision$";
    
    @Override
    public void mapToData(PropertyDescriptor pd, Object value,
            Object originalVO, Data resultData) throws MappingException {}
 
    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
    throws MappingException {}
        
}
