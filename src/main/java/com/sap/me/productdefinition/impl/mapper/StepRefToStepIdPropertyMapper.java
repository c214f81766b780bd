/*
 * Maps a step reference string to the step id it holds by parsing it as a BOHandle and passing the
 * component at index 6 to the simple property mapping; null leaves the target untouched and any
 * non-String value raises BeanMappingException.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

public class StepRefToStepIdPropertyMapper extends SimpleBeanPropertyMapper {
	
	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null)
			return;

		if (srcValue instanceof String) {
			String stepRef = String.valueOf(srcValue);
			srcValue = new BOHandle(stepRef).getComponent(6); //the step id is the 7th component of the step ref
			super.map(srcValue, dstpd, dstBean, flags);
		} else {
			throw new BeanMappingException(
					"Invalid srcValue. Passed value should be instance "
							+ " DateTimeInterface.");
		}
	}

}
