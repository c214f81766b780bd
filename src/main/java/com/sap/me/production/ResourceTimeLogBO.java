package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * Resource time log: the time of a resource as a chain of intervals (RESOURCE_TIME_LOG), each with the
 * resource's status (RESOURCE_STATUS_BO), its reason codes and its state: production "P" while an SFC
 * is in work on the resource, idle "I" otherwise. The SFCs in work during an interval are its members
 * (RESOURCE_TIME_MEMBER with the SFC's BOM, END_DATE_TIME empty while in work). The interval open now is ACTIVE "true";
 * a status change, or a change between idle and production, closes it (END_DATE_TIME, ELAPSED_TIME in
 * milliseconds, its members in work closed too) and opens the next one at that time, which takes over
 * the members still in work. STRT, the key of an interval, is its start in milliseconds, 19 digits, which
 * ends its handle (ResourceTimeLogBOHandle); a start the resource already has moves on by a millisecond
 * (MILLIS_INCREMENT). Closing an interval or a member sets the time of writing (MODIFIED_DATE_TIME,
 * ODS_EFF_DATE_TIME) that the ODS extract takes them by. Input rows name the resource (RESOURCE_BO) and
 * the time (DATE_TIME, now when empty).
 */
public class ResourceTimeLogBO extends BasicBOBean implements ResourceTimeLogBOInterface {

	private static final long serialVersionUID = 1L;

	static final String PRODUCTION = "P";
	static final String IDLE = "I";

	@Override
	public String getMainTableName() {
		return "RESOURCE_TIME_LOG";
	}

	/**
	 * Places SFCs in work (rows of LOG_PLACE_SFC_IN_WORK_LIST: RESOURCE_BO, DATE_TIME, SFC_BO, QUANTITY,
	 * OPERATION_BO, MATERIAL_BO, ROUTER_BO, STEP_ID, SHOP_ORDER_BO); answers RESPONSE_LIST with the
	 * interval of each SFC (SFC_BO, RESOURCE_TIME_LOG_BO, MILLIS_INCREMENT).
	 */
	public Data placeInWork(Data data) throws BasicBOBeanException {
		Data entries = entries(data, "LOG_PLACE_SFC_IN_WORK_LIST");
		Data responses = new Data();
		for (int i = 0; i < entries.size(); i++) {
			String resource = handle(entries.get("RESOURCE_BO", i));
			DateTimeInterface time = time(entries, i);
			Data active = activeInterval(resource);
			String log = active == null ? null : active.getString("HANDLE", null);
			long increment = 0;
			if (active == null || !PRODUCTION.equals(active.getString("RESOURCE_STATE", null))) {
				Data next = new Data("RESOURCE_STATUS_BO", active == null ? resourceStatus(resource) : active.get("RESOURCE_STATUS_BO"));
				if (active != null) {
					next.put("REASON_CODE_BO", active.get("REASON_CODE_BO"));
					next.put("RESOURCE_REASON_CODE_BO", active.get("RESOURCE_REASON_CODE_BO"));
				}
				Data opened = nextInterval(resource, active, time, PRODUCTION, next);
				log = opened.getString("HANDLE", null);
				increment = opened.getBigDecimal("MILLIS_INCREMENT").longValue();
			}
			DynamicQuery insert = DynamicQueryFactory.newInstance();
			String router = handle(entries.get("ROUTER_BO", i));
			String step = entries.getString("STEP_ID", null, i);
			String sfc = handle(entries.get("SFC_BO", i));
			insert.append("INSERT INTO RESOURCE_TIME_MEMBER (HANDLE, RESOURCE_TIME_LOG_BO, USER_BO, SFC_BO, OPERATION_BO, ITEM_BO, ROUTER_BO, STEP_ID, QTY,"
					+ " SHOP_ORDER_BO, START_DATE_TIME, BOM_BO) VALUES (");
			insert.appendString("ResourceTimeMemberBO:" + log + "," + CommonMethods.getUserRef() + "," + sfc + "," + router + "," + step).append(", ");
			insert.appendString(log).append(", ").appendString(CommonMethods.getUserRef()).append(", ").appendString(sfc).append(", ");
			insert.appendString(handle(entries.get("OPERATION_BO", i))).append(", ").appendString(handle(entries.get("MATERIAL_BO", i))).append(", ");
			insert.appendString(router).append(", ").appendString(step).append(", ").appendObject(entries.get("QUANTITY", i)).append(", ");
			insert.appendString(handle(entries.get("SHOP_ORDER_BO", i))).append(", ").appendDateTime(time);
			insert.append(", (SELECT MIN(BOM_BO) FROM SFC_BOM WHERE SFC_BO = ").appendString(sfc).append("))");
			getWipDataSource().executeUpdate(insert);
			int row = responses.size();
			responses.put("SFC_BO", sfc, row);
			responses.put("RESOURCE_TIME_LOG_BO", log, row);
			responses.put("MILLIS_INCREMENT", BigDecimal.valueOf(increment), row);
		}
		return new Data("RESPONSE_LIST", responses);
	}

	/**
	 * Takes SFCs out of work (rows of LOG_REMOVE_SFC_FROM_WORK_LIST: RESOURCE_BO, DATE_TIME, SFC_BO);
	 * the resource turns idle when no SFC is left in work.
	 */
	public void removeFromWork(Data data) throws BasicBOBeanException {
		Data entries = entries(data, "LOG_REMOVE_SFC_FROM_WORK_LIST");
		for (int i = 0; i < entries.size(); i++) {
			String resource = handle(entries.get("RESOURCE_BO", i));
			DateTimeInterface time = time(entries, i);
			Data active = activeInterval(resource);
			if (active == null) {
				continue;
			}
			DynamicQuery close = DynamicQueryFactory.newInstance();
			close.append("UPDATE RESOURCE_TIME_MEMBER SET END_DATE_TIME = ").appendDateTime(time);
			close.append(", ODS_EFF_DATE_TIME = ").appendDateTime(CommonMethods.getTransactionStartTime());
			close.append(" WHERE RESOURCE_TIME_LOG_BO = ").appendString(active.getString("HANDLE", null));
			close.append(" AND SFC_BO = ").appendString(handle(entries.get("SFC_BO", i))).append(" AND END_DATE_TIME IS NULL");
			getWipDataSource().executeUpdate(close);
			if (PRODUCTION.equals(active.getString("RESOURCE_STATE", null)) && openMembers(active.getString("HANDLE", null)) == null) {
				Data next = new Data("RESOURCE_STATUS_BO", active.get("RESOURCE_STATUS_BO"));
				next.put("REASON_CODE_BO", active.get("REASON_CODE_BO"));
				next.put("RESOURCE_REASON_CODE_BO", active.get("RESOURCE_REASON_CODE_BO"));
				nextInterval(resource, active, time, IDLE, next);
			}
		}
	}

	/**
	 * Starts an interval with the new status (rows of LOG_RESOURCE_STATUS_CHANGED_LIST: RESOURCE_BO,
	 * RESOURCE_STATUS_BO, REASON_CODE_BO, RESOURCE_REASON_CODE_BO, DATE_TIME); answers RESPONSE_LIST
	 * with the new interval of each row (RESOURCE_TIME_LOG_BO).
	 */
	public Data resourceStatusChanged(Data data) throws BasicBOBeanException {
		Data entries = entries(data, "LOG_RESOURCE_STATUS_CHANGED_LIST");
		Data responses = new Data();
		for (int i = 0; i < entries.size(); i++) {
			String resource = handle(entries.get("RESOURCE_BO", i));
			Data active = activeInterval(resource);
			boolean inWork = active != null && openMembers(active.getString("HANDLE", null)) != null;
			Data next = new Data("RESOURCE_STATUS_BO", handle(entries.get("RESOURCE_STATUS_BO", i)));
			next.put("REASON_CODE_BO", handle(entries.get("REASON_CODE_BO", i)));
			next.put("RESOURCE_REASON_CODE_BO", handle(entries.get("RESOURCE_REASON_CODE_BO", i)));
			Data opened = nextInterval(resource, active, time(entries, i), inWork ? PRODUCTION : IDLE, next);
			responses.put("RESOURCE_TIME_LOG_BO", opened.getString("HANDLE", null), responses.size());
		}
		return new Data("RESPONSE_LIST", responses);
	}

	/**
	 * An SFC in work split (SFC_BO, NEW_SFC_BO, NEW_QUANTITY, LOT_IN_WORK_QUANTITY): the SFC keeps
	 * LOT_IN_WORK_QUANTITY in the intervals it is in work in, the new SFC joins them with NEW_QUANTITY.
	 */
	public void split(Data data) throws BasicBOBeanException {
		String sfc = handle(data.get("SFC_BO"));
		String newSfc = handle(data.get("NEW_SFC_BO"));
		DynamicQuery select = DynamicQueryFactory.newInstance();
		select.append("SELECT * FROM RESOURCE_TIME_MEMBER WHERE SFC_BO = ").appendString(sfc).append(" AND END_DATE_TIME IS NULL");
		Data members = getWipDataSource().executeQuery(select);
		for (int i = 0; members != null && i < members.size(); i++) {
			DynamicQuery update = DynamicQueryFactory.newInstance();
			update.append("UPDATE RESOURCE_TIME_MEMBER SET QTY = ").appendObject(data.get("LOT_IN_WORK_QUANTITY"));
			update.append(" WHERE HANDLE = ").appendString(members.getString("HANDLE", null, i));
			getWipDataSource().executeUpdate(update);
			Data copy = members.extractRow(i);
			copy.put("SFC_BO", newSfc);
			copy.put("QTY", data.getBigDecimal("NEW_QUANTITY"));
			copy.put("HANDLE", "ResourceTimeMemberBO:" + copy.getString("RESOURCE_TIME_LOG_BO", null) + "," + copy.getString("USER_BO", null)
					+ "," + newSfc + "," + copy.getString("ROUTER_BO", null) + "," + copy.getString("STEP_ID", null));
			insertMember(copy);
		}
	}

	/**
	 * Closes the active interval at the time, with its members in work, and opens the next one with
	 * the state and the status and reason codes of next; the members in work go over to it. Answers
	 * HANDLE and MILLIS_INCREMENT of the new interval.
	 */
	private Data nextInterval(String resource, Data active, DateTimeInterface time, String state, Data next) throws BasicBOBeanException {
		Data carried = null;
		if (active != null) {
			String log = active.getString("HANDLE", null);
			carried = openMembers(log);
			DynamicQuery close = DynamicQueryFactory.newInstance();
			close.append("UPDATE RESOURCE_TIME_LOG SET ACTIVE = ").appendString("false").append(", END_DATE_TIME = ").appendDateTime(time);
			close.append(", ELAPSED_TIME = ").appendLong(time.getTimeInMillis() - active.getDateTime("START_DATE_TIME").getTimeInMillis());
			close.append(", MODIFIED_DATE_TIME = ").appendDateTime(CommonMethods.getTransactionStartTime());
			close.append(" WHERE HANDLE = ").appendString(log);
			getWipDataSource().executeUpdate(close);
			DynamicQuery members = DynamicQueryFactory.newInstance();
			members.append("UPDATE RESOURCE_TIME_MEMBER SET END_DATE_TIME = ").appendDateTime(time);
			members.append(", ODS_EFF_DATE_TIME = ").appendDateTime(CommonMethods.getTransactionStartTime());
			members.append(" WHERE RESOURCE_TIME_LOG_BO = ").appendString(log).append(" AND END_DATE_TIME IS NULL");
			getWipDataSource().executeUpdate(members);
		}
		String site = new BOHandle(resource).getComponent(1);
		long start = time.getTimeInMillis();
		long increment = 0;
		while (exists(new ResourceTimeLogBOHandle(site, new BOHandle(resource), String.format("%019d", start + increment)).getValue())) {
			increment++;
		}
		DateGlobalizationServiceInterface dates = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface startTime = dates.createDateTime(start + increment);
		String strt = String.format("%019d", start + increment);
		String handle = new ResourceTimeLogBOHandle(site, new BOHandle(resource), strt).getValue();
		DynamicQuery insert = DynamicQueryFactory.newInstance();
		insert.append("INSERT INTO RESOURCE_TIME_LOG (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, RESOURCE_BO, STRT, START_DATE_TIME,"
				+ " ACTIVE, RESOURCE_STATE, RESOURCE_STATUS_BO, ACTIVITY_BO, REASON_CODE_BO, RESOURCE_REASON_CODE_BO) VALUES (");
		insert.appendString(handle).append(", ").appendDateTime(CommonMethods.getTransactionStartTime()).append(", ");
		insert.appendDateTime(CommonMethods.getTransactionStartTime()).append(", ").appendString(site).append(", ").appendString(resource).append(", ");
		insert.appendString(strt).append(", ").appendDateTime(startTime).append(", ").appendString("true").append(", ");
		insert.appendString(state).append(", ").appendString(next.getString("RESOURCE_STATUS_BO", null)).append(", ");
		insert.appendString(CommonMethods.getActivityID() == null ? null : "ActivityBO:" + CommonMethods.getActivityID()).append(", ");
		insert.appendString(next.getString("REASON_CODE_BO", null)).append(", ").appendString(next.getString("RESOURCE_REASON_CODE_BO", null)).append(")");
		getWipDataSource().executeUpdate(insert);
		for (int i = 0; carried != null && i < carried.size(); i++) {
			Data member = carried.extractRow(i);
			member.put("RESOURCE_TIME_LOG_BO", handle);
			member.put("START_DATE_TIME", startTime);
			member.put("HANDLE", "ResourceTimeMemberBO:" + handle + "," + member.getString("USER_BO", null) + "," + member.getString("SFC_BO", null)
					+ "," + member.getString("ROUTER_BO", null) + "," + member.getString("STEP_ID", null));
			insertMember(member);
		}
		Data result = new Data("HANDLE", handle);
		result.put("MILLIS_INCREMENT", BigDecimal.valueOf(increment));
		return result;
	}

	private void insertMember(Data member) throws BasicBOBeanException {
		String[] columns = { "HANDLE", "RESOURCE_TIME_LOG_BO", "USER_BO", "SFC_BO", "OPERATION_BO", "ITEM_BO", "ROUTER_BO", "STEP_ID", "QTY",
				"SHOP_ORDER_BO", "BOM_BO", "START_DATE_TIME" };
		DynamicQuery insert = DynamicQueryFactory.newInstance();
		insert.append("INSERT INTO RESOURCE_TIME_MEMBER (").append(String.join(", ", columns)).append(") VALUES (");
		for (int c = 0; c < columns.length; c++) {
			insert.append(c > 0 ? ", " : "").appendObject(member.get(columns[c]));
		}
		getWipDataSource().executeUpdate(insert.append(")"));
	}

	/** The open interval of the resource, or null. */
	private Data activeInterval(String resource) throws BasicBOBeanException {
		DynamicQuery select = DynamicQueryFactory.newInstance();
		select.append("SELECT * FROM RESOURCE_TIME_LOG WHERE RESOURCE_BO = ").appendString(resource).append(" AND ACTIVE = ").appendString("true");
		Data result = getWipDataSource().executeQuery(select);
		return result == null || result.size() == 0 ? null : result.extractRow(0);
	}

	/** The members of the interval still in work, or null. */
	private Data openMembers(String log) throws BasicBOBeanException {
		DynamicQuery select = DynamicQueryFactory.newInstance();
		select.append("SELECT * FROM RESOURCE_TIME_MEMBER WHERE RESOURCE_TIME_LOG_BO = ").appendString(log).append(" AND END_DATE_TIME IS NULL");
		Data result = getWipDataSource().executeQuery(select);
		return result == null || result.size() == 0 ? null : result;
	}

	private boolean exists(String handle) throws BasicBOBeanException {
		DynamicQuery select = DynamicQueryFactory.newInstance();
		select.append("SELECT HANDLE FROM RESOURCE_TIME_LOG WHERE HANDLE = ").appendString(handle);
		Data result = getWipDataSource().executeQuery(select);
		return result != null && result.size() > 0;
	}

	/** The current status of the resource (RESRCE.STATUS_BO). */
	private String resourceStatus(String resource) throws BasicBOBeanException {
		DynamicQuery select = DynamicQueryFactory.newInstance();
		select.append("SELECT STATUS_BO FROM RESRCE WHERE HANDLE = ").appendString(resource);
		Data result = getWipDataSource().executeQuery(select);
		return result == null ? null : result.getString("STATUS_BO", null);
	}

	/** The rows of the list under key of each input row. */
	private static Data entries(Data data, String key) {
		Data entries = new Data();
		for (int i = 0; data != null && i < data.size(); i++) {
			Object list = data.get(key, i);
			if (list instanceof Data) {
				entries.addAllRowsFrom((Data) list);
			}
		}
		return entries;
	}

	private static DateTimeInterface time(Data entries, int row) {
		DateTimeInterface time = entries.getDateTime("DATE_TIME", row);
		if (time == null) {
			DateGlobalizationServiceInterface dates = (DateGlobalizationServiceInterface) GlobalizationService
					.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
			time = dates.createDateTime();
		}
		return time;
	}

	private static String handle(Object value) {
		return value == null ? null : value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString();
	}
}
