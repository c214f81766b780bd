/*
 * Client-facing contract for status changes, implemented by the delegate. It covers single-target
 * changes for a resource, work center, tool number or tool group; current-status lookups by each
 * kind of reference; available statuses by type and site; and a permission check. Every operation
 * declares BaseClientException, so callers never see the back-end exception types. Parameter DTOs
 * come from the plant and tooling packages, and the result DTO comes from this package.
 */
package com.sap.me.status;

import com.zaltero.model.ActivityRef;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.ToolGroupRef;
import com.zaltero.model.ToolNumberRef;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;

import java.util.List;

public interface IChangeStatusDelegate {
    public static final String _classRevision_ = "$Revision: #1 $";

    public com.sap.me.status.ChangeStatusReturnDTO changeStatusByResource(
            com.sap.me.plant.ChangeStatusResourceDTO changeStatusResourceDTO)
            throws com.zaltero.common.exception.BaseClientException;

    public com.sap.me.status.ChangeStatusReturnDTO changeStatusByWC(com.sap.me.plant.ChangeStatusWCDTO changeStatusWCDTO)
            throws com.zaltero.common.exception.BaseClientException;

    public com.sap.me.status.ChangeStatusReturnDTO changeStatusByToolNumber(
            com.sap.me.tooling.ChangeStatusToolNumberDTO changeStatusToolNumberDTO)
            throws com.zaltero.common.exception.BaseClientException;

    public com.sap.me.status.ChangeStatusReturnDTO changeStatusByToolGroup(
            com.sap.me.tooling.ChangeStatusToolGroupDTO changeStatusToolGroupDTO)
            throws com.zaltero.common.exception.BaseClientException;

    /**
     * The four lookup overloads are chosen by the argument's static type, and the raw List return
     * leaves the element type to the implementation.
     */
    public List getCurrentStatuses(ResourceRef resourceRef) throws com.zaltero.common.exception.BaseClientException;

    public List getCurrentStatuses(WorkCenterRef workCenterRef) throws com.zaltero.common.exception.BaseClientException;

    public List getCurrentStatuses(ToolGroupRef toolGroupRef) throws com.zaltero.common.exception.BaseClientException;

    public List getCurrentStatuses(ToolNumberRef toolNumberRef) throws com.zaltero.common.exception.BaseClientException;

    public List getAvailableStatuses(String type, String site) throws com.zaltero.common.exception.BaseClientException;

    /**
     * Void, so the outcome of the check is signalled only by an exception or its absence.
     */
    public void checkPermission(UserRef userRef, ActivityRef activityRef) throws com.zaltero.common.exception.BaseClientException;

}
