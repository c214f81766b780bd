package com.sap.me.system.service;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ExceptionPropertyNamePropertyMapper maps a data name held in the RDO into the matching VO property name.
 */

public class ExceptionPropertyNamePropertyMapper extends SimpleTypePropertyMapper {

	private static final String _classRevision_ = "$Revision$";

	// Converts the stored name to its VO property name
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		// A missing entry leaves the VO property untouched.
		String value = originalData.getString(getDataKey(pd), null);
		if (value == null) {
			return;
		}
		String resultValue = DataNamingHelper.getVOProperty(value);
		try {
			Method writeMethod = pd.getWriteMethod();
			// Both reflection access failures and exceptions thrown by the setter surface as
			// MappingException.
			writeMethod.invoke(resultVO, new Object[] { resultValue });
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
	}

}
