package com.sap.me.status;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Counter;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.ChangeStatusResourceDTO;
import com.sap.me.plant.ChangeStatusWCDTO;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceStatusDTO;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.sap.me.tooling.ChangeStatusToolGroupDTO;
import com.sap.me.tooling.ChangeStatusToolNumberDTO;
import com.sap.me.tooling.ToolGroupBOHandle;
import com.sap.me.tooling.ToolNumberBOHandle;
import com.sap.me.tooling.ToolNumberStatusDTO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.model.ActivityRef;
import com.zaltero.model.ReasonCodeRef;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.StatusRef;
import com.zaltero.model.ToolGroupRef;
import com.zaltero.model.ToolNumberRef;
import com.zaltero.model.UserRef;
import com.zaltero.model.WorkCenterRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Status changes of resources (one, or all of a work center and the work centers under it), tool
 * groups and tool numbers, looked up as "ChangeStatusSO". A resource change that is not immediate
 * while an SFC is in work at the resource is kept as the resource's pending status (status, comment,
 * reason code and resource reason code); otherwise the status is set at once and any pending status
 * is cleared. The current statuses of a resource or of a work center's resources are read back from
 * the resources' STATUS_BO, those of tool numbers from theirs.
 */
public class ChangeStatusSOBean extends BasicBOBean implements ChangeStatusSOInterface {

	private static final long serialVersionUID = 1L;

	/** The generic "does not exist" error, with VALUE. */
	static final int DOES_NOT_EXIST = 12103;

	@Override
	public String getMainTableName() {
		return "RESRCE";
	}

	public ChangeStatusReturnDTO changeStatusByResource(ChangeStatusResourceDTO dto) throws BasicBOBeanException {
		ResourceRef resource = dto.getResourceRef();
		if (resource == null || resource.getResrce() == null) {
			abortMissingInput("RESOURCE_BO");
		}
		String site = resource.getSiteRef().getSite();
		changeStatusByResource(new ResourceBOHandle(site, resource.getResrce()).getValue(), site, statusHandle(dto),
				reasonCodeHandle(dto.getReasonCodeRef()), dto.getComments(), activity(dto.getActivityRef()), user(dto.getUserRef()),
				dto.getDatetimeInterface(), dto.isImmediate(), null, null, null);
		return counted(1);
	}

	public ChangeStatusReturnDTO changeStatusByWC(ChangeStatusWCDTO dto) throws BasicBOBeanException {
		WorkCenterRef workCenter = dto.getWorkCenterRef();
		if (workCenter == null || workCenter.getWorkCenter() == null) {
			abortMissingInput("WORK_CENTER_BO");
		}
		String site = workCenter.getSiteRef().getSite();
		String handle = new WorkCenterBOHandle(site, workCenter.getWorkCenter()).getValue();
		if (Utils.isEmpty(select("SELECT HANDLE FROM WORK_CENTER WHERE HANDLE = ", handle))) {
			abort(DOES_NOT_EXIST, new Data("VALUE", workCenter.getWorkCenter()));
		}
		List<String> resources = new ArrayList<String>();
		collectResources(handle, resources, new java.util.HashSet<String>());
		for (String resource : resources) {
			changeStatusByResource(resource, site, statusHandle(dto), reasonCodeHandle(dto.getReasonCodeRef()), dto.getComments(),
					activity(dto.getActivityRef()), user(dto.getUserRef()), dto.getDatetimeInterface(), dto.isImmediate(), null, null, null);
		}
		return counted(resources.size());
	}

