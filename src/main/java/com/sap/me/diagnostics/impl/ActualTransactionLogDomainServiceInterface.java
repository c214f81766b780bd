package com.sap.me.diagnostics.impl;

import com.sap.me.frame.domain.BusinessException;

/**
 * Purges one transaction type's log records older than the given number of days.
 */
public interface ActualTransactionLogDomainServiceInterface {

	void deleteActualTransactionLog(Integer agingPeriodInDays, String TransactionType)
			throws BusinessException;
}
