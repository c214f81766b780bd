/*
 * Maps router hold steps with the generic mapper, registering a custom property mapper for the SFC
 * status and operation references so those values reach the VO as strings.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.productdefinition.OperationBOHandle;

import java.beans.PropertyDescriptor;

public class RouterHoldStepClassMapper extends GenericClassMapper
{
    /**
     * constructor
     */
    public RouterHoldStepClassMapper()
    {
        // Each reference property gets the nested mapper, set up with the handle class for its
        // kind: BOHandle for status and OperationBOHandle for operation.
        registerClassPrivatePM("sfcStatusRef", new RouterHoldStepHandleMapper(BOHandle.class));
        registerClassPrivatePM("operationRef", new RouterHoldStepHandleMapper(OperationBOHandle.class));
    }

    class RouterHoldStepHandleMapper extends TypeHandlePropertyMapper
    {
        public RouterHoldStepHandleMapper()
        {
            super();
        }

        public RouterHoldStepHandleMapper(Class boHandleClass)
        {
            super(boHandleClass);
        }

        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
        {
            // With no data, or no value under the property's key, the VO property is left
            // untouched; otherwise the value's toString() is written.
            if (originalData == null)
            {
                return;
            }
            if (originalData.get(getDataKey(pd)) != null)
            {
                String resultVOStr = originalData.get(getDataKey(pd))
                        .toString();
                writeValue(pd, resultVO, resultVOStr);
            }
        }

    }

}
