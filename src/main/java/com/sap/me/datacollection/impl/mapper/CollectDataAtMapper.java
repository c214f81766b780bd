/*
 * Property mapper that converts a collect-data-at value in either direction between the domain
 * enum DcGroupCollectDataAt and the service enum CollectDataAt, then writes the result through the
 * destination property's setter. The service value ALL has no domain counterpart and becomes
 * ANYTIME, so ALL does not survive a round trip.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.CollectDataAt;
import com.sap.me.datacollection.domain.DcGroupCollectDataAt;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class CollectDataAtMapper extends SimpleBeanPropertyMapper {

	public CollectDataAtMapper() {
	}

	@Override
    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... args) throws BeanMappingException {

		// Stays null for a null source, and null is then written, which clears the destination
		// property.
		Object result = null;

		// The source value's runtime type picks the direction, so one mapper instance serves both
		// ways.
		if (srcValue instanceof DcGroupCollectDataAt) {
			DcGroupCollectDataAt srccda = (DcGroupCollectDataAt) srcValue;
			switch (srccda) {
				case START:
					result = CollectDataAt.START;
					break;
				case COMPLETE:
					result = CollectDataAt.COMPLETE;
					break;
				case START_COMPLETE:
					result = CollectDataAt.START_COMPLETE;
					break;
				case ANYTIME:
					result = CollectDataAt.ANYTIME;
					break;
				case CUSTOM:
					result = CollectDataAt.CUSTOM;
					break;
			}
			
		} else if (srcValue instanceof CollectDataAt) {
			CollectDataAt srccda = (CollectDataAt) srcValue;
			switch (srccda) {
				case START:
					result = DcGroupCollectDataAt.START;
					break;
				case COMPLETE:
					result = DcGroupCollectDataAt.COMPLETE;
					break;
				case START_COMPLETE:
					result = DcGroupCollectDataAt.START_COMPLETE;
					break;
				case ANYTIME:
				case ALL:
					result = DcGroupCollectDataAt.ANYTIME;
					break;
				case CUSTOM:
					result = DcGroupCollectDataAt.CUSTOM;
					break;
			}
		
		} else if (srcValue != null) {
			// Reached only for a non-null value of some other type.
			throw new BeanMappingException("Invalid srcValue. Passed value should be instance of DcGroupCollectDataAt or CollectDataAt!");
		}

		// Set the parameter
		try {
			// Reflection failures from the setter are wrapped in BeanMappingException, so callers
			// see one exception type.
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
