package com.sap.me.frame.mapping.data;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.status.StatusBOHandle;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Mapper used to convert Data to VO and vice versa.
 * A data value has to be converted to an enum property and vice versa.
 * This abstract class provides a helper for status handle value
 * to status string conversions.
 * Subclasses have to implement the data to enum conversion and vice versa. 
 */
public abstract class AbstractEnumMapper extends SimpleTypePropertyMapper {

	/**
	 * mapToVO performs the above explained data to VO mapping.
	 */
	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
			throws MappingException {
		// A missing Data or a missing value leaves the VO property untouched instead of setting
		// null.
		if (originalData == null) {
			return;
		}
		
		Object dataValue = originalData.get(getDataKey(pd));

		if (dataValue == null)
			return;
		
		Object enumValue = translateToEnum(dataValue);
		
		Method writeMethod = pd.getWriteMethod();

		try {
			writeMethod.invoke(resultVO, enumValue);
		} catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
	}

	/**
	 * mapToData performs the above explained VO to data mapping.
	 */
	@Override
	public void mapToData(PropertyDescriptor pd, Object value,
			Object originalVO, Data resultData) throws MappingException {
		// A null VO or null value writes nothing, so the key stays absent from resultData.
		if (originalVO == null)
			return;

		if (value == null)
			return;
		
		Object dataValue = translateToDataValue(value);
		
		resultData.put(getDataKey(pd), dataValue);
	}

	/**
	 * convenience method to get the string value of a status datatype
	 * 
	 * @param dataValue status handle as String, StatusBOHandle or BOHandle
	 * @return the status, or the string form of the value if no status was found
	 */
	protected String getEnumValue(Object dataValue) {
		String enumValue = null; 
		
		// String and plain BOHandle inputs are read as status handles first.
		if (dataValue instanceof String) {
			StatusBOHandle sbh = new StatusBOHandle((String) dataValue);
			enumValue = sbh.getStatus();
		} else if (dataValue instanceof StatusBOHandle) {
			enumValue = ((StatusBOHandle) dataValue).getStatus();
		} else if (dataValue instanceof BOHandle) {
			enumValue = StatusBOHandle.convert((BOHandle) dataValue).getStatus();
		}
		// Falls back to toString when no status is found or the value is not a handle. dataValue
		// must not be null here.
		if (enumValue == null) {
			enumValue = dataValue.toString();
		}
		return enumValue;
	}
	
	/**
	 * Receives only non-null data values. The result is passed to the property's write method, so
	 * it must match the property type.
	 */
	protected abstract Object translateToEnum(Object dataValue);
	
	/**
	 * Receives only non-null values. The result is stored under the property's data key.
	 */
	protected abstract Object translateToDataValue(Object value);

	
}
