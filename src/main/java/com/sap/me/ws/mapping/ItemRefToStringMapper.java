/*
 * Maps ItemRef values to handle strings and Strings to ItemRef values with ItemRefAdapter, then
 * sets the converted value on the destination bean through its property setter. The branch depends
 * solely on the source's runtime type, and failures surface as BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.ItemRefAdapter;
import com.sap.xi.me.ItemRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class ItemRefToStringMapper implements
		BeanPropertyMapperInterface {

	public void map(final Object objSrcValue,
			final PropertyDescriptor objDstPropDesc, final Object objDstBean,
			final BeanMapperFlag... objAry) throws BeanMappingException {

		// A null source returns without writing, preserving any value already on the destination.
		if (objSrcValue == null) {
			return;
		}

		try {
			if (objSrcValue instanceof ItemRef) {
				ItemRef objSrc = (ItemRef) objSrcValue;
				String strHandle = ItemRefAdapter.toHandleString(objSrc);
				objDstPropDesc.getWriteMethod().invoke(objDstBean, strHandle);
			} else if (objSrcValue instanceof String) {
				String strHandle = (String) objSrcValue;
				ItemRef objRef = ItemRefAdapter.toRef(strHandle);
				// The setter must accept ItemRef here; if it is typed String, invoke throws
				// IllegalArgumentException.
				objDstPropDesc.getWriteMethod().invoke(objDstBean, objRef);
			} else {
				// Only ItemRef and String sources are convertible; every other class is rejected.
				throw new BeanMappingException(
						"Invalid srcValue. Passed value should be instance of ItemRef or String.");
			}

		} catch (IllegalArgumentException e) {
			// Argument mismatches, access failures and setter exceptions are all wrapped in
			// BeanMappingException.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
