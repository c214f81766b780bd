/*
 * Contract for a status service: true/false checks on a status given by its identifier, lookups
 * that return StatusBasicConfiguration records by status key, group, description or object
 * reference, an update that assigns time element types to resource statuses, and a way to empty
 * the status configuration cache. Checks on a single status declare InvalidStatusException for an
 * unknown reference, while the lookups declare the broader BusinessException.
 */
package com.sap.me.status;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface StatusServiceInterface
{
    // status inquiry methods
    public boolean isDone(StatusIdentifier statusIdentifier) throws InvalidStatusException;
    public boolean isActive(StatusIdentifier statusIdentifier) throws InvalidStatusException;
    public boolean isInvalid(StatusIdentifier statusIdentifier) throws InvalidStatusException;
    public boolean isDeleted(StatusIdentifier statusIdentifier) throws InvalidStatusException;
    public boolean isScrapped(StatusIdentifier statusIdentifier) throws InvalidStatusException;
    public boolean isEnabled(StatusIdentifier statusIdentifier) throws InvalidStatusException;
    public boolean isUtilized(StatusIdentifier statusIdentifier) throws InvalidStatusException;
    public boolean isEditable(StatusIdentifier statusIdentifier) throws InvalidStatusException;
    public boolean isReleasable(StatusIdentifier statusIdentifier) throws InvalidStatusException;
    public boolean isHold(StatusIdentifier statusIdentifier) throws InvalidStatusException;
    /**
     * Each check takes only a StatusIdentifier, so a caller must already have the status
     * reference.
     */
    public boolean isEmpty(StatusIdentifier statusIdentifier) throws InvalidStatusException;
    // cached data lookup method
    public StatusBasicConfiguration findUniqueStatusConfiguration(StatusSearchRequest statusSearchRequest)throws InvalidStatusException, BusinessException;
    /**
     * Returns one configuration for the requested group, where findStatusesByGroup below returns
     * the whole collection for it.
     */
    public StatusBasicConfiguration findDefaultStatusByGroup(StatusSearchByGroupRequest statusSearchByGroupRequest) throws BusinessException;
    public Collection<StatusBasicConfiguration> findStatusesByGroup(StatusSearchByGroupRequest statusSearchByGroupRequest) throws BusinessException;
    /**
     * Takes no request, unlike the other lookups, and returns a collection of configurations.
     */
    public Collection<StatusBasicConfiguration> findResourceStatusesWithAssignedTimeElementTypes() throws BusinessException;
    /**
     * Matches on the group and description pair, the two required fields of
     * StatusSearchByDescriptionRequest.
     */
    public StatusBasicConfiguration findUniqueStatusByDescription(StatusSearchByDescriptionRequest statusSearchByDescriptionRequest) throws BusinessException;
    /**
     * Takes a common ObjectReference rather than a StatusIdentifier.
     */
    public StatusBasicConfiguration findStatusByRef(ObjectReference statusRef) throws BusinessException;
    // assign a time element type to a status defined in status configuration
    public Collection<StatusBasicConfiguration> updateResourceStatusesWithTimeElementType(UpdateResourceStatusesWithTimeElementTypeRequest updateRequest) throws InvalidStatusGroupException, BusinessException;
    // flush status configuration cache
    public void flushStatusConfigurationCache();
}
