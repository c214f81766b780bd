package com.sap.me.annotation.impl.mapper;

import com.sap.me.annotation.AssignedToGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

/**
 * This mapper class maps the com.sap.me.annotation.AssignedToGbo to com.sap.me.annotation.domain.AssignedToGbo
 * and back.
 * 
 * 
 */
public class AssignedToGboMapper extends SimpleBeanPropertyMapper {

	/**
	 * Maps the value from one transfer object to another based on the value of
	 * the type of flag
	 * 
	 * @param srcValue
	 *            The object that is used to retrieve the data
	 * @param dstpd
	 *            The property description of the target object
	 * @param dstBean
	 *            The object on which the data will be set into
	 * @param flags
	 *            The actions bitmap used during the mapping
	 * @throws BeanMappingException
	 *             When the source and target mapping fails
	 */
	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {
		// A null source leaves the destination property as it is, and the parent mapper is never
		// called.
		if (srcValue == null) {
			return;
		}
		if (srcValue instanceof AssignedToGbo) {
			// From the API object to the domain object
			AssignedToGbo assignedToGbo = (AssignedToGbo) srcValue;
			com.sap.me.annotation.domain.AssignedToGbo assignedToGboDo = new com.sap.me.annotation.domain.AssignedToGbo();
			// Only one reference is carried over. An SFC reference wins, so a BOM component
			// reference set alongside it is dropped. With neither set, an empty object is still
			// mapped.
			if (assignedToGbo.getSfcRef() != null) {
				assignedToGboDo.setSfcRef(assignedToGbo.getSfcRef());
			} else if (assignedToGbo.getBomComponentRef() != null) {
				assignedToGboDo.setBomComponentRef(assignedToGbo.getBomComponentRef());
			}
			// The parent mapper receives the converted domain object, not the source.
			super.map(assignedToGboDo, dstpd, dstBean, flags);
		} else if (srcValue instanceof com.sap.me.annotation.domain.AssignedToGbo) {
			// From the domain object to the API object
			com.sap.me.annotation.domain.AssignedToGbo assignedToGboDo = (com.sap.me.annotation.domain.AssignedToGbo) srcValue;
			AssignedToGbo assignedToGbo = new AssignedToGbo();
			// Same precedence as the other direction: SFC reference before BOM component
			// reference.
			if (assignedToGboDo.getSfcRef() != null) {
				assignedToGbo.setSfcRef(assignedToGboDo.getSfcRef());
			} else if (assignedToGboDo.getBomComponentRef() != null) {
				assignedToGbo.setBomComponentRef(assignedToGboDo.getBomComponentRef());
			}
			super.map(assignedToGbo, dstpd, dstBean, flags);
		} else {
			throw new BeanMappingException("Invalid srcValue. Passed value should be instance  AssignedToGbo.");
		}
	}

}
