/*
 * Moves a value between a StatusRef and its handle string through StatusRefAdapter; the runtime
 * type of the source decides which way it goes. The result is passed to the destination property's
 * setter by reflection, and reflection failures are rethrown as BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.StatusRefAdapter;
import com.sap.xi.me.StatusRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class StatusRefToStringMapper implements BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// Null sources are skipped silently; no exception is thrown and no setter is called.
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof StatusRef) {
				StatusRef ref = (StatusRef) srcValue;
				String handle = StatusRefAdapter.toHandleString(ref);
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				String handleString = (String)srcValue;
				// An empty or malformed handle string is passed to toRef unchecked, so its
				// handling is up to StatusRefAdapter.
				StatusRef ref= StatusRefAdapter.toRef(handleString);
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of StatusRef or String.");
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}		
	}
}
