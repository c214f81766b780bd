package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOInterface;

import java.math.BigDecimal;
import java.util.List;

/**
 * SFC routing business object: the routers an SFC follows and its place on them. An SFC's routing
 * (SFC_ROUTING, handle SFCRoutingBO:&lt;SFC&gt;) holds its routers (SFC_ROUTER, one a release of a
 * router, in use until another is added), each a copy of the router's steps (SFC_STEP) with the
 * quantities in queue, in work, complete pending and completed; the work of a start (SFC_IN_WORK)
 * names the user and resource. A start moves the quantity of a queued step into work, a sign-off
 * back into queue, a complete onto the next step of the router (ROUTER_NEXT_STEP) or, at the last
 * step, completes the router.
 */
public class SFCRoutingBO extends BasicBOBean implements SFCRoutingBOInterface {

	private static final long serialVersionUID = 1L;

	static final int ERROR_NOT_IN_QUEUE = 13001;
	static final int ERROR_NOT_IN_QUEUE_AT_OPERATION = 13911;
	static final int ERROR_NOT_ENOUGH_QUANTITY = 13913;
	static final int ERROR_NOT_ON_ROUTING = 13011;
	static final int ERROR_NOT_IN_WORK = 13142;
	static final int ERROR_NOT_IN_WORK_AT_OPERATION = 15441;
	static final int ERROR_NOT_IN_WORK_SIGNOFF = 13900;
	static final int ERROR_QUANTITY_TO_COMPLETE = 13912;

	@Override
	public String getMainTableName() {
		return "SFC_ROUTING";
	}

	/**
	 * Puts each SFC (SFC_BO) of the input on the router ROUTER_BO: the router's steps are copied as
	 * the steps of a new SFC router, which is in use, and QTY (the SFC's quantity by default) is in
	 * queue at the router's entry step (its first step when none is named). A router without steps
	 * fails with 13011. Answers per SFC SFC_BO, ROUTER_BO, SFC_ROUTER_BO, SFC_STEP_BO, STEP_ID and
	 * OPERATION_BO of the queued step.
	 */
	public Data release(Data input) throws BasicBOBeanException {
		Data result = new Data();
		for (int row = 0; row < input.size(); row++) {
			String sfc = value(input.get("SFC_BO", row));
			String router = value(input.get("ROUTER_BO", row));
			if (Utils.isEmpty(sfc)) {
				abortMissingInput("SFC_BO");
			}
			if (Utils.isEmpty(router)) {
				abortMissingInput("ROUTER_BO");
			}
			BigDecimal qty = input.getBigDecimal("QTY", row, null);
			if (qty == null) {
				qty = ((SFCBOInterface) getEJB("SFCBO")).getSFCQty(new BOHandle(sfc));
			}
			if (router.endsWith(",#")) {
				BOHandle given = new BOHandle(router);
				Data current = getWipDataSource().executeQuery(query("SELECT HANDLE FROM ROUTER WHERE SITE = ").appendString(given.getComponent(1))
						.append(" AND ROUTER = ").appendString(given.getComponent(2)).append(" AND ROUTER_TYPE = ").appendString(given.getComponent(3))
						.append(" AND CURRENT_REVISION = 'true'"));
				router = current == null ? router : current.getString("HANDLE", null);
			}
			Data steps = getWipDataSource().executeQuery(query("SELECT S.HANDLE, S.STEP_ID, S.SEQUENCE, S.REPORTING_STEP,"
					+ " S.REPORTING_CENTER_BO, O.OPERATION_BO, O.MAX_LOOP, O.SPECIAL_INSTRUCTION, R.ENTRY_ROUTER_STEP_BO FROM ROUTER_STEP S"
					+ " JOIN ROUTER R ON R.HANDLE = S.ROUTER_BO LEFT JOIN ROUTER_OPERATION O ON O.ROUTER_STEP_BO = S.HANDLE WHERE S.ROUTER_BO = ")
					.appendString(router).append(" ORDER BY S.SEQUENCE, S.STEP_ID"));
			if (steps == null) {
				abort(ERROR_NOT_ON_ROUTING, new Data("ROUTER_BO", router));
			}
			BOHandle routing = new SFCRoutingBOHandle(new BOHandle(sfc));
			Object now = SFCBO.dateService().createDateTime();
			if (!recordExists("SFC_ROUTING", routing.getValue())) {
				executeUpdate(query("INSERT INTO SFC_ROUTING (HANDLE, SFC_BO, CREATED_DATE_TIME, MODIFIED_DATE_TIME) VALUES (")
						.appendString(routing.getValue()).append(", ").appendString(sfc).append(", ").appendObject(now).append(", ")
						.appendObject(now).append(")"));
			}
			executeUpdate(query("UPDATE SFC_ROUTER SET IN_USE = 'false' WHERE SFC_ROUTING_BO = ").appendString(routing.getValue()));
			Data count = getWipDataSource().executeQuery(query("SELECT COUNT(*) N FROM SFC_ROUTER WHERE SFC_ROUTING_BO = ")
					.appendString(routing.getValue()));
			int sequence = count.getBigDecimal("N").intValue() + 1;
			String sfcRouter = SFCRoutingBOHandle.buildSFCRouterHandle(routing, router, String.valueOf(sequence)).getValue();
			executeUpdate(query("INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, SEQUENCE, QTY, IN_USE, COMPLETED, SUB_ROUTER) VALUES (")
					.appendString(sfcRouter).append(", ").appendString(routing.getValue()).append(", ").appendString(router).append(", ")
					.appendInt(sequence).append(", ").appendObject(qty).append(", 'true', 'false', 'false')"));
			String entry = steps.getString("ENTRY_ROUTER_STEP_BO", null);
			int entryRow = 0;
			for (int s = 0; s < steps.size(); s++) {
				if (steps.getString("HANDLE", null, s).equals(entry)) {
					entryRow = s;
				}
			}
			for (int s = 0; s < steps.size(); s++) {
				BigDecimal queued = s == entryRow ? qty : BigDecimal.ZERO;
				String step = SFCRoutingBOHandle.buildSFCStepHandle(new BOHandle(sfcRouter), steps.getString("STEP_ID", null, s)).getValue();
				String operation = currentOperation(steps.getString("OPERATION_BO", null, s));
				executeUpdate(query("INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, OPERATION_BO, STEP_SEQUENCE, REPORTING_STEP,"
						+ " REPORTING_CENTER_BO, MAX_LOOP, SPECIAL_INSTRUCTION, QTY_IN_QUEUE, QTY_IN_WORK, QTY_COMPLETED, QTY_COMPLETE_PENDING,"
						+ " QTY_REJECTED, TIMES_PROCESSED, DATE_QUEUED, DONE, BYPASSED, PREVIOUSLY_STARTED) VALUES (").appendString(step)
						.append(", ").appendString(sfcRouter).append(", ").appendString(steps.getString("STEP_ID", null, s)).append(", ")
						.appendString(operation).append(", ").appendObject(steps.getBigDecimal("SEQUENCE", s, null)).append(", ")
						.appendString(steps.getString("REPORTING_STEP", null, s)).append(", ")
						.appendString(steps.getString("REPORTING_CENTER_BO", null, s)).append(", ")
						.appendObject(steps.getBigDecimal("MAX_LOOP", s, null)).append(", ")
						.appendString(steps.getString("SPECIAL_INSTRUCTION", null, s)).append(", ").appendObject(queued)
						.append(", 0, 0, 0, 0, 0, ").appendObject(s == entryRow ? now : null).append(", 'false', 'false', 'false')"));
				if (s == entryRow) {
					int out = result.size();
					result.put("SFC_BO", sfc, out);
					result.put("ROUTER_BO", router, out);
					result.put("SFC_ROUTER_BO", sfcRouter, out);
					result.put("SFC_STEP_BO", step, out);
					result.put("STEP_ID", steps.getString("STEP_ID", null, s), out);
					result.put("OPERATION_BO", operation, out);
				}
			}
		}
		return result;
	}

