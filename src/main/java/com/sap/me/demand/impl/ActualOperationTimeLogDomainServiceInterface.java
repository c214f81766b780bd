/*
 * Contract for the actual operation time log domain service: lookup by order and operation number,
 * and deletion of records older than a retention period in days.
 */
package com.sap.me.demand.impl;

import com.sap.me.demand.domain.ActualOperTimeLogDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

public interface ActualOperationTimeLogDomainServiceInterface extends
		DomainServiceInterface<ActualOperTimeLogDO> {

	public Collection<ActualOperTimeLogDO> findActualOperationTimeLogByKeyData(String orderNo,
			String operationNo) throws BusinessException;

	public void deleteActualOperationTimeLog(int days) throws BusinessException;
}
