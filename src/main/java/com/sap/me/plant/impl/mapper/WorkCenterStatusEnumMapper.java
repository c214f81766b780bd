/*
 * Translates between stored status handle strings and BasicStatusEnum values, parsing a handle
 * into its status on read and building a handle for the current site on write.
 */
package com.sap.me.plant.impl.mapper;

import com.sap.me.common.BasicStatusEnum;
import com.sap.me.frame.mapping.data.AbstractEnumMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.StatusBOHandle;

public class WorkCenterStatusEnumMapper extends AbstractEnumMapper {

	 protected Object translateToEnum(Object dataValue) {
		 String enumValue = getEnumValue(dataValue);
		 // A String input is treated as a status handle, and its status part replaces the value
		 // from getEnumValue.
		 if( dataValue instanceof String ) {
			 enumValue =  new StatusBOHandle((String) dataValue).getStatus();
		 }

		 return BasicStatusEnum.fromValue(enumValue);
	 }

	 /* translateToDataValue function to translate from BasicStatusEnum to the STATUS objecttype handle*/
	 protected Object translateToDataValue(Object enumValue) {
		 // Any input that is not a BasicStatusEnum, including null, yields null.
		 String dataValue = null;
		 if( enumValue instanceof BasicStatusEnum) {
			 dataValue = (new StatusBOHandle(CommonMethods.getSite(), ((BasicStatusEnum)enumValue).value())).getValue();
		 }
		 return dataValue;
	 }

}
