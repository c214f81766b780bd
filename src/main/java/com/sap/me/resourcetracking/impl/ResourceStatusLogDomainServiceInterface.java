package com.sap.me.resourcetracking.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.resourcetracking.FindAggregatedDowntimeRequest;
import com.sap.me.resourcetracking.FindDowntimeRequest;
import com.sap.me.resourcetracking.FindResourceStatusLogByDatesRequest;
import com.sap.me.resourcetracking.domain.ResourceStatusLogDO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;

/**
 * Domain service for resource status log records. The nearest-record lookups return null when no
 * record lies in the searched window. With includeDateTime true, a record at exactly dateTime
 * matches, and with false it is skipped. pastDays sets how many days before (previous) or after
 * (next) dateTime are searched.
 */
public interface ResourceStatusLogDomainServiceInterface extends DomainServiceInterface<ResourceStatusLogDO> {

    /**
     * Used to create resource status log for a resource
     * @param resourceStatusLogDO
     *              The resource status log object to be created
     */
    void createResourceStatusLog(ResourceStatusLogDO resourceStatusLogDO) throws BusinessException;

    /**
     * Used to update an existing resource status log
     *
     * @param resourceStatusLogDO
     *          The resource status log object which is to be updated
     */
    void updateResourceStatusLog(ResourceStatusLogDO resourceStatusLogDO) throws BusinessException;

    /**
     * Used to delete existing resource status log
     * @param statusLogRef
     *          The reference of the resource status log which is to be deleted
     */
    void deleteResourceStatusLog(ObjectReference statusLogRef);

    /**
     * Used to find the resource status logs for the input criteria
     * @param request
     *          The request object with the criteria
     * @return
     *      The list of resource status log objects
     */
    Collection<ResourceStatusLogDO> findResourceStatusLog(FindResourceStatusLogByDatesRequest request);

    /**
     * Check for overlap of the start date and end date with existing resource status logs
     * @param resource
     *              The resource to be compared
     * @param startDateTime
     *              The start date time
     * @param endDateTime
     *              The end date time
     * @return Flag which is true if overlap
     */
    boolean isOverlap(String resource, DateTimeInterface startDateTime, DateTimeInterface endDateTime);

    /**
     * Used to find the previous resource status log for the input resource and date
     * @param resourceRef The resource object
     * @param dateTime
     *              The date time from which to search backwards
     * @param pastDays
     *              Number of past days from which to search for the previous status log
     * @return The out resource status log object
     */
    ResourceStatusLogDO findPreviousRecord(String resourceRef, DateTimeInterface dateTime, boolean includeDateTime, int pastDays);

    /**
     * Used to find the next resource status log for the input resource and start date
     * @param resourceRef The resource object
     * @param dateTime
     *              The start date time
     * @param pastDays
     *              Number of days after the start date time within which to search for the next status log
     * @return The out resource status log object
     */
    ResourceStatusLogDO findNextRecord(String resourceRef, DateTimeInterface dateTime, boolean includeDateTime, int pastDays);

    /**
     * Used to retrieve the details of the requested resource state
     * @param eventRef
     *          The eventRef of the desired resource status log
     * @return The out resource status log object
     */
    ResourceStatusLogDO readResourceStatusLog(ObjectReference eventRef);
    
    /**
     * Used to find resource status logs for a resource, within the input dates
     * @param request
     * 			The request object
     * @return
     * 		List of ResourceStatusLog
     */
    Collection<ResourceStatusLogDO> findResourceStatusLog(FindDowntimeRequest request) throws BusinessException;
    
    /**
     * Used to find all resource status logs for a resource
     * @param resourceRef
     * 			The resource ref
     * @return
     * 			List of resource status log refs
     */
    Collection<String> findResourceStatusLogByResource(ObjectReference resourceRef) throws BusinessException;
    
    /**
     * Used to find aggregated resource status logs for a resource, within the input dates
     * @param request
     * 			The request object
     * @return
     * 		List of ResourceStatusLog
     */
    Collection<ResourceStatusLogDO> findResourceStatusLog(FindAggregatedDowntimeRequest request) throws BusinessException;    
}
