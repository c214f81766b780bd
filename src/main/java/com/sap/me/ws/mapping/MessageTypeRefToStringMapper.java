/*
 * Converts one property value between a MessageTypeRef and its handle string, in whichever
 * direction the source's runtime type selects. MessageTypeRefAdapter does the conversion, and the
 * reflected setter of the destination bean stores the result. Reflection failures are rethrown as
 * BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.MessageTypeRefAdapter;
import com.sap.xi.me.MessageTypeRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class MessageTypeRefToStringMapper implements
		BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// A null source returns at once, leaving the destination property as it was rather than
		// writing null into it.
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof MessageTypeRef) {
				MessageTypeRef ref = (MessageTypeRef) srcValue;
				String handle = MessageTypeRefAdapter.toHandleString(ref);
				// The destination property must be writable and its setter must take a String; a
				// mismatched parameter type makes invoke throw IllegalArgumentException, which is
				// wrapped below.
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				String handleString = (String)srcValue;
				MessageTypeRef ref= MessageTypeRefAdapter.toRef(handleString);
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of MessageTypeRef or String.");
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}		
	}
}
