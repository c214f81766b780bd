/*
 * Serves as the bean property mapper for XMLGregorianCalendar values and passes each source value,
 * with the destination descriptor, bean and flags, to SimpleBeanPropertyMapper.map for the actual
 * write.
 */
package com.sap.me.mapping;

import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A property mapper for XMLGregorianCalendar values
 */
public class XMLGregorianCalendarMapper extends SimpleBeanPropertyMapper {

	public static final String _classRevision_ = "$Revision$";

	/**
	 * 
	 * @see com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface#map(java.lang.Object,
	 *      java.beans.PropertyDescriptor, java.lang.Object,
	 *      com.zaltero.frame.mapping.bean.BeanMapperFlag[])
	 */
	public void
			map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags)
					throws BeanMappingException {
		Object result = srcValue;

		if ((srcValue != null) && (srcValue instanceof XMLGregorianCalendar)) {
			if (dstpd.getPropertyType().isAssignableFrom(XMLGregorianCalendar.class)) {
				result = srcValue;
			}
		}
		// Null and non-calendar values reach the superclass as well, so its handling applies to
		// them unchanged.
		super.map(result, dstpd, dstBean, flags);
	}

}
