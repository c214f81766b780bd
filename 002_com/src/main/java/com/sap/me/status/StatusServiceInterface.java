/*
 * Declares queries on status records. There are eight boolean checks on a StatusIdentifier, each
 * able to throw InvalidStatusException, and lookups that return StatusBasicConfiguration records
 * by search request, by group, by description or by object reference.
 */
package com.sap.me.status;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface StatusServiceInterface {

	public boolean isDone(StatusIdentifier request) throws InvalidStatusException;

	public boolean isActive(StatusIdentifier request) throws InvalidStatusException;

	public boolean isInvalid(StatusIdentifier request) throws InvalidStatusException;

	public boolean isDeleted(StatusIdentifier request) throws InvalidStatusException;

	public boolean isScrapped(StatusIdentifier request) throws InvalidStatusException;
	
	public boolean isEnabled(StatusIdentifier request) throws InvalidStatusException;

	public boolean isUtilized(StatusIdentifier request) throws InvalidStatusException;
	
	public boolean isHold(StatusIdentifier request) throws InvalidStatusException;

	/**
	 * This is the only lookup that declares InvalidStatusException alongside BusinessException.
	 */
	public StatusBasicConfiguration findUniqueStatusConfiguration(StatusSearchRequest request) throws InvalidStatusException, BusinessException;

	public StatusBasicConfiguration findDefaultStatusByGroup(StatusSearchByGroupRequest request) throws BusinessException;

	public Collection<StatusBasicConfiguration> findStatusesByGroup(StatusSearchByGroupRequest request) throws BusinessException;

	public StatusBasicConfiguration findUniqueStatusByDescription(StatusSearchByDescriptionRequest req) throws BusinessException;

	public StatusBasicConfiguration findStatusByRef(ObjectReference req) throws BusinessException;

}
