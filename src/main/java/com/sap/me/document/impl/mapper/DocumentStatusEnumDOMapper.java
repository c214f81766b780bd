/*
 * Converts a document status between a status handle string and DocumentStatusEnum, choosing the
 * direction from the source value's type. A string is parsed as a status handle and its status
 * code is looked up in the enum; an enum value is combined with the current site into a handle
 * whose string form is written. Both directions write through the destination property's setter by
 * reflection and report failures as BeanMappingException.
 */
package com.sap.me.document.impl.mapper;

import com.sap.me.document.DocumentStatusEnum;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * DocumentStatusEnumDOMapper is used for mapping Inbound DocumentStatusEnum property to StatusHandle and vise versa. 
 * */
public class DocumentStatusEnumDOMapper extends SimpleBeanPropertyMapper {
	
	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd,
			Object dstBean, BeanMapperFlag... flags) throws BeanMappingException
	{
	
		// Null matches neither type and is rejected like any other type.
		if (srcValue instanceof String) {
			mapRef((String) srcValue, dstpd, dstBean);
		}
		else if (srcValue instanceof DocumentStatusEnum) {
			mapEnum((DocumentStatusEnum) srcValue, dstpd, dstBean);
		}
		else {
			throw new BeanMappingException("Invalid srcValue. Passed value should be instance of String or DocumentStatusEnum!");
		}
	}

	private void mapEnum(DocumentStatusEnum srcValue, PropertyDescriptor dstpd,
			Object dstBean) {
		DocumentStatusEnum statusEnum = srcValue;
		// The site comes from the current context, so the same enum value yields different handles
		// in different sites.
		StatusBOHandle result =
			new StatusBOHandle(CommonMethods.getSite(), statusEnum.value());
		try {
			// Reflection errors, including a setter that throws, are wrapped in
			// BeanMappingException.
			dstpd.getWriteMethod().invoke(dstBean, result.toString());
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}

	private void mapRef(String srcValue, PropertyDescriptor dstpd, Object dstBean)
	{
		StatusBOHandle handle = new StatusBOHandle(srcValue);
		String statusCode = handle.getStatus();
		DocumentStatusEnum status = null;
		try {
			// A status code with no matching enum constant surfaces as BeanMappingException
			// instead of IllegalArgumentException.
			status =  DocumentStatusEnum.fromValue(statusCode);
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		}
		try {
			dstpd.getWriteMethod().invoke(dstBean, status);
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}
	}
}
