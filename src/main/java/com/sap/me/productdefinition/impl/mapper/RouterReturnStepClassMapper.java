package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.productdefinition.OperationBOHandle;

import java.beans.PropertyDescriptor;

/**
 * Source Path: RouterReturnStepClassMapper.java
 *
 * The mapper defines:
 * 1. mapping from a BOHandle in the VO field to a corresponding private field in the DO;
 * 2. mapping from a private field in the DO to a corresponding BOHandle field in the VO.
 *
 */

public class RouterReturnStepClassMapper extends GenericClassMapper {

    /**
     * Routes the private "operationRef" field through RouterReturnStepHandleMapper, typed by
     * OperationBOHandle, instead of the default property mapping.
     */
    public RouterReturnStepClassMapper() {
        registerClassPrivatePM( "operationRef", new RouterReturnStepHandleMapper(OperationBOHandle.class) );
    }

    /* BOHandle Mapper */
    class RouterReturnStepHandleMapper extends TypeHandlePropertyMapper {

        public RouterReturnStepHandleMapper() {
            super();
        }

        public RouterReturnStepHandleMapper(Class boHandleClass) {
            super(boHandleClass);
        }

        /**
         * Method implements mapping from a field in <code>Data</code> to the value object.
         */
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {

            // A null Data leaves the VO unchanged. If the key is absent the property is not
            // written either. Otherwise the VO gets the handle's string form, not a handle object.
            if (originalData == null) {
                return;
            }

            // do the mapping for the BOHandle field
            if (originalData.get(getDataKey(pd)) != null) {

                //get the string value from data
                String resultVOStr = originalData.get(getDataKey(pd)).toString();

                //set the property value in the VO to the string value from data
                writeValue(pd, resultVO, resultVOStr);
            }
        }
    }
}
