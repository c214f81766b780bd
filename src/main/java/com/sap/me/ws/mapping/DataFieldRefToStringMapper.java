/*
 * Bean mapper for DataFieldRef properties. It writes a ref source to the destination as a handle
 * string, or a String source as a DataFieldRef, converting with DataFieldRefAdapter and setting
 * the value through the property descriptor's write method. Other source types and reflection
 * errors end in BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.DataFieldRefAdapter;
import com.sap.xi.me.DataFieldRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class DataFieldRefToStringMapper implements BeanPropertyMapperInterface {

	public void map(final Object objSrcValue,
			final PropertyDescriptor objDstPropDesc, final Object objDstBean,
			final BeanMapperFlag... objAry) throws BeanMappingException {

		// A null source returns early, leaving the destination property as it was.
		if (objSrcValue == null) {
			return;
		}

		try {
			if (objSrcValue instanceof DataFieldRef) {
				DataFieldRef objSrc = (DataFieldRef) objSrcValue;
				String strHandle = DataFieldRefAdapter.toHandleString(objSrc);
				// Works only when the destination setter accepts a String; any other parameter
				// type leads to IllegalArgumentException from invoke.
				objDstPropDesc.getWriteMethod().invoke(objDstBean, strHandle);
			} else if (objSrcValue instanceof String) {
				String strHandle = (String) objSrcValue;
				DataFieldRef objRef = DataFieldRefAdapter.toRef(strHandle);
				objDstPropDesc.getWriteMethod().invoke(objDstBean, objRef);
			} else {
				// Only DataFieldRef and String sources are handled; anything else is rejected
				// here.
				throw new BeanMappingException(
						"Invalid srcValue. Passed value should be instance of DataFieldRef or String.");
			}

		} catch (IllegalArgumentException e) {
			// Argument, access and setter-thrown failures are each wrapped in BeanMappingException
			// with the cause kept.
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
