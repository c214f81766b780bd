/*
 * Default domain service for ResourceShiftDO that adds deletion by reference by passing the
 * reference directly to the inherited dataAccessService's deleteByID.
 */
package com.sap.me.plant.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.plant.domain.ResourceShiftDO;

public class ResourceShiftDomainService extends DefaultDomainService<ResourceShiftDO> implements ResourceShiftDomainServiceInterface {

    public ResourceShiftDomainService() {
        super();
    }

    @Override
    public void delete(String resourceShiftRef) {
        dataAccessService.deleteByID(resourceShiftRef);
    }
}
