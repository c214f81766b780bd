/*
 * After the generic Data-to-VO mapping, decodes the PRODUCTION_DAY_CLASS_BO handle of a shift
 * override row into a ProductionDayClassType. The result is set on a UserShiftOverrides result.
 * Other results, and rows without the key, are returned untouched.
 */
package com.sap.me.labor.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.labor.ProductionDayClassBOHandle;
import com.sap.me.labor.ProductionDayClassType;
import com.sap.me.labor.UserShiftOverrides;

public class UserShiftOverridesMapper extends GenericClassMapper {
	@Override
    public Object mapDataToVO(Data data) throws MappingException {
    	Object dtoObject = super.mapDataToVO(data);
    	if (dtoObject != null && dtoObject instanceof UserShiftOverrides) {
    		UserShiftOverrides overrides = (UserShiftOverrides)dtoObject;
    		String shiftClassHandle = data.getString("PRODUCTION_DAY_CLASS_BO");
    		if(shiftClassHandle != null) {
    			ProductionDayClassBOHandle dayClassHandle = new ProductionDayClassBOHandle(shiftClassHandle);
    			// The day class string parsed from the handle must be a value that
    			// ProductionDayClassType.fromValue accepts.
    			overrides.setProductionDayClass(ProductionDayClassType.fromValue(dayClassHandle.getDayClass()));
    		}
    	}
    	return dtoObject;
    }
}
