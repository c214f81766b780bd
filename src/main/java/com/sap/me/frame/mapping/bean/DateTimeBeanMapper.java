package com.sap.me.frame.mapping.bean;

import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;

/**
 * Property mapper registered for DateTimeInterface values; passes the
 * source value on to the simple bean property mapping.
 */
public class DateTimeBeanMapper
	extends SimpleBeanPropertyMapper {
	@Override
	public void map(
		Object srcValue,
		PropertyDescriptor dstpd,
		Object dstBean,
		BeanMapperFlag... flags)
			throws BeanMappingException {

		// In every branch the source value reaches the simple mapping unchanged, so DateTime
		// values are assigned as they are and not converted.
		Object result = srcValue;
		if (srcValue != null && srcValue instanceof DateTimeInterface
				&& dstpd.getPropertyType().isAssignableFrom(DateTimeInterface.class)) {
			result = srcValue;
		}
		super.map(result, dstpd, dstBean, flags);
	}
}
