package com.sap.me.production;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOInterface;
import com.sap.me.status.StatusBOHandle;

import java.math.BigDecimal;

/**
 * What the start, complete and sign-off business objects share: the SFC read with its status
 * (SFC statuses 401 new, 402 in queue, 403 active, 404 on hold, 405 done, 406 done (hold), 407 scrapped), the hooks
 * fired at a hook point for the operation (of its revision and of the current revision "#"),
 * the resource and the router step, and the production log written through ProductionLogBO.
 */
public abstract class SfcLifeCycleBOBean extends BasicBOBean {

	private static final long serialVersionUID = 1L;

	static final String STATUS_IN_QUEUE = "402";
	static final String STATUS_ACTIVE = "403";
	static final String STATUS_HOLD = "404";
	static final String STATUS_DONE = "405";
	static final String STATUS_DONE_HOLD = "406";
	static final String STATUS_SCRAPPED = "407";

	static final int ERROR_INVALID_SFC = 13005;
	static final int ERROR_STATUS = 13973;
	static final int ERROR_RESOURCE_NOT_READY = 13033;
	static final int ERROR_OPERATION_NOT_ENABLED = 14044;

	/** The SFC record (SFC columns) of the row's SFC_BO; 12001 when none is given, 13005 when it does not exist. */
	Data readSfc(Data row) throws BasicBOBeanException {
		String sfc = handle(row.get("SFC_BO"));
		if (Utils.isEmpty(sfc)) {
			abortMissingInput("SFC_BO");
		}
		Data record = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance().append("SELECT * FROM SFC WHERE HANDLE = ").appendString(sfc));
		if (record == null) {
			abort(ERROR_INVALID_SFC, new Data("SFC_BO", sfc));
		}
		return record;
	}

	/** 13973 when the SFC is on hold, unless system rule START_HOLD_SFC allows it for the request's operation and user. */
	void checkHold(Data sfc, Data request) throws BasicBOBeanException {
		if (STATUS_HOLD.equals(status(sfc))) {
			Data context = new Data("OperationBO", handle(request.get("OPERATION_BO")));
			context.put("UserBO", handle(request.get("USER_BO")));
			Object allowed = ((SystemRuleBOInterface) getEJB("SystemRuleBO")).getSetting("START_HOLD_SFC", sfc.getString("SITE", null), context);
			if (!Boolean.TRUE.equals(allowed)) {
				Data error = new Data("SFC_BO", sfc.getString("HANDLE", null));
				error.put("STATUS_DESCRIPTION", status(sfc));
				abort(ERROR_STATUS, error);
			}
		}
	}

	/**
	 * 14044 when the operation (of the revision, or the current one for "#") has a status that is not Enabled, 13033 when
	 * the resource is not ready (ResourceBO.isReady); an operation without a status holds nothing back, nor does no resource.
	 */
	void checkOperationAndResource(String operation, String resource) throws BasicBOBeanException {
		BOHandle op = new BOHandle(operation);
		boolean current = "#".equals(op.getComponent(3));
		DynamicQuery query = DynamicQueryFactory.newInstance().append("SELECT O.HANDLE FROM OPERATION O WHERE O.SITE = ").appendString(op.getComponent(1));
		query.append(" AND O.OPERATION = ").appendString(op.getComponent(2));
		query.append(current ? " AND O.CURRENT_REVISION = " : " AND O.REVISION = ").appendString(current ? "true" : op.getComponent(3));
		query.append(" AND O.STATUS_BO IS NOT NULL AND NOT EXISTS (SELECT M.HANDLE FROM STATUS_MEANING M WHERE M.STATUS_BO = O.STATUS_BO");
		query.append(" AND M.STATUS_MEANING_TYPE = ").appendString("Enabled").append(" AND M.STATUS_MEANING = ").appendString("true").append(")");
		if (!Utils.isEmpty(getWipDataSource().executeQuery(query))) {
			abort(ERROR_OPERATION_NOT_ENABLED, new Data("OPERATION_BO", operation));
		}
		if (!Utils.isEmpty(resource) && !((ResourceBOInterface) getEJB("ResourceBO")).isReady(new BOHandle(resource))) {
			abort(ERROR_RESOURCE_NOT_READY, new Data("RESOURCE_BO", resource));
		}
	}

	/** The status code of the SFC record (401 ... 411). */
	static String status(Data sfc) {
		String status = sfc.getString("STATUS_BO", null);
		return status == null ? null : new StatusBOHandle(status).getComponent(2);
	}

	/** Active (403) while some of the SFC's quantity is in work, else in queue (402). */
	void setActiveOrInQueue(Data sfc) throws BasicBOBeanException {
		Data inWork = routingBO().getCurrentSteps(sfc.getString("SITE", null), new SFCBOHandle(sfc.getString("HANDLE", null)),
				SFCRoutingBOInterface.IN_WORK);
		setStatus(sfc, inWork != null && inWork.size() > 0 ? STATUS_ACTIVE : STATUS_IN_QUEUE);
	}

	/**
	 * Sets the SFC's status; one on hold (404, worked where START_HOLD_SFC allows it) stays on hold, 406 once done, and the
	 * status set is kept by its open immediate holds as the one their release gives back.
	 */
	void setStatus(Data sfc, String code) throws BasicBOBeanException {
		if (STATUS_HOLD.equals(status(sfc))) {
			ProductionSql.update(getWipDataSource(), "UPDATE HOLD_DETAIL SET ORIGINAL_STATUS_BO = ? WHERE HOLD_CONTEXT_G_BO = ? AND HOLD_TYPE = 'I'"
					+ " AND RELEASED = 'false'", new StatusBOHandle(sfc.getString("SITE", null), code).getValue(), sfc.getString("HANDLE", null));
			if (!STATUS_DONE.equals(code)) {
				return;
			}
			code = STATUS_DONE_HOLD;
		}
		sfcBO().updateStatus(new SFCBOHandle(sfc.getString("HANDLE", null)),
				new StatusBOHandle(sfc.getString("SITE", null), code));
	}

	/**
	 * Fires the hooks at the hook point for the operation, resource and router step of the row;
	 * the DTO goes to hooks of the newer kind, the row to the older ones.
	 */
	void fireHooks(String hookPoint, Data row, Object dto) throws BasicBOBeanException {
		Data contexts = new Data();
		String operation = handle(row.get("OPERATION_BO"));
		if (!Utils.isEmpty(operation)) {
			BOHandle op = new BOHandle(operation);
			contexts.put("REF", operation, contexts.size());
			contexts.put("REF", "OperationBO:" + op.getComponent(1) + "," + op.getComponent(2) + ",#", contexts.size());
		}
		for (String name : new String[] { "RESOURCE_BO", "ROUTER_STEP_BO" }) {
			if (!Utils.isEmpty(handle(row.get(name)))) {
				contexts.put("REF", handle(row.get(name)), contexts.size());
			}
		}
		if (contexts.size() == 0) {
			return;
		}
		Data hook = new Data("HOOK_POINT", hookPoint);
		hook.put("CONTEXT_LIST", contexts);
		hook.put("HOOK_INPUT", handles(row));
		hook.put("HOOK_DTO", dto);
		((HookBOInterface) getEJB("HookBO")).execute(hook);
	}

	/** A copy of the rows whose handle values (names ending in _BO) are BOHandles, as the older hooks read them. */
	private static Data handles(Data row) {
		Data copy = (Data) row.clone();
		for (int r = 0; r < row.size(); r++) {
			for (java.util.Enumeration<?> names = row.getElementNames(r); names.hasMoreElements();) {
				String name = (String) names.nextElement();
				Object value = row.get(name, r);
				if (name.endsWith("_BO") && value instanceof String && !((String) value).isEmpty()) {
					copy.put(name, new BOHandle((String) value), r);
				}
			}
		}
		return copy;
	}

	/** Writes a production log row of the activity for the SFC at the step the routing answered. */
	void log(String activity, Data sfc, Data request, Data step, String quantityName, BigDecimal qty, Data more) throws BasicBOBeanException {
		Data log = new Data("SITE", sfc.getString("SITE", CommonMethods.getSite()));
		log.put("SFC_BO", sfc.getString("HANDLE", null));
		log.put("ITEM_BO", sfc.getString("ITEM_BO", null));
		log.put("SHOP_ORDER_BO", sfc.getString("SHOP_ORDER_BO", null));
		log.put("OPERATION_BO", step.getString("OPERATION_BO", null));
		log.put("ROUTER_BO", step.getString("ROUTER_BO", null));
		log.put("STEP_ID", step.getString("STEP_ID", null));
		log.put("TIMES_PROCESSED", step.get("TIMES_PROCESSED"));
		log.put("RESOURCE_BO", handle(request.get("RESOURCE_BO")));
		log.put("WORK_CENTER_BO", handle(request.get("WORK_CENTER_BO")));
		String user = handle(request.get("USER_BO"));
		log.put("USER_BO", Utils.isEmpty(user) ? CommonMethods.getUserRef() : user);
		log.put("ACTIVITY", activity);
		log.put("QUANTITY", sfc.getBigDecimal("QTY"));
		log.put(quantityName, qty);
		log.put("DATE_TIME", request.get("DATE_TIME"));
		if (more != null) {
			for (java.util.Enumeration<?> names = more.getElementNames(0); names.hasMoreElements();) {
				String name = (String) names.nextElement();
				log.put(name, more.get(name));
			}
		}
		((ProductionLogBOInterface) getEJB("ProductionLogBO")).log(log);
	}

	SFCBOInterface sfcBO() {
		return (SFCBOInterface) getEJB("SFCBO");
	}

	SFCRoutingBOInterface routingBO() {
		return (SFCRoutingBOInterface) getEJB("SFCRoutingBO");
	}

	static String handle(Object value) {
		return value == null ? null : value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString();
	}
}
