/*
 * Converts between ExportTemplateRef and its handle-string form using ExportTemplateRefAdapter,
 * and stores the converted value on the destination bean by invoking the property's setter. The
 * conversion direction follows the source value's runtime class. A null source is ignored, and an
 * unsupported class or reflection failure raises BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.ExportTemplateRefAdapter;
import com.sap.xi.me.ExportTemplateRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class ExportTemplateRefToStringMapper implements
		BeanPropertyMapperInterface {

	public void map(final Object objSrcValue,
			final PropertyDescriptor objDstPropDesc, final Object objDstBean,
			final BeanMapperFlag... objAry) throws BeanMappingException {

		// A null source writes nothing, so the destination keeps its prior value.
		if (objSrcValue == null) {
			return;
		}

		try {
			if (objSrcValue instanceof ExportTemplateRef) {
				ExportTemplateRef objSrc = (ExportTemplateRef) objSrcValue;
				String strHandle = ExportTemplateRefAdapter.toHandleString(objSrc);
				objDstPropDesc.getWriteMethod().invoke(objDstBean, strHandle);
			} else if (objSrcValue instanceof String) {
				String strHandle = (String) objSrcValue;
				ExportTemplateRef objRef = ExportTemplateRefAdapter.toRef(strHandle);
				// The String branch requires a setter that takes ExportTemplateRef; a String-typed
				// setter would make invoke throw IllegalArgumentException.
				objDstPropDesc.getWriteMethod().invoke(objDstBean, objRef);
			} else {
				// A source of any other class is rejected before any setter is invoked.
				throw new BeanMappingException(
						"Invalid srcValue. Passed value should be instance of ExportTemplateRef or String.");
			}

		} catch (IllegalArgumentException e) {
			// Reflection exceptions are wrapped so callers of map see only BeanMappingException
			// for these failures.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