	public void changeStatusByResource(String resourceRef, String site, String statusRef, String reasonCodeRef, String comment,
			String activityId, String userId, DateTimeInterface eventTime, boolean immediate, String recordType,
			String resourceReasonCodeRef, String timeElementTypeRef) throws BasicBOBeanException {
		if (Utils.isEmpty(resourceRef)) {
			abortMissingInput("RESOURCE_BO");
		}
		if (Utils.isEmpty(statusRef)) {
			abortMissingInput("STATUS_BO");
		}
		if (Utils.isEmpty(select("SELECT HANDLE FROM RESRCE WHERE HANDLE = ", resourceRef))) {
			abort(DOES_NOT_EXIST, new Data("VALUE", new ResourceBOHandle(resourceRef).getResource()));
		}
		DynamicQuery update = DynamicQueryFactory.newInstance();
		if (!immediate && !Utils.isEmpty(select("SELECT HANDLE FROM SFC_IN_WORK WHERE RESOURCE_BO = ", resourceRef))) {
			update.append("UPDATE RESRCE SET PENDING_STATUS_BO = ").appendString(statusRef);
			update.append(", PENDING_COMMENTS = ").appendString(comment);
			update.append(", PENDING_REASON_CODE_BO = ").appendString(reasonCodeRef);
			update.append(", PENDING_RESOURCE_RC_BO = ").appendString(resourceReasonCodeRef);
		} else {
			update.append("UPDATE RESRCE SET STATUS_BO = ").appendString(statusRef);
			update.append(", PENDING_STATUS_BO = NULL, PENDING_COMMENTS = NULL, PENDING_REASON_CODE_BO = NULL, PENDING_RESOURCE_RC_BO = NULL");
		}
		update.append(" WHERE HANDLE = ").appendString(resourceRef);
		getWipDataSource().executeUpdate(update);
	}

	public ChangeStatusReturnDTO changeStatusByToolGroup(ChangeStatusToolGroupDTO dto) throws BasicBOBeanException {
		ToolGroupRef toolGroup = dto.getToolGroupRef();
		if (toolGroup == null || toolGroup.getToolGroup() == null) {
			abortMissingInput("TOOL_GROUP_BO");
		}
		String site = toolGroup.getSiteRef().getSite();
		setStatus("TOOL_GROUP", new ToolGroupBOHandle(site, toolGroup.getToolGroup()).getValue(), toolGroup.getToolGroup(), statusHandle(dto));
		return counted(1);
	}

	/**
	 * The caller gives the tool number's handle, the site, the status handle, the reason code, the
	 * comment, the activity, the user and the time, in this order.
	 */
	public void changeStatusByToolNumber(String toolNumberRef, String site, String statusRef, String reasonCodeRef, String comment,
			String activityId, String userId, DateTimeInterface eventTime) throws BasicBOBeanException {
		if (Utils.isEmpty(toolNumberRef)) {
			abortMissingInput("TOOL_NUMBER_BO");
		}
		ToolNumberBOHandle toolNumber = new ToolNumberBOHandle(toolNumberRef);
		checkExists("TOOL_NUMBER", toolNumberRef, toolNumber.getToolNumber(), statusRef);
		// written through the tool number's data object, which sends the change as COLLABORATION_EQUIPMENT_STATUS_CHANGE
		Data data = new Data("HANDLE", toolNumberRef);
		data.put("SITE", toolNumber.getSite());
		data.put("TOOL_NUMBER", toolNumber.getToolNumber());
		data.put("STATUS_BO", statusRef);
		data.put("REASON_CODE_BO", reasonCodeRef);
		data.put("COMMENT", comment);
		data.put("USER_BO", Utils.isEmpty(userId) ? null : new UserBOHandle(toolNumber.getSite(), userId).getValue());
		((CRUDInterface) ServiceLocator.getService("ToolNumberDAO")).dbUpdate(data, false, true, false);
	}

	private void setStatus(String table, String handle, String name, String statusRef) throws BasicBOBeanException {
		checkExists(table, handle, name, statusRef);
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE " + table + " SET STATUS_BO = ").appendString(statusRef).append(" WHERE HANDLE = ").appendString(handle);
		getWipDataSource().executeUpdate(update);
	}

	private void checkExists(String table, String handle, String name, String statusRef) throws BasicBOBeanException {
		if (Utils.isEmpty(statusRef)) {
			abortMissingInput("STATUS_BO");
		}
		if (Utils.isEmpty(select("SELECT HANDLE FROM " + table + " WHERE HANDLE = ", handle))) {
			abort(DOES_NOT_EXIST, new Data("VALUE", name));
		}
	}

	/** The resources of the work center and of the work centers under it, each once. */
	private void collectResources(String workCenter, List<String> resources, java.util.Set<String> seen) {
		if (!seen.add(workCenter)) {
			return;
		}
		Data members = select("SELECT WORK_CENTER_OR_RESOURCE_GBO FROM WORK_CENTER_MEMBER WHERE WORK_CENTER_BO = ", workCenter);
		for (int row = 0; members != null && row < members.size(); row++) {
			String member = members.getString("WORK_CENTER_OR_RESOURCE_GBO", null, row);
			if (member == null) {
				continue;
			}
			if (member.startsWith("WorkCenterBO:")) {
				collectResources(member, resources, seen);
			} else if (member.startsWith("ResourceBO:") && !resources.contains(member)) {
				resources.add(member);
			}
		}
	}

