package com.sap.me.diagnostics.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.diagnostics.CreateTransactionLogSqlRequest;
import com.sap.me.diagnostics.TransactionLogServiceInterface;
import com.sap.me.diagnostics.domain.TransactionLogDO;
import com.sap.me.diagnostics.domain.TransactionLogTypeDO;
import com.sap.me.frame.DiagnosticsSqlLogInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.mapping.ServiceContext;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * DiagnosticsSqlLog defines a custom SQL logger. Here, we will either drop the
 * SQL, because the time was not over the threshold, or persist the SQL to the
 * database.
 */
public class DiagnosticsSqlLog implements DiagnosticsSqlLogInterface {

	public final static Logger javaLogger = Logger.getLogger(DiagnosticsSqlLog.class.getName());
	private static final String TRANSACTION_LOG_TYPE_KEY = DiagnosticsSqlLog.class.getName()+".TRANSACTION_LOG_TYPE_DO";

	private TransactionLogServiceInterface transactionLogService;

	/**
	 * This acts only when a TransactionLogDO is in the ServiceContext. All exceptions are logged
	 * as severe and never reach the code executing the SQL.
	 */
	public void logMessage(long elapsedTime, String sqlQuery) {
		try {
		    long t1 = System.currentTimeMillis();
			TransactionLogDO txnLogDO = (TransactionLogDO)ServiceContext.instance().getProperty(TransactionLogService.TRANSACTION_ID_KEY);
			if (txnLogDO != null) {
				TransactionLogTypeDO txnLogTypeDO = getTransactionLogTypeDO(txnLogDO);
				javaLogger.log(Level.ALL, "SQL log prep time=" + (System.currentTimeMillis()-t1));
				long t2 = System.currentTimeMillis();
				if (txnLogTypeDO.getEnableTransactionLog()) {
					int offset = txnLogTypeDO.getSqlExecutionThreshold();
					// The threshold is the configured offset plus 100. For example, an offset of
					// 50 gives 150, and an offset of -200 gives -100, which is raised to 1.
					long totalThreshold = offset + 100;

					// ensure threshold is not 0
					if( totalThreshold < 1 )
					{
						totalThreshold = 1;
					}

					// Only statements taking at least the threshold are persisted.
					if (elapsedTime >= totalThreshold) {
						// Persist only if we haven't hit our max
						if (!exceededMaxLogs(txnLogDO)) {
							CreateTransactionLogSqlRequest sqlRequest = new CreateTransactionLogSqlRequest();
							sqlRequest.setExecutionTime(BigDecimal.valueOf(elapsedTime));
							sqlRequest.setSql(sqlQuery);
							sqlRequest.setTransactionLogRef(txnLogDO.getId());
							transactionLogService.createTransactionLogSql(sqlRequest);
						}
					}
				}
				javaLogger.log(Level.ALL, "SQL log time (not including prep time)=" + (System.currentTimeMillis()-t2));
			}
		} catch (Exception err) {
	        Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName()).severe(err.getMessage());
		}
	}

	/**
	 * @param transactionLogService the transactionLogService to set
	 */
	public void setTransactionLogService(
			TransactionLogServiceInterface transactionLogService) {
		this.transactionLogService = transactionLogService;
	}

	/**
	 * This method will check if we have reached the maximum log entries allowed
	 * for the transaction log passed in and if we have already exceeded the max
	 * it will return true.
	 *
	 * @param txnLogDO
	 * @return true if we have reached the max entries for this transaction log.
	 * @throws BusinessException
	 */
	private boolean exceededMaxLogs(TransactionLogDO txnLogDO) throws BusinessException {

		int numLogs = transactionLogService.findNumSqlLogs(new ObjectReference(txnLogDO.getId()));

		// Caps SQL entries at 5 per transaction log. With 4 stored, one more is written; at 5,
		// none are.
		if (numLogs < 5) {
			return false;
		} else {
			return true;
		}
	}

	private TransactionLogTypeDO getTransactionLogTypeDO(TransactionLogDO txnLogDO){
		// The type is cached in the ServiceContext under a class-specific key, so it is read once
		// per context.
		TransactionLogTypeDO txnLogTypeDO = (TransactionLogTypeDO)ServiceContext.instance().getProperty(TRANSACTION_LOG_TYPE_KEY);
		if (txnLogTypeDO == null) {
			//Only load the transactionLog type for the first select
			TransactionLogTypeDomainServiceInterface txnLogTypeDomainService =
			    (TransactionLogTypeDomainServiceInterface)ServiceLocator.getService("com.sap.me.diagnostics", "TransactionLogTypeDomainService");
			TransactionLogTypeDO readTypeDO = new TransactionLogTypeDO();
			readTypeDO.setTransactionType(txnLogDO.getTransactionType());
			Collection<TransactionLogTypeDO> txnLogDOs = txnLogTypeDomainService.readByExample(readTypeDO, new DomainFilterType[0]);
			// The first match is used. An empty result throws NoSuchElementException, which
			// logMessage catches and logs.
			txnLogTypeDO = txnLogDOs.iterator().next();
			ServiceContext.instance().setProperty(TRANSACTION_LOG_TYPE_KEY, txnLogTypeDO);
		}
		return txnLogTypeDO;
	}

}
