/*
 * Converts between a RouterRef and its handle string with RouterRefAdapter, writing the result
 * through the destination bean's setter. The source's runtime type chooses the direction. Unlike
 * the other directions, a failure to parse a handle string here does not abort the mapping.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.RouterRefAdapter;
import com.sap.xi.me.RouterRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class RouterRefToStringMapper implements BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof RouterRef) {
				RouterRef ref = (RouterRef) srcValue;
				String handle = RouterRefAdapter.toHandleString(ref);
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				String handleString = (String)srcValue;
				// Starts as null only so the variable is definitely assigned after the try/catch;
				// either toRef or the fallback below replaces it.
				RouterRef ref= null;
				try{
					// Catching Exception also swallows an IllegalArgumentException from toRef, so
					// such a failure never reaches the outer catch.
					ref = RouterRefAdapter.toRef(handleString);
				}
				catch(Exception e) {
					// an unparsable handle maps to an empty ref
					ref = new RouterRef();
				}
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of RouterRef or String.");
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}		
	}
}
