/*
 * Maps a ResourceRef to its handle string, or parses a handle string back into a ResourceRef,
 * through ResourceRefAdapter. The result is written to the destination property through its
 * setter. A null source is skipped and an unsupported source type is rejected.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.ResourceRefAdapter;
import com.sap.xi.me.ResourceRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class ResourceRefToStringMapper implements BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof ResourceRef) {
				ResourceRef ref = (ResourceRef) srcValue;
				String handle = ResourceRefAdapter.toHandleString(ref);
				// The destination must expose a setter; getWriteMethod returns null for a
				// read-only property, so this mapper assumes the property is writable.
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				String handleString = (String)srcValue;
				ResourceRef ref= ResourceRefAdapter.toRef(handleString);
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of ResourceRef or String.");
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}		
	}

}
