/*
 * Service contract for resource status logs and the downtimes built on them. It covers creating,
 * updating, deleting, splitting and querying them. Single-item and batch variants sit side by
 * side: create, update and delete each have a form that takes a list or a multi-item request.
 * Queries run by dates, by work center or by resource, and some return aggregated figures. The
 * downtime write methods declare specific checked exceptions for a missing, overlapping or
 * past-limit downtime and for a failed create, update or delete. Every method may also throw the
 * general BusinessException.
 */
package com.sap.me.resourcetracking;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.resourcetracking.exception.DownTimeCreateException;
import com.sap.me.resourcetracking.exception.DownTimeDeleteUpdateException;
import com.sap.me.resourcetracking.exception.DownTimeNotFoundException;
import com.sap.me.resourcetracking.exception.DownTimeOverlapException;
import com.sap.me.resourcetracking.exception.DownTimePastLimitException;

import java.util.Collection;
import java.util.List;

public interface ResourceStatusLogServiceInterface {
	 
	public ResourceStatusLogConfiguration createResourceStatusLog(ResourceStatusLogConfiguration resourceStatusLog) throws BusinessException ;
	
	/**
	 * Returns a list of responses even though it takes a single request.
	 */
	public List<CreateDowntimeResponse> createDowntime(CreateDowntimeRequest request) throws DownTimeCreateException, DownTimeOverlapException, BusinessException ;

	public List<CreateDowntimeResponse> createMultipleDowntime(CreateMultipleDowntimeRequest request) throws DownTimeCreateException, DownTimeOverlapException, BusinessException ;

	public ResourceStatusLogConfiguration updateResourceStatusLog(ResourceStatusLogConfiguration resourceStatusLog) throws BusinessException;
	
	/**
	 * Takes one UpdateDowntimeRequest, whose equality depends only on its ref, yet returns a list
	 * of responses.
	 */
	public List<UpdateDowntimeResponse> updateDowntime(UpdateDowntimeRequest request) throws DownTimeNotFoundException, DownTimeDeleteUpdateException, DownTimePastLimitException, BusinessException;
	
	/**
	 * Takes the batch wrapper, whose getter yields an empty list rather than null when no items
	 * were set.
	 */
	public List<UpdateDowntimeResponse> batchUpdateDowntime(UpdateMutipleDowntimeRequest request) throws DownTimeNotFoundException, DownTimeDeleteUpdateException, DownTimePastLimitException, BusinessException;

	public void deleteDowntime(ObjectReference objectReference) throws DownTimeNotFoundException, DownTimePastLimitException, DownTimeDeleteUpdateException, BusinessException;
	
	public void batchDeleteDowntime(List<ObjectReference> objectReferences) throws DownTimeNotFoundException, DownTimePastLimitException, DownTimeDeleteUpdateException, BusinessException;

	/**
	 * Declares the downtime not-found, past-limit and delete/update exceptions, even though this
	 * is a lookup by dates.
	 */
	public List<ResourceStatusLogConfiguration> findResourceStatusLogByDates(FindResourceStatusLogByDatesRequest request) throws DownTimeNotFoundException, DownTimePastLimitException, DownTimeDeleteUpdateException, BusinessException;

	public List<FindDowntimeResponse> findDowntime(FindDowntimeRequest request) throws BusinessException;
	
	public List<FindAggregatedDowntimeResponse> findAggregatedDowntime(FindAggregatedDowntimeRequest request) throws BusinessException;
	
	/**
	 * Results come back as create responses, one list per split request.
	 */
	public List<CreateDowntimeResponse> splitDownTime(SplitDowntimeRequest request) throws BusinessException;
	
	public List<FindAggregatedMinorStoppageResponse> findAggregatedMinorStoppage(FindAggregatedMinorStoppageRequest request) throws BusinessException;

	public List<FindDowntimeResponse> findDowntimeByWorkCenter(FindDowntimeByWorkCenterRequest request) throws BusinessException;
	
	public ResourcesAggregatedMinorStoppageResponse findAggregatedMinorStoppageByWorkCenter(FindAggregatedMinorStoppageWorkCenterRequest request) throws BusinessException;

	/**
	 * Returns plain strings rather than configuration objects for the given resource reference.
	 */
	public Collection<String> findResourceStatusLogByResource(ObjectReference resourceObjectReference) throws BusinessException;
	public void deleteResourceStatusLogByRef(ObjectReference resourceObjectReference) throws BusinessException;
}
