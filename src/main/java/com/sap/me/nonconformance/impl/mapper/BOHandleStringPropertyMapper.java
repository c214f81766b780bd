package com.sap.me.nonconformance.impl.mapper;

import java.beans.PropertyDescriptor;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;

/**
 * Maps a business-object handle held in Data (for the object named by objectName, such as "SFC_BO")
 * to the ref String of a value object, and the ref back to the handle string.
 */
public class BOHandleStringPropertyMapper extends AbstractPropertyMapper {

    protected final String objectName;

    public BOHandleStringPropertyMapper(String objectName) {
        this.objectName = objectName;
    }

    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
            throws MappingException {
        if (value != null) {
            resultData.put(getDataKey(pd), value.toString());
        }
    }

    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
        if (originalData == null) {
            return;
        }
        Object value = originalData.get(getDataKey(pd));
        if (value != null) {
            TypeHandlePropertyMapper.writeValue(pd, resultVO, value.toString());
        }
    }
}
