/*
 * Declares the tool status change as a separate transactional operation.
 */
package com.sap.me.tooling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.tooling.ChangeToolStatusRequest;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

public interface    ToolChangeStatusServiceInterface {

    /**
     * REQUIRES_NEW makes an EJB container run each call in a new transaction, suspending any
     * caller transaction.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public void changeToolStatus(ChangeToolStatusRequest request) throws BusinessException; 
	
}
