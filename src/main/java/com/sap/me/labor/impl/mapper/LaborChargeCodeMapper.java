/*
 * Converts date values between the globalization DateTimeInterface and compact yyyyMMdd strings
 * before handing them to the simple bean property mapper. A date is formatted in ISO style with
 * its hyphens removed, and a string is parsed back into a date. Null is skipped and any other type
 * is rejected.
 */
package com.sap.me.labor.impl.mapper;

import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;

public class LaborChargeCodeMapper extends SimpleBeanPropertyMapper {
	
	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags)
			throws BeanMappingException {
		// A null source returns before super.map, so the destination property keeps its current
		// value.
		if (srcValue == null) {
			return;
		}
		
		if (srcValue instanceof DateTimeInterface) {
			DateTimeInterface srcDT = (DateTimeInterface)srcValue;
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");
			// Stripping the hyphens from the ISO year-month-day text leaves the eight-digit
			// yyyyMMdd form that the string branch below parses.
			srcValue = dateService.formatDate(DateFormatStyle.ISO, srcDT).replaceAll("-", "");		
		} else if (srcValue instanceof String) {
			String isoDate = String.valueOf(srcValue);			
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getAdminService("com.zaltero.globalization.DateGlobalizationService");
			// Subtracts 1 from the month because createDateTime takes zero-based months, as in
			// UserShiftConfigurationMapper. Strings shorter than eight characters throw
			// StringIndexOutOfBoundsException, and non-digit text throws NumberFormatException.
			srcValue = dateService.createDateTime(Integer.parseInt(isoDate.substring(0, 4)), Integer.parseInt(isoDate.substring(4, 6)) - 1 , Integer.parseInt(isoDate.substring(6, 8)));
		} else {
			throw new BeanMappingException("Invalid srcValue. Passed value should be instance  DateTimeInterface.");			
		}
		
		super.map(srcValue, dstpd, dstBean, flags);
	}

}
