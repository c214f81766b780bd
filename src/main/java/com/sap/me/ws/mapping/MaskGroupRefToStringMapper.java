/*
 * Converts a MaskGroupRef into its handle string, or a String into a MaskGroupRef, using
 * MaskGroupRefAdapter, and writes the result into the destination bean through the property's
 * write method. The direction is chosen from the source value's class, with null sources ignored
 * and other classes rejected.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.MaskGroupRefAdapter;
import com.sap.xi.me.MaskGroupRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class MaskGroupRefToStringMapper implements
		BeanPropertyMapperInterface {

	public void map(final Object objSrcValue,
			final PropertyDescriptor objDstPropDesc, final Object objDstBean,
			final BeanMapperFlag... objAry) throws BeanMappingException {

		// A null source performs no write, so the destination property is left as it was.
		if (objSrcValue == null) {
			return;
		}

		try {
			if (objSrcValue instanceof MaskGroupRef) {
				MaskGroupRef objSrc = (MaskGroupRef) objSrcValue;
				String strHandle = MaskGroupRefAdapter.toHandleString(objSrc);
				// This branch needs a setter whose parameter accepts a String; a
				// MaskGroupRef-typed setter makes invoke throw IllegalArgumentException.
				objDstPropDesc.getWriteMethod().invoke(objDstBean, strHandle);
			} else if (objSrcValue instanceof String) {
				String strHandle = (String) objSrcValue;
				MaskGroupRef objRef = MaskGroupRefAdapter.toRef(strHandle);
				objDstPropDesc.getWriteMethod().invoke(objDstBean, objRef);
			} else {
				// Thrown for any non-null source that is neither MaskGroupRef nor String; nothing
				// has been written yet.
				throw new BeanMappingException(
						"Invalid srcValue. Passed value should be instance of MaskGroupRef or String.");
			}

		} catch (IllegalArgumentException e) {
			// Every reflection exception, including one thrown by the setter itself, is rethrown
			// as BeanMappingException with the cause kept.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
