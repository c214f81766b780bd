package com.sap.me.certification.impl.mapper;

import com.sap.me.frame.mapping.Converters;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 
 * EnumTypedPropertyMapper for VI
 * 
 */
public class CertificationEnumMapper extends SimpleBeanPropertyMapper {

	/**
	 * This method clients call when they want to map the src value to the
	 * destination bean. If the property names in the destination are mapped to
	 * different names and property types are different with destination target
	 * properties clients call this method and it will do 1. convert of values of
	 * property type into property's value from src. 2. set the converted values
	 * to destination property. If PropertyName values are other than available
	 * properties within the bean clients should call other variants of this
	 * method. if you need inner child class attribute mapping then you can just
	 * use this method
	 * 
	 * @param srcValue
	 *            - Object on the source side whose values are to be mapped.
	 * @param dstpd
	 *            - PropertyDescriptor of the property on the destination side.
	 *            Correct values should be set to the destination object from
	 *            within the implementing class. Please note that the correct
	 *            WriteNethod should be called on the PropertyDescriptor object
	 * @param dstBean
	 *            - Destination BEAN on which the correct values should be set
	 * @param flags
	 * 
	 * @throws BeanMappingException
	 *             - Any implementation should throw BeanMappingException on any
	 *             mapping related errors.
	 */
	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		
		// A null source leaves the destination property untouched rather than setting null.
		if (srcValue == null) {
			return;
		}
		
		try {
			Object result = null;
			
			// Strings are converted by name to the destination's enum type; any other source is
			// read through its public value() method.
			if (srcValue instanceof String) {
				// Value mapper
				result = new Converters.EnumConverter(dstpd.getPropertyType())
						.convert(srcValue);
			} else {
				// take the value from the source enum's value() method
				Method method = getValueMethod(srcValue.getClass());
				if (method == null) {
					throw new MappingException(new NoSuchMethodException(
							srcValue.getClass().getName() + ".value()"));
				}
				// The value() result is passed to the setter unconverted, so its type must fit the
				// destination property; a mismatch raises IllegalArgumentException, wrapped below.
				result = method.invoke(srcValue);
			}
			
			// set the converted value 
			dstpd.getWriteMethod().invoke(dstBean, result);
		} catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			// Covers exceptions thrown inside value() or the destination setter.
			throw new MappingException(e);
		}
	}

	/*
	 * gets the value method
	 */
	@SuppressWarnings("unchecked")
	public static Method getValueMethod(Class enumClass) {
		try {
			// getMethod finds only public, no-argument methods, including inherited ones.
			return enumClass.getMethod("value");
		} catch (SecurityException e) {
			// Returns null instead of throwing, so callers must check the result.
			return null;
		} catch (NoSuchMethodException e) {
			return null;
		}
	}
}
