/*
 * Maps a StorageLocationRef to its handle string, or a handle string to a StorageLocationRef,
 * delegating both conversions to StorageLocationRefAdapter. The source's runtime type selects the
 * direction. The destination bean receives the result through the setter of the described
 * property, and reflection errors surface as BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.StorageLocationRefAdapter;
import com.sap.xi.me.StorageLocationRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class StorageLocationRefToStringMapper implements
		BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof StorageLocationRef) {
				StorageLocationRef ref = (StorageLocationRef) srcValue;
				String handle = StorageLocationRefAdapter.toHandleString(ref);
				// The flags argument is not consulted, so each call converts and writes in the
				// same way whatever flags are passed.
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				String handleString = (String)srcValue;
				StorageLocationRef ref= StorageLocationRefAdapter.toRef(handleString);
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of StorageLocationRef or String.");
		} catch (IllegalArgumentException e) {
			// Catching IllegalArgumentException over the whole try block also wraps one raised by
			// either adapter call, not only one from invoke.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}		
	}
}
