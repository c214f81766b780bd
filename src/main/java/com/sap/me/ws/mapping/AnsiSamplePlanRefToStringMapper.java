/*
 * Maps a bean property between AnsiSamplePlanRef and its handle-string form, using
 * AnsiSamplePlanRefAdapter for both directions and writing through the destination's setter. A ref
 * source yields a string, a String source yields a ref, and anything else fails with
 * BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.AnsiSamplePlanRefAdapter;
import com.sap.xi.me.AnsiSamplePlanRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class AnsiSamplePlanRefToStringMapper implements
		BeanPropertyMapperInterface {

	public void map(final Object objSrcValue,
			final PropertyDescriptor objDstPropDesc, final Object objDstBean,
			final BeanMapperFlag... objAry) throws BeanMappingException {

		// A null source leaves the destination property untouched; no setter call is made.
		if (objSrcValue == null) {
			return;
		}

		try {
			if (objSrcValue instanceof AnsiSamplePlanRef) {
				AnsiSamplePlanRef objSrc = (AnsiSamplePlanRef) objSrcValue;
				String strHandle = AnsiSamplePlanRefAdapter
						.toHandleString(objSrc);
				objDstPropDesc.getWriteMethod().invoke(objDstBean, strHandle);
			} else if (objSrcValue instanceof String) {
				String strHandle = (String) objSrcValue;
				AnsiSamplePlanRef objRef = AnsiSamplePlanRefAdapter
						.toRef(strHandle);
				// The setter must accept AnsiSamplePlanRef here; handing this object to a String
				// setter makes invoke throw IllegalArgumentException, which becomes a
				// BeanMappingException below.
				objDstPropDesc.getWriteMethod().invoke(objDstBean, objRef);
			} else {
				// Reached only for a non-null source that is neither an AnsiSamplePlanRef nor a
				// String.
				throw new BeanMappingException(
						"Invalid srcValue. Passed value should be instance of AnsiSamplePlanRef or String.");
			}

		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
