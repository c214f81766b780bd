/*
 * Bean property mapper that turns a BOMRef into its handle string, or a String into a BOMRef, with
 * BOMRefAdapter, then writes the converted value into the destination bean through the property's
 * write method. The branch is chosen from the source value's class, and other types are rejected
 * with BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.BOMRefAdapter;
import com.sap.xi.me.BOMRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class BOMRefToStringMapper implements BeanPropertyMapperInterface {

	public void map(final Object objSrcValue,
			final PropertyDescriptor objDstPropDesc, final Object objDstBean,
			final BeanMapperFlag... objAry) throws BeanMappingException {

		// Skipping null means a missing BOMRef never clears a value already set on the
		// destination.
		if (objSrcValue == null) {
			return;
		}

		try {
			if (objSrcValue instanceof BOMRef) {
				BOMRef objSrc = (BOMRef) objSrcValue;
				String strHandle = BOMRefAdapter.toHandleString(objSrc);
				objDstPropDesc.getWriteMethod().invoke(objDstBean, strHandle);
			} else if (objSrcValue instanceof String) {
				String strHandle = (String) objSrcValue;
				BOMRef objRef = BOMRefAdapter.toRef(strHandle);
				// For the String direction, the destination setter's parameter must be BOMRef or a
				// supertype; otherwise invoke throws IllegalArgumentException.
				objDstPropDesc.getWriteMethod().invoke(objDstBean, objRef);
			} else {
				throw new BeanMappingException(
						"Invalid srcValue. Passed value should be instance of BOMRef or String.");
			}

		} catch (IllegalArgumentException e) {
			// Reflection errors are wrapped so map only ever throws BeanMappingException for these
			// cases.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
