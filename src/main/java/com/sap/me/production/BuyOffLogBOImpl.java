package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Buyoff log of SFCs (BUYOFF_LOG, handle BuyOffLogBO:site,id,buyoff,sfc): each action on a buyoff
 * of an SFC at a step is a row, numbered by BUYOFF_LOG_ID per SFC and buyoff. An approve or skip
 * closes the buyoff (state C), a partial leaves it pending (P), a reject or reopen open (O); the
 * last row of a buyoff tells its state.
 */
public class BuyOffLogBOImpl extends BasicBOBean implements BuyOffLogBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "BUYOFF_LOG";
	}

	/**
	 * Logs BUYOFF_ACTION (A, S, P, R, O) by USER_BO for each row of SFC_BUYOFF_DATA (SFC_BO,
	 * BUYOFF_BO) at OPERATION_BO, RESOURCE_BO and STEP_ID, with COMMENT; 15449 for a user the buyoff's
	 * user groups leave out (but for a reopen, the NC disposition's) or a reject, skip or partial it doesn't allow.
	 */
	public Data logBuyoff(Data inData) throws BasicBOBeanException {
		Data rows = (Data) getRequiredInput(inData, "SFC_BUYOFF_DATA");
		String action = (String) getRequiredInput(inData, "BUYOFF_ACTION");
		String user = handle(inData.get("USER_BO"));
		String state = BUYOFF_ACTION_APPROVE.equals(action) || BUYOFF_ACTION_SKIP.equals(action) ? BUYOFF_STATE_CLOSED
				: BUYOFF_ACTION_PARTIAL.equals(action) ? BUYOFF_STATE_PENDING : BUYOFF_STATE_OPEN;
		for (int row = 0; row < rows.size(); row++) {
			String sfc = handle(rows.get("SFC_BO", row));
			String buyoff = handle(rows.get("BUYOFF_BO", row));
			// each flag named by its action's letter
			Data allowed = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance()
					.append("SELECT REJECT_ALLOWED R, SKIP_ALLOWED S, PARTIAL_ALLOWED P FROM BUYOFF WHERE HANDLE = ").appendString(buyoff));
			if (!BUYOFF_ACTION_REOPEN.equals(action) && !mayLog(buyoff, user) || (BUYOFF_ACTION_REJECT + BUYOFF_ACTION_SKIP + BUYOFF_ACTION_PARTIAL).contains(action)
					&& (allowed == null || !"true".equals(allowed.getString(action, null)))) {
				Data error = new Data("USER", new BOHandle(user).getComponent(2));
				error.put("BUYOFF", new BOHandle(buyoff).getComponent(2));
				abort(15449, error);
			}
			Data record = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance()
					.append("SELECT SITE, ITEM_BO, SHOP_ORDER_BO FROM SFC WHERE HANDLE = ").appendString(sfc));
			if (record == null) {
				abort(13005, new Data("SFC_BO", sfc));
			}
			Data last = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance()
					.append("SELECT MAX(BUYOFF_LOG_ID) LAST_ID FROM BUYOFF_LOG WHERE SFC_BO = ").appendString(sfc)
					.append(" AND BUYOFF_BO = ").appendString(buyoff));
			BigDecimal lastId = last == null ? null : last.getBigDecimal("LAST_ID");
			BigDecimal id = lastId == null ? BigDecimal.ONE : lastId.add(BigDecimal.ONE);
			String site = record.getString("SITE", null);
			DynamicQuery insert = DynamicQueryFactory.newInstance();
			insert.append("INSERT INTO BUYOFF_LOG (HANDLE, STATE, BUYOFF_ACTION, STEP_ID, BUYOFF_BO, DATE_TIME, USER_BO, OPERATION_BO, ITEM_BO,"
					+ " RESOURCE_BO, COMMENTS, SFC_BO, BUYOFF_LOG_ID, SHOP_ORDER_BO) VALUES (")
					.appendString(new BuyoffLogBOHandle(site, id.toString(), new BOHandle(buyoff), new BOHandle(sfc)).getValue())
					.append(", ").appendString(state).append(", ").appendString(action).append(", ").appendString(inData.getString("STEP_ID", null))
					.append(", ").appendString(buyoff).append(", ").appendObject(ProductionSql.now())
					.append(", ").appendString(handle(inData.get("USER_BO"))).append(", ").appendString(handle(inData.get("OPERATION_BO")))
					.append(", ").appendString(record.getString("ITEM_BO", null)).append(", ").appendString(handle(inData.get("RESOURCE_BO")))
					.append(", ").appendString(inData.getString("COMMENT", null)).append(", ").appendString(sfc).append(", ")
					.appendObject(id).append(", ").appendString(record.getString("SHOP_ORDER_BO", null)).append(")");
			executeUpdate(insert);
		}
		return new Data();
	}

	/**
	 * The buyoffs of each SFC of SFC_LIST (at OPERATION_BO and STEP_ID when given) whose last log row
	 * leaves them open or pending: a row per SFC with SFC_BO, OPERATION_BO and BUYOFF_DATA (BUYOFF_BO,
	 * BUYOFF, REVISION); none for an SFC without any.
	 */
	public Data getOpenBuyoffs(Data inData) throws BasicBOBeanException {
		Data sfcs = (Data) getRequiredInput(inData, "SFC_LIST");
		String operation = handle(inData.get("OPERATION_BO"));
		String stepId = inData.getString("STEP_ID", null);
		Data result = new Data();
		for (int row = 0; row < sfcs.size(); row++) {
			String sfc = handle(sfcs.get("SFC_BO", row));
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("SELECT L.BUYOFF_BO FROM BUYOFF_LOG L WHERE L.SFC_BO = ").appendString(sfc).append(" AND L.STATE IN (")
					.appendString(BUYOFF_STATE_OPEN).append(", ").appendString(BUYOFF_STATE_PENDING)
					.append(") AND L.BUYOFF_LOG_ID = (SELECT MAX(M.BUYOFF_LOG_ID) FROM BUYOFF_LOG M WHERE M.SFC_BO = L.SFC_BO")
					.append(" AND M.BUYOFF_BO = L.BUYOFF_BO)");
			if (!Utils.isEmpty(operation)) {
				query.append(" AND L.OPERATION_BO = ").appendString(operation);
			}
			if (!Utils.isEmpty(stepId)) {
				query.append(" AND L.STEP_ID = ").appendString(stepId);
			}
			Data open = getWipDataSource().executeQuery(query.append(" ORDER BY L.BUYOFF_BO"));
			if (open == null) {
				continue;
			}
			Data buyoffs = new Data();
			for (int b = 0; b < open.size(); b++) {
				BOHandle buyoff = new BOHandle(open.getString("BUYOFF_BO", null, b));
				buyoffs.put("BUYOFF_BO", buyoff.getValue(), b);
				buyoffs.put("BUYOFF", buyoff.getComponent(2), b);
				buyoffs.put("REVISION", buyoff.getComponent(3), b);
			}
			Data out = new Data("SFC_BO", sfc);
			out.put("OPERATION_BO", operation);
			out.put("BUYOFF_DATA", buyoffs);
			result.addAllRowsFrom(out);
		}
		return result;
	}

	private static String handle(Object value) {
		return value == null ? null : value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString();
	}

	/**
	 * The buyoffs of each SFC of SFC_LIST (13005 for an unknown one): those attached at OPERATION_BO (at its
	 * revision or the current one; a buyoff attached from its current revision "#" as that revision) and those
	 * logged for the SFC (at OPERATION_BO and STEP_ID when given); a row each with SFC_BO, OPERATION_BO, BUYOFF_BO
	 * (also REF), BUYOFF, REVISION, DESCRIPTION and of its last log row BUYOFF_STATE (O when none), BUYOFF_ACTION,
	 * USER_BO and COMMENTS.
	 */
	public Data getBuyOffsForSFCs(Data inData) throws BasicBOBeanException {
		Data sfcs = (Data) getRequiredInput(inData, "SFC_LIST");
		String operation = handle(inData.get("OPERATION_BO"));
		String stepId = inData.getString("STEP_ID", null);
		String currentOperation = Utils.isEmpty(operation) ? null : OperationBOHandle.createCurrentRevision(operation).getValue();
		Data result = new Data();
		for (int row = 0; row < sfcs.size(); row++) {
			String sfc = handle(sfcs.get("SFC_BO", row));
			if (getWipDataSource().executeQuery(DynamicQueryFactory.newInstance().append("SELECT HANDLE FROM SFC WHERE HANDLE = ").appendString(sfc)) == null) {
				abort(13005, new Data("SFC_BO", sfc));
			}
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("SELECT B.HANDLE BUYOFF_BO, B.BUYOFF, B.REVISION, B.DESCRIPTION, L.STATE BUYOFF_STATE, L.BUYOFF_ACTION, L.USER_BO, L.COMMENTS"
					+ " FROM BUYOFF B LEFT JOIN BUYOFF_LOG L ON L.BUYOFF_BO = B.HANDLE AND L.SFC_BO = ").appendString(sfc)
					.append(" AND L.BUYOFF_LOG_ID = (SELECT MAX(M.BUYOFF_LOG_ID) FROM BUYOFF_LOG M WHERE M.SFC_BO = L.SFC_BO AND M.BUYOFF_BO = L.BUYOFF_BO)")
					.append(" WHERE EXISTS (SELECT A.HANDLE FROM ATTACHMENT A JOIN ATTACHED T ON T.ATTACHMENT_BO = A.HANDLE")
					.append(" WHERE T.ATTACHED_TO_GBO IN (").appendString(operation).append(", ").appendString(currentOperation).append(")")
					.append(" AND A.ATTACHED_FROM_GBO IN (B.HANDLE, CASE WHEN B.CURRENT_REVISION = 'true' THEN SUBSTR(B.HANDLE, 1, LENGTH(B.HANDLE) - LENGTH(B.REVISION)) || '#' END))")
					.append(" OR B.HANDLE IN (SELECT G.BUYOFF_BO FROM BUYOFF_LOG G WHERE G.SFC_BO = ").appendString(sfc);
			if (!Utils.isEmpty(operation)) {
				query.append(" AND G.OPERATION_BO IN (").appendString(operation).append(", ").appendString(currentOperation).append(")");
			}
			if (!Utils.isEmpty(stepId)) {
				query.append(" AND G.STEP_ID = ").appendString(stepId);
			}
			Data buyoffs = getWipDataSource().executeQuery(query.append(") ORDER BY B.BUYOFF, B.REVISION"));
			for (int b = 0; buyoffs != null && b < buyoffs.size(); b++) {
				Data out = buyoffs.extractRow(b);
				out.put("SFC_BO", sfc);
				out.put("OPERATION_BO", operation);
				out.put("REF", out.getString("BUYOFF_BO", null));
				if (out.get("BUYOFF_STATE") == null) {
					out.put("BUYOFF_STATE", BUYOFF_STATE_OPEN);
				}
				result.addAllRowsFrom(out);
			}
		}
		return result;
	}

	public Data getAttachedBuyOffsForSFCs(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("BuyOffLogBOImpl.getAttachedBuyOffsForSFCs");
	}

	/** the buyoffs of the SFCs of SFC_LIST as getBuyOffsForSFCs finds them that USER_BO may log, each BUYOFF_BO with its row */
	public HashMap getAttachedBuyOffsForUsers(Data inData) throws BasicBOBeanException {
		HashMap<String, Data> buyoffs = new HashMap<String, Data>();
		Data rows = getBuyOffsForSFCs(inData);
		for (int row = 0; row < rows.size(); row++) {
			if (mayLog(rows.getString("BUYOFF_BO", null, row), handle(inData.get("USER_BO")))) {
				buyoffs.put(rows.getString("BUYOFF_BO", null, row), rows.extractRow(row));
			}
		}
		return buyoffs;
	}

	/** whether the user may log the buyoff: it names no user group (USER_GROUP_BUYOFF), or the user is a member of one it names */
	private boolean mayLog(String buyoff, String user) throws BasicBOBeanException {
		return getWipDataSource().executeQuery(DynamicQueryFactory.newInstance().append("SELECT G.HANDLE FROM USER_GROUP_BUYOFF G WHERE G.BUYOFF_BO = ")
				.appendString(buyoff).append(" AND NOT EXISTS (SELECT M.HANDLE FROM USER_GROUP_MEMBER M JOIN USER_GROUP_BUYOFF U ON U.USER_GROUP_BO = M.USER_GROUP_BO")
				.append(" WHERE U.BUYOFF_BO = G.BUYOFF_BO AND M.USER_OR_GROUP_GBO = ").appendString(user).append(")")) == null;
	}

	/**
	 * The last log rows of the SFCs of SFC_LIST that USER_BO logged and that leave their buyoff open or pending:
	 * BUYOFF_LOG_BO, SFC_BO, BUYOFF_BO, OPERATION_BO and COMMENTS.
	 */
	public Data getOpenBuyOffLogsForUser(Data inData) throws BasicBOBeanException {
		Data sfcs = (Data) getRequiredInput(inData, "SFC_LIST");
		Data result = new Data();
		for (int row = 0; row < sfcs.size(); row++) {
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("SELECT L.HANDLE BUYOFF_LOG_BO, L.SFC_BO, L.BUYOFF_BO, L.OPERATION_BO, L.COMMENTS FROM BUYOFF_LOG L WHERE L.SFC_BO = ")
					.appendString(handle(sfcs.get("SFC_BO", row))).append(" AND L.USER_BO = ").appendString(handle(inData.get("USER_BO")))
					.append(" AND L.STATE IN (").appendString(BUYOFF_STATE_OPEN).append(", ").appendString(BUYOFF_STATE_PENDING)
					.append(") AND L.BUYOFF_LOG_ID = (SELECT MAX(M.BUYOFF_LOG_ID) FROM BUYOFF_LOG M WHERE M.SFC_BO = L.SFC_BO")
					.append(" AND M.BUYOFF_BO = L.BUYOFF_BO) ORDER BY L.BUYOFF_BO");
			Data open = getWipDataSource().executeQuery(query);
			if (open != null) {
				result.addAllRowsFrom(open);
			}
		}
		return result;
	}

	public Data getBuyOffLogsForUser(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("BuyOffLogBOImpl.getBuyOffLogsForUser");
	}

	public Data getClosedBuyoffs(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("BuyOffLogBOImpl.getClosedBuyoffs");
	}

	public void checkSFCsAreInWork(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("BuyOffLogBOImpl.checkSFCsAreInWork");
	}

	public int archive(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("BuyOffLogBOImpl.archive");
	}

	public void expandArchiveHandles(String bo) throws BasicBOBeanException {
		throw new UnsupportedOperationException("BuyOffLogBOImpl.expandArchiveHandles");
	}

	/**
	 * Copies the log rows of SFC_BO (at OPERATION_BO when given) to each SFC of NEW_SFC_LIST (NEW_SFC_BO); answers a row
	 * per operation with OPERATION_BO and SFC_LIST (REF, BUYOFF and REVISION of each buyoff copied).
	 */
	public Data copyBuyoffData(Data inData) throws BasicBOBeanException {
		String operation = handle(inData.get("OPERATION_BO"));
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE, BUYOFF_LOG_ID, BUYOFF_BO, OPERATION_BO FROM BUYOFF_LOG WHERE SFC_BO = ").appendString(handle(inData.get("SFC_BO")));
		if (!Utils.isEmpty(operation)) {
			query.append(" AND OPERATION_BO = ").appendString(operation);
		}
		Data logs = getWipDataSource().executeQuery(query.append(" ORDER BY OPERATION_BO, BUYOFF_BO, BUYOFF_LOG_ID"));
		Data newSfcs = (Data) inData.get("NEW_SFC_LIST");
		Data result = new Data();
		for (int row = 0; logs != null && row < logs.size(); row++) {
			BOHandle buyoff = new BOHandle(logs.getString("BUYOFF_BO", null, row));
			for (int n = 0; newSfcs != null && n < newSfcs.size(); n++) {
				BOHandle newSfc = new BOHandle(handle(newSfcs.get("NEW_SFC_BO", n)));
				executeUpdate(DynamicQueryFactory.newInstance().append("INSERT INTO BUYOFF_LOG (HANDLE, STATE, PROCESS_LOT_BO, BUYOFF_ACTION,"
						+ " CUSTOMER_ORDER_BO, ROUTER_BO, STEP_ID, BUYOFF_BO, DATE_TIME, USER_BO, OPERATION_BO, ITEM_BO, RESOURCE_BO, COMMENTS, SFC_BO,"
						+ " BUYOFF_LOG_ID, SHOP_ORDER_BO) SELECT ").appendString(new BuyoffLogBOHandle(newSfc.getComponent(1),
								logs.getBigDecimal("BUYOFF_LOG_ID", row, BigDecimal.ONE).toString(), buyoff, newSfc).getValue())
						.append(", STATE, PROCESS_LOT_BO, BUYOFF_ACTION, CUSTOMER_ORDER_BO, ROUTER_BO, STEP_ID, BUYOFF_BO, DATE_TIME, USER_BO, OPERATION_BO,"
								+ " ITEM_BO, RESOURCE_BO, COMMENTS, ").appendString(newSfc.getValue())
						.append(", BUYOFF_LOG_ID, SHOP_ORDER_BO FROM BUYOFF_LOG WHERE HANDLE = ").appendString(logs.getString("HANDLE", null, row)));
			}
			String at = logs.getString("OPERATION_BO", null, row);
			if (result.size() == 0 || !String.valueOf(at).equals(String.valueOf(result.get("OPERATION_BO", result.size() - 1)))) {
				result.put("OPERATION_BO", at, result.size());
				result.put("SFC_LIST", new Data(), result.size() - 1);
			}
			Data copied = (Data) result.get("SFC_LIST", result.size() - 1);
			if (copied.size() == 0 || !buyoff.getValue().equals(copied.getString("REF", null, copied.size() - 1))) {
				int next = copied.size();
				copied.put("REF", buyoff.getValue(), next);
				copied.put("BUYOFF", buyoff.getComponent(2), next);
				copied.put("REVISION", buyoff.getComponent(3), next);
			}
		}
		return result;
	}
}
