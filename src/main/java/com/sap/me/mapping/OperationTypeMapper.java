/*
 * Converts an operation type between the product definition enum and the com.sap.xi.me enum. The
 * direction follows the type of the source value, and the result is passed to the destination
 * property's setter. Each conversion goes through the source enum's value() string. A null source
 * leaves the destination unchanged. Any other source type, and any reflection or argument failure,
 * becomes a BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.me.productdefinition.OperationType;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class OperationTypeMapper implements BeanPropertyMapperInterface {

	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... beanMapperFlags) throws BeanMappingException {
		if(srcValue == null) {
			return;
		}
		
		try {
			if(srcValue instanceof OperationType) {

				OperationType type = (OperationType) srcValue;

				// Enum.valueOf matches by constant name, so value() must equal a constant name of
				// the target enum, or IllegalArgumentException is thrown.
				com.sap.xi.me.OperationType operationType = com.sap.xi.me.OperationType.valueOf(type.value());

				dstpd.getWriteMethod().invoke(dstBean, operationType);
			} else if(srcValue instanceof com.sap.xi.me.OperationType) {

				com.sap.xi.me.OperationType type = (com.sap.xi.me.OperationType) srcValue;

				// The reverse direction looks up the product definition constant by its value
				// string.
				OperationType operationType = OperationType.fromValue(type.value());

				dstpd.getWriteMethod().invoke(dstBean, operationType);
			} else {
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of com.sap.me.productdefinition.OperationType or com.sap.xi.me.OperationType.");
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
