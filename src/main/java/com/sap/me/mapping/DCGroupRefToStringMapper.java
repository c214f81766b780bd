/*
 * Converts a DCGroupRef source value into a data collection group handle string and writes it into
 * the destination bean through the property's setter. map checks for null and for the type,
 * toHandleString builds the handle, and reflection failures from the setter call are rethrown as
 * BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.frame.service.CommonMethods;
import com.sap.xi.me.DCGroupRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * The Class DCGroupRefToStringMapper.
 * 
 * This class provide custom mapper to be used while mapping DCGroupRef to datacollectiongroup handle
 */
public class DCGroupRefToStringMapper implements
		BeanPropertyMapperInterface {
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface#map(java.lang.Object
	 * , java.beans.PropertyDescriptor, java.lang.Object,
	 * com.zaltero.frame.mapping.bean.BeanMapperFlag[])
	 */
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// A null source leaves the destination property untouched, and the setter is not called.
		if(srcValue == null ) {
			return;
		}
		try {
			if (srcValue instanceof DCGroupRef) {
				DCGroupRef ref=(DCGroupRef)srcValue;
				String handle = toHandleString(ref);
				dstpd.getWriteMethod().invoke(dstBean,
						handle);			
			} else {
				// Only DCGroupRef is accepted here, and any other type, a String included, ends in
				// this exception.
				throw new com.zaltero.frame.mapping.bean.BeanMappingException(
						"Invalid srcValue. Passed value should be instance of DCGroupRef or String.");
			} 
		} catch (IllegalArgumentException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new com.zaltero.frame.mapping.bean.BeanMappingException(e);
		} 
	}

	/**
	 * Converts DcGroupRef to string handle
	 * 
	 * @param ref
	 * @return
	 */
	private String toHandleString(DCGroupRef ref) {

		String handleString = null;

		if (null != ref) {

			// The handle combines the site returned by CommonMethods.getSite() with the group name
			// and revision from the reference, so the same reference yields different handles on
			// different sites.
			DcGroupBOHandle dcGroupBOHandle = new DcGroupBOHandle(CommonMethods
					.getSite(), ref.getDcGroup().getValue(), ref.getRevision());

			handleString = dcGroupBOHandle.getValue();
		}

		return handleString;
	}
}
