package com.sap.me.labor;

import java.math.BigDecimal;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Labor log business object. A user who labors on SFCs has one active LABOR_LOG header (ACTIVE "A",
 * OWNER_GBO the user's handle); each SFC labored on is a LABOR_LOG_MEMBER row of it, open until its
 * END_DATE_TIME is set. Labor off ends the members and closes the header once none is open.
 * Labor needs a labor rule for the site (error 18503); labor on needs the SFC in queue or in work at
 * the operation (13300, or 18023/18024 when it is at another one), a user and an SFC (17838), and
 * refuses a user already laboring on the SFC there (18504). Labor off of an SFC the user is not
 * laboring on is 18509; an end before a start is 18419.
 */
public class LaborLogBO extends BasicBOBean implements LaborLogBOInterface {

	private static final long serialVersionUID = 1L;

	static final int NOT_ENABLED = 18503;
	static final int ALREADY_LABORED_ON = 18504;
	static final int NOT_LABORED_ON = 18509;
	static final int NOT_IN_QUEUE_OR_WORK = 13300;
	static final int IN_WORK_ELSEWHERE = 18023;
	static final int IN_QUEUE_ELSEWHERE = 18024;
	static final int END_BEFORE_START = 18419;
	static final int STEP_OR_USER_MISSING = 17838;

	@Override
	public String getMainTableName() {
		return "LABOR_LOG";
	}

	/**
	 * Labors the users on the SFCs of the rows (USER_BO, SFC_BO, OPERATION_BO, RESOURCE_BO,
	 * ITEM_BO, ROUTER_BO, STEP_ID, STEP_SEQUENCE, QTY, LCC_BO, ACTIVITY).
	 */
	public Data laborOn(Data rows) throws BasicBOBeanException {
		DateTimeInterface now = now();
		for (int row = 0; row < rows.size(); row++) {
			BOHandle user = rows.getHandle("USER_BO", row);
			String sfc = handleValue(rows.getHandle("SFC_BO", row));
			if (user == null || Utils.isEmpty(user.getValue()) || sfc == null) {
				abort(STEP_OR_USER_MISSING, new Data());
			}
			String site = new UserBOHandle(user.getValue()).getSite();
			checkEnabled(site);
			String operation = handleValue(rows.getHandle("OPERATION_BO", row));
			checkSfcAtOperation(sfc, operation);
			if (!Boolean.FALSE.equals(rows.getBoolean("CHECK_FOR_ALREADY_LABORED_ON", row))
					&& openMembers(user.getValue(), sfc, operation) != null) {
				Data error = new Data("USER_BO", user.getValue());
				error.put("OPERATION_BO", operation);
				abort(ALREADY_LABORED_ON, error);
			}
			String log = activeLog(site, user.getValue(), rows.getString("ACTIVITY", null, row), now);
			BigDecimal sequence = nextSequence(log);
			Data member = new Data("HANDLE", LaborLogBOHandle.buildTimeMemberHandle(new BOHandle(log), sequence).getValue());
			member.put("LABOR_LOG_BO", log);
			member.put("SEQUENCE", sequence);
			member.put("CONTEXT_GBO", sfc);
			member.put("OPERATION_BO", operation);
			member.put("RESOURCE_BO", handleValue(rows.getHandle("RESOURCE_BO", row)));
			member.put("ITEM_BO", handleValue(rows.getHandle("ITEM_BO", row)));
			member.put("ROUTER_BO", handleValue(rows.getHandle("ROUTER_BO", row)));
			member.put("LCC_BO", handleValue(rows.getHandle("LCC_BO", row)));
			member.put("STEP_ID", rows.getString("STEP_ID", null, row));
			member.put("STEP_SEQUENCE", rows.getBigDecimal("STEP_SEQUENCE", row));
			member.put("QTY", rows.getBigDecimal("QTY", row));
			member.put("WORK_TYPE", WORK_TYPE_NORMAL);
			member.put("START_DATE_TIME", now);
			member.put("START_DATE_MSEC", BigDecimal.valueOf(now.getTimeInMillis()));
			member.put("CREATED_DATE_TIME", now);
			member.put("MODIFIED_DATE_TIME", now);
			getWipDataSource().insertGeneric("LABOR_LOG_MEMBER", member);
		}
		return new Data();
	}

	/**
	 * Labors the users (USER_BO), or with PERFORM_FOR_ALL_USERS everyone, off the SFCs of the rows
	 * (SFC_BO or CONTEXT_GBO, OPERATION_BO when given, QTY_COMPLETED); answers the users labored off
	 * with their logs (LABORED_OFF_USER_LIST: USER_BO, LABOR_LOG_BO).
	 */
	public Data laborOff(Data rows) throws BasicBOBeanException {
		boolean allUsers = Boolean.TRUE.equals(rows.getBoolean("PERFORM_FOR_ALL_USERS"));
		DateTimeInterface now = now();
		Data laboredOff = new Data();
		for (int row = 0; row < rows.size(); row++) {
			BOHandle user = rows.getHandle("USER_BO", row);
			String sfc = handleValue(rows.getHandle("SFC_BO", row));
			if (sfc == null) {
				sfc = handleValue(rows.getHandle("CONTEXT_GBO", row));
			}
			if (sfc == null || (!allUsers && (user == null || Utils.isEmpty(user.getValue())))) {
				abort(STEP_OR_USER_MISSING, new Data());
			}
			checkEnabled(allUsers ? rows.getString("SITE", null, row) : new UserBOHandle(user.getValue()).getSite());
			String operation = handleValue(rows.getHandle("OPERATION_BO", row));
			Data members = openMembers(allUsers ? null : user.getValue(), sfc, operation);
			if (members == null) {
				Data error = new Data("USER_BO", user == null ? null : user.getValue());
				error.put("OPERATION_BO", operation);
				abort(NOT_LABORED_ON, error);
			}
			for (int m = 0; m < members.size(); m++) {
				endMember(members, m, now, rows.getBigDecimal("QTY_COMPLETED", row));
				Data offUser = new Data("USER_BO", members.getString("OWNER_GBO", null, m));
				offUser.put("LABOR_LOG_BO", members.getString("LABOR_LOG_BO", null, m));
				laboredOff.addRowFrom(0, offUser);
			}
		}
		return new Data("LABORED_OFF_USER_LIST", laboredOff);
	}

	/**
	 * Labors the user (USER_BO) off every SFC as of DATE_TIME, or now; answers COUNT, the number
	 * of SFCs labored off.
	 */
	public Data laborOffAllForUser(Data data) throws BasicBOBeanException {
		BOHandle user = getRequiredHandle(data, "USER_BO");
		DateTimeInterface end = data.getDateTime("DATE_TIME");
		if (end == null) {
			end = now();
		}
		Data members = openMembers(user.getValue(), null, null);
		int count = members == null ? 0 : members.size();
		for (int m = 0; m < count; m++) {
			if (end.getTimeInMillis() < members.getDateTime("START_DATE_TIME", m).getTimeInMillis()) {
				abort(END_BEFORE_START, new Data("USER_BO", user.getValue()));
			}
		}
		for (int m = 0; m < count; m++) {
			endMember(members, m, end, null);
		}
		return new Data("COUNT", BigDecimal.valueOf(count));
	}

	/** The active log of the user (LABOR_LOG rows: HANDLE, ...); null when none. */
	public Data getActiveRecordsForUser(BOHandle userHandle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM LABOR_LOG WHERE OWNER_GBO = ").appendString(userHandle.getValue());
		query.append(" AND ACTIVE = ").appendString(ACTIVE_ACTIVE);
		return getWipDataSource().executeQuery(query);
	}

	private void checkEnabled(String site) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM LABOR_RULE WHERE SITE = ").appendString(site);
		if (getWipDataSource().executeQuery(query) == null) {
			abort(NOT_ENABLED, new Data("SITE", site));
		}
	}

	/**
	 * The SFC must have a step of its routers in use in queue or in work at the operation (any
	 * revision); without an operation any such step will do.
	 */
	private void checkSfcAtOperation(String sfc, String operation) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT S.OPERATION_BO, S.QTY_IN_QUEUE, S.QTY_IN_WORK FROM SFC_STEP S")
				.append(" JOIN SFC_ROUTER R ON S.SFC_ROUTER_BO = R.HANDLE JOIN SFC_ROUTING G ON R.SFC_ROUTING_BO = G.HANDLE")
				.append(" WHERE G.SFC_BO = ").appendString(sfc).append(" AND R.IN_USE = ").appendString("true")
				.append(" AND (S.QTY_IN_QUEUE > 0 OR S.QTY_IN_WORK > 0)");
		Data steps = getWipDataSource().executeQuery(query);
		Data error = new Data("SFC_BO", sfc);
		error.put("OPERATION_BO", operation);
		if (steps == null) {
			abort(NOT_IN_QUEUE_OR_WORK, error);
		}
		boolean inWork = false;
		for (int i = 0; i < steps.size(); i++) {
			String stepOperation = steps.getString("OPERATION_BO", null, i);
			if (operation == null || (stepOperation != null
					&& new OperationBOHandle(operation).equalsExcludeRevision(new OperationBOHandle(stepOperation)))) {
				return;
			}
			BigDecimal qtyInWork = steps.getBigDecimal("QTY_IN_WORK", i);
			inWork |= qtyInWork != null && qtyInWork.signum() > 0;
		}
		abort(inWork ? IN_WORK_ELSEWHERE : IN_QUEUE_ELSEWHERE, error);
	}

	/**
	 * The open members (with OWNER_GBO of their log) of the user, or of everyone for a null user,
	 * on the SFC (any for null) at the operation (any for null); null when none.
	 */
	private Data openMembers(String user, String sfc, String operation) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT M.*, L.OWNER_GBO FROM LABOR_LOG_MEMBER M JOIN LABOR_LOG L ON M.LABOR_LOG_BO = L.HANDLE")
				.append(" WHERE L.ACTIVE = ").appendString(ACTIVE_ACTIVE).append(" AND M.END_DATE_TIME IS NULL");
		if (user != null) {
			query.append(" AND L.OWNER_GBO = ").appendString(user);
		}
		if (sfc != null) {
			query.append(" AND M.CONTEXT_GBO = ").appendString(sfc);
		}
		if (operation != null) {
			query.append(" AND M.OPERATION_BO = ").appendString(operation);
		}
		query.append(" ORDER BY M.LABOR_LOG_BO, M.SEQUENCE");
		return getWipDataSource().executeQuery(query);
	}

	/** The handle of the user's active log, created (started now) when the user has none. */
	private String activeLog(String site, String user, String activity, DateTimeInterface now) throws BasicBOBeanException {
		Data active = getActiveRecordsForUser(new BOHandle(user));
		if (active != null) {
			return active.getString("HANDLE", null);
		}
		String start = String.valueOf(now.getTimeInMillis());
		String handle = new LaborLogBOHandle(site, new BOHandle(user), start).getValue();
		Data log = new Data("HANDLE", handle);
		log.put("SITE", site);
		log.put("OWNER_GBO", user);
		log.put("STRT", start);
		log.put("ACTIVE", ACTIVE_ACTIVE);
		log.put("ACTIVITY", activity == null ? LABOR_ON_ACTIVITY_CODE : activity);
		log.put("START_DATE_TIME", now);
		log.put("START_DATE_MSEC", BigDecimal.valueOf(now.getTimeInMillis()));
		log.put("CREATED_DATE_TIME", now);
		log.put("MODIFIED_DATE_TIME", now);
		getWipDataSource().insertGeneric("LABOR_LOG", log);
		return handle;
	}

	private BigDecimal nextSequence(String log) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT MAX(SEQUENCE) AS SEQ FROM LABOR_LOG_MEMBER WHERE LABOR_LOG_BO = ").appendString(log);
		Data max = getWipDataSource().executeQuery(query);
		BigDecimal seq = max == null ? null : max.getBigDecimal("SEQ");
		return seq == null ? BigDecimal.ONE : seq.add(BigDecimal.ONE);
	}

	/** Ends a member at end; closes its log (elapsed milliseconds) once it has no open member. */
	private void endMember(Data members, int m, DateTimeInterface end, BigDecimal qtyCompleted) {
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE LABOR_LOG_MEMBER SET END_DATE_TIME = ").appendObject(end)
				.append(", END_DATE_MSEC = ").appendBigDecimal(BigDecimal.valueOf(end.getTimeInMillis()))
				.append(", MODIFIED_DATE_TIME = ").appendObject(end);
		if (qtyCompleted != null) {
			update.append(", QTY_COMPLETED = ").appendBigDecimal(qtyCompleted);
		}
		update.append(" WHERE HANDLE = ").appendString(members.getString("HANDLE", null, m));
		getWipDataSource().executeUpdate(update);

		String log = members.getString("LABOR_LOG_BO", null, m);
		DynamicQuery open = DynamicQueryFactory.newInstance();
		open.append("SELECT HANDLE FROM LABOR_LOG_MEMBER WHERE END_DATE_TIME IS NULL AND LABOR_LOG_BO = ").appendString(log);
		if (getWipDataSource().executeQuery(open) == null) {
			DynamicQuery close = DynamicQueryFactory.newInstance();
			close.append("UPDATE LABOR_LOG SET ACTIVE = ").appendString(ACTIVE_CLOSED).append(", CLOSURE_ACTIVITY = ")
					.appendString(LABOR_OFF_ACTIVITY_CODE).append(", END_DATE_TIME = ").appendObject(end)
					.append(", END_DATE_MSEC = ").appendBigDecimal(BigDecimal.valueOf(end.getTimeInMillis()))
					.append(", ELAPSED_TIME = ").appendBigDecimal(BigDecimal.valueOf(end.getTimeInMillis())).append(" - START_DATE_MSEC")
					.append(", MODIFIED_DATE_TIME = ").appendObject(end).append(" WHERE HANDLE = ").appendString(log);
			getWipDataSource().executeUpdate(close);
		}
	}

	private static String handleValue(BOHandle handle) {
		return handle == null || Utils.isEmpty(handle.getValue()) ? null : handle.getValue();
	}

	private static DateTimeInterface now() {
		return ((DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService")).createDateTime();
	}

	public void placeInWork(Data transactionData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("LaborLogBO.placeInWork");
	}

	public void removeFromWork(Data transactionData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("LaborLogBO.removeFromWork");
	}

	public void changeCurrentWork(Data transactionData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("LaborLogBO.changeCurrentWork");
	}

	public void split(Data transactionData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("LaborLogBO.split");
	}

	public void changeActiveQty(Data transactionData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("LaborLogBO.changeActiveQty");
	}

	public Data getLaboredUsers(Data transactionData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("LaborLogBO.getLaboredUsers");
	}

	public void checkAndLaborOffUser(UserBOHandle userHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("LaborLogBO.checkAndLaborOffUser");
	}

	public void laborOffUsers(UserBOHandle userHandle, Data userFilterData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("LaborLogBO.laborOffUsers");
	}
}
