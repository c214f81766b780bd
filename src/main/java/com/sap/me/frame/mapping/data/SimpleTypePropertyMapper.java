/*
 * Copies a property value between a value object and a Data map unchanged, except that a non-null
 * value read for a String property is replaced by its toString form.
 */
package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Maps simple types 
 * String / Class -> String
 */
public class SimpleTypePropertyMapper extends AbstractPropertyMapper {

	@Override
	public void mapToData(PropertyDescriptor pd, Object value,
			Object originalVO, Data resultData) throws MappingException {
		// Null values are skipped, leaving the key absent from the Data rather than mapped to
		// null.
		if (value != null)
			resultData.put(getDataKey(pd), value);
	}

	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData,
			Object resultVO) throws MappingException {
		if (originalData == null)
			return;
		Object value = originalData.get(getDataKey(pd));
		if (value != null)
		{
			if(pd.getPropertyType() == String.class)
				value = value.toString();
		}
		// A null or missing data value still reaches the setter and sets the property to null.
		writeValue(pd,resultVO,value);
	}
	
	protected void writeValue(PropertyDescriptor pd, Object resultVO, Object value) throws MappingException {
		try {
			pd.getWriteMethod().invoke(resultVO, new Object[] { value });
		} catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
	}
 
}
