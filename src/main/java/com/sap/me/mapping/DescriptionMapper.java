/*
 * Converts a description in either direction between a plain String and the Description wrapper,
 * choosing the direction by the source's runtime type. The result is written through the
 * destination property's setter, and reflection errors become BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.xi.me.Description;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class DescriptionMapper implements BeanPropertyMapperInterface {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// A null source leaves the destination untouched.
		if (srcValue == null) return;
		try {
			if (srcValue instanceof String) {
				String s = (String) srcValue;
				Description n = new Description();
				n.setValue(s);
				dstpd.getWriteMethod().invoke(dstBean, n);
			} else if (srcValue instanceof Description) {
				Description n = (Description) srcValue;
				// Unwrapping passes the wrapper's inner value, which may itself be null, to the
				// setter.
				dstpd.getWriteMethod().invoke(dstBean, n.getValue());
			} else {
				// Other source types are rejected with this message, which is not re-wrapped by
				// the catches.
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of String or Description.");
			}
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}

	}

}
