/*
 * Copies matching properties between DCParameter and DCParameterInternalDTO in either direction
 * through the generic bean mapper. It then carries over the one flag whose name differs between
 * the two types. Any other pairing of source and target types is rejected with a
 * BeanMappingException.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.DCParameter;
import com.sap.me.datacollection.DCParameterInternalDTO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

/**
 * Maps a DCParameter to a DCParameterInternalDTO and vice-versa.
 *
 */
public class DCParameterInternalDTOBeanMapper extends GenericBeanMapper<Object, Object> {

	/**
	 * @see com.zaltero.frame.mapping.bean.GenericBeanMapper#map(Object, Object, com.zaltero.frame.mapping.bean.BeanMapperFlag[])
	 */
	@Override
	public void map(Object source, Object target, BeanMapperFlag... flags) throws BeanMappingException {
		if (source instanceof DCParameter && target instanceof DCParameterInternalDTO) {
			super.map(source, target, flags);
			DCParameter dcparam = (DCParameter)source;
			DCParameterInternalDTO dtoparam = (DCParameterInternalDTO)target;
			// The generic copy runs first, so this explicit copy of the differently named flag,
			// overrideMinMax into overrideAllowed, is the last write to it.
			dtoparam.setOverrideAllowed(dcparam.isOverrideMinMax());
		} else if (source instanceof DCParameterInternalDTO && target instanceof DCParameter) {
			super.map(source, target, flags);
			DCParameterInternalDTO dtoparam = (DCParameterInternalDTO)source;
			DCParameter dcparam = (DCParameter)target;
			// Reverse of the flag copy above, done after the generic copy of same-named
			// properties.
			dcparam.setOverrideMinMax(dtoparam.isOverrideAllowed());
		} else {
			throw new BeanMappingException("The types are not supported by this mapper."); //$NON-NLS-1$
		}
	}
}
