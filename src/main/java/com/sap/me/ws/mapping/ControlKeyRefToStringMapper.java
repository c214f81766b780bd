/*
 * Converts ControlKeyRef values to handle strings and Strings to ControlKeyRef values with
 * ControlKeyRefAdapter, and writes the result into the destination bean through the property's
 * setter. Which conversion runs depends only on the runtime type of the source. Null sources are
 * ignored, and anything else fails as BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.ControlKeyRefAdapter;
import com.sap.xi.me.ControlKeyRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class ControlKeyRefToStringMapper implements
		BeanPropertyMapperInterface {

	public void map(final Object objSrcValue,
			final PropertyDescriptor objDstPropDesc, final Object objDstBean,
			final BeanMapperFlag... objAry) throws BeanMappingException {

		// A null source performs no write, so the destination keeps its previous value.
		if (objSrcValue == null) {
			return;
		}

		try {
			if (objSrcValue instanceof ControlKeyRef) {
				ControlKeyRef objSrc = (ControlKeyRef) objSrcValue;
				String strHandle = ControlKeyRefAdapter.toHandleString(objSrc);
				// Here the setter must take a String; if it expects ControlKeyRef, invoke rejects
				// the argument with IllegalArgumentException.
				objDstPropDesc.getWriteMethod().invoke(objDstBean, strHandle);
			} else if (objSrcValue instanceof String) {
				String strHandle = (String) objSrcValue;
				ControlKeyRef objRef = ControlKeyRefAdapter.toRef(strHandle);
				objDstPropDesc.getWriteMethod().invoke(objDstBean, objRef);
			} else {
				// Thrown for any non-null source of another class; no partial write has happened
				// at this point.
				throw new BeanMappingException(
						"Invalid srcValue. Passed value should be instance of ControlKeyRef or String.");
			}

		} catch (IllegalArgumentException e) {
			// Each reflective failure is rethrown as BeanMappingException with the original
			// exception as its cause.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