	/**
	 * The steps of the SFC's routers in use that the route selection picks: IN_QUEUE those with a
	 * quantity in queue, IN_WORK those with one in work, COMPLETE_PENDING those with one complete
	 * pending, ALL any of these. A row holds the SFC_STEP columns with SFC_BO, STATUS_BO (of the SFC),
	 * ROUTER_BO, ROUTER_STEP_BO, STEP_STATUS and, for a step in work, its SFC_IN_WORK rows.
	 */
	public Data getCurrentSteps(String site, BOHandle sfcBO, int routeSelection) throws BasicBOBeanException {
		String condition;
		switch (routeSelection) {
		case IN_QUEUE:
			condition = "T.QTY_IN_QUEUE > 0";
			break;
		case IN_WORK:
		case IN_WORK_DONT_READ_SFCS:
			condition = "T.QTY_IN_WORK > 0";
			break;
		case COMPLETE_PENDING:
			condition = "T.QTY_COMPLETE_PENDING > 0";
			break;
		default:
			condition = "(T.QTY_IN_QUEUE > 0 OR T.QTY_IN_WORK > 0 OR T.QTY_COMPLETE_PENDING > 0)";
		}
		return steps(sfcBO.getValue(), null, condition);
	}

	/** All steps of the SFC's routers in use (of allocatedRouterBO only when given), as getCurrentSteps reads them. */
	public Data getSteps(BOHandle sfcBO, BOHandle allocatedRouterBO, BOHandle stepIDList) throws BasicBOBeanException {
		return steps(sfcBO.getValue(), allocatedRouterBO == null ? null : allocatedRouterBO.getValue(), null);
	}

	/** The router in use of the SFC: ROUTER_BO, SFC_ROUTER_BO, SEQUENCE, QTY, COMPLETED; null when it has none. */
	public Data getCurrentRouter(BOHandle sfcBO) throws BasicBOBeanException {
		return getWipDataSource().executeQuery(query("SELECT R.ROUTER_BO, R.HANDLE SFC_ROUTER_BO, R.HANDLE, R.SEQUENCE, R.QTY, R.COMPLETED FROM SFC_ROUTER R"
				+ " JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE R.IN_USE = 'true' AND G.SFC_BO = ").appendString(sfcBO.getValue()));
	}

	public String getSFCStepID(BOHandle stepBO) throws BasicBOBeanException {
		return SFCRoutingBOHandle.getStepID(stepBO);
	}

	/**
	 * Checks that each SFC (SFC_BO) of the input may start at the operation OPERATION_BO (the first
	 * step in queue when none is given) with QTY (all that is in queue by default); answers the
	 * steps it would start at, as start does, without starting.
	 */
	public Data validateStart(Data input) throws BasicBOBeanException {
		Data result = new Data();
		for (int row = 0; row < input.size(); row++) {
			Data step = startStep(input, row);
			result.addAllRowsFrom(step);
		}
		return result;
	}

	/**
	 * Starts each SFC (SFC_BO) of the input at the operation OPERATION_BO, or at its first step in
	 * queue when none is given: QTY (all that is in queue by default) moves from queue into work,
	 * kept as worked on by USER_BO at RESOURCE_BO (SFC_IN_WORK). An SFC with nothing in queue fails
	 * with 13001, one in queue at another operation with 13911, more than is in queue with 13913.
	 * Answers per SFC the step started (SFC_BO, SFC_STEP_BO, STEP_ID, OPERATION_BO, ROUTER_BO, QTY,
	 * DATE_QUEUED, TIMES_PROCESSED, REPORTING_CENTER_BO, SPECIAL_INSTRUCTION).
	 */
	public Data start(Data input) throws BasicBOBeanException {
		Data result = new Data();
		for (int row = 0; row < input.size(); row++) {
			Data step = startStep(input, row);
			BigDecimal qty = step.getBigDecimal("QTY");
			String stepHandle = step.getString("SFC_STEP_BO", null);
			executeUpdate(query("UPDATE SFC_STEP SET QTY_IN_QUEUE = QTY_IN_QUEUE - ").appendObject(qty).append(", QTY_IN_WORK = QTY_IN_WORK + ")
					.appendObject(qty).append(", TIMES_PROCESSED = COALESCE(TIMES_PROCESSED, 0) + 1, PREVIOUSLY_STARTED = 'true'")
					.append(", PREVIOUS_RESOURCE_BO = ").appendString(value(input.get("RESOURCE_BO", row)))
					.append(" WHERE HANDLE = ").appendString(stepHandle));
			String user = value(input.get("USER_BO", row));
			String owner = Utils.isEmpty(user) ? value(input.get("RESOURCE_BO", row)) : user;
			String inWork = SFCRoutingBOHandle.buildSFCInWorkHandle(new BOHandle(stepHandle), new BOHandle(String.valueOf(owner))).getValue();
			if (recordExists("SFC_IN_WORK", inWork)) {
				executeUpdate(query("UPDATE SFC_IN_WORK SET QTY_IN_WORK = QTY_IN_WORK + ").appendObject(qty).append(" WHERE HANDLE = ")
						.appendString(inWork));
			} else {
				executeUpdate(query("INSERT INTO SFC_IN_WORK (HANDLE, SFC_STEP_BO, QTY_IN_WORK, USER_BO, RESOURCE_BO, WORK_CENTER_BO, OWNER_GBO,"
						+ " DATE_STARTED, REWORK, PAUSED) VALUES (").appendString(inWork).append(", ").appendString(stepHandle).append(", ")
						.appendObject(qty).append(", ").appendString(user).append(", ").appendString(value(input.get("RESOURCE_BO", row)))
						.append(", ").appendString(value(input.get("WORK_CENTER_BO", row))).append(", ").appendString(owner).append(", ")
						.appendObject(SFCBO.dateService().createDateTime()).append(", 'false', 'false')"));
			}
			step.put("TIMES_PROCESSED", step.getBigDecimal("TIMES_PROCESSED", 0, BigDecimal.ZERO).add(BigDecimal.ONE));
			result.addAllRowsFrom(step);
		}
		return result;
	}

