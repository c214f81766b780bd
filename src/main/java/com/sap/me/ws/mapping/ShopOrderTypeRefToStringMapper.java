/*
 * Converts between a ShopOrderTypeRef and its handle string with ShopOrderTypeRefAdapter, using
 * the source's runtime type to pick the direction. The result is written to the destination
 * property through its reflected setter. A null source writes nothing, and unsupported types raise
 * BeanMappingException.
 */
package com.sap.me.ws.mapping;

import com.sap.me.ws.adapter.ShopOrderTypeRefAdapter;
import com.sap.xi.me.ShopOrderTypeRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class ShopOrderTypeRefToStringMapper implements BeanPropertyMapperInterface {
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null)
			return;
		try {
			if (srcValue instanceof ShopOrderTypeRef) {
				ShopOrderTypeRef ref = (ShopOrderTypeRef) srcValue;
				String handle = ShopOrderTypeRefAdapter.toHandleString(ref);
				// A setter that is not public makes invoke throw IllegalAccessException, which is
				// turned into a BeanMappingException below.
				dstpd.getWriteMethod().invoke(dstBean, handle);
			} else if (srcValue instanceof String) {
				String handleString = (String)srcValue;
				ShopOrderTypeRef ref= ShopOrderTypeRefAdapter.toRef(handleString);
				dstpd.getWriteMethod().invoke(dstBean,ref);
			}
			else
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of ShopOrderTypeRef or String.");
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}		
	}
}
