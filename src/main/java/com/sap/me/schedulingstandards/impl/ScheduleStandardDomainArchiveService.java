/*
 * Archive-side domain service for schedule standards. It adds a lookup of archived standards by
 * router handle to the default archive behaviour, reading through its own archive data access
 * service.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.domain.DefaultDomainArchiveService;
import com.sap.me.schedulingstandards.domain.ScheduleStandardDO;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class ScheduleStandardDomainArchiveService extends
        DefaultDomainArchiveService<ScheduleStandardDO> implements
        ScheduleStandardDomainArchiveServiceInterface {
    private DataAccessInterface<ScheduleStandardDO> archiveDataAccessService = null;

    /**
     * Only delegates to the parent's initialize.
     */
    public void initialize() {
        super.initialize();
    }

    public void setArchiveDataAccessService(
            DataAccessInterface<ScheduleStandardDO> archiveDataAccessService) {
        this.archiveDataAccessService = archiveDataAccessService;
    }

    public Collection<ScheduleStandardDO> findArchivedScheduleStandardByRouterForRoutingOrItemRoutingStandardSource(String routerHandle)
    {
        // The handle is passed as the single parameter routerHandle to the archive data access
        // service's named query of the same name as this method.
        Map<String, String> params = Collections.singletonMap("routerHandle", routerHandle);
        return archiveDataAccessService.find("findArchivedScheduleStandardByRouterForRoutingOrItemRoutingStandardSource", params);
    }
}
