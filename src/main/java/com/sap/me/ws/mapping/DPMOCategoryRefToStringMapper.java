/*
 * Property mapper for DPMOCategoryRef. A ref source is encoded into a handle string and a String
 * source is decoded into a ref, both via DPMOCategoryRefAdapter, and the converted value is
 * written with the destination property's setter. The source's runtime type picks the branch, and
 * an unsupported type or reflection error raises BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.DPMOCategoryRefAdapter;
import com.sap.xi.me.DPMOCategoryRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class DPMOCategoryRefToStringMapper implements
		BeanPropertyMapperInterface {

	public void map(final Object objSrcValue,
			final PropertyDescriptor objDstPropDesc, final Object objDstBean,
			final BeanMapperFlag... objAry) throws BeanMappingException {

		// Nothing is written for a null source, so an existing destination value survives.
		if (objSrcValue == null) {
			return;
		}

		try {
			if (objSrcValue instanceof DPMOCategoryRef) {
				DPMOCategoryRef objSrc = (DPMOCategoryRef) objSrcValue;
				String strHandle = DPMOCategoryRefAdapter.toHandleString(objSrc);
				objDstPropDesc.getWriteMethod().invoke(objDstBean, strHandle);
			} else if (objSrcValue instanceof String) {
				String strHandle = (String) objSrcValue;
				DPMOCategoryRef objRef = DPMOCategoryRefAdapter.toRef(strHandle);
				// The destination setter must accept DPMOCategoryRef here; a String-typed setter
				// makes invoke throw IllegalArgumentException, which is wrapped below.
				objDstPropDesc.getWriteMethod().invoke(objDstBean, objRef);
			} else {
				// Reached for any non-null source that is neither DPMOCategoryRef nor String.
				throw new BeanMappingException(
						"Invalid srcValue. Passed value should be instance of DPMOCategoryRef or String.");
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
