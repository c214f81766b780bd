/*
 * Contract for supervisor work assignment: retrieval takes a work center, an operation and SFC
 * holder and a user, returning the object the assignment method accepts.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;

public interface SupervisorWorkAssignmentSOInterface
{
	public void doUserAssigment(WorkAssignmentUserDTO userAssignmentDTO)  throws BasicBOBeanException;
	public WorkAssignmentUserDTO  retrieveUserAssigments(WorkCenterRef workCenterRef, WorkAssignmentByOperationDTO workAssignmentByOperationDTO, UserRef user) throws BasicBOBeanException;
	public void checkPermission(UserRef user) throws BasicBOBeanException;
}
