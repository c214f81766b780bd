/*
 * Combines two property mappers: converting to Data runs both into the same Data, main first and
 * then additional, while converting to a value object uses main only. The parent class mapper is
 * passed on to both so they map in the same context as the composite.
 */
package com.sap.me.system.service.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.PropertyMapper;

import java.beans.PropertyDescriptor;

/**
 * Call main and additional property mapper to be mapped. Main property mapper is used to map to 
 * VO, additional is mapped to data only.
 */
public class CompositePropertyMapper  extends AbstractPropertyMapper {

	public static final String classRevision = "$Revision$";
	
	PropertyMapper main;
	PropertyMapper additional;
	
	public CompositePropertyMapper(PropertyMapper main, PropertyMapper additional) {
		this.main = main;
		this.additional = additional;
	}

	@Override
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
	throws MappingException {
		main.mapToData(pd, value, originalVO, resultData);
		// additional runs second, so if both mappers write the same key, its value is the one that
		// stays.
		additional.mapToData(pd, value, originalVO, resultData);
	}

	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
	throws MappingException {
		main.mapToVO(pd, originalData, resultVO);
	}

	@Override
	public void setParent(ClassMapper mapper) {
		// Forwarding the parent keeps both inner mappers tied to the same class mapper as the
		// composite.
		super.setParent(mapper);
		main.setParent(mapper);
		additional.setParent(mapper);
	}	
}
