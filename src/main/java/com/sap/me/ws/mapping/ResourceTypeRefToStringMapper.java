/*
 * Moves a value between a ResourceTypeRef and its handle string, using ResourceTypeRefAdapter in
 * both directions. The source's runtime type picks the direction, and the setter of the
 * destination property is called reflectively with the result. Reflection errors are rethrown as
 * BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.ResourceTypeRefAdapter;
import com.sap.xi.me.ResourceTypeRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class ResourceTypeRefToStringMapper implements BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// Null means no value to map, so the method returns without calling the setter.
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof ResourceTypeRef) {
				ResourceTypeRef ref = (ResourceTypeRef) srcValue;
				String handle = ResourceTypeRefAdapter.toHandleString(ref);
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				String handleString = (String)srcValue;
				// Whatever toRef throws other than IllegalArgumentException passes straight out of
				// this method unwrapped, since only the reflection exceptions are caught.
				ResourceTypeRef ref= ResourceTypeRefAdapter.toRef(handleString);
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of ResourceTypeRef or String.");
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}		
	}

}