	/**
	 * Takes the work of each SFC (SFC_BO) of the input at the operation OPERATION_BO (any step in
	 * work when none is given) back into queue. An SFC not in work fails with 13900, one not in work
	 * at the operation with 13142. Answers per step SFC_BO, SFC_STEP_BO, STEP_ID, OPERATION_BO,
	 * ROUTER_BO, QTY, RESOURCE_BO, USER_BO, DATE_STARTED, DATE_QUEUED, STEP_SEQUENCE and TIMES_PROCESSED.
	 */
	public Data signoff(Data input) throws BasicBOBeanException {
		Data result = new Data();
		for (int row = 0; row < input.size(); row++) {
			String sfc = value(input.get("SFC_BO", row));
			Data inWork = steps(sfc, null, "T.QTY_IN_WORK > 0");
			if (inWork == null) {
				abort(ERROR_NOT_IN_WORK_SIGNOFF, new Data("SFC_BO", sfc));
			}
			int found = findStep(inWork, value(input.get("OPERATION_BO", row)));
			if (found < 0) {
				Data error = new Data("SFC_BO", sfc);
				error.put("OPERATION_BO", value(input.get("OPERATION_BO", row)));
				abort(ERROR_NOT_IN_WORK, error);
			}
			Data step = inWork.extractRow(found);
			BigDecimal qty = step.getBigDecimal("QTY_IN_WORK");
			executeUpdate(query("UPDATE SFC_STEP SET QTY_IN_WORK = 0, QTY_IN_QUEUE = QTY_IN_QUEUE + ").appendObject(qty)
					.append(" WHERE HANDLE = ").appendString(step.getString("HANDLE", null)));
			executeUpdate(query("DELETE FROM SFC_IN_WORK WHERE SFC_STEP_BO = ").appendString(step.getString("HANDLE", null)));
			Data work = (Data) step.get("SFC_IN_WORK");
			Data out = answer(sfc, step, qty);
			out.put("DATE_QUEUED", step.get("DATE_QUEUED"));
			out.put("RESOURCE_BO", work == null ? null : work.getString("RESOURCE_BO", null));
			out.put("USER_BO", work == null ? null : work.getString("USER_BO", null));
			out.put("DATE_STARTED", work == null ? null : work.get("DATE_STARTED"));
			out.put("STEP_SEQUENCE", step.get("STEP_SEQUENCE"));
			result.addAllRowsFrom(out);
		}
		return result;
	}

	/**
	 * Completes each SFC (SFC_BO) of the input at the operation OPERATION_BO (its step in work when
	 * none is given): QTY (all in work by default) leaves work as completed and goes into queue at
	 * the next step of the router; at the last step the router is completed once none of its quantity
	 * is left in queue or work (completeRouter: a router added from another returns there). An SFC not in work
	 * fails with 13142, one in work at another operation with 15441, more than is in work with
	 * 13912. Answers per SFC SFC_BO, SFC_STEP_BO, STEP_ID, OPERATION_BO, ROUTER_BO, QTY,
	 * DATE_STARTED, TIMES_PROCESSED, STEP_COMPLETED, DONE ("true" when the router is completed) and
	 * QUEUED_STEPS (SFC_STEP_BO, STEP_ID, OPERATION_BO, ROUTER_STEP_BO of the next step).
	 */
	public Data complete(Data input) throws BasicBOBeanException {
		Data result = new Data();
		for (int row = 0; row < input.size(); row++) {
			String sfc = value(input.get("SFC_BO", row));
			String operation = value(input.get("OPERATION_BO", row));
			Data inWork = steps(sfc, null, "T.QTY_IN_WORK > 0");
			if (inWork == null) {
				Data notInWork = new Data("SFC_BO", sfc);
				notInWork.put("OPERATION_BO", operation);
				abort(ERROR_NOT_IN_WORK, notInWork);
			}
			int found = findStep(inWork, operation);
			if (found < 0) {
				Data error = new Data("SFC_BO", sfc);
				error.put("OPERATION_BO", operation);
				abort(ERROR_NOT_IN_WORK_AT_OPERATION, error);
			}
			Data step = inWork.extractRow(found);
			String stepHandle = step.getString("HANDLE", null);
			BigDecimal inWorkQty = step.getBigDecimal("QTY_IN_WORK");
			BigDecimal qty = input.getBigDecimal("QTY", row, null);
			qty = qty == null ? inWorkQty : qty;
			if (qty.signum() <= 0 || qty.compareTo(inWorkQty) > 0) {
				Data error = new Data("SFC_BO", sfc);
				error.put("QTY", qty);
				abort(ERROR_QUANTITY_TO_COMPLETE, error);
			}
			executeUpdate(query("UPDATE SFC_STEP SET QTY_IN_WORK = QTY_IN_WORK - ").appendObject(qty).append(", QTY_COMPLETED = QTY_COMPLETED + ")
					.appendObject(qty).append(", DONE = CASE WHEN QTY_IN_WORK = ").appendObject(qty)
					.append(" AND QTY_IN_QUEUE = 0 THEN 'true' ELSE 'false' END WHERE HANDLE = ").appendString(stepHandle));
			Data work = (Data) step.get("SFC_IN_WORK");
			if (qty.compareTo(inWorkQty) == 0) {
				executeUpdate(query("DELETE FROM SFC_IN_WORK WHERE SFC_STEP_BO = ").appendString(stepHandle));
			} else {
				executeUpdate(query("UPDATE SFC_IN_WORK SET QTY_IN_WORK = QTY_IN_WORK - ").appendObject(qty).append(" WHERE HANDLE = ")
						.appendString(work.getString("HANDLE", null)));
			}
			Data out = answer(sfc, step, qty);
			out.put("DATE_STARTED", work == null ? null : work.get("DATE_STARTED"));
			out.put("STEP_COMPLETED", "true");
			out.put("REPORTING_STEP", step.getString("REPORTING_STEP", null));
			Data next = nextSteps(step);
			if (next == null) {
				boolean left = steps(sfc, null, "(T.QTY_IN_QUEUE > 0 OR T.QTY_IN_WORK > 0 OR T.QTY_COMPLETE_PENDING > 0)") != null;
				if (!left) {
					Data router = new Data("SFC_BO", sfc);
					router.put("SFC_ROUTER_BO", step.getString("SFC_ROUTER_BO", null));
					Data back = ((SFCRoutingBOInterface) getEJB("SFCRoutingBO")).completeRouter(router);
					left = back.get("QUEUED_STEPS") != null;
					out.put("QUEUED_STEPS", back.get("QUEUED_STEPS"));
				}
				out.put("DONE", String.valueOf(!left));
			} else {
				String nextStep = SFCRoutingBOHandle.buildSFCStepHandle(new BOHandle(step.getString("SFC_ROUTER_BO", null)),
						next.getString("STEP_ID", null)).getValue();
				executeUpdate(query("UPDATE SFC_STEP SET QTY_IN_QUEUE = QTY_IN_QUEUE + ").appendObject(qty).append(", DONE = 'false', DATE_QUEUED = ")
						.appendObject(SFCBO.dateService().createDateTime()).append(", PREVIOUS_STEP_ID = ")
						.appendString(step.getString("STEP_ID", null)).append(" WHERE HANDLE = ").appendString(nextStep));
				Data queued = new Data("SFC_STEP_BO", nextStep);
				queued.put("STEP_ID", next.getString("STEP_ID", null));
				queued.put("OPERATION_BO", currentOperation(next.getString("OPERATION_BO", null)));
				queued.put("ROUTER_STEP_BO", next.getString("HANDLE", null));
				out.put("QUEUED_STEPS", queued);
				out.put("DONE", "false");
			}
			result.addAllRowsFrom(out);
		}
		return result;
	}

