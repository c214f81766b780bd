package com.sap.me.diagnostics.impl;

import com.sap.me.diagnostics.domain.TransactionLogDO;
import com.sap.me.frame.domain.DefaultDomainService;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.HashMap;
import java.util.Map;

public class ActualTransactionLogDomainService extends DefaultDomainService<TransactionLogDO>
		implements ActualTransactionLogDomainServiceInterface {

	/**
	 * Deletes the TransactionLog records (details, SQL and log entries) of the
	 * given TransactionType that are older than the aging period.
	 * 
	 * @param agingPeriodInDays
	 *            number of days to keep
	 * @param transactionType
	 *            transaction type of the records to delete
	 */
	@Override
	public void deleteActualTransactionLog(Integer agingPeriodInDays, String transactionType) {

		// Calculate the agingDay based on the current date and agingPeriod
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		// The cutoff is now minus agingPeriodInDays days. For example, an aging period of 30
		// removes entries older than 30 days before the current date. A null aging period fails on
		// unboxing.
		DateTimeInterface nowDateTime = dateService.createDateTime();
		nowDateTime.addDay(-agingPeriodInDays);

		// Then pass it as parameter for the delete statements
		Map<String, Object> params = new HashMap<String, Object>();
		// The same map is reused, and each put replaces the earlier value. All three statements
		// therefore see the identical cutoff instant and type.
		params.put("aging_date", nowDateTime);
		params.put("txn_type", transactionType);
		// Details and SQL are deleted first and the log entries last. Keep this order when adding
		// statements.
		dataAccessService.execute("executeDeleteDetailByDate", params);

		params.put("aging_date", nowDateTime);
		params.put("txn_type", transactionType);
		dataAccessService.execute("executeDeleteSqlByDate", params);

		params.put("aging_date", nowDateTime);
		params.put("txn_type", transactionType);
		dataAccessService.execute("executeDeleteLogByDate", params);
	}

}
