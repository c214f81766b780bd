/*
 * Purges old transaction logs. It asks the type service for every configured transaction log type,
 * then has the domain service delete logs of each type older than that type's own aging period.
 * Both services come in through setters and must be set before execute runs. Any exception is
 * logged at WARNING and swallowed, so types purged before a failure stay purged and the caller
 * never sees an error.
 */
package com.sap.me.diagnostics.impl;

import com.sap.me.diagnostics.FindAllTransactionLogTypesResponse;
import com.sap.me.diagnostics.TransactionLogTypeBasicConfiguration;
import com.sap.me.diagnostics.TransactionLogTypeServiceInterface;
import com.zaltero.frame.service.ext.ActivityInterface;

import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ActualTransactionLog Deletion class which calls the domain method that
 * deletes actual TransactionLog based on the AgingPeriod configured for each
 * TransactionLogType.
 */
public class ActualTransactionLogDeleteService implements ActivityInterface<Object> {

	private static final long serialVersionUID = 1L;

	private static Logger logger = Logger
			.getLogger(ActualTransactionLogDeleteService.class.getName());

	private ActualTransactionLogDomainServiceInterface actualTransactionLogDomainService;

	private TransactionLogTypeServiceInterface transactionLogTypeService;

	@Override
	public void execute(Object input) throws Exception {
		try {
			FindAllTransactionLogTypesResponse response = transactionLogTypeService
					.findAllTransactionLogTypes();
			Collection<TransactionLogTypeBasicConfiguration> records = response
					.getTransactionLogTypes();
			Iterator<TransactionLogTypeBasicConfiguration> iterator = records
					.iterator();
			while (iterator.hasNext()) {
				TransactionLogTypeBasicConfiguration nextEntry = iterator
						.next();
				// The type's enum value is the key passed to the delete, paired with that type's
				// aging period; a null transaction type throws here and ends the loop.
				actualTransactionLogDomainService.deleteActualTransactionLog(
						nextEntry.getAgingPeriod(), nextEntry
								.getTransactionType().value());
			}
			logger
					.log(Level.FINE,
							"ActualTransactionLog deletion process executed successfully");
		} catch (Exception e) {
			// Catching here keeps failures from reaching the activity framework, so only this log
			// entry records them.
			logger.log(Level.WARNING,
					"Exception in ActualTransactionLog deletion process", e);
		}
	}

	public void setActualTransactionLogDomainService(
			ActualTransactionLogDomainServiceInterface actualTransactionLogDomainService) {
		this.actualTransactionLogDomainService = actualTransactionLogDomainService;
	}

	public void setTransactionLogTypeService(
			TransactionLogTypeServiceInterface transactionLogTypeService) {
		this.transactionLogTypeService = transactionLogTypeService;
	}

}
