/*
 * Provides the generic domain service operations for WorkCenterDO without adding any behaviour of
 * its own.
 */
package com.sap.me.plant.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.plant.domain.WorkCenterDO;

public class WorkCenterDomainService extends DefaultDomainService<WorkCenterDO> implements WorkCenterDomainServiceInterface
{

	public WorkCenterDomainService()
	{
		super();
	}
	
}
