package com.sap.me.productdefinition;

import com.sap.me.document.DocumentBO;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;
import java.util.Set;

/**
 * Routing business object: CRUD on ROUTER with its steps and their dependent rows, the current revision of a routing and the step group of a step.
 */
public class RouterBOBean extends BasicBOBean implements RouterBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "ROUTER";
	}

	/** The router (one read) with the links of the documents attached to it, DOCUMENT_LINK. */
	@Override
	public Data dbRead(Data data) throws BasicBOBeanException {
		return DocumentBO.withDocumentLinks(super.dbRead(data), getWipDataSource());
	}

	/** A new or changed routing without SITE belongs to the site of the caller; a new one is revision-controlled. */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		if (data.get("SITE") == null) {
			data.put("SITE", CommonMethods.getSite());
		}
		if (data.get("EFFECTIVITY_CONTROL") == null) {
			data.put("EFFECTIVITY_CONTROL", "R");
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	@Override
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
		if (data.get("SITE") == null) {
			data.put("SITE", CommonMethods.getSite());
		}
		super.dbUpdate(data, check, noAuditLog, validate);
	}

	/** The current revision of the routing (site, name and type of the handle given); null when it has none. */
	public String getCurrentRevision(BOHandle handle) throws BasicBOBeanException {
		RouterBOHandle router = RouterBOHandle.convert(handle);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT REVISION FROM ROUTER WHERE SITE = ").appendString(router.getSite());
		query.append(" AND ROUTER = ").appendString(router.getRouter());
		query.append(" AND ROUTER_TYPE = ").appendString(router.getRouterType());
		query.append(" AND CURRENT_REVISION = 'true'");
		Data row = getWipDataSource().executeQuery(query);
		return row == null || row.size() == 0 ? null : row.getString("REVISION", 0);
	}

	/** The step-group rows of the step (ROUTER_STEP_GROUP_STEP); null when the step is in no group. */
	public Data getStepGroup(BOHandle stepBOHandle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM ROUTER_STEP_GROUP_STEP WHERE ROUTER_STEP_BO = ").appendString(stepBOHandle.getValue());
		return getWipDataSource().executeQuery(query);
	}

	/** The columns of ROUTER_STEP named (separated by commas) of the step; no row when there is no such step. */
	public Data getStepProperties(BOHandle stepHandle, String property) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT ").append(property).append(" FROM ROUTER_STEP WHERE HANDLE = ").appendString(stepHandle.getValue());
		Data row = getWipDataSource().executeQuery(query);
		return row == null ? new Data() : row;
	}

	/**
	 * The steps that follow the step (its id) of the router, off the failure path, in the order of
	 * ROUTER_NEXT_STEP: ROUTER_BO, STEP_ID, ROUTER_STEP_BO, OPERATION_BO, SEQUENCE, DESCRIPTION; null at the last step.
	 */
	public Data getNextSteps(BOHandle routerHandle, String stepId, BOHandle sfcHandle, Data inputData) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT S.ROUTER_BO, S.STEP_ID, S.HANDLE ROUTER_STEP_BO, O.OPERATION_BO, N.SEQUENCE, S.DESCRIPTION FROM ROUTER_NEXT_STEP N");
		query.append(" JOIN ROUTER_STEP S ON S.HANDLE = N.NEXT_STEP_BO LEFT JOIN ROUTER_OPERATION O ON O.ROUTER_STEP_BO = S.HANDLE");
		query.append(" WHERE N.ROUTER_STEP_BO = ").appendString("RouterStepBO:" + routerHandle.getValue() + "," + stepId);
		return getWipDataSource().executeQuery(query.append(" AND COALESCE(N.FAILURE_PATH, 'false') <> 'true' ORDER BY N.SEQUENCE"));
	}

	public Data getOriginalRouter(BOHandle handle, String property) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getOriginalRouter is not implemented");
	}

	/** The steps of the router in their order: HANDLE, ROUTER_BO, STEP_ID, SEQUENCE, DESCRIPTION and the step's OPERATION_BO; null when it has none. */
	public Data getSteps(BOHandle handle, boolean includeGroupChilren) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT S.HANDLE, S.ROUTER_BO, S.STEP_ID, S.SEQUENCE, S.DESCRIPTION, O.OPERATION_BO FROM ROUTER_STEP S")
				.append(" LEFT JOIN ROUTER_OPERATION O ON O.ROUTER_STEP_BO = S.HANDLE WHERE S.ROUTER_BO = ").appendString(handle.getValue());
		return getWipDataSource().executeQuery(query.append(" ORDER BY S.SEQUENCE"));
	}

	public Data isReleaseable(BOHandle handle, boolean validateForPerformOperation) throws BasicBOBeanException {
		throw new UnsupportedOperationException("isReleaseable is not implemented");
	}

	public Data invokeStep(Data inputData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("invokeStep is not implemented");
	}

	public Data invokeReturnStep(Data inputData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("invokeReturnStep is not implemented");
	}

	public RouterBOHandle getRouter(String site, String router, String routerType) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getRouter is not implemented");
	}

	public String getRouterType(String site, String router) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getRouterType is not implemented");
	}

	public Data getNCAndSpecialRouters(String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getNCAndSpecialRouters is not implemented");
	}

	/**
	 * The routers of the SFC (SFC_BO), the one in use first, then the most recent: ROUTER_BO,
	 * SFC_ROUTER_BO and IN_USE a row; empty when the SFC has none.
	 */
	public Data getCurrentOrMostRecentProductionRoutersData(Data input) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT R.ROUTER_BO, R.HANDLE SFC_ROUTER_BO, R.IN_USE FROM SFC_ROUTER R JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO")
				.append(" WHERE G.SFC_BO = ").appendString(input.getString("SFC_BO", ""))
				.append(" ORDER BY CASE WHEN R.IN_USE = 'true' THEN 0 ELSE 1 END, R.SEQUENCE DESC");
		Data routers = getWipDataSource().executeQuery(query);
		return routers == null ? new Data() : routers;
	}

	public boolean isActiveRouter(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("isActiveRouter is not implemented");
	}

	public boolean isValid(RouterBOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("isValid is not implemented");
	}

	public Data guiCreate(Data routerData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("guiCreate is not implemented");
	}

	public Data guiUpdate(Data routerData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("guiUpdate is not implemented");
	}

	public Data guiRead(Data inputData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("guiRead is not implemented");
	}

	public void markRouterAsReleased(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("markRouterAsReleased is not implemented");
	}

	public Data getStepGroupTypeForIntegratedPOD(BOHandle stepBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getStepGroupTypeForIntegratedPOD is not implemented");
	}

	public void updateStatus(BOHandle handle, BOHandle stepToAssign,
                             BOHandle stepToAssignToSource) throws BasicBOBeanException {
		throw new UnsupportedOperationException("updateStatus is not implemented");
	}

	public BOHandle checkRevision(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("checkRevision is not implemented");
	}

	public void expandArchiveHandles(String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("expandArchiveHandles is not implemented");
	}

	public int archive(Data routerHandleData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("archive is not implemented");
	}

	public Object getSystemRule(String site, String systemRuleName, BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getSystemRule is not implemented");
	}

	/** The operations (OPERATION_BO) of the router step; null when it has none. */
	public Data getStepOperations(BOHandle routerStepHandle) throws BasicBOBeanException {
		Data rows = com.sap.me.production.ProductionSql.select(getWipDataSource(), "SELECT OPERATION_BO FROM ROUTER_OPERATION WHERE ROUTER_STEP_BO = ?",
				routerStepHandle.getValue());
		return rows.size() == 0 ? null : rows;
	}

	public Data populateDefaultValues(Data inputData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("populateDefaultValues is not implemented");
	}

	/** The names of the documents attached to the router (its handle given). */
	public Set<String> getAttachedDocuments(String router) throws BasicBOBeanException {
		return DocumentBO.documentNames(DocumentBO.documentLinks(getWipDataSource(), router));
	}
}
