/*
 * Extracts a step id from a combined handle string held in a Data record and sets it on a
 * view-object property, calling the setter through reflection. Nothing is written when the record
 * or the stored value is empty.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This mapper is used to map the router step Id from the Combined Router Step Id.
 *
 *
 */

public class EntryRouterStepMapper extends SimpleTypePropertyMapper {
    
    public void mapToVO(PropertyDescriptor dstpd, Data originalData, Object resultVO)
     throws MappingException {
        if (Utils.isEmpty(originalData)) {
            return;
        }
        // A missing key reads as the empty default, so the method returns below without touching
        // the destination.
        String input = originalData.getString(getDataKey(dstpd),"");
        if (Utils.isEmpty(input)) {
            return;
        }
        
        // The stored string is parsed as a BOHandle, and its component 6 is taken as the step id
        // and written without further checks.
        BOHandle boHandle = new BOHandle(input);
        String stepId = boHandle.getComponent(6);
        Object objToset = stepId;
        
        PropertyDescriptor propertyDescriptor = dstpd;
        // Setter failures of every reflection kind are wrapped in MappingException.
        try {
            Method method = propertyDescriptor.getWriteMethod();
            method.invoke(resultVO, objToset);
        }
         catch (IllegalArgumentException e) {
            throw new MappingException(e);
        }
         catch (IllegalAccessException e) {
            throw new MappingException(e);
        }
         catch (InvocationTargetException e) {
            throw new MappingException(e);
        }  
    }
}
