/*
 * Two-way property mapper for AnsiAcceptanceParameterRef. A ref source becomes a handle string and
 * a String source becomes a ref, both through AnsiAcceptanceParameterRefAdapter, and the result is
 * passed to the destination property's setter by reflection. The direction comes from the source
 * value's runtime type, not from the destination property's type.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.AnsiAcceptanceParameterRefAdapter;
import com.sap.xi.me.AnsiAcceptanceParameterRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class AnsiAcceptanceParameterRefToStringMapper implements
		BeanPropertyMapperInterface {

	public void map(final Object objSrcValue,
			final PropertyDescriptor objDstPropDesc, final Object objDstBean,
			final BeanMapperFlag... objAry) throws BeanMappingException {

		// Null sources are skipped without calling the setter, leaving the destination value
		// unchanged.
		if (objSrcValue == null) {
			return;
		}

		try {
			if (objSrcValue instanceof AnsiAcceptanceParameterRef) {
				AnsiAcceptanceParameterRef objSrc = (AnsiAcceptanceParameterRef) objSrcValue;
				String strHandle = AnsiAcceptanceParameterRefAdapter
						.toHandleString(objSrc);
				objDstPropDesc.getWriteMethod().invoke(objDstBean, strHandle);
			} else if (objSrcValue instanceof String) {
				String strHandle = (String) objSrcValue;
				AnsiAcceptanceParameterRef objRef = AnsiAcceptanceParameterRefAdapter
						.toRef(strHandle);
				objDstPropDesc.getWriteMethod().invoke(objDstBean, objRef);
			} else {
				// Any other source class, for example Integer or a different ref type, is rejected
				// without attempting a conversion.
				throw new BeanMappingException(
						"Invalid srcValue. Passed value should be instance of AnsiAcceptanceParameterRef or String.");
			}

		} catch (IllegalArgumentException e) {
			// Every reflection failure is rethrown wrapped in BeanMappingException, including an
			// exception thrown by the setter itself, which arrives as InvocationTargetException.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
