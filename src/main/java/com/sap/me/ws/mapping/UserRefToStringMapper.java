/*
 * Converts between a UserRef and its handle string with UserRefAdapter, choosing the direction by
 * the source's runtime type. The result is stored through the destination property's reflected
 * setter. A null source is skipped, and any other type throws BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.UserRefAdapter;
import com.sap.xi.me.UserRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class UserRefToStringMapper implements BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof UserRef) {
				UserRef ref = (UserRef) srcValue;
				String handle = UserRefAdapter.toHandleString(ref);
				// If dstBean is not an instance of the class that declares the setter, invoke
				// throws IllegalArgumentException, which is wrapped below.
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				String handleString = (String)srcValue;
				UserRef ref= UserRefAdapter.toRef(handleString);
				// Handle strings become UserRef objects here; the destination property must
				// therefore be of a type that accepts a UserRef.
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of ItemRef or String.");
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}		
	}
}
