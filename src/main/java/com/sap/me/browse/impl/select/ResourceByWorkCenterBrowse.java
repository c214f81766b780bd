/*
 * Browses resources, optionally limited to the members of one work center and of the work centers
 * nested inside it. The search value is a prefix on either the resource name or its lower-cased
 * description, chosen by the RESOURCE_DESCRIPTION_DISPLAY flag. The work center branch gathers
 * member handles through getResourcesForWorkCenter and the recursive buildResourcesListForQuery
 * into an IN list. Without a work center, all of the site's resources that match the prefix are
 * listed.
 */
package com.sap.me.browse.impl.select;

import com.sap.me.browse.impl.ResourceBrowse;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.system.base.ApplicationVO;

public class ResourceByWorkCenterBrowse extends ResourceBrowse
{
	public static String _classRevision = "$Revision$";

	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		String site = inVO.getValue("SITE");
		String workCenter = inVO.getValue("WORK_CENTER");
		// Only the text "true", in any letter case, turns on description search. A null or any
		// other value means search by resource name.
		boolean isSearchOnResourceDescription = Boolean.parseBoolean(inVO.getValue("RESOURCE_DESCRIPTION_DISPLAY"));

		DynamicQuery dq = DynamicQueryFactory.newInstance();
		if (!Utils.isEmpty(workCenter) == true) {
			Data resources = getResourcesForWorkCenter(new WorkCenterBOHandle(site, workCenter.trim()));
			// When the work center has no members, no SQL is built, and the empty query is caught
			// on the return line.
			if (!Utils.isEmpty(resources)) {
				dq.append(" select RESRCE.RESRCE, RESRCE.DESCRIPTION, STATUS.STATUS ");
				dq.append(" from RESRCE, STATUS ");
				dq.append(" where RESRCE.site = ").appendString(site);
				dq.append(" and STATUS.HANDLE = RESRCE.STATUS_BO ");
				String desc = getSearchValue(inVO);
				// An empty search value adds no filter, so every member resource of the work
				// center is listed.
				if (!Utils.isEmpty(desc) == true) {
					dq.append(" and ").append((isSearchOnResourceDescription) ? "LOWER(DESCRIPTION)" : "RESRCE");
					dq.append(" like ");
					dq.append((isSearchOnResourceDescription) ? " LOWER(" : "");
					dq.appendString(desc + "%");
					dq.append((isSearchOnResourceDescription) ? ")" : "");
				}
				// The IN list is filled by the recursive walk. If it stays empty, it ends up as
				// (NULL) and matches no row.
				dq.append(" and RESRCE.HANDLE in (");
				buildResourcesListForQuery(dq, resources);
				if (dq.getSql().endsWith("(")) {
					// No resource was found under the nested work centers, so the list matches nothing.
					dq.append("NULL");
				}
				dq.append(") order by RESRCE.DESCRIPTION");
			}
		} else { // search all resources when no workcenter supplied
			dq.append(" select RESRCE.RESRCE, RESRCE.DESCRIPTION, STATUS.STATUS ");
			dq.append(" from RESRCE, STATUS where ");
			dq.append((isSearchOnResourceDescription) ? "LOWER(DESCRIPTION)" : "RESRCE");
			// In this branch the filter is always added. An empty search value becomes the pattern
			// "%", which matches every resource name or description that is not null.
			dq.append(" like ").append((isSearchOnResourceDescription) ? " LOWER(" : "").appendString(getSearchValue(inVO) + "%");
			dq.append((isSearchOnResourceDescription) ? ")" : "");
			dq.append(" and RESRCE.site = ").appendString(site);
			dq.append(" and STATUS.HANDLE = RESRCE.STATUS_BO ");
			dq.append(" order by RESRCE.DESCRIPTION");
		}
		// An empty query means the work center had no members. In that case the input object is
		// returned as is instead of running a query.
		return dq.getSql().length() == 0 ? inVO : standardBrowse(dq);
	}

	/**
	 * Reads the direct members of one work center. Each member handle is either a resource or
	 * another work center.
	 */
	private Data getResourcesForWorkCenter(BOHandle workCenter) throws BasicBOBeanException {
		DynamicQuery dq = DynamicQueryFactory.newInstance();
		dq.append("select WORK_CENTER_OR_RESOURCE_GBO from WORK_CENTER_MEMBER where WORK_CENTER_BO = ");
		dq.appendHandle(workCenter);
		return executeQuery(dq);
	}

	private void buildResourcesListForQuery(DynamicQuery dq, Data resources) throws BasicBOBeanException {
		for (int i = 0; resources != null && i < resources.size(); i++) {
			BOHandle handle = resources.getHandle("WORK_CENTER_OR_RESOURCE_GBO", i);
			if (ResourceBOHandle.isResourceHandle(handle)) {
				// A comma is added only between handles, never right after the opening parenthesis
				// or after an existing separator.
				if (!dq.getSql().endsWith("(") && !dq.getSql().endsWith(", ")) {
					dq.append(", ");
				}
				dq.appendHandle(handle);
			} else {
				// Members that are not resources are treated as nested work centers and expanded
				// recursively into the same list.
				buildResourcesListForQuery(dq, getResourcesForWorkCenter(handle));
			}
		}
	}
}
