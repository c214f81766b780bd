/*
 * Converts an AssyDataTypeRef property value to a handle string, or a String back to an
 * AssyDataTypeRef, through AssyDataTypeRefAdapter, and sets the result on the destination bean
 * through reflection. Unsupported source types and reflective failures are reported as
 * BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.AssyDataTypeRefAdapter;
import com.sap.xi.me.AssyDataTypeRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class AssyDataTypeRefToStringMapper implements
		BeanPropertyMapperInterface {

	public void map(final Object objSrcValue,
			final PropertyDescriptor objDstPropDesc, final Object objDstBean,
			final BeanMapperFlag... objAry) throws BeanMappingException {

		// With a null source, map returns at once and the destination setter is never called.
		if (objSrcValue == null) {
			return;
		}

		try {
			if (objSrcValue instanceof AssyDataTypeRef) {
				AssyDataTypeRef objSrc = (AssyDataTypeRef) objSrcValue;
				String strHandle = AssyDataTypeRefAdapter.toHandleString(objSrc);
				// The destination property must have a setter that accepts a String; a mismatched
				// parameter type makes invoke throw IllegalArgumentException.
				objDstPropDesc.getWriteMethod().invoke(objDstBean, strHandle);
			} else if (objSrcValue instanceof String) {
				String strHandle = (String) objSrcValue;
				AssyDataTypeRef objRef = AssyDataTypeRefAdapter.toRef(strHandle);
				objDstPropDesc.getWriteMethod().invoke(objDstBean, objRef);
			} else {
				// Only the ref type and String are convertible; every other non-null source ends
				// here.
				throw new BeanMappingException(
						"Invalid srcValue. Passed value should be instance of AssyDataTypeRef or String.");
			}

		} catch (IllegalArgumentException e) {
			// The three catches cover argument mismatch, an inaccessible setter and an exception
			// inside the setter, each wrapped unchanged as the cause.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
