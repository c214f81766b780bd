/*
 * Maps an NCCodeRef to its handle string, or a handle string back to an NCCodeRef, using
 * NcCodeRefAdapter for the conversion. The result is written into the destination property through
 * its setter. The direction follows the source's runtime type.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.NcCodeRefAdapter;
import com.sap.xi.me.NCCodeRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class NcCodeRefToStringMapper implements BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// With a null source nothing is written, so an existing destination value survives the
		// mapping.
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof NCCodeRef) {
				NCCodeRef ref = (NCCodeRef) srcValue;
				String handle = NcCodeRefAdapter.toHandleString(ref);
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				String handleString = (String)srcValue;
				NCCodeRef ref= NcCodeRefAdapter.toRef(handleString);
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of NCCodeRef or String.");
		} catch (IllegalArgumentException e) {
			// This catch covers the whole try block, so an IllegalArgumentException thrown by the
			// adapter itself is wrapped the same way as one from invoke.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}		
	}
}
