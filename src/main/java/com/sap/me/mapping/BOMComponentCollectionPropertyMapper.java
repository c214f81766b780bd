package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.WrappedCollectionPropertyMapper;
import com.sap.xi.me.BOMComponentList;
import com.sap.xi.me.BOMComponentListIn;

import java.beans.PropertyDescriptor;

/**
 * Property mapper for BOM component collections.
 */
public class BOMComponentCollectionPropertyMapper  extends WrappedCollectionPropertyMapper
{

    /**
     * The source revision information.
     */
    public static final String _classRevision_ = "$Revision$";

    /**
     * mapToData
     * @param pd
     * @param value
     * @param originalVO
     * @param resultData
     * @throws MappingException
     */
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO,
            Data resultData)
            throws MappingException {
        // Both list wrapper types get the same handling. A null value or any other type matches
        // neither check, and nothing is written.
        if(value instanceof BOMComponentList )
        {
           BOMComponentList bomComponentList = (BOMComponentList) value;
           if(value == null || bomComponentList.getBomComponent()==null || bomComponentList.getBomComponent().size()==0){
               // no items in list so create this Data in Data tree so it exists for navigation
               resultData.put (getDataKey( pd), new Data());
           } else {
               // Only non-empty lists go through the wrapped-collection mapping.
               super.mapToData(pd, value, originalVO, resultData);
           }
        }
        if(value instanceof BOMComponentListIn )
        {
           BOMComponentListIn bomComponentList = (BOMComponentListIn) value;
           if(value == null || bomComponentList.getBomComponent()==null || bomComponentList.getBomComponent().size()==0){
               // no items in list so create this Data in Data tree so it exists for navigation
               resultData.put (getDataKey( pd), new Data());
           } else {
               super.mapToData(pd, value, originalVO, resultData);
           }
        }
    }
}
