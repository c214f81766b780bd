/*
 * Service contract behind the delegate; it reports failures as the back-end BasicBOBeanException
 * rather than client exceptions. Each of the four targets (resource, work center, tool number,
 * tool group) can be changed in three forms: one DTO, an array of DTOs, or a flat list of strings
 * plus an event time. The contract also covers current and available status lookups, work-center
 * and tool-group member lookups, a permission check, and handling of pending status data passed as
 * untyped Data.
 */
package com.sap.me.status;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.plant.ChangeStatusResourceDTO;
import com.sap.me.plant.ChangeStatusWCDTO;
import com.sap.me.tooling.ChangeStatusToolGroupDTO;
import com.sap.me.tooling.ChangeStatusToolNumberDTO;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.model.ActivityRef;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.ToolGroupRef;
import com.zaltero.model.ToolNumberRef;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;

import java.util.List;

public interface ChangeStatusSOInterface {
    public static final String _classRevision_ = "$Revision: #1 $";
    /**
     * Two event names share a "baseFinished:" prefix, one for resource status changes and one for
     * tool-number status changes.
     */
    public static final String RESOURCE_STATUS_CHG_EVENT = "baseFinished:ResourceStatusChg";
    public static final String TOOL_NUMBER_STATUS_CHG_EVENT = "baseFinished:ToolNumberStatusChg";
    public static final String CHG_EQUIP_STATUS = "CHG_EQUIP_STATUS";
    public static final String Q = "Q";
    /**
     * Both pending-data methods take untyped Data, so the keys they read are fixed only by the
     * implementation.
     */
    public void doPendingStatus(Data pendingData) throws BasicBOBeanException;
    
    public void savePendingInfOfResource(Data input) throws BasicBOBeanException;
    
    /**
     * The array form returns one ChangeStatusReturnDTO for the whole array, not one per element.
     */
    public ChangeStatusReturnDTO changeStatusByResources(ChangeStatusResourceDTO changeStatusResourceDTOs[]) throws BasicBOBeanException;

    public ChangeStatusReturnDTO changeStatusByResource(ChangeStatusResourceDTO changeStatusResourceDTO)  throws BasicBOBeanException;

    public ChangeStatusReturnDTO changeStatusByWCs(ChangeStatusWCDTO changeStatusWCDTOS[]) throws BasicBOBeanException;

    public ChangeStatusReturnDTO changeStatusByWC(ChangeStatusWCDTO changeStatusWCDTO) throws BasicBOBeanException;

    public ChangeStatusReturnDTO changeStatusByToolNumbers(ChangeStatusToolNumberDTO changeStatusToolNumberDTOS[])  throws BasicBOBeanException;

    public ChangeStatusReturnDTO changeStatusByToolNumber(ChangeStatusToolNumberDTO changeStatusToolNumberDTO)  throws BasicBOBeanException;

    public ChangeStatusReturnDTO changeStatusByToolGroups(ChangeStatusToolGroupDTO[] changeStatusToolGroupDTOS)  throws BasicBOBeanException;

    public ChangeStatusReturnDTO changeStatusByToolGroup(ChangeStatusToolGroupDTO changeStatusToolGroupDTO) throws BasicBOBeanException;

    public List getCurrentStatuses(ResourceRef resourceRef) throws BasicBOBeanException;

    public List getCurrentStatuses(WorkCenterRef workCenterRef) throws BasicBOBeanException;

    public List getCurrentStatuses(ToolGroupRef toolGroupRef) throws BasicBOBeanException;

    public List getCurrentStatuses(ToolNumberRef toolNumberRef) throws BasicBOBeanException;

    public List getAvailableStatuses(String type, String site) throws BasicBOBeanException;

    /**
     * Returns a raw List, so callers must know the element type the implementation puts in it.
     */
    public List findResourcesTreeByWC(WorkCenterRef workCenterRef) throws BasicBOBeanException;
    
    public List findToolNumberByToolGroup(ToolGroupRef toolGroupRef) throws BasicBOBeanException;

    public void checkPermission(UserRef userRef, ActivityRef activityRef) throws BasicBOBeanException;


    /**
     * The flat forms return nothing, and their all-String argument orders differ: tool group
     * begins with org, tool number with the tool reference then site, resource with site then
     * resource. A swapped argument still compiles.
     */
    public void changeStatusByToolGroup(String org, String toolGroup, String status, String reason, String comment, String userId, String eventName, DateTimeInterface eventTime) throws BasicBOBeanException;

    public void changeStatusByToolNumber(String toolNumberRef, String site, String statusRef, String reasonCodeRef, String comment, String activityId, String userId, DateTimeInterface eventTime) throws BasicBOBeanException;

    /**
     * Only the resource and work-center flat forms take an isClockIn flag. A second flat resource
     * overload puts the resource reference before the site, the reverse of this one.
     */
    public void changeStatusByResource(String site, String resource, String status, String reason, String comment, String userId, String eventName, DateTimeInterface eventTime, boolean isClockIn) throws BasicBOBeanException;

    public void changeStatusByWorkCenter(String site, String workCenter, String status, String reason, String comment, String userId, String eventName, DateTimeInterface eventTime,boolean isClockIn) throws BasicBOBeanException;	

    /**
     * Status change of one resource by its reference, with the record type of the resource time
     * log, the resource reason code and the time element type of the new status.
     */
    public void changeStatusByResource(String resourceRef, String site, String statusRef, String reasonCodeRef, String comment, String activityId, String userId, DateTimeInterface eventTime, boolean immediate, String recordType, String resourceReasonCodeRef, String timeElementTypeRef) throws BasicBOBeanException;
}
