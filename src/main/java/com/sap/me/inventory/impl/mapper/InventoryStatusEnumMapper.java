/*
 * Converts between InventoryStatusEnum and its stored form. Reading passes the data value through
 * getEnumValue and then fromValue. Writing builds a StatusBOHandle from the current site and the
 * enum's value and keeps that handle's string.
 */
package com.sap.me.inventory.impl.mapper;

import com.sap.me.frame.mapping.data.AbstractEnumMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.inventory.InventoryStatusEnum;
import com.sap.me.status.StatusBOHandle;

public class InventoryStatusEnumMapper extends AbstractEnumMapper
{

	@Override
	protected Object translateToEnum(Object dataValue) {
		String enumValue = getEnumValue(dataValue);

		return InventoryStatusEnum.fromValue(enumValue);
	}

	@Override
	protected Object translateToDataValue(Object enumValue) {
		String dataValue = null;
		if (enumValue instanceof InventoryStatusEnum) {
			dataValue = new StatusBOHandle(CommonMethods.getSite(), ((InventoryStatusEnum)enumValue).value()).getValue();
		}

		// Any input that is not an InventoryStatusEnum, null included, yields null.
		return dataValue;
	}

}
