package com.sap.me.labor;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Attendance log business object: the ATTENDANCE_LOG entries of a user (LABOR_ACTIVITY CLK_IN,
 * CLK_OUT, SUP_IN, SUP_OUT, CHG_U_LCC; CLOCK_TYPE M manual or S system) and the labor charge code
 * the user works on. The current LCC is the one of the latest entry since the user clocked in;
 * changing it needs the user clocked in (error 18411) and a labor charge code of the site (18410);
 * a user clocked in without one has no current LCC (18413).
 */
public class AttendanceLogBO extends BasicBOBean implements AttendanceLogBOInterface {

	private static final long serialVersionUID = 1L;

	static final int INVALID_LCC = 18410;
	static final int NOT_CLOCKED_IN = 18411;
	static final int NO_CURRENT_LCC = 18413;

	@Override
	public String getMainTableName() {
		return "ATTENDANCE_LOG";
	}

	/**
	 * Writes an entry (SITE, USER_BO, LABOR_ACTIVITY, DATE_TIME, and CLOCK_TYPE, LCC_BO, SHIFT_BO,
	 * COST_CENTER_BO, SUP_BO when given). DATE_TIME is the clock time; CREATED_DATE_TIME and MODIFIED_DATE_TIME
	 * are the time of writing, by which the labor rollup takes the entry.
	 */
	public void log(Data data) throws BasicBOBeanException {
		String site = (String) getRequiredInput(data, "SITE");
		BOHandle user = getRequiredHandle(data, "USER_BO");
		DateTimeInterface time = getRequiredDateTime(data, "DATE_TIME");
		String prefix = new AttendanceLogBOHandle(site, user).getValue() + ",";
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// the greatest of the ten-digit numbers of the user's entries
		query.append("SELECT MAX(HANDLE) AS LAST_HANDLE FROM ATTENDANCE_LOG WHERE USER_BO = ").appendString(user.getValue())
				.append(" AND HANDLE LIKE ").appendString(prefix + "__________");
		Data last = getWipDataSource().executeQuery(query);
		String lastHandle = last == null ? null : last.getString("LAST_HANDLE", null);
		int entries = lastHandle == null ? 0 : Integer.parseInt(lastHandle.substring(lastHandle.lastIndexOf(',') + 1));
		// the user's entries are numbered, so that entries of the same second keep their order
		Data entry = new Data("HANDLE", prefix + String.format("%010d", entries + 1));
		for (String column : new String[] { "SITE", "USER_BO", "LABOR_ACTIVITY", "CLOCK_TYPE", "LCC_BO", "SHIFT_BO", "COST_CENTER_BO", "SUP_BO" }) {
			Object value = data.get(column);
			entry.put(column, value instanceof BOHandle ? ((BOHandle) value).getValue() : value);
		}
		entry.put("DATE_TIME", time);
		DateTimeInterface written = ((DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService")).createDateTime();
		entry.put("CREATED_DATE_TIME", written);
		entry.put("MODIFIED_DATE_TIME", written);
		getWipDataSource().insertGeneric(getMainTableName(), entry);
	}

	public void changeUserLCC(String site, String userId, String lcc, DateTimeInterface time) throws BasicBOBeanException {
		UserBOHandle user = new UserBOHandle(site, userId);
		if (clockedIn(user) == null) {
			abort(NOT_CLOCKED_IN, new Data("USER_ID", userId));
		}
		LaborChargeCodeBOHandle lccHandle = new LaborChargeCodeBOHandle(site, lcc);
		if (lcc == null || !recordExists("LABOR_CHARGE_CODE", lccHandle.getValue())) {
			abort(INVALID_LCC, new Data("LCC", lcc));
		}
		Data entry = new Data("SITE", site);
		entry.put("USER_BO", user);
		entry.put("LABOR_ACTIVITY", CHANGE_USR_LCC);
		entry.put("CLOCK_TYPE", MANUAL);
		entry.put("LCC_BO", lccHandle);
		entry.put("DATE_TIME", time);
		log(entry);
	}

	public String getUserCurrentLCC(String site, String userId) throws BasicBOBeanException {
		Data in = clockedIn(new UserBOHandle(site, userId));
		if (in == null) {
			abort(NOT_CLOCKED_IN, new Data("USER_ID", userId));
		}
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT LCC_BO FROM ATTENDANCE_LOG WHERE USER_BO = ").appendString(new UserBOHandle(site, userId).getValue())
				.append(" AND LCC_BO IS NOT NULL AND DATE_TIME >= ").appendObject(in.getDateTime("DATE_TIME"))
				.append(" ORDER BY DATE_TIME DESC, HANDLE DESC");
		Data lcc = getWipDataSource().executeQuery(query);
		if (lcc == null) {
			abort(NO_CURRENT_LCC, new Data("USER_ID", userId));
		}
		return new LaborChargeCodeBOHandle(lcc.getString("LCC_BO", null)).getLaborChargeCode();
	}

	/** The clock entries (CLK_IN or CLK_OUT) of the user, the latest first; null when none. */
	Data lastClock(BOHandle user) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM ATTENDANCE_LOG WHERE USER_BO = ").appendString(user.getValue())
				.append(" AND LABOR_ACTIVITY IN (").appendString(CLOCK_IN).append(", ").appendString(CLOCK_OUT)
				.append(") ORDER BY DATE_TIME DESC, HANDLE DESC");
		return getWipDataSource().executeQuery(query);
	}

	/** The clock-in entry of the user when the user is clocked in; null when not. */
	Data clockedIn(BOHandle user) {
		Data last = lastClock(user);
		return last != null && CLOCK_IN.equals(last.getString("LABOR_ACTIVITY", null)) ? last : null;
	}

	public Data getCurrentLoginState(BOHandle lHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("AttendanceLogBO.getCurrentLoginState");
	}
}
