/*
 * Converts data-collection parameter status values between their stored form and
 * DcParameterStatusEnum. Reading goes through the inherited getEnumValue and then the enum's
 * fromValue, and writing builds a status handle for the current site.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.DcParameterStatusEnum;
import com.sap.me.frame.mapping.data.AbstractEnumMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.StatusBOHandle;

/**
 * Enum mapper for <code>DcParameterStatusEnum</code>.
 *
 */
public class DCParameterStatusEnumMapper extends AbstractEnumMapper {

	/**
	 * @see com.sap.me.frame.mapping.data.AbstractEnumMapper#translateToEnum(java.lang.Object)
	 */
	protected Object translateToEnum(Object dataValue) {
		String value = getEnumValue(dataValue);
		return DcParameterStatusEnum.fromValue(value);
	}

	/**
	 * @see com.sap.me.frame.mapping.data.AbstractEnumMapper#translateToDataValue(java.lang.Object)
	 */
	protected Object translateToDataValue(Object enumValue) {
		String value = null;
		if (enumValue instanceof DcParameterStatusEnum) {
			// The stored value is the string of a StatusBOHandle built from the current site and
			// the enum's value; anything that is not a DcParameterStatusEnum, including null,
			// yields null.
			value = new StatusBOHandle(CommonMethods.getSite(), ((DcParameterStatusEnum)enumValue).value()).getValue();
		}
		return value;
	}
}