	/**
	 * The steps that follow the step (STEP_ID) of the SFC (SFC_BO) at which it is, or at the
	 * operation OPERATION_BO: HANDLE (router step), STEP_ID, OPERATION_BO; null at the last step.
	 */
	public Data getNextSteps(Data input) throws BasicBOBeanException {
		Data steps = steps(value(input.get("SFC_BO")), null, null);
		if (steps == null) {
			return null;
		}
		String stepId = input.getString("STEP_ID", null);
		int found = -1;
		for (int row = 0; row < steps.size() && found < 0; row++) {
			if (stepId != null ? stepId.equals(steps.getString("STEP_ID", null, row))
					: sameOperation(steps.getString("OPERATION_BO", null, row), value(input.get("OPERATION_BO")))) {
				found = row;
			}
		}
		return found < 0 ? null : nextSteps(steps.extractRow(found));
	}

	/**
	 * Marks the SFC (SFC_BO) done: all its quantity is done and its routers are no longer in use.
	 */
	public Data markSFCAsDone(Data input) throws BasicBOBeanException {
		String sfc = value(input.get("SFC_BO"));
		executeUpdate(query("UPDATE SFC SET QTY_DONE = QTY, ACTUAL_COMP_DATE = ").appendObject(SFCBO.dateService().createDateTime())
				.append(" WHERE HANDLE = ").appendString(sfc));
		executeUpdate(query("UPDATE SFC_ROUTER SET IN_USE = 'false' WHERE SFC_ROUTING_BO = ")
				.appendString(new SFCRoutingBOHandle(new BOHandle(sfc)).getValue()));
		return new Data("SFC_BO", sfc);
	}

	/**
	 * Puts QTY (QUANTITY, as the request names it) of the SFC (SFC_BO) in queue at the step STEP_ID
	 * (PLACEMENT_STEP_ID; the step of PLACEMENT_OPERATION_BO when none is given) of its SFC router
	 * PLACEMENT_SFC_ROUTER_BO (its router in use by default), which becomes the router in use. With
	 * QUANTITY_SOURCE "Q" or "W" the quantity leaves the queue or the work of the step ORGINAL_STEP_ID
	 * of the router in use (of its first step holding it when none is given); with
	 * MULTIPLE_CURRENT_STEPS, all that the steps of ORIGINAL_SFC_STEPS hold there leaves each of them.
	 * With IS_NEW_ROUTER_REWORK the router PLACEMENT_ROUTER_BO is first added to the SFC's routing as
	 * a new SFC router, reworked from the step the quantity left. With
	 * PLACE_IN_QUEUE_AT_ALL_STEPS_IN_GROUP and a step of a step group, the quantity is in queue at
	 * every step of the group, in the state of its kind (S simultaneous, A any order). An SFC without
	 * such a router or step fails with 13011, one with less at the original step with 13913.
	 */
	public void placeInQueue(Data input) throws BasicBOBeanException {
		String sfc = value(input.get("SFC_BO"));
		Data router = getCurrentRouter(new BOHandle(sfc));
		String sfcRouter = value(input.get("PLACEMENT_SFC_ROUTER_BO"));
		boolean newRouter = input.getBoolean("IS_NEW_ROUTER_REWORK", 0, Boolean.FALSE);
		if (router == null && Utils.isEmpty(sfcRouter)) {
			abort(ERROR_NOT_ON_ROUTING, new Data("SFC_BO", sfc));
		}
		sfcRouter = Utils.isEmpty(sfcRouter) ? router.getString("SFC_ROUTER_BO", null) : sfcRouter;
		BigDecimal qty = input.getBigDecimal("QTY", 0, input.getBigDecimal("QUANTITY", 0, null));
		String stepId = input.getString("STEP_ID", input.getString("PLACEMENT_STEP_ID", null));
		if (qty == null) {
			abort(ERROR_NOT_ON_ROUTING, new Data("STEP_ID", stepId));
		}
		String source = input.getString("QUANTITY_SOURCE", null);
		String column = "Q".equals(source) ? "QTY_IN_QUEUE" : "W".equals(source) || QTY_SOURCE_IN_WORK.equals(source) ? "QTY_IN_WORK" : null;
		String fromStep = null;
		if (column != null && router != null) {
			Data held = steps(sfc, null, "T." + column + " > 0");
			Object list = input.get("ORIGINAL_SFC_STEPS");
			if (input.getBoolean("MULTIPLE_CURRENT_STEPS", 0, Boolean.FALSE) && list != null) {
				for (Object original : list instanceof List ? (List<?>) list : java.util.Collections.singletonList(list)) {
					Data rows = (Data) original;
					for (int row = 0; row < rows.size(); row++) {
						fromStep = takeFrom(sfc, held, column, null, rows.getString("STEP_ID", null, row), value(rows.get("SFC_STEP_BO", row)));
					}
				}
			} else {
				fromStep = takeFrom(sfc, held, column, qty, input.getString("ORGINAL_STEP_ID", null), null);
			}
		}
		if (newRouter && !Utils.isEmpty(value(input.get("PLACEMENT_ROUTER_BO"))) && !recordExists("SFC_ROUTER", sfcRouter)) {
			Data release = new Data("SFC_BO", sfc);
			release.put("ROUTER_BO", value(input.get("PLACEMENT_ROUTER_BO")));
			release.put("QTY", BigDecimal.ZERO);
			sfcRouter = release(release).getString("SFC_ROUTER_BO", null);
			executeUpdate(query("UPDATE SFC_ROUTER SET QTY = ").appendObject(qty).append(", REWORKED_FROM_SFC_STEP_BO = ").appendString(fromStep)
					.append(" WHERE HANDLE = ").appendString(sfcRouter));
		}
		Data target = getWipDataSource().executeQuery(query("SELECT HANDLE, STEP_ID, OPERATION_BO FROM SFC_STEP WHERE SFC_ROUTER_BO = ")
				.appendString(sfcRouter).append(" ORDER BY STEP_SEQUENCE, STEP_ID"));
		int at = -1;
		for (int row = 0; target != null && row < target.size() && at < 0; row++) {
			at = (stepId != null ? stepId.equals(target.getString("STEP_ID", null, row))
					: sameOperation(target.getString("OPERATION_BO", null, row), value(input.get("PLACEMENT_OPERATION_BO")))) ? row : -1;
		}
		if (at < 0) {
			abort(ERROR_NOT_ON_ROUTING, new Data("STEP_ID", stepId));
		}
		executeUpdate(query("UPDATE SFC_ROUTER SET IN_USE = CASE WHEN HANDLE = ").appendString(sfcRouter).append(" THEN 'true' ELSE 'false' END,"
				+ " COMPLETED = CASE WHEN HANDLE = ").appendString(sfcRouter).append(" THEN 'false' ELSE COMPLETED END WHERE SFC_ROUTING_BO = ")
				.appendString(new SFCRoutingBOHandle(new BOHandle(sfc)).getValue()));
		String placed = target.getString("HANDLE", null, at);
		Data group = null;
		if (input.getBoolean("PLACE_IN_QUEUE_AT_ALL_STEPS_IN_GROUP", 0, Boolean.FALSE)) {
			String routerStep = "RouterStepBO:" + SFCRoutingBOHandle.extractRouterFromSFCRouterHandle(new BOHandle(sfcRouter)).getValue() + ","
					+ target.getString("STEP_ID", null, at);
			group = getWipDataSource().executeQuery(query("SELECT M.ROUTER_STEP_BO, G.ROUTER_STEP_GROUP_TYPE FROM ROUTER_STEP_GROUP_STEP S"
					+ " JOIN ROUTER_STEP_GROUP_STEP M ON M.ROUTER_STEP_GROUP_BO = S.ROUTER_STEP_GROUP_BO"
					+ " JOIN ROUTER_STEP_GROUP G ON G.ROUTER_STEP_BO = S.ROUTER_STEP_GROUP_BO WHERE S.ROUTER_STEP_BO = ").appendString(routerStep)
					.append(" ORDER BY M.SEQUENCE"));
		}
		for (int row = 0; row < (group == null ? 1 : group.size()); row++) {
			String step = group == null ? placed : SFCRoutingBOHandle.buildSFCStepHandle(new BOHandle(sfcRouter),
					memberStep(group.getString("ROUTER_STEP_BO", null, row))).getValue();
			String state = group == null ? null : "S".equals(group.getString("ROUTER_STEP_GROUP_TYPE", null, row)) ? "S" : "A";
			executeUpdate(query("UPDATE SFC_STEP SET QTY_IN_QUEUE = QTY_IN_QUEUE + ").appendObject(qty).append(", DONE = 'false', DATE_QUEUED = ")
					.appendObject(SFCBO.dateService().createDateTime()).append(state == null ? "" : ", STATE = '" + state + "'")
					.append(" WHERE HANDLE = ").appendString(step));
		}
	}

