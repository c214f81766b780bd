/*
 * Browses resources for an operation, optionally narrowed to one work center, with a prefix search
 * on either the resource name or its description. handleBrowse builds the operation join, and a
 * helper appends the search filter. When a work center is given, its members are read from
 * WORK_CENTER_MEMBER. Members that are resources go straight into an IN list, while members that
 * are other work centers are expanded recursively by buildResourcesListForQuery. Without an
 * operation, only the site and prefix filters apply and the work center is ignored.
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

public class ResourceByWorkCenterAndOperationBrowse extends ResourceBrowse
{
	public static String _classRevision = "$Revision$";

	@Override
	public ApplicationVO handleBrowse(ApplicationVO inVO) throws BasicBOBeanException {
		String workCenter = inVO.getValue("WORK_CENTER");
		String operation = inVO.getValue("OPERATION");
		String site = inVO.getValue("SITE");

		DynamicQuery dq = DynamicQueryFactory.newInstance();
		// The work center is only considered inside this branch, so when the operation is empty it
		// has no effect.
		if (operation != null && operation.length() > 0) {
			dq.append(" select distinct RESRCE.RESRCE, RESRCE.DESCRIPTION,STATUS.STATUS ");
			dq.append(" from RESRCE,STATUS,OPERATION,RESOURCE_TYPE_RESOURCE,RESOURCE_TYPE ");
			dq.append(" where OPERATION.OPERATION = ").appendString(operation.trim());
			dq.append(" and OPERATION.SITE = ").appendString(site);
			dq.append(" and OPERATION.RESOURCE_TYPE_BO = RESOURCE_TYPE_RESOURCE.RESOURCE_TYPE_BO ");
			dq.append(" and RESRCE.site = ").appendString(site);
			appendResourceOrResourceDescription(inVO, dq);
			dq.append(" and OPERATION.RESOURCE_TYPE_BO = RESOURCE_TYPE.HANDLE ");
			dq.append(" and STATUS.HANDLE = RESRCE.STATUS_BO ");
			// Both branches add the same RESRCE join condition. Only the work center branch can
			// also add the IN restriction.
			if (!Utils.isEmpty(workCenter) == true) {
				dq.append(" and RESRCE.HANDLE = RESOURCE_TYPE_RESOURCE.RESOURCE_BO ");
				Data resources = getResourcesForWorkCenter(new WorkCenterBOHandle(site, workCenter.trim()));
				// If the work center has no member rows, no IN clause is added at all, so all
				// resources of the operation's type still match.
				if (!Utils.isEmpty(resources)) {
					dq.append(" AND RESRCE.HANDLE in (");
					buildResourcesListForQuery(dq, resources);
					if (dq.getSql().endsWith("(")) {
						// No resource was found under the nested work centers, so the list matches nothing.
						dq.append("NULL");
					}
					dq.append(")");
				}
			} else {
				dq.append(" and RESRCE.HANDLE = RESOURCE_TYPE_RESOURCE.RESOURCE_BO ");
			}
		} else {
			dq.append(" select RESRCE.RESRCE,RESRCE.DESCRIPTION,STATUS.STATUS ");
			dq.append(" from RESRCE,STATUS where RESRCE like ").appendString(getSearchValue(inVO) + "%");
			dq.append(" and RESRCE.site = ").appendString(site);
			dq.append(" and STATUS.HANDLE = RESRCE.STATUS_BO ");
		}
		dq.append(" order by RESRCE.DESCRIPTION");
		return standardBrowse(dq);
	}

	/**
	 * RESOURCE_DESCRIPTION_DISPLAY counts as true only for "true" in any case; null gives false.
	 * When true, both sides are lowered for a case-insensitive prefix match on description, e.g.
	 * LOWER(RESRCE.DESCRIPTION) like LOWER('Lathe%'). Otherwise the match is on RESRCE.
	 */
	private void appendResourceOrResourceDescription(ApplicationVO inVO, DynamicQuery dq) {
		String searchValue = getSearchValue(inVO);
		boolean isSearchOnResourceDescription = Boolean.parseBoolean(inVO.getValue("RESOURCE_DESCRIPTION_DISPLAY"));
		// An empty search value adds no filter, so every resource linked to the operation matches.
		if (!Utils.isEmpty(searchValue) == true) {
			dq.append(" and ").append((isSearchOnResourceDescription) ? "LOWER(RESRCE.DESCRIPTION)" : "RESRCE");
			dq.append(" like ");
			dq.append((isSearchOnResourceDescription) ? " LOWER(" : "");
			dq.appendString(searchValue + "%");
			dq.append((isSearchOnResourceDescription) ? ")" : "");
		}
	}

	/**
	 * Returns the direct member rows of one work center. Each row holds a handle that may point to
	 * either a resource or a nested work center.
	 */
	private Data getResourcesForWorkCenter(BOHandle workCenterBOHandle) throws BasicBOBeanException {
		final DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select WORK_CENTER_OR_RESOURCE_GBO from WORK_CENTER_MEMBER where WORK_CENTER_BO = ");
		query.appendHandle(workCenterBOHandle);
		return executeQuery(query);
	}

	/**
	 * Appends resource handles to the IN list that the caller has already opened with "(". It
	 * walks the tree of nested work centers depth first.
	 */
	private void buildResourcesListForQuery(DynamicQuery dq, Data resources) throws BasicBOBeanException {
		for (int i = 0; resources != null && i < resources.size(); i++) {
			BOHandle handle = resources.getHandle("WORK_CENTER_OR_RESOURCE_GBO", i);
			if (ResourceBOHandle.isResourceHandle(handle)) {
				// A separator goes in only when the SQL does not already end with "(" or ", ". So
				// with members h1 and h2 the list reads (h1, h2), and the first handle sits right
				// after the parenthesis.
				if (!dq.getSql().endsWith("(") && !dq.getSql().endsWith(", ")) {
					dq.append(", ");
				}
				dq.appendHandle(handle);
			} else {
				// Any member that is not a resource handle is treated as a work center, and its
				// own members are fetched and appended in the same way.
				buildResourcesListForQuery(dq, getResourcesForWorkCenter(handle));
			}
		}
	}
}
