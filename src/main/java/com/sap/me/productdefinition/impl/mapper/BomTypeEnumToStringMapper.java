/*
 * Converts between a BomType and its String value in either direction, writing through the
 * destination property's setter by reflection. A null source writes nothing.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.productdefinition.BomType;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class BomTypeEnumToStringMapper implements BeanPropertyMapperInterface {

	private static final String _classRevision_ = "$Revision$";

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {
		if(srcValue==null)
			return;
		try {
			if (srcValue instanceof BomType) {
	            BomType bomType = ( BomType ) srcValue;
	            String value= bomType.value();
	            dstpd.getWriteMethod().invoke(dstBean, value);
			} else if (srcValue instanceof String) {
	           	BomType bomType =  BomType.fromValue((String) srcValue);
				dstpd.getWriteMethod().invoke(dstBean, bomType);
			} else {
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of BomType or String.");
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
