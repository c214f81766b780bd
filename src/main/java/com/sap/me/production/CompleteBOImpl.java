package com.sap.me.production;

import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.ItemHelper;
import com.sap.me.sampling.CompositeCompleteSfcListener;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * Complete of SFCs, one a row of the input (SFC_BO, OPERATION_BO, RESOURCE_BO, USER_BO, QTY or
 * QUANTITY, DATE_TIME): the quantity in work at the operation is completed and queued at the next step of
 * the router (SFCRoutingBO.complete); the SFC is then in queue (402), active (403) while some of it
 * is still in work, or, once all of it has left the last step, done (405: its quantity done, also on
 * its shop order, its routers no longer in use); one on hold stays on hold (406 once done). A production log row of the
 * complete (PR510) is written, and the hooks PRE_COMPLETE and POST_COMPLETE fire; around a complete of
 * more than one SFC the hooks PRE_BATCH_COMPLETE and POST_BATCH_COMPLETE fire once, on all of its rows. Each SFC completed
 * sends the collaboration event COLLABORATION_SFC_COMPLETE. A complete of an SFC on hold fails with 13973 unless system rule
 * START_HOLD_SFC allows it; one that names its operation fails at one whose status is not Enabled with 14044, on a resource not ready
 * with 13033; one of a quantity its item's QUANTITY_RESTRICTION does not allow with 13041. A quick complete (QUICK_COMPLETE "true")
 * of an SFC not in work at the operation first starts it there (StartBO.start: its checks, hooks and PR500 log; one not in queue
 * there fails with the routing's 13001 or 13911), then completes it.
 */
public class CompleteBOImpl extends SfcLifeCycleBOBean implements CompleteBOInterface {

	private static final long serialVersionUID = 1L;

	static final String COMPLETE_ACTIVITY = "PR510";
	static final int ERROR_QUANTITY_RESTRICTION = 13041;

	/**
	 * Answers per SFC SFC_BO, ITEM_BO, ROUTER_BO, SHOP_ORDER_BO, STEP_ID, OPERATION_BO, QUANTITY,
	 * TIMES_PROCESSED, STEP_COMPLETED, DONE, DATE_TIME and QUEUED_STEPS (the step queued next).
	 */
	public Data complete(Data cdata) throws BasicBOBeanException {
		Data result = new Data();
		boolean batch = cdata.size() > 1;
		if (batch) {
			fireHooks(PRE_BATCH_COMPLETE_HOOK, cdata, null);
		}
		for (int row = 0; row < cdata.size(); row++) {
			Data request = cdata.extractRow(row);
			if (request.get("QTY") == null) {
				request.put("QTY", request.get("QUANTITY"));
			}
			Data sfc = readSfc(request);
			if ("true".equals(request.getString("QUICK_COMPLETE", null)) && !inWork(sfc, handle(request.get("OPERATION_BO")))) {
				((StartBOInterface) getEJB("StartBO")).start(request);
			}
			checkHold(sfc, request);
			if (!Utils.isEmpty(handle(request.get("OPERATION_BO")))) {
				checkOperationAndResource(handle(request.get("OPERATION_BO")), handle(request.get("RESOURCE_BO")));
			}
			BigDecimal toComplete = request.getBigDecimal("QTY");
			String restriction = toComplete == null ? null : ProductionSql.illegalQuantity(getWipDataSource(), sfc.getString("ITEM_BO", null), toComplete);
			if (restriction != null) {
				Data error = new Data("QUANTITY", toComplete.toPlainString());
				error.put("ITEM_BO", sfc.getString("ITEM_BO", null));
				error.put("QUANTITY_RESTRICTION", ItemHelper.getQtyRestrictionDisplay(restriction));
				abort(ERROR_QUANTITY_RESTRICTION, error);
			}
			CompleteHookDTO pre = new CompleteHookDTO();
			pre.setHookPoint(PRE_COMPLETE_HOOK);
			pre.setSite(sfc.getString("SITE", null));
			pre.setActivity(COMPLETE_ACTIVITY);
			pre.setSfcBO(StartBOImpl.ref(sfc.getString("HANDLE", null), "com.sap.me.demand.SFCBOHandle"));
			pre.setOperationBO(StartBOImpl.ref(handle(request.get("OPERATION_BO")), "com.sap.me.productdefinition.OperationBOHandle"));
			pre.setResourceBO(StartBOImpl.ref(handle(request.get("RESOURCE_BO")), "com.sap.me.plant.ResourceBOHandle"));
			pre.setUserBO(StartBOImpl.ref(handle(request.get("USER_BO")), "com.sap.me.user.UserBOHandle"));
			pre.setQty(request.getBigDecimal("QTY"));
			fireHooks(PRE_COMPLETE_HOOK, request, pre);
			if (waitsForSampling(sfc, request)) {
				Data pending = new Data("SFC_BO", sfc.getString("HANDLE", null));
				pending.put("ITEM_BO", sfc.getString("ITEM_BO", null));
				pending.put("SHOP_ORDER_BO", sfc.getString("SHOP_ORDER_BO", null));
				pending.put("OPERATION_BO", handle(request.get("OPERATION_BO")));
				pending.put("STEP_COMPLETED", "false");
				pending.put("DONE", "false");
				result.addAllRowsFrom(pending);
				continue;
			}
			Data step = routingBO().complete(request);
			boolean done = "true".equals(step.getString("DONE", null));
			if (done) {
				routingBO().markSFCAsDone(new Data("SFC_BO", sfc.getString("HANDLE", null)));
				if (!Utils.isEmpty(sfc.getString("SHOP_ORDER_BO", null))) {
					((ShopOrderBOInterface) getEJB("ShopOrderBO")).doneSFC(COMPLETE_ACTIVITY, new BOHandle(sfc.getString("SHOP_ORDER_BO", null)),
							sfc.getBigDecimal("QTY"), new BOHandle(sfc.getString("HANDLE", null)));
				}
			}
			if (done) {
				setStatus(sfc, STATUS_DONE);
			} else {
				setActiveOrInQueue(sfc);
			}
			BigDecimal qty = step.getBigDecimal("QTY");
			Data more = new Data("START_DATE_TIME", step.get("DATE_STARTED"));
			more.put("ELAPSED_TIME", StartBOImpl.elapsed((DateTimeInterface) step.get("DATE_STARTED")));
			more.put("SFC_DONE", String.valueOf(done));
			more.put("QUANTITY_SCRAPPED", BigDecimal.ZERO);
			if (done) {
				more.put("QUANTITY_DONE", qty);
			}
			log(COMPLETE_ACTIVITY, sfc, request, step, "QUANTITY_COMPLETED", qty, more);
			request.put("ROUTER_STEP_BO", "RouterStepBO:" + step.getString("ROUTER_BO", null) + "," + step.getString("STEP_ID", null));
			PostCompleteHookDTO post = new PostCompleteHookDTO();
			post.setHookPoint(POST_COMPLETE_HOOK);
			post.setSite(sfc.getString("SITE", null));
			post.setActivity(COMPLETE_ACTIVITY);
			post.setSfcBO(pre.getSfcBO());
			post.setOperationBO(StartBOImpl.ref(step.getString("OPERATION_BO", null), "com.sap.me.productdefinition.OperationBOHandle"));
			post.setResourceBO(pre.getResourceBO());
			post.setUserBO(pre.getUserBO());
			post.setRouterBO(StartBOImpl.ref(step.getString("ROUTER_BO", null), "com.sap.me.productdefinition.RouterBOHandle"));
			post.setStepId(step.getString("STEP_ID", null));
			post.setQty(qty);
			post.setQtyCompleted(qty);
			post.setSfcDone(done);
			post.setTimesProcessed(step.getBigDecimal("TIMES_PROCESSED"));
			fireHooks(POST_COMPLETE_HOOK, request, post);
			Data out = new Data("SFC_BO", sfc.getString("HANDLE", null));
			out.put("ITEM_BO", sfc.getString("ITEM_BO", null));
			out.put("SHOP_ORDER_BO", sfc.getString("SHOP_ORDER_BO", null));
			out.put("ROUTER_BO", step.getString("ROUTER_BO", null));
			out.put("STEP_ID", step.getString("STEP_ID", null));
			out.put("OPERATION_BO", step.getString("OPERATION_BO", null));
			out.put("QUANTITY", qty);
			out.put("TIMES_PROCESSED", step.get("TIMES_PROCESSED"));
			out.put("STEP_COMPLETED", "true");
			out.put("DONE", String.valueOf(done));
			out.put("DATE_TIME", request.get("DATE_TIME"));
			out.put("QUEUED_STEPS", step.get("QUEUED_STEPS"));
			result.addAllRowsFrom(out);
			Data message = (Data) out.clone();
			message.put("SITE", sfc.getString("SITE", null));
			message.put("QTY", qty);
			message.put("RESOURCE_BO", request.get("RESOURCE_BO"));
			message.put("USER_BO", request.get("USER_BO"));
			message.put("REPORTING_STEP", step.get("REPORTING_STEP"));
			if (!Utils.isEmpty(sfc.getString("SHOP_ORDER_BO", null))) {
				Data order = ((ShopOrderBOInterface) getEJB("ShopOrderBO")).dbRead(new Data("HANDLE", sfc.getString("SHOP_ORDER_BO", null)));
				for (String quantity : new String[] { "QTY_TO_BUILD", "QTY_DONE", "QTY_SCRAPPED" }) {
					message.put(quantity, order.get(quantity));
				}
			}
			publishSFCCompleteMessage(message);
		}
		if (batch) {
			fireHooks(POST_BATCH_COMPLETE_HOOK, cdata, null);
		}
		return result;
	}

	/**
	 * Hands the SFC about to complete to the listeners of the SFC complete (sampling and inspection,
	 * CompositeCompleteSfcListener): true when one of them changed its status (the SFC now waits in
	 * complete pending, so it is not completed here).
	 */
	private boolean waitsForSampling(Data sfc, Data request) throws BasicBOBeanException {
		Data event = new Data("SFC_BO", sfc.getString("HANDLE", null));
		event.put("ITEM_BO", sfc.getString("ITEM_BO", null));
		event.put("OPERATION_BO", handle(request.get("OPERATION_BO")));
		event.put("RESOURCE_BO", handle(request.get("RESOURCE_BO")));
		event.put("QUICK_COMPLETE", request.getString("QUICK_COMPLETE", "false"));
		Data answers = CompositeCompleteSfcListener.getInstance().onSfcComplete(event);
		for (int row = 0; row < answers.size(); row++) {
			if ("true".equals(String.valueOf(answers.get("STATUS_CHANGED", row)))) {
				return true;
			}
		}
		return false;
	}

	/** True when some of the SFC is in work at the operation (by name, as the routing finds its step), or anywhere when none is given. */
	private boolean inWork(Data sfc, String operation) throws BasicBOBeanException {
		Data steps = routingBO().getCurrentSteps(sfc.getString("SITE", null), new SFCBOHandle(sfc.getString("HANDLE", null)), SFCRoutingBOInterface.IN_WORK);
		for (int row = 0; steps != null && row < steps.size(); row++) {
			if (Utils.isEmpty(operation) || new BOHandle(operation).getComponent(2).equals(new BOHandle(steps.getString("OPERATION_BO", null, row)).getComponent(2))) {
				return true;
			}
		}
		return false;
	}

	/** Complete as a hook activity: completes the SFCs of the hook's Data. */
	public Data execute(Data cdata) throws BasicBOBeanException {
		return complete(cdata);
	}

	public Data areNextStepsIdentical(Data cdata) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompleteBOImpl.areNextStepsIdentical");
	}

	/**
	 * Sends the collaboration event COLLABORATION_SFC_COMPLETE of each SFC completed (a row of the complete's answer with SITE, QTY,
	 * RESOURCE_BO, USER_BO, the step's REPORTING_STEP and its shop order's QTY_TO_BUILD, QTY_DONE and QTY_SCRAPPED).
	 */
	public void publishSFCCompleteMessage(Data cdata) throws BasicBOBeanException {
		for (int row = 0; row < cdata.size(); row++) {
			Data message = cdata.extractRow(row);
			CollaborationClient.sendMessage(message.getString("SITE", null), "COLLABORATION_SFC_COMPLETE", message);
		}
	}

}
