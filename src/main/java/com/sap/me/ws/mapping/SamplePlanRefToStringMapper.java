/*
 * Converts one property value between a SamplePlanRef and its handle string through
 * SamplePlanRefAdapter, choosing the direction from the source's runtime type. The result is
 * stored through the destination bean's reflected setter. An unsupported source type throws
 * BeanMappingException before any write takes place.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.SamplePlanRefAdapter;
import com.sap.xi.me.SamplePlanRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class SamplePlanRefToStringMapper implements
		BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof SamplePlanRef) {
				SamplePlanRef ref = (SamplePlanRef) srcValue;
				String handle = SamplePlanRefAdapter.toHandleString(ref);
				// invoke calls the setter on dstBean with the handle as its only argument, so the
				// setter must take exactly one String-compatible parameter.
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				String handleString = (String)srcValue;
				SamplePlanRef ref= SamplePlanRefAdapter.toRef(handleString);
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of SamplePlanRef or String.");
		} catch (IllegalArgumentException e) {
			// Wrapping keeps the method's single declared exception type, BeanMappingException,
			// for bad arguments, inaccessible setters and setter failures alike.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}		
	}
}
