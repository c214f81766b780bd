/*
 * Maps a SAPWorkCenterRef to its handle string, or a handle string to a SAPWorkCenterRef,
 * delegating to SAPWorkCenterRefAdapter. The direction is decided by the source value's runtime
 * type. The converted value is written through the destination property's setter, and reflection
 * failures are rethrown as BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.SAPWorkCenterRefAdapter;
import com.sap.xi.me.SAPWorkCenterRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class SAPWorkCenterRefToStringMapper implements BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// A null source is not an error; the destination simply keeps its current value.
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof SAPWorkCenterRef) {
				SAPWorkCenterRef ref = (SAPWorkCenterRef) srcValue;
				String handle = SAPWorkCenterRefAdapter.toHandleString(ref);
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				String handleString = (String)srcValue;
				SAPWorkCenterRef ref= SAPWorkCenterRefAdapter.toRef(handleString);
				// The setter receives the parsed SAPWorkCenterRef, so the destination property
				// must be typed to accept it or invoke fails with IllegalArgumentException.
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of SAPWorkCenterRef or String.");
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}		
	}

}
