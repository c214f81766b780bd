/*
 * Declares the client contract for supervisor work assignment: saving a user assignment, reading
 * assignments by work center, operation and user, and checking a user's permission.
 */
package com.sap.me.production;

import com.zaltero.common.exception.BaseClientException;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;

public interface SupervisorWorkAssignmentDelegateInterface {
    
    public void doUserAssigment(WorkAssignmentUserDTO dto) throws BaseClientException;
    public WorkAssignmentUserDTO retrieveUserAssigments(WorkCenterRef workCenter, WorkAssignmentByOperationDTO workAssignmentByOperationDTO, UserRef user) throws BaseClientException;
    public void checkPermission(UserRef user) throws BaseClientException;

}
