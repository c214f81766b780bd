/*
 * After the generic Data-to-VO mapping, decodes the BREAK_TYPE_BO handle string into its break
 * type and sets it on a UserShiftDefinitionBreaks result. Other result types, and rows without the
 * key, are returned unchanged.
 */
package com.sap.me.labor.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.labor.ShiftBreakTypeBOHandle;
import com.sap.me.labor.UserShiftDefinitionBreaks;

public class UserShiftDefinitionBreaksMapper extends GenericClassMapper {

	@Override
    public Object mapDataToVO(Data data) throws MappingException {
    	Object dtoObject = super.mapDataToVO(data);
    	if (dtoObject != null && dtoObject instanceof UserShiftDefinitionBreaks) {
    		UserShiftDefinitionBreaks shiftBreaks = (UserShiftDefinitionBreaks)dtoObject;
    		String breakHandle = data.getString("BREAK_TYPE_BO");
    		if(breakHandle != null) {
    			// The handle is parsed from the string form written by
    			// UserShiftConfigurationMapper, and only its break type is kept on the value
    			// object.
    			ShiftBreakTypeBOHandle handle = new ShiftBreakTypeBOHandle(breakHandle);
    			shiftBreaks.setBreakType(handle.getBreakType());
    		}
    	}
    	return dtoObject;
    }
	
}