	private static String memberStep(String routerStep) {
		return routerStep.substring(routerStep.lastIndexOf(',') + 1);
	}

	/**
	 * Takes QTY (all it holds when null) out of the column of the SFC's step held there: the step of
	 * the handle, else of the step ID, else the first held; answers its handle. 13913 when that step
	 * holds less.
	 */
	private String takeFrom(String sfc, Data held, String column, BigDecimal qty, String original, String handle) throws BasicBOBeanException {
		int from = -1;
		for (int row = 0; held != null && row < held.size() && from < 0; row++) {
			from = (handle != null ? handle.equals(held.getString("HANDLE", null, row))
					: original == null || original.equals(held.getString("STEP_ID", null, row))) ? row : -1;
		}
		if (from < 0 || qty != null && held.getBigDecimal(column, from, BigDecimal.ZERO).compareTo(qty) < 0) {
			Data error = new Data("SFC_BO", sfc);
			error.put("QTY", qty);
			error.put("OPERATION_BO", from < 0 ? original : held.getString("OPERATION_BO", null, from));
			abort(ERROR_NOT_ENOUGH_QUANTITY, error);
		}
		String fromStep = held.getString("HANDLE", null, from);
		BigDecimal taken = qty != null ? qty : held.getBigDecimal(column, from, BigDecimal.ZERO);
		executeUpdate(query("UPDATE SFC_STEP SET " + column + " = " + column + " - ").appendObject(taken).append(" WHERE HANDLE = ").appendString(fromStep));
		if (column.equals("QTY_IN_WORK")) {
			if (taken.compareTo(held.getBigDecimal(column, from, BigDecimal.ZERO)) >= 0) {
				executeUpdate(query("DELETE FROM SFC_IN_WORK WHERE SFC_STEP_BO = ").appendString(fromStep));
			} else {
				executeUpdate(query("UPDATE SFC_IN_WORK SET QTY_IN_WORK = QTY_IN_WORK - ").appendObject(taken).append(" WHERE HANDLE = ")
						.appendString(((Data) held.get("SFC_IN_WORK", from)).getString("HANDLE", null)));
			}
		}
		return fromStep;
	}

	/** The step in queue where the row of the input starts, with SFC_BO and QTY; the errors of start. */
	private Data startStep(Data input, int row) throws BasicBOBeanException {
		String sfc = value(input.get("SFC_BO", row));
		String operation = value(input.get("OPERATION_BO", row));
		Data queued = steps(sfc, null, "T.QTY_IN_QUEUE > 0");
		if (queued == null) {
			Data error = new Data("SFC_BO", sfc);
			error.put("OPERATION_BO", operation);
			abort(ERROR_NOT_IN_QUEUE, error);
		}
		int found = findStep(queued, operation);
		if (found < 0) {
			Data error = new Data("SFC_BO", sfc);
			error.put("OPERATION_BO", operation);
			error.put("CURRENT_OPERATION", new BOHandle(queued.getString("OPERATION_BO", null)).getComponent(2));
			abort(ERROR_NOT_IN_QUEUE_AT_OPERATION, error);
		}
		Data step = queued.extractRow(found);
		BigDecimal inQueue = step.getBigDecimal("QTY_IN_QUEUE");
		BigDecimal qty = input.getBigDecimal("QTY", row, null);
		qty = qty == null ? inQueue : qty;
		if (qty.signum() <= 0 || qty.compareTo(inQueue) > 0) {
			Data error = new Data("SFC_BO", sfc);
			error.put("OPERATION_BO", operation);
			error.put("QTY", qty);
			abort(ERROR_NOT_ENOUGH_QUANTITY, error);
		}
		Data out = answer(sfc, step, qty);
		out.put("DATE_QUEUED", step.get("DATE_QUEUED"));
		out.put("REPORTING_CENTER_BO", step.get("REPORTING_CENTER_BO"));
		out.put("SPECIAL_INSTRUCTION", step.get("SPECIAL_INSTRUCTION"));
		return out;
	}

	private static Data answer(String sfc, Data step, BigDecimal qty) {
		Data out = new Data("SFC_BO", sfc);
		out.put("SFC_STEP_BO", step.getString("HANDLE", null));
		out.put("STEP_ID", step.getString("STEP_ID", null));
		out.put("OPERATION_BO", step.getString("OPERATION_BO", null));
		out.put("ROUTER_BO", step.getString("ROUTER_BO", null));
		out.put("QTY", qty);
		out.put("TIMES_PROCESSED", step.getBigDecimal("TIMES_PROCESSED", 0, BigDecimal.ZERO));
		return out;
	}

