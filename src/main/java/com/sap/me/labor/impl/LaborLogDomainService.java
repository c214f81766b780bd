/*
 * Domain service for labor logs that delegates record searches to the labor log data access
 * service. The framework must call initialize before any search, since that is where the data
 * access service is obtained.
 */
package com.sap.me.labor.impl;

import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.labor.domain.LaborLogDO;
import com.sap.me.labor.domain.LaborLogMemberDO;

import java.util.Collection;

public class LaborLogDomainService extends DefaultDomainService<LaborLogDO> implements LaborLogDomainServiceInterface {

	private LaborLogDataAccessService laborLogDataAccessService = null;

	@Override
	public void initialize() {
		super.initialize();
		// The data access service is looked up by the domain class; until this runs the field is
		// null.
		this.laborLogDataAccessService= (LaborLogDataAccessService)DataAccessServiceFactory.getServiceByClass(LaborLogDO.class);
	}

	@Override
	public Collection<LaborLogDO> findLaborLogRecords(LaborLogDO laborLogDo, LaborLogMemberDO laborLogMemberDo) throws BusinessException {
		return laborLogDataAccessService.findLaborLogRecords(laborLogDo, laborLogMemberDo);
	}

}
