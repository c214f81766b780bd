package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.math.BigDecimal;

/**
 * Complete of what waits at a step (QTY_COMPLETE_PENDING of SFC_STEP), as the accept of the step's
 * buyoffs asks for it: SFC_LIST (SFC_BO, STEP_LIST of STEP_ID, OPERATION_BO, RESOURCE_BO) with
 * USER_BO. The quantity pending at a step of the SFC's router in use goes back in work there and is
 * completed through CompleteBO (next step, done, production log, hooks).
 */
public class CompleteSOBean extends BasicBOBean implements CompleteSOInterface {

	private static final long serialVersionUID = 1L;

	private static final String STEP_COMPLETED = "completed";

	@Override
	public String getMainTableName() {
		return "SFC_STEP";
	}

	/**
	 * Answers SFC_STEPS, a row per step completed: SFC_BO, OPERATION_BO, ROUTER_BO, STEP_ID, QTY,
	 * DONE and STEP_STATUS (completed). A step with nothing pending is left as it is.
	 */
	public Data finishCompletePending(Data finishData) throws BasicBOBeanException {
		Data sfcs = (Data) finishData.get("SFC_LIST");
		Data finished = new Data();
		for (int row = 0; sfcs != null && row < sfcs.size(); row++) {
			String sfc = handle(sfcs.get("SFC_BO", row));
			Data steps = (Data) sfcs.get("STEP_LIST", row);
			for (int s = 0; steps != null && s < steps.size(); s++) {
				DynamicQuery query = DynamicQueryFactory.newInstance();
				query.append("SELECT T.HANDLE, T.QTY_COMPLETE_PENDING FROM SFC_STEP T JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO")
						.append(" JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE R.IN_USE = 'true' AND G.SFC_BO = ").appendString(sfc)
						.append(" AND T.STEP_ID = ").appendString(steps.getString("STEP_ID", null, s));
				Data step = getWipDataSource().executeQuery(query);
				BigDecimal pending = step == null ? null : step.getBigDecimal("QTY_COMPLETE_PENDING");
				if (pending == null || pending.signum() <= 0) {
					continue;
				}
				String stepHandle = step.getString("HANDLE", null);
				executeUpdate(DynamicQueryFactory.newInstance().append("UPDATE SFC_STEP SET QTY_IN_WORK = COALESCE(QTY_IN_WORK, 0) + ")
						.appendObject(pending).append(", QTY_COMPLETE_PENDING = 0 WHERE HANDLE = ").appendString(stepHandle));
				executeUpdate(DynamicQueryFactory.newInstance().append("UPDATE SFC_IN_WORK SET QTY_IN_WORK = QTY_IN_WORK + ").appendObject(pending)
						.append(" WHERE SFC_STEP_BO = ").appendString(stepHandle));
				Data complete = new Data("SFC_BO", sfc);
				complete.put("OPERATION_BO", handle(steps.get("OPERATION_BO", s)));
				complete.put("RESOURCE_BO", handle(steps.get("RESOURCE_BO", s)));
				complete.put("USER_BO", handle(finishData.get("USER_BO")));
				complete.put("QTY", pending);
				Data done = ((CompleteBOInterface) getEJB("CompleteBO")).complete(complete);
				Data out = new Data("SFC_BO", new BOHandle(sfc));
				out.put("OPERATION_BO", new BOHandle(done.getString("OPERATION_BO", null)));
				out.put("ROUTER_BO", new BOHandle(done.getString("ROUTER_BO", null)));
				out.put("STEP_ID", done.getString("STEP_ID", null));
				out.put("QTY", pending);
				out.put("DONE", Boolean.valueOf(done.getString("DONE", null)));
				out.put("STEP_STATUS", STEP_COMPLETED);
				finished.addAllRowsFrom(out);
			}
		}
		return new Data("SFC_STEPS", finished);
	}

	public CompleteResultDTO[] completeMultipleOperation(CompleteDTO completeInfo) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompleteSOBean.completeMultipleOperation");
	}

	private static String handle(Object value) {
		return value == null ? null : value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString();
	}
}
