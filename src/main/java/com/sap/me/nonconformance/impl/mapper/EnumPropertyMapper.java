/*
 * Translates between enum values and data values through two parallel arrays, matching entries by
 * equal array positions. A value that is not found gives null.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.AbstractEnumMapper;

import java.util.Arrays;

public abstract class EnumPropertyMapper extends AbstractEnumMapper {

	protected Object translateToEnum(Object dataValue) {
		// Uses equals, so the first matching position wins. Example: with data values {"A","B"}
		// and enum values {X,Y}, "B" is at index 1 and maps to Y.
		int valueIndex = Arrays.asList(getDataValues()).indexOf(dataValue);
		if (valueIndex < 0) {
			return null;
		}
		return getEnumValues()[valueIndex];
	}

	protected Object translateToDataValue(Object enumValue) {
		int valueIndex = Arrays.asList(getEnumValues()).indexOf(enumValue);
		if (valueIndex < 0) {
			return null;
		}
		return getDataValues()[valueIndex];
	}

	/**
	 * Must have the same length and order as getDataValues, or the lookup by position will pair
	 * the wrong entries.
	 */
	protected abstract Object[] getEnumValues();

	protected abstract Object[] getDataValues();

}
