/*
 * Maps one bean property that holds an enum. A String source is converted to the destination's
 * enum type by the EnumConverter, and any other source has its public value() method invoked
 * reflectively, with that result written through the destination setter. A null source leaves the
 * destination untouched. Reflection failures are rethrown as MappingException.
 */
package com.sap.me.integration.erp.impl.mapper;

import com.sap.me.frame.mapping.Converters;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Maps a String to the destination enum type, or an enum to the result of its value() method
 */
public class ConfirmationEnumMapper extends SimpleBeanPropertyMapper {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... args)
			throws BeanMappingException {

		if (srcValue == null)
		{
			return;
		}

		try {
			Object result = null;
			if (srcValue instanceof String)
				result = new Converters.EnumConverter(dstpd.getPropertyType()).convert(srcValue);
			else {
				// When the source type has no value() method, result stays null and null is
				// written to the destination.
				Method method = getValueMethod(srcValue.getClass());
				if (method != null)
					result = method.invoke(srcValue);
			}
			dstpd.getWriteMethod().invoke(dstBean, result);
		} catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
	}

	/**
	 * Returns the public no-argument value() method, or null when it is absent or access is
	 * denied.
	 */
	public static Method getValueMethod(Class enumClass) {
		try {
			return enumClass.getMethod("value");
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		}
		return null;
	}
}