	private Data select(String sql, String value) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append(sql).appendString(value);
		return getWipDataSource().executeQuery(query);
	}

	private static String statusHandle(ChangeStatusBaseDTO dto) {
		return dto.getStatusRef() == null ? null
				: new StatusBOHandle(dto.getStatusRef().getSiteRef().getSite(), dto.getStatusRef().getStatus()).getValue();
	}

	private static String reasonCodeHandle(ReasonCodeRef ref) throws BasicBOBeanException {
		return ref == null || ref.getReasonCode() == null ? null
				: new ReasonCodeBOHandle(ref.getSiteRef().getSite(), ref.getReasonCode(), ref.getCategory()).getValue();
	}

	private static String activity(ActivityRef ref) {
		return ref == null ? null : ref.getActivity();
	}

	private static String user(UserRef ref) {
		return ref == null ? null : ref.getUserId();
	}

	private static ChangeStatusReturnDTO counted(int count) {
		Counter counter = new Counter();
		for (int i = 0; i < count; i++) {
			counter.increment();
		}
		ChangeStatusReturnDTO result = new ChangeStatusReturnDTO();
		result.setCounter(counter);
		return result;
	}

	public void doPendingStatus(Data pendingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ChangeStatusSO.doPendingStatus");
	}

	public void savePendingInfOfResource(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ChangeStatusSO.savePendingInfOfResource");
	}

	public ChangeStatusReturnDTO changeStatusByResources(ChangeStatusResourceDTO[] dtos) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ChangeStatusSO.changeStatusByResources");
	}

	public ChangeStatusReturnDTO changeStatusByWCs(ChangeStatusWCDTO[] dtos) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ChangeStatusSO.changeStatusByWCs");
	}

	public ChangeStatusReturnDTO changeStatusByToolNumbers(ChangeStatusToolNumberDTO[] dtos) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ChangeStatusSO.changeStatusByToolNumbers");
	}

	public ChangeStatusReturnDTO changeStatusByToolNumber(ChangeStatusToolNumberDTO dto) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ChangeStatusSO.changeStatusByToolNumber");
	}

	public ChangeStatusReturnDTO changeStatusByToolGroups(ChangeStatusToolGroupDTO[] dtos) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ChangeStatusSO.changeStatusByToolGroups");
	}

	/** The status of the resource (one ResourceStatusDTO), or an empty list when it has none. */
	public List getCurrentStatuses(ResourceRef resourceRef) throws BasicBOBeanException {
		List<ResourceStatusDTO> result = new ArrayList<ResourceStatusDTO>();
		addCurrentStatus(new ResourceBOHandle(resourceRef.getSiteRef().getSite(), resourceRef.getResrce()).getValue(), result);
		return result;
	}

	/** The statuses of the resources of the work center and of the work centers under it. */
	public List getCurrentStatuses(WorkCenterRef workCenterRef) throws BasicBOBeanException {
		List<String> resources = new ArrayList<String>();
		collectResources(new WorkCenterBOHandle(workCenterRef.getSiteRef().getSite(), workCenterRef.getWorkCenter()).getValue(), resources,
				new java.util.HashSet<String>());
		List<ResourceStatusDTO> result = new ArrayList<ResourceStatusDTO>();
		for (String resource : resources) {
			addCurrentStatus(resource, result);
		}
		return result;
	}

	private void addCurrentStatus(String resource, List<ResourceStatusDTO> result) {
		Data status = select("SELECT S.SITE, S.STATUS, S.STATUS_DESCRIPTION FROM RESRCE R, STATUS S WHERE S.HANDLE = R.STATUS_BO AND R.HANDLE = ", resource);
		if (!Utils.isEmpty(status)) {
			ResourceBOHandle handle = new ResourceBOHandle(resource);
			SiteRef site = new SiteRef(status.getString("SITE", null));
			ResourceStatusDTO dto = new ResourceStatusDTO();
			dto.setResourceRef(new ResourceRef(new SiteRef(handle.getSite()), handle.getResource()));
			dto.setStatusRef(new StatusRef(status.getString("STATUS", null), site));
			dto.setDescription(status.getString("STATUS_DESCRIPTION", null));
			result.add(dto);
		}
	}

	/** The statuses of the tool numbers of the tool group, by tool number. */
	public List getCurrentStatuses(ToolGroupRef toolGroupRef) throws BasicBOBeanException {
		return toolNumberStatuses("N.TOOL_GROUP_BO = ",
				new ToolGroupBOHandle(toolGroupRef.getSiteRef().getSite(), toolGroupRef.getToolGroup()).getValue());
	}

	/** The status of the tool number (one ToolNumberStatusDTO), or an empty list when it has none. */
	public List getCurrentStatuses(ToolNumberRef toolNumberRef) throws BasicBOBeanException {
		return toolNumberStatuses("N.HANDLE = ",
				new ToolNumberBOHandle(toolNumberRef.getSiteRef().getSite(), toolNumberRef.getToolNumber()).getValue());
	}

	private List<ToolNumberStatusDTO> toolNumberStatuses(String where, String handle) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT N.TOOL_NUMBER, S.SITE, S.STATUS, S.STATUS_DESCRIPTION FROM TOOL_NUMBER N, STATUS S WHERE S.HANDLE = N.STATUS_BO AND ")
				.append(where).appendString(handle).append(" ORDER BY N.TOOL_NUMBER");
		Data rows = getWipDataSource().executeQuery(query);
		List<ToolNumberStatusDTO> result = new ArrayList<ToolNumberStatusDTO>();
		for (int row = 0; rows != null && rows.getString("TOOL_NUMBER", null, row) != null; row++) {
			SiteRef site = new SiteRef(rows.getString("SITE", null, row));
			ToolNumberStatusDTO dto = new ToolNumberStatusDTO();
			dto.setToolNumberRef(new ToolNumberRef(rows.getString("TOOL_NUMBER", null, row), site));
			dto.setStatusRef(new StatusRef(rows.getString("STATUS", null, row), site));
			dto.setDescription(rows.getString("STATUS_DESCRIPTION", null, row));
			result.add(dto);
		}
		return result;
	}

	public List getAvailableStatuses(String type, String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ChangeStatusSO.getAvailableStatuses");
	}

	/** The resources (ResourceRef) of the work center and of the work centers under it, each once. */
	public List findResourcesTreeByWC(WorkCenterRef workCenterRef) throws BasicBOBeanException {
		List<String> resources = new ArrayList<String>();
		collectResources(new WorkCenterBOHandle(workCenterRef.getSiteRef().getSite(), workCenterRef.getWorkCenter()).getValue(), resources,
				new java.util.HashSet<String>());
		List<ResourceRef> result = new ArrayList<ResourceRef>();
		for (String resource : resources) {
			ResourceBOHandle handle = new ResourceBOHandle(resource);
			result.add(new ResourceRef(new SiteRef(handle.getSite()), handle.getResource()));
		}
		return result;
	}

	/** The tool numbers of the tool group (ToolNumberRef), by tool number. */
	public List findToolNumberByToolGroup(ToolGroupRef toolGroupRef) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT TOOL_NUMBER FROM TOOL_NUMBER WHERE TOOL_GROUP_BO = ")
				.appendString(new ToolGroupBOHandle(toolGroupRef.getSiteRef().getSite(), toolGroupRef.getToolGroup()).getValue())
				.append(" ORDER BY TOOL_NUMBER");
		Data rows = getWipDataSource().executeQuery(query);
		List<ToolNumberRef> result = new ArrayList<ToolNumberRef>();
		for (int row = 0; rows != null && rows.getString("TOOL_NUMBER", null, row) != null; row++) {
			result.add(new ToolNumberRef(rows.getString("TOOL_NUMBER", null, row), toolGroupRef.getSiteRef()));
		}
		return result;
	}

	public void checkPermission(UserRef userRef, ActivityRef activityRef) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ChangeStatusSO.checkPermission");
	}

	public void changeStatusByToolGroup(String org, String toolGroup, String status, String reason, String comment, String userId,
			String eventName, DateTimeInterface eventTime) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ChangeStatusSO.changeStatusByToolGroup");
	}

	public void changeStatusByResource(String site, String resource, String status, String reason, String comment, String userId,
			String eventName, DateTimeInterface eventTime, boolean isClockIn) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ChangeStatusSO.changeStatusByResource");
	}

	public void changeStatusByWorkCenter(String site, String workCenter, String status, String reason, String comment, String userId,
			String eventName, DateTimeInterface eventTime, boolean isClockIn) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ChangeStatusSO.changeStatusByWorkCenter");
	}
}
