/*
 * Stores a property's text in the Data as a BigDecimal, for example "12.50" becomes 12.50; reading
 * back uses the inherited toString conversion for String properties.
 */
package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;

/**
 * Maps from String to BigDecimal
 * 
 *
 */
public class StringToBigDecimalMapper extends SimpleTypePropertyMapper {

	@Override
	public void mapToData(PropertyDescriptor pd, Object value,
			Object originalVO, Data resultData) throws MappingException {
		if (value == null)
			return;
		// Text that is not a number makes the BigDecimal constructor throw NumberFormatException.
		resultData.put(getDataKey(pd), new BigDecimal(value.toString()));
	}

}
