/*
 * Converts one bean property value between a work center reference and its handle string, in
 * whichever direction the source type implies, and stores the result through the destination
 * property's setter by reflection. Conversion itself is delegated to WorkCenterRefAdapter, and the
 * flags are not consulted.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.WorkCenterRefAdapter;
import com.sap.xi.me.WorkCenterRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class WorkCenterRefToStringMapper implements BeanPropertyMapperInterface {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags)
			throws BeanMappingException {
		// A null source returns early, so the destination keeps whatever value it already held.
		if (srcValue == null) {
			return;
		}
		try {
			if (srcValue instanceof WorkCenterRef) {
				WorkCenterRef ref = (WorkCenterRef) srcValue;
				String handle = WorkCenterRefAdapter.toHandleString(ref);
				// The setter must accept a String here; a mismatched parameter type makes invoke
				// throw IllegalArgumentException, wrapped below.
				dstpd.getWriteMethod().invoke(dstBean, handle);

			} else if (srcValue instanceof String) {
				String handleString = (String) srcValue;
				WorkCenterRef ref = WorkCenterRefAdapter.toRef(handleString);
				// Reverse direction: the setter must accept a WorkCenterRef.
				dstpd.getWriteMethod().invoke(dstBean, ref);
			} else {
				throw new BeanMappingException(
						"Invalid srcValue. Passed value should be instance of SAPWorkCenterRef or String.");
			}
		} catch (IllegalArgumentException e) {
			// Reflection failures, including exceptions thrown inside the setter, reach callers as
			// a single BeanMappingException type.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
