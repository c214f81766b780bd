package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.productdefinition.RouterScrapStep;

import java.beans.PropertyDescriptor;

/**
 * Source Path: RouterScrapStepClassMapper.java
 *
 * The mapper defines:
 * 1. mapping from a BOHandle in the VO field to a corresponding private field in the DO;
 * 2. mapping from a private field in the DO to a corresponding BOHandle field in the VO.
 *
 */

public class RouterScrapStepClassMapper extends GenericClassMapper {

    /**
     * "sfcStatusRef" is registered with the generic BOHandle class, so its value reaches the VO as
     * the handle's string form.
     */
    public RouterScrapStepClassMapper() {
        registerClassPrivatePM( "sfcStatusRef", new RouterScrapStepHandleMapper(BOHandle.class) );
    }

    @Override
    protected Data mapVOToDataExtension(Object resultVO, Data data) {
        // The base mapping runs first, and the three flags below are then rewritten in place on
        // its result.
        Data initialData = super.mapVOToDataExtension(resultVO, data);
        // Only keys that are present are converted, so an absent flag stays absent rather than
        // becoming false.
        if(initialData.getString("SCRAP_ALL", null) != null) {
            String scrapAllInString = initialData.getString("SCRAP_ALL", null);
            // Only the exact lowercase text "true" gives Boolean.TRUE. Any other text, such as
            // "TRUE", "Y" or "1", is stored as Boolean.FALSE.
            if("true".equals(scrapAllInString)) {
                initialData.put("SCRAP_ALL", Boolean.valueOf(true));
            } else {
                initialData.put("SCRAP_ALL", Boolean.valueOf(false));
            }
        }

        // Same rule as SCRAP_ALL: exact "true" becomes TRUE, any other present value becomes
        // FALSE.
        if(initialData.getString("SCRAP_PARENT", null) != null) {
            String scrapParentInString = initialData.getString("SCRAP_PARENT", null);
            if("true".equals(scrapParentInString)) {
                initialData.put("SCRAP_PARENT", Boolean.valueOf(true));
            } else {
                initialData.put("SCRAP_PARENT", Boolean.valueOf(false));
            }
        }

        // Same rule as SCRAP_ALL: exact "true" becomes TRUE, any other present value becomes
        // FALSE.
        if(initialData.getString("SCRAP_AND_RETURN_COMP", null) != null) {
            String scrapAndReturnCompInString = initialData.getString("SCRAP_AND_RETURN_COMP", null);
            if("true".equals(scrapAndReturnCompInString)) {
                initialData.put("SCRAP_AND_RETURN_COMP", Boolean.valueOf(true));
            } else {
                initialData.put("SCRAP_AND_RETURN_COMP", Boolean.valueOf(false));
            }
        }
        return initialData;
    }

    @Override
    protected Object mapDataToVOExtension(Data data, Object resultVO) {
        // The base result is returned as is. The RouterScrapStep cast below does not change the
        // object.
        Object dtoObject = super.mapDataToVOExtension(data, resultVO);
        if (dtoObject instanceof RouterScrapStep) {
            RouterScrapStep routerScrapStep = (RouterScrapStep) dtoObject;
            return routerScrapStep;
        }
        return dtoObject;
    }

    /* BOHandle Mapper */
    class RouterScrapStepHandleMapper extends TypeHandlePropertyMapper {

        public RouterScrapStepHandleMapper() {
            super();
        }

        public RouterScrapStepHandleMapper(Class boHandleClass) {
            super(boHandleClass);
        }

        /**
         * Method implements mapping from a field in <code>Data</code> to the value object.
         */
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {

            // A null Data leaves the VO unchanged, and an absent key leaves the property
            // unwritten.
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