	/** The row of the step at the operation (by name, any revision); the first row when none is given; -1 when none is at it. */
	private static int findStep(Data steps, String operation) {
		if (Utils.isEmpty(operation)) {
			return 0;
		}
		for (int row = 0; row < steps.size(); row++) {
			if (sameOperation(steps.getString("OPERATION_BO", null, row), operation)) {
				return row;
			}
		}
		return -1;
	}

	private static boolean sameOperation(String one, String other) {
		return one != null && other != null && new BOHandle(one).getComponent(1).equals(new BOHandle(other).getComponent(1))
				&& new BOHandle(one).getComponent(2).equals(new BOHandle(other).getComponent(2));
	}

	/** The router steps that follow the SFC step (ROUTER_NEXT_STEP, not the failure path), first the lowest sequence; null for none. */
	private Data nextSteps(Data step) {
		String routerStep = "RouterStepBO:" + step.getString("ROUTER_BO", null) + "," + step.getString("STEP_ID", null);
		return getWipDataSource().executeQuery(query("SELECT S.HANDLE, S.STEP_ID, O.OPERATION_BO FROM ROUTER_NEXT_STEP N"
				+ " JOIN ROUTER_STEP S ON S.HANDLE = N.NEXT_STEP_BO LEFT JOIN ROUTER_OPERATION O ON O.ROUTER_STEP_BO = S.HANDLE"
				+ " WHERE N.ROUTER_STEP_BO = ").appendString(routerStep)
				.append(" AND COALESCE(N.FAILURE_PATH, 'false') <> 'true' ORDER BY N.SEQUENCE"));
	}

	/**
	 * The steps of the SFC's routers in use (of the router when given) that meet the condition, with
	 * their work; the quantities also under the names of an SFC step (QUANTITY_...), the step's
	 * group state as SFC_STEP_STATE.
	 */
	private Data steps(String sfc, String router, String condition) {
		DynamicQuery query = query("SELECT T.*, R.ROUTER_BO, G.SFC_BO, S.STATUS_BO FROM SFC_STEP T JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO"
				+ " JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO JOIN SFC S ON S.HANDLE = G.SFC_BO WHERE G.SFC_BO = ").appendString(sfc);
		if (router != null) {
			query.append(" AND R.ROUTER_BO = ").appendString(router);
		} else {
			query.append(" AND R.IN_USE = 'true'");
		}
		if (condition != null) {
			query.append(" AND ").append(condition);
		}
		Data steps = getWipDataSource().executeQuery(query.append(" ORDER BY R.SEQUENCE, T.STEP_SEQUENCE, T.STEP_ID"));
		for (int row = 0; steps != null && row < steps.size(); row++) {
			String stepStatus = STEP_STATUS_IN_QUEUE;
			if (steps.getBigDecimal("QTY_IN_WORK", row, BigDecimal.ZERO).signum() > 0) {
				stepStatus = STEP_STATUS_IN_WORK;
				steps.put("SFC_IN_WORK", getWipDataSource().executeQuery(query("SELECT * FROM SFC_IN_WORK WHERE SFC_STEP_BO = ")
						.appendString(steps.getString("HANDLE", null, row)).append(" ORDER BY DATE_STARTED")), row);
			} else if (steps.getBigDecimal("QTY_COMPLETE_PENDING", row, BigDecimal.ZERO).signum() > 0) {
				stepStatus = STEP_STATUS_COMPLETE_PENDING;
			} else if (steps.getBigDecimal("QTY_IN_QUEUE", row, BigDecimal.ZERO).signum() == 0) {
				stepStatus = STEP_STATUS_COMPLETED;
			}
			steps.put("STEP_STATUS", stepStatus, row);
			steps.put("QUANTITY_COMPLETE_PENDING", steps.getBigDecimal("QTY_COMPLETE_PENDING", row, BigDecimal.ZERO), row);
			steps.put("QUANTITY_IN_QUEUE", steps.getBigDecimal("QTY_IN_QUEUE", row, BigDecimal.ZERO), row);
			steps.put("QUANTITY_IN_WORK", steps.getBigDecimal("QTY_IN_WORK", row, BigDecimal.ZERO), row);
			steps.put("QUANTITY_COMPLETED", steps.getBigDecimal("QTY_COMPLETED", row, BigDecimal.ZERO), row);
			steps.put("SFC_STEP_STATE", steps.get("STATE", row), row);
			steps.put("STATE", null, row);
			steps.put("ROUTER_STEP_BO", "RouterStepBO:" + steps.getString("ROUTER_BO", null, row) + "," + steps.getString("STEP_ID", null, row), row);
		}
		return steps;
	}

	/** The operation of a router step; "#" (the current revision) is resolved to the revision current now. */
	private String currentOperation(String operation) {
		if (operation == null || !operation.endsWith(",#")) {
			return operation;
		}
		OperationBOHandle handle = new OperationBOHandle(operation);
		Data current = getWipDataSource().executeQuery(query("SELECT HANDLE FROM OPERATION WHERE SITE = ").appendString(handle.getComponent(1))
				.append(" AND OPERATION = ").appendString(handle.getComponent(2)).append(" AND CURRENT_REVISION = 'true'"));
		return current == null ? operation : current.getString("HANDLE", null);
	}

	static DynamicQuery query(String sql) {
		return DynamicQueryFactory.newInstance().append(sql);
	}

	static String value(Object value) {
		return value == null ? null : value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString();
	}

	public void queueAtResource(BOHandle toolBO, String sfcNativeID, BOHandle assignmentBO, BOHandle transactionKeyBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.queueAtResource");
	}

	/**
	 * Completes the SFC router SFC_ROUTER_BO of the SFC (SFC_BO). A router added from a step of another
	 * router of the SFC (addRouter, such as a sample router) returns its quantity there: in queue at the
	 * step that follows that step, whose router is in use again. Answers SFC_BO, SFC_ROUTER_BO and, when
	 * the SFC returned, ROUTER_BO (the router returned to) and QUEUED_STEPS (SFC_STEP_BO, STEP_ID,
	 * OPERATION_BO, ROUTER_STEP_BO of the step queued).
	 */
	public Data completeRouter(Data input) throws BasicBOBeanException {
		String sfc = value(input.get("SFC_BO"));
		String sfcRouter = value(input.get("SFC_ROUTER_BO"));
		executeUpdate(query("UPDATE SFC_ROUTER SET COMPLETED = 'true' WHERE HANDLE = ").appendString(sfcRouter));
		Data result = new Data("SFC_BO", sfc);
		result.put("SFC_ROUTER_BO", sfcRouter);
		Data from = getWipDataSource().executeQuery(query("SELECT T.STEP_ID, T.SFC_ROUTER_BO, R.ROUTER_BO, A.QTY FROM SFC_ROUTER A"
				+ " JOIN SFC_STEP T ON T.HANDLE = A.REWORKED_FROM_SFC_STEP_BO JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO WHERE A.HANDLE = ")
				.appendString(sfcRouter));
		Data next = from == null ? null : nextSteps(from);
		if (next == null) {
			return result;
		}
		String back = from.getString("SFC_ROUTER_BO", null);
		String nextStep = SFCRoutingBOHandle.buildSFCStepHandle(new BOHandle(back), next.getString("STEP_ID", null)).getValue();
		executeUpdate(query("UPDATE SFC_STEP SET QTY_IN_QUEUE = QTY_IN_QUEUE + ").appendObject(from.getBigDecimal("QTY")).append(", DONE = 'false', DATE_QUEUED = ")
				.appendObject(SFCBO.dateService().createDateTime()).append(" WHERE HANDLE = ").appendString(nextStep));
		executeUpdate(query("UPDATE SFC_ROUTER SET IN_USE = CASE WHEN HANDLE = ").appendString(back).append(" THEN 'true' ELSE 'false' END,"
				+ " COMPLETED = CASE WHEN HANDLE = ").appendString(back).append(" THEN 'false' ELSE COMPLETED END WHERE SFC_ROUTING_BO = ")
				.appendString(new SFCRoutingBOHandle(new BOHandle(sfc)).getValue()));
		Data queued = new Data("SFC_STEP_BO", nextStep);
		queued.put("STEP_ID", next.getString("STEP_ID", null));
		queued.put("OPERATION_BO", currentOperation(next.getString("OPERATION_BO", null)));
		queued.put("ROUTER_STEP_BO", next.getString("HANDLE", null));
		result.put("ROUTER_BO", from.getString("ROUTER_BO", null));
		result.put("QUEUED_STEPS", queued);
		return result;
	}

