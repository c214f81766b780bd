/*
 * Operation domain service that renumbers an operation's substeps before every create and update,
 * then delegates to the revisionable base service.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultRevisionableDomainService;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.domain.RevisionableDomainServiceInterface;
import com.sap.me.productdefinition.domain.OperationDO;
import com.sap.me.productdefinition.domain.OperationSubstepDO;

import java.math.BigDecimal;

public class OperationDomainService
		extends
			DefaultRevisionableDomainService<OperationDO>
	implements
			RevisionableDomainServiceInterface<OperationDO>
{

	@Override
	public Object create(OperationDO domainInstance)
			throws InvalidFieldException, NonUniqueObjectException,
			BusinessException {
		// Renumbering happens before the base create so that the persisted substeps carry the new
		// sequences.
		generateSubstepSequence(domainInstance);
		return super.create(domainInstance);
	}

	@Override
	public void update(OperationDO domainInstance) throws InvalidFieldException,
			NonUniqueObjectException, BusinessException {
		generateSubstepSequence(domainInstance);
		super.update(domainInstance);
	}
	
	/**
	 * Overwrites each substep's sequence with its zero-based list position: a list of three
	 * substeps gets 0, 1, 2, whatever the caller had set. The list's current order therefore
	 * becomes the stored order.
	 */
	void generateSubstepSequence(OperationDO domainInstance)
	{
		int numberOfSubsteps = domainInstance.getSubstepList().size();
	    for(int i = 0; i < numberOfSubsteps; i++){
			OperationSubstepDO operationSubstepDO = domainInstance.getSubstepList().get(i);
	    	operationSubstepDO.setSequence(BigDecimal.valueOf(i));
	    }
	}
	
}
