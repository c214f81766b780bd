/*
 * Converts an ActivityRef source into a handle string, or a String source into an ActivityRef,
 * using ActivityRefAdapter, and writes the result into the destination bean through the property's
 * setter. The runtime type of the source value alone picks the direction. Any other source type
 * and any reflection failure surface as BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.ActivityRefAdapter;
import com.sap.xi.me.ActivityRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class ActivityRefToStringMapper implements BeanPropertyMapperInterface {

	public void map(final Object objSrcValue,
			final PropertyDescriptor objDstPropDesc, final Object objDstBean,
			final BeanMapperFlag... flags) throws BeanMappingException {

		// A null source writes nothing, so the destination property keeps whatever value it
		// already held.
		if (objSrcValue == null) {
			return;
		}

		try {
			if (objSrcValue instanceof ActivityRef) {
				ActivityRef objSrc = (ActivityRef) objSrcValue;
				String strHandle = ActivityRefAdapter.toHandleString(objSrc);
				// The setter must accept a String here; if its parameter is ActivityRef instead,
				// invoke throws IllegalArgumentException, which the first catch wraps.
				objDstPropDesc.getWriteMethod().invoke(objDstBean, strHandle);
			} else if (objSrcValue instanceof String) {
				String strHandle = (String) objSrcValue;
				ActivityRef objRef = ActivityRefAdapter.toRef(strHandle);
				objDstPropDesc.getWriteMethod().invoke(objDstBean, objRef);
			} else {
				throw new BeanMappingException(
						"Invalid srcValue. Passed value should be instance of ActivityRef or String.");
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
