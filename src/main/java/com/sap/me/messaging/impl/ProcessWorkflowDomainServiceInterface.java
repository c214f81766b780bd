/*
 * Domain contract for ProcessWorkflowDO that redeclares create and update with their checked
 * exceptions and adds a site-scoped name-prefix search used by the configuration service.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.messaging.domain.ProcessWorkflowDO;

import java.util.Collection;

public interface ProcessWorkflowDomainServiceInterface extends DomainServiceInterface<ProcessWorkflowDO> {

    public Object create(ProcessWorkflowDO object) throws NonUniqueObjectException, BusinessException;

    public void update(ProcessWorkflowDO object) throws InvalidObjectVersionException, BusinessException;

    /**
     * The implementation shown returns null, not an empty collection, when nothing matches.
     */
    public Collection<ProcessWorkflowDO> findProcessWorkflowWithPrefixOrNoPrefix(String base, String site) throws BusinessException;
}
