package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.RouterStatus;
import com.sap.me.status.StatusBOHandle;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * <code>RouterStatusMapper</code> converts text values of statuses (status codes)
 * to <code>RouterStatus</code> enumerations. This also reverses the transformation.
 * The <code>RouterStatus</code> value is converted to a text value.
 *
 * When converting 
 * from text status code to <code>RouterStatus</code> enum, please be aware
 * that look up logic will be used even though Status BOHandle may contain a reference to a non-default Site. 
 * 
 * Status source path: RouterStatusMapper.java
 */

public class RouterStatusMapper extends SimpleTypePropertyMapper {


	@Override
	/**
	 * Method maps the text value of the Status to the RouterStatus field in
	 * the value object, according to the following rules:
	 *
	 * 1. Get the Status value from data
	 * 2. If null or empty then RouterStatus is left unchanged
	 * 3. Otherwise the value is converted to RouterStatus and written to the value object;
	 *    failures of the write are reported as MappingException.
	 */
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
			throws MappingException {
		
		// Empty Data is treated like a missing value, and the VO keeps its current status.
		if (Utils.isEmpty(originalData)) {
			return;
		}
		Object dataValue = originalData.get(getDataKey(pd));
		// A null value, or one whose text is empty, is not written, so the VO's existing status is
		// kept rather than cleared.
		if (dataValue == null || Utils.isEmpty(dataValue.toString())) {
			return;
		}
		
		// The Data may hold a String, a handle or another object; translateToEnum reduces each of
		// these to a status code first.
		Object enumValue = translateToEnum(dataValue);
		try {
			// All three reflection failures are wrapped in MappingException, so callers deal with
			// a single exception type.
			pd.getWriteMethod().invoke(resultVO, new Object[] {enumValue});
		} catch (IllegalArgumentException iae) {
			throw new MappingException(iae);
		} catch (IllegalAccessException iae) {
			throw new MappingException(iae);
		} catch (InvocationTargetException iae) {
			throw new MappingException(iae);
		}
	}

	@Override
	/**
	 * Method maps RouterStatus value to the Status field in <code>Data</code> object,
	 * according to the following rules:
	 *
	 * 1. If source valueObject is null then No mapping will be performed.
	 * 2. If source status property is null then No mapping will be performed.
	 * 3. If the value is not a RouterStatus then null is stored.
	 */
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
			throws MappingException {
		// A null status is skipped, so any value already under that key in resultData is kept
		// rather than overwritten.
		if (originalVO == null || value == null) return;

		// For a value that is not a RouterStatus this is null, and that null is still put into
		// resultData.
		Object dataValue = translateToDataValue(value);
		resultData.put(getDataKey(pd), dataValue);
	}
	
	/**
	 * Performs translation of the specified data value to RouterStatus enum using the following 
	 * mapping logics: 
	 * 1. is dataValue is String - create a temporary StatusBOHandle from it (default Site it assumed)
	 * 2. if dataValue is StatusBOHandle - use its getStatus method
	 * 3. if dataValue is BOHandle - convert it to StatusBOHandle and use its getStatus method
	 * 4. if none of the above - use default value (text code)
	 * 5. convert the final value to RouterStatus
	 */
	protected Object translateToEnum( Object dataValue ) {
		String enumValue = null;
		if ( dataValue instanceof String )
			enumValue =  new StatusBOHandle( (String) dataValue ).getStatus();
		else if ( dataValue instanceof StatusBOHandle )
			enumValue =  ((StatusBOHandle) dataValue).getStatus();
		else if ( dataValue instanceof BOHandle )
			enumValue =  StatusBOHandle.convert( (BOHandle) dataValue ).getStatus();
		// This fallback covers a handle whose status part is empty and a value of any other type.
		// In both cases its toString text is used as the status code.
		if ( Utils.isEmpty(enumValue) )
			enumValue = dataValue.toString(); //default processing
		return RouterStatus.fromValue( enumValue );
	}
	
	
	/**
	 * Same logics is used for translation and mapping to String data values,
	 *  but the default site ref is to be created explicitly
	 */
	protected Object translateToDataValue( Object enumValue ) {
		String dataValue = null;
		if ( enumValue instanceof RouterStatus )
			dataValue =  new StatusBOHandle( CommonMethods.getSite(), ((RouterStatus)enumValue).value() ).getValue();

		return dataValue;
	}
}
