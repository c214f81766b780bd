/*
 * Maps a ShopOrderRef to its handle string, or a handle string back to a ShopOrderRef, via
 * ShopOrderRefAdapter. The source's runtime type decides the direction. The converted value goes
 * into the destination bean through the setter described by the PropertyDescriptor.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.ShopOrderRefAdapter;
import com.sap.xi.me.ShopOrderRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class ShopOrderRefToStringMapper implements BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof ShopOrderRef) {
				ShopOrderRef ref = (ShopOrderRef) srcValue;
				String handle = ShopOrderRefAdapter.toHandleString(ref);
				// The handle is computed in full before the setter runs, so a failure in
				// toHandleString leaves dstBean unmodified.
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				String handleString = (String)srcValue;
				ShopOrderRef ref= ShopOrderRefAdapter.toRef(handleString);
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of ShopOrderRef or String.");
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			// The setter's own exception is nested one level deeper, inside the
			// InvocationTargetException that becomes the cause here.
			throw new BeanMappingException(e);
		}		
	}
}
