/*
 * Narrows the generic domain service contract to annotation objects by redeclaring create and
 * update; WorkInstructionAnnotationDomainService implements them with id generation on create and
 * id carry-over on update.
 */
package com.sap.me.annotation.impl;

import com.sap.me.annotation.domain.WorkInstructionAnnotationDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;

public interface WorkInstructionAnnotationDomainServiceInterface
		extends DomainServiceInterface<WorkInstructionAnnotationDO> {
	/**
	 * Returns whatever the superclass create returns once ids are assigned.
	 */
	@Override
	Object create(WorkInstructionAnnotationDO workInstructionAnnotationDO)
			throws InvalidFieldException, NonUniqueObjectException, BusinessException;
	
	@Override
	void update(WorkInstructionAnnotationDO workInstructionAnnotationDO)
			throws InvalidObjectVersionException, BusinessException;


}
