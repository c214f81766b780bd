/*
 * Converts between a plain property value and a business-object handle stored in Data under the
 * property's data key. mapToData builds a handle of the configured class by reflection, from the
 * current site and the value. mapToVO reads a handle back and copies one of its components into
 * the property.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.utils.ReflectionUtils;

import java.beans.PropertyDescriptor;

public class ExtractHandleComponentPropertyMapper extends AbstractPropertyMapper {
    private Class boHandleClass;

    public ExtractHandleComponentPropertyMapper() {
        // Defaults to SFC handles; any class set here is instantiated with the two arguments site
        // and value.
        boHandleClass = SFCBOHandle.class;
    }

    public ExtractHandleComponentPropertyMapper(Class boHandleClass) {
        this.boHandleClass = boHandleClass;
    }

    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
        Object result = null;
        String site = CommonMethods.getSite();
        if (value != null) {
            result = ReflectionUtils.instantiate(boHandleClass, new Object[]{site, value});
        }
        // A null value still writes the key, with null stored under it.
        resultData.put(getDataKey(pd), result);
    }

    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
        // A missing key or a null entry leaves the property untouched; a value that is not a
        // BOHandle throws MappingException.
        if (originalData != null && originalData.get(getDataKey(pd)) != null) {
            Object dataValue = originalData.get(getDataKey(pd));
            if (!(dataValue instanceof BOHandle)) {
                throw new MappingException("Invalid type value. It should be instance of BOHandle!");
            }
            BOHandle boHandle = (BOHandle) dataValue;
            // The component at index 2 of the handle is copied as-is into the property.
            String value = boHandle.getComponent(2);
            setPropertyValue(pd, value, resultVO);
        }
    }

    public void setBoHandleClass(Class<BOHandle> boHandleClass) {
        this.boHandleClass = boHandleClass;
    }
}
