/*
 * Converts a status property between two forms while beans are mapped: a status handle string on
 * one side and a BasicStatusEnum on the other. map picks the direction from the runtime type of
 * the source value and writes the converted value through the destination property's setter,
 * called by reflection. Any other source type is rejected with a BeanMappingException.
 */
package com.sap.me.plant.impl.mapper;

import com.sap.me.common.BasicStatusEnum;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class BasicStatusEnumMapper extends SimpleBeanPropertyMapper {

	@Override
	public void map (Object srcValue,
	                 PropertyDescriptor dstpd,
	                 Object dstBean,
	                 BeanMapperFlag... beanMapperFlags)
	    throws BeanMappingException
	{
		// A String source is written as an enum, and an enum source is written as a handle string,
		// so the destination setter must accept the opposite type.
		if (srcValue instanceof String) {
			mapRef((String)srcValue, dstpd, dstBean);
		} else if (srcValue instanceof BasicStatusEnum) {
			mapEnum((BasicStatusEnum)srcValue, dstpd, dstBean);
		} else {
			throw new BeanMappingException(
			        "Invalid srcValue. Passed value should be instance of String or BasicStatusEnum!");
		}
	}

	private void mapEnum(BasicStatusEnum srcValue, PropertyDescriptor dstpd, Object dstBean) {
		BasicStatusEnum statusEnum = srcValue;
		// The handle combines the current site from CommonMethods with the enum's value, so the
		// written string depends on the caller's site.
		StatusBOHandle result = new StatusBOHandle(CommonMethods.getSite(),
																							 statusEnum.value());

		try {
			dstpd.getWriteMethod().invoke(dstBean, result.toString());
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException (e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException (e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException (e);
		}		
	}

	private void mapRef(String srcValue, PropertyDescriptor dstpd, Object dstBean) {
		StatusBOHandle handle = new StatusBOHandle(srcValue);
	  String statusCode = handle.getStatus();

	  BasicStatusEnum status = null;
	  try {
	  	// An unknown status code makes fromValue throw IllegalArgumentException, which is
	  	// rewrapped so callers only see BeanMappingException.
	  	status = BasicStatusEnum.fromValue(statusCode);
	  } catch (IllegalArgumentException e) {
			throw new BeanMappingException (e);
	  }
	  try {
			dstpd.getWriteMethod().invoke(dstBean, status);
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException (e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException (e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException (e);
		}  
	}
}
