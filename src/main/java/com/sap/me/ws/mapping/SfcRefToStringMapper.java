/*
 * Translates an SFCRef into its handle string, or a handle string into an SFCRef, using
 * SfcRefAdapter. The direction follows the runtime type of the source. The setter of the
 * destination property receives the result reflectively, and reflection errors come back as
 * BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.SfcRefAdapter;
import com.sap.xi.me.SFCRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class SfcRefToStringMapper implements BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// Returning on null means a missing source never clears a value already present in the
		// destination.
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof SFCRef) {
				SFCRef ref = (SFCRef) srcValue;
				String handle = SfcRefAdapter.toHandleString(ref);
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				String handleString = (String)srcValue;
				SFCRef ref= SfcRefAdapter.toRef(handleString);
				// Parsing happens before the write, so if toRef throws, the destination bean has
				// not been changed.
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of ItemRef or String.");
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}		
	}
}
