/*
 * Declares the service contract for linking resources to user shifts over a validity window:
 * creating, finding, updating and deleting ResourceShiftBasicConfiguration records, plus
 * time-based queries for the shifts and shift breaks of a resource.
 */
package com.sap.me.plant;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.List;

public interface ResourceShiftConfigurationServiceInterface
{
    /**
     * Create and update declare the same checked exceptions, whose names cover an invalid
     * resource, an invalid user shift, dates out of order and a resource shift time not contained
     * in the user shift time.
     */
    public ResourceShiftBasicConfiguration createResourceShift(
        ResourceShiftBasicConfiguration shift)
        throws com.sap.me.plant.InvalidResourceException,
        com.sap.me.plant.UserShiftIsNotValidException,
        com.sap.me.plant.DatesAreNotInChronologicalSequenceException,
        com.sap.me.plant.UserShiftIsNotValidException,
        com.sap.me.plant.UserShiftTimeDoesNotContainResourceShiftTimeException, BusinessException;

    /**
     * Takes a configuration object only as a carrier of key fields and returns a single match,
     * unlike the finders below, which return lists.
     */
    public ResourceShiftBasicConfiguration findResourceShiftByKeyFields(
        ResourceShiftBasicConfiguration resourceShiftKeyFields)
        throws BusinessException;

    public List<ResourceShiftBasicConfiguration> findResourceShiftByUserShift(
        ObjectReference userShift)
        throws BusinessException;

    public List<ResourceShiftBasicConfiguration> findAllResourceShiftsByResource(
        ObjectReference resourceObjectRef)
        throws BusinessException;

    public ResourceShiftBasicConfiguration updateResourceShift(
        ResourceShiftBasicConfiguration resourceShift)
        throws com.sap.me.plant.InvalidResourceException,
        com.sap.me.plant.UserShiftIsNotValidException,
        com.sap.me.plant.DatesAreNotInChronologicalSequenceException,
        com.sap.me.plant.UserShiftIsNotValidException,
        com.sap.me.plant.UserShiftTimeDoesNotContainResourceShiftTimeException, BusinessException;

    /**
     * Deletion takes only an ObjectReference, not the full configuration object.
     */
    public void deleteResourceShift(
        ObjectReference resourceShiftObjectRef)
        throws BusinessException;

    public List<FindShiftsByResourceAndTimeResponse> findShiftsByResourceAndTime(
        FindShiftsByResourceAndTimeRequest request)
        throws BusinessException;

    public List<FindShiftBreaksByResourceAndIntervalResponse> findShiftBreaksByResourceAndInterval(
        FindShiftBreaksByResourceAndIntervalRequest request)
        throws BusinessException;
}
