/*
 * Property mapper that converts a collect type in either direction between the domain enum
 * DcGroupCollectType and the service enum CollectType, constant for constant (S, R, W), and writes
 * the result through the destination setter. A null source writes null, and any other type throws
 * BeanMappingException.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.CollectType;
import com.sap.me.datacollection.domain.DcGroupCollectType;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class CollectTypeMapper extends SimpleBeanPropertyMapper {

	public CollectTypeMapper() {
	}

	@Override
    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... args) throws BeanMappingException {

		Object result = null;

		// The source value's runtime type picks the direction of the conversion.
		if (srcValue instanceof DcGroupCollectType) {
			DcGroupCollectType srcct = (DcGroupCollectType) srcValue;
			switch (srcct) {
				case S:
					result = CollectType.S;
					break;
				case R:
					result = CollectType.R;
					break;
				case W:
					result = CollectType.W;
					break;
			}

		} else if (srcValue instanceof CollectType) {
			CollectType srcct = (CollectType) srcValue;
			switch (srcct) {
				case S:
					result = DcGroupCollectType.S;
					break;
				case R:
					result = DcGroupCollectType.R;
					break;
				case W:
					result = DcGroupCollectType.W;
					break;
			}
		
		} else if (srcValue != null) {
			throw new BeanMappingException("Invalid srcValue. Passed value should be instance of DcGroupCollectType or CollectType!");
		}

		// Set the parameter
		try {
			dstpd.getWriteMethod().invoke(dstBean, result);
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
