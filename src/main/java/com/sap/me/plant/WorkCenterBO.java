package com.sap.me.plant;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.util.HashSet;
import java.util.Set;

/**
 * Work center business object: CRUD on WORK_CENTER with its members (WORK_CENTER_MEMBER, a work
 * center or a resource each, WORK_CENTER_OR_RESOURCE_GBO) and translations (WORK_CENTER_T), and
 * the lookups of the parents, children and resources of a work center. A member must exist; a
 * work center cannot be a member of itself or of a work center below it.
 */
public class WorkCenterBO extends BasicBOBean implements WorkCenterBOInterface {

	private static final long serialVersionUID = 1L;

	/** A member work center that does not exist or would make a cycle (NAME). */
	static final int INVALID_CHILD_WORK_CENTER = 15916;
	/** A member resource that does not exist (NAME). */
	static final int INVALID_CHILD_RESOURCE = 15917;
	/** A member that is neither a work center nor a resource (NAME). */
	static final int INVALID_MEMBER = 15918;

	@Override
	public String getMainTableName() {
		return "WORK_CENTER";
	}

	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		validateMembers(data);
		super.dbCreate(data, validate, noAuditLog);
	}

	@Override
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
		validateMembers(data);
		super.dbUpdate(data, check, noAuditLog, validate);
	}

	private void validateMembers(Data data) throws BasicBOBeanException {
		Object rows = data.get("WORK_CENTER_MEMBER");
		if (!(rows instanceof Data)) {
			return;
		}
		Data members = (Data) rows;
		String self = data.getHandle("HANDLE") == null ? null : data.getHandle("HANDLE").getValue();
		if (Utils.isEmpty(self)) {
			self = new WorkCenterBOHandle(data.getString("SITE", null), data.getString("WORK_CENTER", null)).getValue();
		}
		for (int row = 0; row < members.size(); row++) {
			Object member = members.get("WORK_CENTER_OR_RESOURCE_GBO", row);
			if (member == null) {
				continue;
			}
			BOHandle handle = new BOHandle(member.toString());
			if (ResourceBOHandle.isResourceHandle(handle)) {
				if (!exists("RESRCE", handle.getValue())) {
					abort(INVALID_CHILD_RESOURCE, new Data("NAME", ResourceBOHandle.convert(handle).getResource()));
				}
			} else if (handle.getValue().startsWith("WorkCenterBO:")) {
				String name = WorkCenterBOHandle.convert(handle).getWorkCenter();
				if (!exists("WORK_CENTER", handle.getValue()) || handle.getValue().equals(self) || isBelow(self, handle.getValue())) {
					abort(INVALID_CHILD_WORK_CENTER, new Data("NAME", name));
				}
			} else {
				abort(INVALID_MEMBER, new Data("NAME", handle.getValue()));
			}
		}
	}

	/** Whether the work center is a parent (at any level) of the candidate member, whose members would then contain it. */
	private boolean isBelow(String workCenter, String candidate) throws BasicBOBeanException {
		Set<String> seen = new HashSet<String>();
		Data parents = getParents(new BOHandle(workCenter));
		while (parents != null && parents.size() > 0) {
			Data next = new Data();
			int n = 0;
			for (int row = 0; row < parents.size(); row++) {
				String parent = parents.getString("WORK_CENTER_BO", null, row);
				if (candidate.equals(parent)) {
					return true;
				}
				if (parent != null && seen.add(parent)) {
					Data up = getParents(new BOHandle(parent));
					for (int i = 0; up != null && i < up.size(); i++) {
						next.put("WORK_CENTER_BO", up.getString("WORK_CENTER_BO", null, i), n++);
					}
				}
			}
			parents = next;
		}
		return false;
	}

	private boolean exists(String table, String handle) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM ").append(table).append(" WHERE HANDLE = ").appendString(handle);
		return !Utils.isEmpty(getWipDataSource().executeQuery(query));
	}

	/** The work centers that have the work center or resource as a member (WORK_CENTER_BO); null when none. */
	public Data getParents(BOHandle workcenterHandle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT WORK_CENTER_BO FROM WORK_CENTER_MEMBER WHERE WORK_CENTER_OR_RESOURCE_GBO = ").appendString(workcenterHandle.getValue());
		query.append(" ORDER BY WORK_CENTER_BO");
		return getWipDataSource().executeQuery(query);
	}

	/** The first work center the resource is a member of; null when it is in none. */
	public BOHandle getResourceWC(BOHandle resourceHandle) throws BasicBOBeanException {
		Data parents = getParents(resourceHandle);
		return Utils.isEmpty(parents) ? null : new WorkCenterBOHandle(parents.getString("WORK_CENTER_BO", null));
	}

	/** The resources that are direct members of the work center (RESOURCE_BO), in sequence; empty when none. */
	public Data getAllResources(BOHandle workcenterHandle) throws BasicBOBeanException {
		Data resources = members(workcenterHandle, "ResourceBO:%", "RESOURCE_BO");
		return resources == null ? new Data() : resources;
	}

	/** The work centers that are direct members of the work center (WORK_CENTER_OR_RESOURCE_GBO), in sequence; null when none. */
	public Data getAllChildren(BOHandle workcenterHandle) throws BasicBOBeanException {
		return members(workcenterHandle, "WorkCenterBO:%", "WORK_CENTER_OR_RESOURCE_GBO");
	}

	private Data members(BOHandle workcenterHandle, String kind, String column) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT WORK_CENTER_OR_RESOURCE_GBO " + column + ", SEQUENCE FROM WORK_CENTER_MEMBER WHERE WORK_CENTER_BO = ").appendString(workcenterHandle.getValue());
		query.append(" AND WORK_CENTER_OR_RESOURCE_GBO LIKE ").appendString(kind).append(" ORDER BY SEQUENCE");
		return getWipDataSource().executeQuery(query);
	}

	public Data getAvailableWorkCenters(String site, String statusBO) {
		throw new UnsupportedOperationException("WorkCenterBO.getAvailableWorkCenters");
	}

	public Data getNextResource(BOHandle workcenterHandle, BOHandle eqmtHandle, BOHandle workOrderHandle,
			BOHandle routerOperationHandle, Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("WorkCenterBO.getNextResource");
	}

	public boolean isValidWCOrResAsMember(String site, String memberId) throws BasicBOBeanException {
		throw new UnsupportedOperationException("WorkCenterBO.isValidWCOrResAsMember");
	}

	public boolean isValidWCForCategory(BOHandle workcenterHandle, String category) throws BasicBOBeanException {
		throw new UnsupportedOperationException("WorkCenterBO.isValidWCForCategory");
	}

	public Data getChildren(BOHandle boHandle, Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("WorkCenterBO.getChildren");
	}
}
