/*
 * Declares two operations that archive resource parametric data, one per request and one per
 * batch, each throwing BusinessException and each under its own container transaction setting.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

public abstract interface ParametricArchiveServiceInterface {
	/**
	 * NOT_SUPPORTED makes the container suspend any caller transaction, so this call runs with
	 * none.
	 */
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public abstract ResourceParametricArchiveResponse archiveResourceParametric(ResourceParametricArchiveRequest request)
			throws BusinessException;

	/**
	 * REQUIRES_NEW starts a fresh transaction for each batch call, which commits or rolls back
	 * apart from the caller's.
	 */
	@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
	public abstract ResourceParametricArchiveBatchResponse archiveResourceParametricBatch(
			ResourceParametricArchiveBatchRequest request)
			throws BusinessException;
}
