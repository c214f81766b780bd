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

/**
 * ChangeStatusSO interface
 */
public interface ChangeStatusSOInterface {
	/**
	 * Compile-time constant, inlined into readers like every field of this interface.
	 */
	public final String _classRevision_ = "$Revision$";

	/**
	 * The baseFinished event name for resource status change 
	 */
	public final String RESOURCE_STATUS_CHG_EVENT = "baseFinished:ResourceStatusChg";
	
	/**
	 * The baseFinished event name for tool number status change 
	 */
	public final String TOOL_NUMBER_STATUS_CHG_EVENT = "baseFinished:ToolNumberStatusChg";

	/**
	 * Event constants which is used for equipment status changed
	 */
	public final String CHG_EQUIP_STATUS = "CHG_EQUIP_STATUS";

	public final String Q = "Q";

	/**
	 * put a history record in the queue
	 */
	public void doPendingStatus(Data data) throws BasicBOBeanException;

	/**
	 * save objects for pending status
	 */
	public void savePendingInfOfResource(Data data) throws BasicBOBeanException;

	/**
	 * Changes the status of given resources.
	 * 
	 * @param resources status change DTOs
	 * @return ChangeStatusReturnDTO populated change return DTO
	 */
	public ChangeStatusReturnDTO changeStatusByResources(ChangeStatusResourceDTO[] resources) throws BasicBOBeanException;

	/**
	 * Changes the status of given resource.
	 * 
	 * @param resource status change DTO
	 * @return ChangeStatusReturnDTO populated change return DTO
	 */
	public ChangeStatusReturnDTO changeStatusByResource(ChangeStatusResourceDTO resource) throws BasicBOBeanException;

	/**
	 * Changes the status of given work centers.
	 * 
	 * @param wCs status change DTOs
	 * @return ChangeStatusReturnDTO populated change return DTO
	 */
	public ChangeStatusReturnDTO changeStatusByWCs(ChangeStatusWCDTO[] wCs) throws BasicBOBeanException;

	/**
	 * Changes the status of given work centre.
	 * 
	 * @param wC status change DTO
	 * @return ChangeStatusReturnDTO populated change return DTO
	 */
	public ChangeStatusReturnDTO changeStatusByWC(ChangeStatusWCDTO wC) throws BasicBOBeanException;

	/**
	 * Changes the status of given tool numbers.
	 * 
	 * @param toolNumbers status change DTOs
	 * @return ChangeStatusReturnDTO populated change return DTO
	 */
	public ChangeStatusReturnDTO changeStatusByToolNumbers(ChangeStatusToolNumberDTO[] toolNumbers) throws BasicBOBeanException;

	/**
	 * Changes the status of given tool number and returns populated DTO.
	 * 
	 * @param toolNumber status change DTO
	 * @return ChangeStatusReturnDTO populated change return DTO
	 */
	public ChangeStatusReturnDTO changeStatusByToolNumber(ChangeStatusToolNumberDTO toolNumber) throws BasicBOBeanException;

	/**
	 * Changes the status of given tool groups.
	 * 
	 * @param toolGroups status change DTOs
	 * @return ChangeStatusReturnDTO populated change return DTO
	 */
	public ChangeStatusReturnDTO changeStatusByToolGroups(ChangeStatusToolGroupDTO[] toolGroups) throws BasicBOBeanException;

	/**
	 * Changes the status of given tool group.
	 * 
	 * @param toolGroup status change DTO
	 * @return ChangeStatusReturnDTO populated change return DTO
	 */
	public ChangeStatusReturnDTO changeStatusByToolGroup(ChangeStatusToolGroupDTO toolGroup) throws BasicBOBeanException;
	
	/**
	 * Gets current status of the given equipment,returns list of
	 * available statuses.
	 * @param resource the equipment object
	 * @return List of the available statuses
	 */
	public List getCurrentStatuses(ResourceRef resource) throws  BasicBOBeanException;

	/**
	 * Gets current status of the given Work Center,returns list of
	 * available statuses.
	 * @param workCtr the workCtr object
	 * @return List of the available statuses
	 */
	public List getCurrentStatuses(WorkCenterRef workCtr) throws  BasicBOBeanException;

	/**
	 * Gets current status of the given Tool Group,returns list of
	 * available statuses.
	 * @param toolGroup the toolGroup object
	 * @return List of possible statuses
	 */
	public List getCurrentStatuses(ToolGroupRef toolGroup) throws  BasicBOBeanException;

	/**
	 * Gets current status of the given Tool number,returns list of
	 * available statuses.
     * @param toolNumber the toolNumber object
     * @return List of possible statuses
	 */
	public List getCurrentStatuses(ToolNumberRef toolNumber) throws  BasicBOBeanException;

	/**
	 * Returns all the statuses by the specific status group
	 * @param site of the status
	 * @param statusGroup of the status
	 * @return list of statuses
	 */
	public List getAvailableStatuses(String site, String statusGroup) throws BasicBOBeanException;

	/**
	 * Returns the list of resources under a work center
	 * @param workCenter
	 * @return List of resources
	 */
	public List findResourcesTreeByWC(WorkCenterRef workCenter)	throws BasicBOBeanException;


	/**
	 * Returns the list of tool numbers under a tool group
	 * @param toolGroup
	 * @return List of tool numbers
	 */
	public List findToolNumberByToolGroup(ToolGroupRef toolGroup) throws BasicBOBeanException;

    /**
     * check permission on tool group and work centers
     */
    public void checkPermission(UserRef user, ActivityRef activity) throws BasicBOBeanException;

    /**
     * Entry point for external applications to change the status parameters.
     */
	public void changeStatusByToolGroup(String equipRef, String site, String status, String statusGroup, String reasonCode, String comment, String user, DateTimeInterface validQueryDate) throws BasicBOBeanException;

	/**
	 * Entry point for external applications to change the status parameters.
	 */
	public void changeStatusByToolNumber(String equipRef, String site, String status, String statusGroup, String reasonCode, String comment, String user, DateTimeInterface validQueryDate) throws BasicBOBeanException;

	/**
	 * Entry point for external applications to change the status parameters.
	 */
	public void changeStatusByResource(String equipRef, String site, String status, String statusGroup, String reasonCode, String comment, String user, DateTimeInterface validQueryDate,boolean checkOnly) throws BasicBOBeanException;

	/**
	 * Entry point for external applications to change the status parameters.
	 */
	public void changeStatusByWorkCenter(String workCenterId, String site, String status, String statusGroup, String reasonCode, String comment, String user, DateTimeInterface validQueryDate,boolean checkOnly) throws BasicBOBeanException;

}
