/*
 * Finds and deletes actual operation time log records through a data access service for
 * ActualOperTimeLogDO, using named queries with string parameters. initialize must run before
 * either finder. It fills the data access service from the factory only when none was set through
 * the setter, so an injected service always wins. deleteActualOperationTimeLog loads the records
 * matched by the retention query and then deletes them one by one.
 */
package com.sap.me.demand.impl;

import com.sap.me.demand.domain.ActualOperTimeLogDO;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ActualOperationTimeLogDomainService extends DefaultDomainService<ActualOperTimeLogDO>
		implements ActualOperationTimeLogDomainServiceInterface {

	DataAccessInterface<ActualOperTimeLogDO> ActualOperationTimeLogDataAccessService = null;

	@Override
	public void initialize() {
		super.initialize();
		// The service passed to the setter is kept; the default one of the class only stands in for none.
		if (this.ActualOperationTimeLogDataAccessService == null) {
			this.ActualOperationTimeLogDataAccessService = DataAccessServiceFactory
					.getServiceByClass(ActualOperTimeLogDO.class);
		}
	}

	public void setActualOperationTimeLogDataAccessService(
			DataAccessInterface<ActualOperTimeLogDO> actualOperationTimeLogDataAccessService) {
		ActualOperationTimeLogDataAccessService = actualOperationTimeLogDataAccessService;
	}

	@Override
	public Collection<ActualOperTimeLogDO> findActualOperationTimeLogByKeyData(
			String orderNo, String operationNo) throws BusinessException {

		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("shopOrderRef", orderNo);
		parameters.put("routerStepRef", operationNo);
		// The order and operation numbers are bound to the query as shopOrderRef and
		// routerStepRef.
		return ActualOperationTimeLogDataAccessService.find("findActualOperationTimeLogByKyeData", parameters);
	}

	public void deleteActualOperationTimeLog(int days) throws BusinessException {

		Map<String, String> parameters = new HashMap<String, String>();
		// The day count goes in as its decimal string, so 365 becomes "365".
		parameters.put("period_days", "" + days);
		Collection<ActualOperTimeLogDO> result = ActualOperationTimeLogDataAccessService
				.find("findActualOperationTimeLogByRetentionPeriod", parameters);
		// Each matched record gets its own delete call; an empty result deletes nothing.
		for (ActualOperTimeLogDO actualOperTimeLogDO : result)
			ActualOperationTimeLogDataAccessService.delete(actualOperTimeLogDO);
	}
}
