package com.sap.me.production;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.List;

/**
 * Sign-off of SFCs (the undoing of a start), one SFC a row of the input (SFC_BO, OPERATION_BO,
 * RESOURCE_BO, USER_BO, DATE_TIME), or the rows of SFC_DATA of a sign-off request: the quantity in
 * work goes back into queue (SFCRoutingBO.signoff), the SFC is in queue again (402) unless some of
 * it is still in work at another step, a production
 * log row of the sign-off (PR520) is written, and the hooks PRE_SIGNOFF and POST_SIGNOFF fire.
 */
public class SignoffBOImpl extends SfcLifeCycleBOBean implements SignoffBOInterface {

	private static final long serialVersionUID = 1L;

	static final String SIGNOFF_ACTIVITY = "PR520";

	/**
	 * Answers per step signed off SFC_BO, OPERATION_BO, RESOURCE_BO, ITEM_BO, SHOP_ORDER_BO,
	 * ROUTER_BO, STEP_ID, STEP_SEQUENCE, QUANTITY, TIMES_PROCESSED, DATE_STARTED, DATE_TIME.
	 */
	public Data signoff(Data inData) throws BasicBOBeanException {
		Data rows = inData.get("SFC_DATA") instanceof Data ? (Data) inData.get("SFC_DATA") : inData;
		Data result = new Data();
		for (int row = 0; row < rows.size(); row++) {
			Data request = rows.extractRow(row);
			for (String shared : new String[] { "USER_BO", "DATE_TIME", "RESOURCE_BO" }) {
				if (request.get(shared) == null && inData != rows) {
					request.put(shared, inData.get(shared));
				}
			}
			Data sfc = readSfc(request);
			SignoffHookDTO pre = new SignoffHookDTO();
			pre.setHookPoint("PRE_SIGNOFF");
			pre.setSite(sfc.getString("SITE", null));
			pre.setActivity(SIGNOFF_ACTIVITY);
			pre.setSfcBO(StartBOImpl.ref(sfc.getString("HANDLE", null), "com.sap.me.demand.SFCBOHandle"));
			pre.setOperationBO(StartBOImpl.ref(handle(request.get("OPERATION_BO")), "com.sap.me.productdefinition.OperationBOHandle"));
			pre.setResourceBO(StartBOImpl.ref(handle(request.get("RESOURCE_BO")), "com.sap.me.plant.ResourceBOHandle"));
			pre.setUserBO(StartBOImpl.ref(handle(request.get("USER_BO")), "com.sap.me.user.UserBOHandle"));
			fireHooks("PRE_SIGNOFF", request, pre);
			Data steps = routingBO().signoff(request);
			setActiveOrInQueue(sfc);
			for (int s = 0; s < steps.size(); s++) {
				Data step = steps.extractRow(s);
				if (request.get("RESOURCE_BO") == null) {
					request.put("RESOURCE_BO", step.get("RESOURCE_BO"));
				}
				Data more = new Data("START_DATE_TIME", step.get("DATE_STARTED"));
				more.put("ELAPSED_TIME", StartBOImpl.elapsed((DateTimeInterface) step.get("DATE_STARTED")));
				log(SIGNOFF_ACTIVITY, sfc, request, step, "QUANTITY_STARTED", step.getBigDecimal("QTY").negate(), more);
				Data out = new Data("SFC_BO", sfc.getString("HANDLE", null));
				out.put("OPERATION_BO", step.get("OPERATION_BO"));
				out.put("RESOURCE_BO", step.get("RESOURCE_BO"));
				out.put("ITEM_BO", sfc.getString("ITEM_BO", null));
				out.put("SHOP_ORDER_BO", sfc.getString("SHOP_ORDER_BO", null));
				out.put("ROUTER_BO", step.get("ROUTER_BO"));
				out.put("STEP_ID", step.get("STEP_ID"));
				out.put("STEP_SEQUENCE", step.get("STEP_SEQUENCE"));
				out.put("QUANTITY", step.get("QTY"));
				out.put("TIMES_PROCESSED", step.get("TIMES_PROCESSED"));
				out.put("DATE_STARTED", step.get("DATE_STARTED"));
				out.put("DATE_TIME", request.get("DATE_TIME"));
				result.addAllRowsFrom(out);
			}
			PostSignoffHookDTO post = new PostSignoffHookDTO();
			post.setHookPoint("POST_SIGNOFF");
			post.setSite(pre.getSite());
			post.setActivity(SIGNOFF_ACTIVITY);
			post.setSfcBO(pre.getSfcBO());
			post.setOperationBO(pre.getOperationBO());
			post.setResourceBO(pre.getResourceBO());
			post.setUserBO(pre.getUserBO());
			post.setQty(steps.getBigDecimal("QTY"));
			post.setStepId(steps.getString("STEP_ID", null));
			fireHooks("POST_SIGNOFF", request, post);
		}
		return result;
	}

	public int checkAndSignoff(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SignoffBOImpl.checkAndSignoff");
	}

	/**
	 * The first of the SFCs that still has quantity in work at a step (so would have to be signed off
	 * before it is archived), or null when none has.
	 */
	public SFCBOHandle checkStepsForSignoff(List<SFCBOHandle> sfcs) throws BasicBOBeanException {
		for (SFCBOHandle sfc : sfcs) {
			Data inWork = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance().append("SELECT st.HANDLE FROM SFC_ROUTING r")
					.append(" JOIN SFC_ROUTER rr ON rr.SFC_ROUTING_BO = r.HANDLE JOIN SFC_STEP st ON st.SFC_ROUTER_BO = rr.HANDLE")
					.append(" WHERE st.QTY_IN_WORK > 0 AND r.SFC_BO = ").appendString(sfc.getValue()));
			if (inWork != null && inWork.size() > 0) {
				return sfc;
			}
		}
		return null;
	}

}
