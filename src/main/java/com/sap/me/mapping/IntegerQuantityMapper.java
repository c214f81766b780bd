/*
 * Converts a quantity in either direction between a BigDecimal and the INTEGERQuantity wrapper,
 * chosen by the source's runtime type. The result is written through the destination property's
 * setter, and reflection errors are wrapped in BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;

public class IntegerQuantityMapper implements BeanPropertyMapperInterface {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// A null source leaves the destination property unset.
		if (srcValue == null) return;
		try {
			if (srcValue instanceof BigDecimal) {
				BigDecimal srcBigDecimal = (BigDecimal) srcValue;
				INTEGERQuantity iq = new INTEGERQuantity();
				// The BigDecimal is stored as is; its scale is neither rounded nor checked here.
				iq.setValue(srcBigDecimal);
				dstpd.getWriteMethod().invoke(dstBean, iq);
			} else if (srcValue instanceof INTEGERQuantity) {
				INTEGERQuantity iq = (INTEGERQuantity) srcValue;
				// Unwrapping passes the inner BigDecimal, which may be null, straight to the
				// setter.
				dstpd.getWriteMethod().invoke(dstBean, iq.getValue());
			} else {
				// Other source types are rejected; this exception is not re-wrapped by the catches
				// below.
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of BigDecimal or INTEGERQuantity.");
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
