package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.common.TsmLifeUnit;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;

import java.beans.PropertyDescriptor;

/**
 * Uses the same code table and the same MINUTES default as the floor-life mapper. Only the key
 * written differs.
 */
public class MaxShelfLifeUnitsPropertyMapper extends MaxFloorLifeUnitsPropertyMapper  {
    
    private static final String _classRevision_ = "$Revision$";

    /**
     * Maps the stored life unit code onto the property of the value object.
     * @param pd  
     * @param originalData data object holding the stored unit code
     * @param resultVO transient object 
     * @throws MappingException 
     */
    @Override
    public void mapToVO( PropertyDescriptor pd , Data originalData, Object resultVO) throws MappingException{
        if (originalData == null) {
            return;
        }
        // The key read comes from the property descriptor, while the key written below is fixed.
        TsmLifeUnit typeDTO = mapIDEnumToVO(pd, originalData);
        setPropertyValue(pd, typeDTO, resultVO);
    }
    
 
    @Override
    public void mapToData( PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
    {
        // A null value writes neither SITE nor the unit.
        if (value == null){
            return;
        }
        resultData.put("SITE", CommonMethods.getSite());
        String typeOrig = mapIDEnumToData(value);
        resultData.put("MAX_SHELF_LIFE_UNITS", typeOrig);
    }
 
    
 
}
