/*
 * Maps router operation steps with the generic mapper and adjusts two numeric fields: the maximum
 * loop count and the required time in process. On the way to Data they become strings. On the way
 * back they are read as BigDecimal from the data and set directly on the RouterOperation. The
 * operation reference goes through a custom property mapper that writes its value to the VO as a
 * string.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterOperation;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;

public class RouterOperationClassMapper extends GenericClassMapper
{
    /**
     * constructor
     */
    public RouterOperationClassMapper()
    {
        registerClassPrivatePM("operationRef", new RouterOperationHandleMapper(OperationBOHandle.class));
    }

    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data)
    {
        Data initialData = super.mapVOToDataExtension(resultVO, data);
        // Each value is stored as its BigDecimal string, so 3 becomes "3", and an absent value is
        // not added.
        if (initialData.getBigDecimal("MAX_LOOP") != null) {
            String maxLoop = initialData.getBigDecimal("MAX_LOOP") + "";
            initialData.put("MAX_LOOP", maxLoop);
        }
        if (initialData.getBigDecimal("REQUIRED_TIME_IN_PROCESS") != null) {
            String requiredTimeInProcess = initialData.getBigDecimal("REQUIRED_TIME_IN_PROCESS") + "";
            initialData.put("REQUIRED_TIME_IN_PROCESS", requiredTimeInProcess);
        }
         return initialData;
    }

    @Override
    public Object mapDataToVO(Data data) throws MappingException
    {
        Object dtoObject = super.mapDataToVO(data);
        // Both values are read before the type check and passed to the setters even when they are
        // null.
        BigDecimal maxLoopCount = data.getBigDecimal("MAX_LOOP");
        BigDecimal requiredTimeInProcess = data.getBigDecimal("REQUIRED_TIME_IN_PROCESS");
        if (dtoObject instanceof RouterOperation)
        {
            RouterOperation operationConfiguration = (RouterOperation) dtoObject;
            operationConfiguration.setMaxLoop(maxLoopCount);
            operationConfiguration.setRequiredTimeInProcess(requiredTimeInProcess);
            return operationConfiguration;
        }
        else
        {
            return dtoObject;
        }
    }

    class RouterOperationHandleMapper extends TypeHandlePropertyMapper
    {
        public RouterOperationHandleMapper()
        {
            super();
        }

        public RouterOperationHandleMapper(Class boHandleClass)
        {
            super(boHandleClass);
        }

        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
        {
            // Missing data or a missing value leaves the operation reference unset; otherwise the
            // stored value's string form is written.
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