	/**
	 * Adds the router ROUTER_BO to the SFC's routing (SFC_BO): QTY (all it holds by default) leaves the
	 * step SFC_STEP_BO (its first step holding it when none is given), from work (QTY_SOURCE I, the
	 * default) or queue (Q), and is in queue at the router's entry step, the router in use (release);
	 * at its completion the quantity returns to that step's router (completeRouter).
	 */
	public Data addRouter(Data input) throws BasicBOBeanException {
		String sfc = value(input.get("SFC_BO"));
		String column = "Q".equals(input.getString("QTY_SOURCE", null)) ? "QTY_IN_QUEUE" : "QTY_IN_WORK";
		BigDecimal qty = input.getBigDecimal("QTY", 0, null);
		Data held = steps(sfc, null, "T." + column + " > 0");
		String fromStep = takeFrom(sfc, held, column, qty, null, value(input.get("SFC_STEP_BO")));
		for (int row = 0; qty == null && row < held.size(); row++) {
			qty = fromStep.equals(held.getString("HANDLE", null, row)) ? held.getBigDecimal(column, row, BigDecimal.ZERO) : null;
		}
		Data release = new Data("SFC_BO", sfc);
		release.put("ROUTER_BO", value(input.get("ROUTER_BO")));
		release.put("QTY", qty);
		Data added = release(release);
		executeUpdate(query("UPDATE SFC_ROUTER SET REWORKED_FROM_SFC_STEP_BO = ").appendString(fromStep).append(", RETURN_TYPE = ")
				.appendString(input.getString("RETURN_TYPE", null)).append(" WHERE HANDLE = ").appendString(added.getString("SFC_ROUTER_BO", null)));
		return added;
	}

	/** The substeps (SFC_SUBSTEP) of the steps of the SFC's routers in use that aren't finished, in step and substep order. */
	public Data getNotFinishedSubsteps(String site, SFCBOHandle sfcBO) throws BasicBOBeanException {
		Data substeps = getWipDataSource().executeQuery(query("SELECT U.* FROM SFC_SUBSTEP U JOIN SFC_STEP T ON T.HANDLE = U.SFC_STEP_BO"
				+ " JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE R.IN_USE = 'true'"
				+ " AND G.SFC_BO = ").appendString(sfcBO.getValue()).append(" AND COALESCE(U.STATE, 'READY') <> 'FINISHED' ORDER BY T.STEP_SEQUENCE, U.SEQUENCE"));
		return substeps == null ? new Data() : substeps;
	}

	/** The steps of the SFC's routers in use at the operation, in work, in queue or either (ALL), each with its SFC_SUBSTEP rows. */
	public Data getCurrentStepWithSubstep(String site, BOHandle sfcBO, BOHandle operationBO, BOHandle resourceBO, int routeSelection) throws BasicBOBeanException {
		Data steps = steps(sfcBO.getValue(), null, null);
		Data current = new Data();
		for (int row = 0; steps != null && row < steps.size(); row++) {
			boolean inWork = steps.getBigDecimal("QTY_IN_WORK", row, BigDecimal.ZERO).signum() > 0;
			boolean inQueue = steps.getBigDecimal("QTY_IN_QUEUE", row, BigDecimal.ZERO).signum() > 0;
			if (operationBO.getValue().equals(steps.getString("OPERATION_BO", null, row))
					&& (routeSelection == IN_QUEUE ? inQueue : routeSelection == ALL ? inWork || inQueue : inWork)) {
				current.addRowFrom(row, steps);
				current.put("SFC_SUBSTEP", getWipDataSource().executeQuery(query("SELECT * FROM SFC_SUBSTEP WHERE SFC_STEP_BO = ")
						.appendString(steps.getString("HANDLE", null, row)).append(" ORDER BY SEQUENCE")), current.size() - 1);
			}
		}
		return current;
	}

	public Data findFutureSteps(BOHandle sfcBO, BOHandle allocatedRouterBO, OperationBOHandle operationBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.findFutureSteps");
	}

	public Data findFutureProductionStepsForSFC(BOHandle sfcBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.findFutureProductionStepsForSFC");
	}

	public int archive(Data sfcRoutingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.archive");
	}

	public Data getLastRouter(BOHandle sfcBO, List routerIDList) throws BasicBOBeanException {
		// the SFC's router of the highest sequence (among the routers of the list when one is given): HANDLE, ROUTER_BO, SEQUENCE, IN_USE, COMPLETED; null when none
		Data routers = getWipDataSource().executeQuery(query("SELECT R.HANDLE, R.ROUTER_BO, R.SEQUENCE, R.IN_USE, R.COMPLETED FROM SFC_ROUTER R"
				+ " JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE G.SFC_BO = ").appendString(sfcBO.getValue()).append(" ORDER BY R.SEQUENCE DESC"));
		for (int row = 0; routers != null && row < routers.size(); row++) {
			if (routerIDList == null || routerIDList.isEmpty() || routerIDList.contains(routers.getString("ROUTER_BO", null, row))) {
				return routers.extractRow(row);
			}
		}
		return null;
	}

	/** The work of the user (SFC_IN_WORK): SFC_BO and SFC_STEP_BO of each step the user has in work; empty for none. */
	public Data getInWorkForUser(BOHandle stationHandle) throws BasicBOBeanException {
		Data work = getWipDataSource().executeQuery(query("SELECT G.SFC_BO, W.SFC_STEP_BO FROM SFC_IN_WORK W JOIN SFC_STEP T ON T.HANDLE = W.SFC_STEP_BO"
				+ " JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE W.USER_BO = ")
				.appendString(stationHandle.getValue()).append(" AND W.QTY_IN_WORK > 0 ORDER BY W.DATE_STARTED"));
		return work == null ? new Data() : work;
	}

