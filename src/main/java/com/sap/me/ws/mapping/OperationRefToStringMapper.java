/*
 * Converts between an OperationRef and its handle string with OperationRefAdapter, choosing the
 * direction from the runtime type of the source value. The converted value is passed to the
 * destination bean's setter found through the PropertyDescriptor, and reflection failures surface
 * as BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.OperationRefAdapter;
import com.sap.xi.me.OperationRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class OperationRefToStringMapper implements BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof OperationRef) {
				OperationRef ref = (OperationRef) srcValue;
				String handle = OperationRefAdapter.toHandleString(ref);
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				// String input goes the reverse way: the handle is parsed into an OperationRef, so
				// the destination setter must accept that type.
				String handleString = (String)srcValue;
				OperationRef ref= OperationRefAdapter.toRef(handleString);
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of OperationRef or String.");
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			// A failure inside the setter arrives as InvocationTargetException; the wrapper
			// receives that exception rather than its cause.
			throw new BeanMappingException(e);
		}		
	}
}
