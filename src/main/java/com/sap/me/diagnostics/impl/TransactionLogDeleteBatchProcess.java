/*
 * Batch entry point that looks up the TransactionLogDeleteService and calls archiveBatch with
 * null; lookup, cast or call failures propagate to the batch framework.
 */
package com.sap.me.diagnostics.impl;

import com.sap.me.common.ArchiveServiceInterface;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.BatchProcessInterface;
import com.zaltero.frame.service.ServiceLocator;

public class TransactionLogDeleteBatchProcess implements BatchProcessInterface {

	public void executeProcess(BatchProcess batchProcess) throws Exception {
		ArchiveServiceInterface service = (ArchiveServiceInterface)ServiceLocator.getService("TransactionLogDeleteService");
		service.archiveBatch(null);
	}

	public boolean okToSendAlarmEvents() {
		return true;
	}
}
