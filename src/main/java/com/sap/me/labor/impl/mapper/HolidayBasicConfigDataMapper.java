/*
 * Splits a holiday configuration's holiday date string into separate year, month and day entries
 * after the common-values VO-to-Data mapping has run. A value object of any other type raises a
 * MappingException, but only after the superclass mapping has already been applied.
 */
package com.sap.me.labor.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.labor.HolidayBasicConfiguration;

/**
 * Mapper for HolidayBasicConfiguration.
 *
 */
public class HolidayBasicConfigDataMapper extends AddCommonValuesGenericMapper {

	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data data) throws MappingException {
		Data resultData = super.mapVOToDataExtension(resultVO, data);
		if (resultVO instanceof HolidayBasicConfiguration) {
			HolidayBasicConfiguration basicConfiguration = (HolidayBasicConfiguration) resultVO;
			String holiDate = basicConfiguration.getHolidayDate();
			// A date containing "*" is read as a yearly holiday: the year becomes "*", characters
			// 1–2 become the month and characters 3–4 the day. This needs at least five
			// characters, or substring throws.
			if(holiDate != null && holiDate.contains("*")) {
				resultData.put("HOLIDAY_YEAR", "*");
				resultData.put("HOLIDAY_MONTH", holiDate.substring(1, 3));
				resultData.put("HOLIDAY_DAY", holiDate.substring(3, 5));
			} else {
				// Otherwise the date is read as yyyyMMdd. Strings shorter than eight characters,
				// and null, add no year, month or day entries.
				if(holiDate != null && holiDate.length() >= 8) {
					resultData.put("HOLIDAY_YEAR", holiDate.substring(0, 4));
					resultData.put("HOLIDAY_MONTH", holiDate.substring(4, 6));
					resultData.put("HOLIDAY_DAY", holiDate.substring(6, 8));
				}
			}
		} else {
			throw new MappingException("Object is not instance of HolidayBasicConfiguration");
		}
		return resultData;
	}

}
