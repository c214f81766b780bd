package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.schedulingstandards.domain.ScheduleStandardDO;

import java.util.Collection;

public interface ScheduleStandardDomainArchiveServiceInterface extends
        DomainArchiveServiceInterface<ScheduleStandardDO> {

    /**
     * Used to get the archived ScheduleStandards of a Router for the routing or item routing Standard source
     *
     * @param routerHandle
     * @return the archived ScheduleStandards
     */
    public Collection<ScheduleStandardDO> findArchivedScheduleStandardByRouterForRoutingOrItemRoutingStandardSource(String routerHandle);
}
