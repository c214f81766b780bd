package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.nonconformance.domain.NcContextGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

/**
 * Converts in both directions between a plain SFC ref string and an NcContextGbo holding it.
 */
public class NcContextGboToSfcRefMapper extends SimpleBeanPropertyMapper {

	/**
	 * 
	 * @param srcValue
	 *            object of type Object
	 * @param dstpd
	 *            object of type PropertyDescriptor
	 * @param dstBean
	 *            object of type Object
	 * @param flags
	 *            object of type BeanMapperFlag
	 * 
	 */
	@Override
	public void map(Object srcValue, final PropertyDescriptor dstpd, final Object dstBean,
	        final BeanMapperFlag... flags) throws BeanMappingException {
		// A String is wrapped in a new NcContextGbo, and an NcContextGbo is unwrapped to its SFC
		// ref. Null passes through unchanged; any other type is rejected.
		if (srcValue instanceof String) {
			String value = (String) srcValue;
			srcValue = new NcContextGbo();
			((NcContextGbo) srcValue).setSfcRef(value);
		} else if (srcValue instanceof NcContextGbo) {
			NcContextGbo value = (NcContextGbo) srcValue;
			srcValue = value.getSfcRef();
		} else if (srcValue != null) {
			throw new BeanMappingException("Invalid mapping source field. "
			        + "It should be instance of String or NcContextGbo!");
		}

		super.map(srcValue, dstpd, dstBean, flags);
	}
}
