/*
 * Domain service for ScheduleStandardDO that, on initialize(), fetches a data access service for
 * that class from DataAccessServiceFactory and exposes it through a getter.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.schedulingstandards.domain.ScheduleStandardDO;

public class SchedulingStandardsDomainService extends DefaultDomainService<ScheduleStandardDO>
        implements SchedulingStandardsDomainServiceInterface
{

    /**
     * Null until initialize() runs, so the getter returns null before then.
     */
    DataAccessInterface<ScheduleStandardDO> schedulingStandardsDataAccessService = null;

    @Override
    public void initialize()
    {
        super.initialize();

        schedulingStandardsDataAccessService = DataAccessServiceFactory.getServiceByClass(ScheduleStandardDO.class);
    }
    
    public DataAccessInterface<ScheduleStandardDO> getSchedulingStandardsDataAccessService(){
    	return this.schedulingStandardsDataAccessService;
    }

}