	public void merge(Data mergeData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.merge");
	}

	public void qtyAdjust(Data qtyAdjustData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.qtyAdjust");
	}

	public void sfcQtyMulti(Data multiSFCQtyData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.sfcQtyMulti");
	}

	public Data split(Data splitData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.split");
	}

	public Data splitBatch(Data splitData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.splitBatch");
	}

	public void scrapQty(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.scrapQty");
	}

	public void changeRouter(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.changeRouter");
	}

	public Data getPropertyOfSFCStep(BOHandle stepBO, String propertyColumn) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.getPropertyOfSFCStep");
	}

	public void addFutureHold(BOHandle holdBO, BOHandle operationBO, BOHandle currentRouterBO, BOHandle sfcBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.addFutureHold");
	}

	/**
	 * Whether the SFC step of the row (SFC_STEP columns with ROUTER_BO) is in rework: it is in local
	 * rework (LOCAL_REWORK "A"), it was queued as rework (USE_AS_REWORK), its router is an NC router,
	 * or it was processed before (TIMES_PROCESSED); with backOutFlag the start of a step in work
	 * (QTY_IN_WORK) is backed out of that count, so a first start is not rework.
	 */
	public boolean isInRework(Data stepBO, boolean backOutFlag) throws BasicBOBeanException {
		if (LOCAL_REWORK_ACTIVE.equals(stepBO.getString("LOCAL_REWORK", null)) || stepBO.getBoolean("USE_AS_REWORK", 0, Boolean.FALSE)) {
			return true;
		}
		String router = stepBO.getString("ROUTER_BO", null);
		if (router != null && RouterBOInterface.NC_ROUTER_TYPE.equals(new BOHandle(router).getComponent(3))) {
			return true;
		}
		BigDecimal times = stepBO.getBigDecimal("TIMES_PROCESSED", 0, BigDecimal.ZERO);
		if (backOutFlag && stepBO.getBigDecimal("QTY_IN_WORK", 0, BigDecimal.ZERO).signum() > 0) {
			times = times.subtract(BigDecimal.ONE);
		}
		return times.signum() > 0;
	}

	public void expandArchiveHandles(String idfaList) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.expandArchiveHandles");
	}

	public void updateMaxLoopCount(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.updateMaxLoopCount");
	}

	/**
	 * Sets the quantities in queue, in work, rejected and complete pending (QUANTITY_IN_QUEUE, QUANTITY_IN_WORK,
	 * QUANTITY_REJECTED, QUANTITY_COMPLETE_PENDING) of the step STEP_ID of the SFC's router ROUTER_BO in use.
	 */
	public void updateSFCStep(Data newData) throws BasicBOBeanException {
		executeUpdate(query("UPDATE SFC_STEP SET QTY_IN_QUEUE = ").appendObject(newData.getBigDecimal("QUANTITY_IN_QUEUE"))
				.append(", QTY_IN_WORK = ").appendObject(newData.getBigDecimal("QUANTITY_IN_WORK"))
				.append(", QTY_REJECTED = ").appendObject(newData.getBigDecimal("QUANTITY_REJECTED"))
				.append(", QTY_COMPLETE_PENDING = ").appendObject(newData.getBigDecimal("QUANTITY_COMPLETE_PENDING"))
				.append(" WHERE STEP_ID = ").appendString(value(newData.get("STEP_ID")))
				.append(" AND SFC_ROUTER_BO IN (SELECT R.HANDLE FROM SFC_ROUTER R JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE R.IN_USE = 'true' AND G.SFC_BO = ")
				.appendString(value(newData.get("SFC_BO"))).append(" AND R.ROUTER_BO = ").appendString(value(newData.get("ROUTER_BO"))).append(")"));
	}

	public void assignUsers(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.assignUsers");
	}

	/**
	 * The assignments of users to SFC steps (SFC_STEP_PLAN) of the user USER_BO or of the step
	 * SFC_STEP_BO: SFC_STEP_BO, USER_BO, ASSIGNED_USER_BO (the same user), STEP_SEQUENCE and
	 * SFC_ASSIGNED_DATE; empty for none.
	 */
	public Data getAssignedSteps(Data input) throws BasicBOBeanException {
		DynamicQuery query = query("SELECT P.SFC_STEP_BO, P.USER_BO, P.USER_BO ASSIGNED_USER_BO, T.STEP_SEQUENCE, P.DATE_ASSIGNED SFC_ASSIGNED_DATE"
				+ " FROM SFC_STEP_PLAN P JOIN SFC_STEP T ON T.HANDLE = P.SFC_STEP_BO WHERE ");
		if (input.get("USER_BO") != null) {
			query.append("P.USER_BO = ").appendString(value(input.get("USER_BO")));
		} else {
			query.append("P.SFC_STEP_BO = ").appendString(value(getRequiredInput(input, "SFC_STEP_BO")));
		}
		Data steps = getWipDataSource().executeQuery(query.append(" ORDER BY P.SEQUENCE, P.SFC_STEP_BO"));
		return steps == null ? new Data() : steps;
	}

	public Data finishCompletePending(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.finishCompletePending");
	}

	public Data checkForGroupComplete(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCRoutingBO.checkForGroupComplete");
	}

	public Data expandGroups(Data groupData) {
		throw new UnsupportedOperationException("SFCRoutingBO.expandGroups");
	}

	/** As its callers give it: the step of the SFC (second handle) on the router (first handle) with the step ID; null if none. */
	public Data getSFCStepProperties(BOHandle sfcRoutingBOHandle, BOHandle routerBOHandle, String stepID, String properties) throws BasicBOBeanException {
		Data step = getWipDataSource().executeQuery(query("SELECT T.* FROM SFC_STEP T JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO JOIN SFC_ROUTING G"
				+ " ON G.HANDLE = R.SFC_ROUTING_BO WHERE R.ROUTER_BO = ").appendObject(sfcRoutingBOHandle).append(" AND G.SFC_BO = ").appendObject(routerBOHandle)
				.append(" AND T.STEP_ID = ").appendString(stepID));
		return step == null || step.size() == 0 ? null : step.extractRow(0);
	}

	/** As its callers give it: the step of the SFC (second handle) on the router (first handle) at the operation (third); null if none. */
	public Data getSFCStepProperties(BOHandle sfcRoutingBOHandle, BOHandle routerBOHandle, BOHandle sfcRouterBOHandle, String properties) throws BasicBOBeanException {
		Data step = getWipDataSource().executeQuery(query("SELECT T.* FROM SFC_STEP T JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO JOIN SFC_ROUTING G"
				+ " ON G.HANDLE = R.SFC_ROUTING_BO WHERE R.ROUTER_BO = ").appendObject(sfcRoutingBOHandle).append(" AND G.SFC_BO = ").appendObject(routerBOHandle)
				.append(" AND T.OPERATION_BO = ").appendObject(sfcRouterBOHandle));
		return step == null || step.size() == 0 ? null : step.extractRow(0);
	}

}
