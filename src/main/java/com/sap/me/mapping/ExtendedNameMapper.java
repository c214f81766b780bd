/*
 * Converts a name in either direction between a plain String and the EXTENDEDName wrapper, picking
 * the direction by the source's runtime type. The result goes through the destination property's
 * setter, and reflection failures are wrapped in BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.xi.sapglobal.gdt.EXTENDEDName;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class ExtendedNameMapper implements BeanPropertyMapperInterface {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// A null source sets nothing on the destination.
		if (srcValue == null) return;
		try {
			if (srcValue instanceof String) {
				EXTENDEDName en = new EXTENDEDName();
				en.setValue((String) srcValue);
				dstpd.getWriteMethod().invoke(dstBean, en);
			} else if (srcValue instanceof EXTENDEDName) {
				EXTENDEDName en = (EXTENDEDName) srcValue;
				// The inner string, which may be null, is passed to the setter as is.
				dstpd.getWriteMethod().invoke(dstBean, en.getValue());				
			} else {
				// Any other source type is rejected, and this exception escapes the catch clauses
				// unchanged.
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of String or EXTENDEDName.");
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
