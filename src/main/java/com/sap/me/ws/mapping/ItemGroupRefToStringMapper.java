/*
 * Bean property mapper for ItemGroupRef. It converts a ref to a handle string, or a String to a
 * ref, through ItemGroupRefAdapter, and pushes the result into the destination bean with the
 * property's setter via reflection. The source's class decides the direction, and unsupported
 * sources or reflective errors become BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.ItemGroupRefAdapter;
import com.sap.xi.me.ItemGroupRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class ItemGroupRefToStringMapper implements
		BeanPropertyMapperInterface {

	public void map(final Object objSrcValue,
			final PropertyDescriptor objDstPropDesc, final Object objDstBean,
			final BeanMapperFlag... objAry) throws BeanMappingException {

		// Null input causes no setter call, so the destination value stays unchanged.
		if (objSrcValue == null) {
			return;
		}

		try {
			if (objSrcValue instanceof ItemGroupRef) {
				ItemGroupRef objSrc = (ItemGroupRef) objSrcValue;
				String strHandle = ItemGroupRefAdapter.toHandleString(objSrc);
				// The destination setter must take a String for this branch; otherwise invoke
				// throws IllegalArgumentException, wrapped below.
				objDstPropDesc.getWriteMethod().invoke(objDstBean, strHandle);
			} else if (objSrcValue instanceof String) {
				String strHandle = (String) objSrcValue;
				ItemGroupRef objRef = ItemGroupRefAdapter.toRef(strHandle);
				objDstPropDesc.getWriteMethod().invoke(objDstBean, objRef);
			} else {
				// Any non-null source that is not an ItemGroupRef or a String ends here.
				throw new BeanMappingException(
						"Invalid srcValue. Passed value should be instance of ItemGroupRef or String.");
			}

		} catch (IllegalArgumentException e) {
			// Each reflective failure keeps its original exception as the cause of the
			// BeanMappingException.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
