/*
 * Declares operations to assign users, resolve, find and remove user assignments, each taking a
 * request object.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public interface SupervisorWorkAssignmentServiceInterface {
	public void assignUsers(AssignUsersRequest request) throws BusinessException;

	/**
	 * Only this method declares specific failures besides BusinessException, such as incompatible
	 * assignments or invalid SFC status.
	 */
	public ResolveUserAssignmentsResponse resolveUserAssignments(ResolveUserAssignmentsRequest request)
			throws IncompatibleUserAssignmentsException, InvalidSfcStatusException, OperationStatusException,
			BusinessException;

	public FindAvailableUsersResponse findAvailableUsers(FindAvailableUsersRequest request)
			throws BusinessException;

	public void removeUserAssignments(RemoveUserAssignmentRequest request) throws BusinessException;
}
