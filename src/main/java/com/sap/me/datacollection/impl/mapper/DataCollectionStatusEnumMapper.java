/*
 * Converts data-collection group status values between their stored form and
 * DataCollectionGroupStatusEnum. Reading goes through the inherited getEnumValue and fromValue,
 * and writing goes through a status handle for the current site.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.DataCollectionGroupStatusEnum;
import com.sap.me.frame.mapping.data.AbstractEnumMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.StatusBOHandle;

/**
 * Enum mapper for <code>DataCollectionGroupStatusEnum</code>.
 *
 */
public class DataCollectionStatusEnumMapper extends AbstractEnumMapper {

	/**
	 * @see com.sap.me.frame.mapping.data.AbstractEnumMapper#translateToEnum(java.lang.Object)
	 */
	protected Object translateToEnum(Object dataValue) {
		String value = getEnumValue(dataValue);
		return DataCollectionGroupStatusEnum.fromValue(value);
	}

	/**
	 * @see com.sap.me.frame.mapping.data.AbstractEnumMapper#translateToDataValue(java.lang.Object)
	 */
	protected Object translateToDataValue(Object enumValue) {
		String value = null;
		if (enumValue instanceof DataCollectionGroupStatusEnum) {
			// The stored value is the StatusBOHandle string for the current site and this status;
			// input that is not the enum, including null, gives null.
			value = new StatusBOHandle(CommonMethods.getSite(), ((DataCollectionGroupStatusEnum)enumValue).value()).getValue();
		}
		return value;
	}
}
