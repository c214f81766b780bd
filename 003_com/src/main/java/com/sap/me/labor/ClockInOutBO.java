package com.sap.me.labor;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Clock in and out of users (SITE, USER_ID, CLOCK_DATE) through the attendance log. A clock turns
 * the user's state: a user clocked out (or never clocked) clocks in, a user clocked in clocks out.
 * The site's labor rule decides: a rule that clocks only within the shift needs a user shift
 * assigned to the user (USER_LABOR, error 18355); ACTION_CLOCK_OUT_SFC "L" labors the user off
 * every SFC at clock out. A clock needs a user id (18360). The status answers USER_NAME, SHIFT,
 * CLOCK_DATE_TIME and CLOCK_STATUS (IN or OUT) and the rule's ACTION_CLOCK_OUT_SFC.
 */
public class ClockInOutBO implements ClockInOutInterface, ClockInOutHelperInterface, java.io.Serializable {

	private static final long serialVersionUID = 1L;

	static final int SHIFT_NOT_ASSIGNED = 18355;
	static final int ID_NOT_DEFINED = 18360;

	private AttendanceLogBO attendanceLogBO;
	private LaborLogBOInterface laborLogBO;

	public void setAttendanceLogBO(AttendanceLogBO attendanceLogBO) {
		this.attendanceLogBO = attendanceLogBO;
	}

	public void setLaborLogBO(LaborLogBOInterface laborLogBO) {
		this.laborLogBO = laborLogBO;
	}

	/**
	 * Clocks the user in or out, as the user's state turns; system marks a clock made by the
	 * program (CLOCK_TYPE S) rather than by the user (M).
	 */
	public Data doClockInOut(Data data, boolean system) throws BasicBOBeanException {
		String site = data.getString("SITE", null);
		String userId = data.getString("USER_ID", null);
		if (Utils.isEmpty(userId)) {
			throw new BasicBOBeanException(ID_NOT_DEFINED, new Data("CLOCK_IN_OUT_ID", userId));
		}
		UserBOHandle user = new UserBOHandle(site, userId);
		Data rule = rule(site);
		Data userLabor = userLabor(user);
		boolean clockIn = attendanceLogBO.clockedIn(user) == null;
		if (clockIn && rule != null && LaborRuleBOInterface.WITHIN_SHIFT_AND_INTERVAL.equals(rule.getString("CLOCK_IN_OUT_RANGE", null))
				&& (userLabor == null || userLabor.getString("USER_SHIFT_BO", null) == null)) {
			throw new BasicBOBeanException(SHIFT_NOT_ASSIGNED, new Data("USER_ID", userId));
		}
		DateTimeInterface time = data.getDateTime("CLOCK_DATE");
		if (time == null) {
			time = ((DateGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.zaltero.globalization.DateGlobalizationService")).createDateTime();
		}
		Data entry = new Data("SITE", site);
		entry.put("USER_BO", user);
		entry.put("LABOR_ACTIVITY", clockIn ? AttendanceLogBOInterface.CLOCK_IN : AttendanceLogBOInterface.CLOCK_OUT);
		entry.put("CLOCK_TYPE", system ? AttendanceLogBOInterface.SYSTEM : AttendanceLogBOInterface.MANUAL);
		entry.put("DATE_TIME", time);
		if (userLabor != null) {
			entry.put("LCC_BO", userLabor.getString("LCC_BO", null));
			entry.put("SHIFT_BO", userLabor.getString("USER_SHIFT_BO", null));
			entry.put("COST_CENTER_BO", userLabor.getString("COST_CENTER_BO", null));
		}
		attendanceLogBO.log(entry);
		if (!clockIn && rule != null && "L".equals(rule.getString("ACTION_CLOCK_OUT_SFC", null))) {
			Data laborOff = new Data("USER_BO", user);
			laborOff.put("DATE_TIME", time);
			laborLogBO.laborOffAllForUser(laborOff);
		}
		return clockStatus(data);
	}

	public Data clockStatus(Data data) throws BasicBOBeanException {
		String site = data.getString("SITE", null);
		String userId = data.getString("USER_ID", null);
		if (Utils.isEmpty(userId)) {
			throw new BasicBOBeanException(ID_NOT_DEFINED, new Data("CLOCK_IN_OUT_ID", userId));
		}
		UserBOHandle user = new UserBOHandle(site, userId);
		Data status = new Data("USER_NAME", userId);
		Data last = attendanceLogBO.lastClock(user);
		status.put("CLOCK_STATUS", last != null && AttendanceLogBOInterface.CLOCK_IN.equals(last.getString("LABOR_ACTIVITY", null)) ? ClockInOutInterface.IN : ClockInOutInterface.OUT);
		if (last != null) {
			status.put("CLOCK_DATE_TIME", last.getDateTime("DATE_TIME"));
		}
		Data userLabor = userLabor(user);
		String shift = userLabor == null ? null : userLabor.getString("USER_SHIFT_BO", null);
		if (shift != null) {
			status.put("SHIFT", new UserShiftBOHandle(shift).getName());
		}
		Data rule = rule(site);
		if (rule != null) {
			status.put("ACTION_CLOCK_OUT_SFC", rule.getString("ACTION_CLOCK_OUT_SFC", null));
		}
		return status;
	}

	/** Clocks out, as the system, every user clocked in at a site whose labor rule clocks out automatically. */
	public void doAllSystemClockOuts() throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT A.SITE, A.USER_BO FROM ATTENDANCE_LOG A JOIN LABOR_RULE R ON R.SITE = A.SITE")
				.append(" WHERE R.AUTO_CLOCK_OUT = ").appendString("true").append(" AND A.LABOR_ACTIVITY = ")
				.appendString(AttendanceLogBOInterface.CLOCK_IN)
				.append(" AND NOT EXISTS (SELECT 1 FROM ATTENDANCE_LOG B WHERE B.USER_BO = A.USER_BO AND B.DATE_TIME > A.DATE_TIME")
				.append(" AND B.LABOR_ACTIVITY IN (").appendString(AttendanceLogBOInterface.CLOCK_IN).append(", ")
				.appendString(AttendanceLogBOInterface.CLOCK_OUT).append("))");
		Data clockedIn = attendanceLogBO.getWipDataSource().executeQuery(query);
		for (int row = 0; clockedIn != null && row < clockedIn.size(); row++) {
			Data user = new Data("SITE", clockedIn.getString("SITE", null, row));
			user.put("USER_ID", new UserBOHandle(clockedIn.getString("USER_BO", null, row)).getUser());
			doClockInOut(user, true);
		}
	}

	public Data doSupClockInOut(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ClockInOutBO.doSupClockInOut");
	}

	private Data rule(String site) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM LABOR_RULE WHERE SITE = ").appendString(site);
		return attendanceLogBO.getWipDataSource().executeQuery(query);
	}

	private Data userLabor(UserBOHandle user) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM USER_LABOR WHERE USER_BO = ").appendString(user.getValue());
		return attendanceLogBO.getWipDataSource().executeQuery(query);
	}
}
