/*
 * Collection property mapper that flattens a collection into its parent Data when mapping to Data
 * and re-nests it when mapping back.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;

/**
 * The InlineCollectionPropertyMapper allows you to map a collection of VOs
 * without providing a root object in the output data.
 */
public class InlineCollectionPropertyMapper extends CollectionPropertyMapper {

    public InlineCollectionPropertyMapper() {
        super();
    }
    
    public InlineCollectionPropertyMapper(String mapperServiceName) {
        super(mapperServiceName);
    }

    /**
     * Maps into a scratch Data first, so the base class writes its usual nested result there; the
     * rows of that nested Data are then copied straight into resultData. A null value adds
     * nothing.
     */
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
        
        if (value == null) {
            return;
        }

        Data wrapper = new Data();
        super.mapToData(pd, value, originalVO, wrapper);

        Data nestedData = (Data) wrapper.get(getDataKey(pd));

        resultData.addAllRowsFrom(nestedData);
    }

    /**
     * Reverse step: the whole originalData is wrapped under the property's key, which gives the
     * base class the nested shape it reads from.
     */
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {

        Data wrapper = new Data();
        wrapper.put(getDataKey(pd), originalData);

        super.mapToVO(pd, wrapper, resultVO);
    }
    
    public static final String _classRevision_ = "$Revision$";
}
