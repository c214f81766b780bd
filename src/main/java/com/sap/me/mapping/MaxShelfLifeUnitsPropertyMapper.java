/*
 * Reuses the floor-life code conversion for the shelf-life unit. Reading is the same as the
 * parent's. Writing stores the code under MAX_SHELF_LIFE_UNITS, together with the current site.
 */
package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.xi.me.TsmLifeUnit;

import java.beans.PropertyDescriptor;

@SuppressWarnings("rawtypes")
public class MaxShelfLifeUnitsPropertyMapper extends MaxFloorLifeUnitsPropertyMapper{
	
	@SuppressWarnings("unchecked")
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) 
	throws MappingException 
	{
		// A null record leaves the property unset.
		if(originalData==null)
			return;

		TsmLifeUnit typeDTO = mapIDEnumToVO(pd, originalData);
		
        setPropertyValue(pd, typeDTO, resultVO);
	}

	@Override
	public void mapToData(PropertyDescriptor pd, Object value,
			Object originalVO, Data resultData) throws MappingException {

		if(value==null)
			return;
		
		resultData.put("SITE", CommonMethods.getSite());

		String typeOrig = mapIDEnumToData(value);			
		// Only the column key differs from the parent, so unlisted units are still written as "M".
		resultData.put("MAX_SHELF_LIFE_UNITS", typeOrig);
	}
}
