package com.sap.me.labor;

import java.math.BigDecimal;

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
 * USER_ID is the clock id the site's labor rule names (ID_CLOCK_INOUT: the user's badge, employee
 * number, else the user id); an id of no user is not defined (18360). The rule decides, where the
 * user's own CLOCK_IN_OUT_RANGE and ALLOW_CLOCK_IN_NON_PROD (USR) leave it to the site ("*" or
 * none): a clock-in needs the user hired and not terminated (18351), a production day of the
 * user's shift unless clocks on other days are allowed (18352), a cost center (18353) that is
 * enabled (18354), a labor charge code not expired (18356); a range within the shift and interval
 * needs the user's shift (USER_LABOR, 18355) and no clock-in before its clock-in window (18358)
 * nor clock-out after its clock-out window (18359); a range within the interval (or the shift and
 * interval) refuses a clock-out more than ON_PREMISES_INTERVAL hours after the clock-in (18357).
 * A clock of the system is not checked. ACTION_CLOCK_OUT_SFC "L" labors the user off every SFC at
 * clock out. The status answers USER_NAME, SHIFT, CLOCK_DATE_TIME and CLOCK_STATUS (IN or OUT)
 * and the rule's ACTION_CLOCK_OUT_SFC.
 */
public class ClockInOutBO implements ClockInOutInterface, ClockInOutHelperInterface, java.io.Serializable {

	private static final long serialVersionUID = 1L;

	static final int NOT_ACTIVE = 18351;
	static final int NOT_PRODUCTION_DAY = 18352;
	static final int NO_COST_CENTER = 18353;
	static final int COST_CENTER_DISABLED = 18354;
	static final int SHIFT_NOT_ASSIGNED = 18355;
	static final int LCC_EXPIRED = 18356;
	static final int PREVIOUS_SHIFT_NOT_OUT = 18357;
	static final int CLOCK_IN_TOO_EARLY = 18358;
	static final int CLOCK_OUT_AFTER_SHIFT = 18359;
	static final int ID_NOT_DEFINED = 18360;
	private static final int DAY = 86400;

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
		Data rule = rule(site);
		Data usr = system ? null : user(site, rule, userId);
		userId = system ? userId : usr.getString("USER_ID", null);
		UserBOHandle user = new UserBOHandle(site, userId);
		Data userLabor = userLabor(user);
		Data in = attendanceLogBO.clockedIn(user);
		boolean clockIn = in == null;
		DateTimeInterface time = data.getDateTime("CLOCK_DATE");
		if (time == null) {
			time = ((DateGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.zaltero.globalization.DateGlobalizationService")).createDateTime();
		}
		if (!system) {
			check(rule, usr, userLabor, in, time);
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
		return status(site, userId);
	}

	public Data clockStatus(Data data) throws BasicBOBeanException {
		String site = data.getString("SITE", null);
		return status(site, user(site, rule(site), data.getString("USER_ID", null)).getString("USER_ID", null));
	}

	private Data status(String site, String userId) {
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

	/**
	 * Clocks out, as the system, every user clocked in at a site whose labor rule clocks out automatically: whose
	 * latest clock (by DATE_TIME, then HANDLE, as AttendanceLogBO.lastClock orders) is a clock-in.
	 */
	public void doAllSystemClockOuts() throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT A.SITE, A.USER_BO FROM ATTENDANCE_LOG A JOIN LABOR_RULE R ON R.SITE = A.SITE")
				.append(" WHERE R.AUTO_CLOCK_OUT = ").appendString("true").append(" AND A.LABOR_ACTIVITY = ")
				.appendString(AttendanceLogBOInterface.CLOCK_IN)
				.append(" AND NOT EXISTS (SELECT 1 FROM ATTENDANCE_LOG B WHERE B.USER_BO = A.USER_BO")
				.append(" AND (B.DATE_TIME > A.DATE_TIME OR B.DATE_TIME = A.DATE_TIME AND B.HANDLE > A.HANDLE)")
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

	/** The user (USR) whose clock id, as the rule reads it, is the id given; 18360 when no user has it. */
	private Data user(String site, Data rule, String id) throws BasicBOBeanException {
		String kind = rule == null ? null : rule.getString("ID_CLOCK_INOUT", null);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM USR WHERE SITE = ").appendString(site).append(" AND ")
				.append(LaborRuleBOInterface.BADGE_NUMBER.equals(kind) ? "BADGE_NUMBER"
						: LaborRuleBOInterface.EMPLOYEE_NUMBER.equals(kind) ? "EMPLOYEE_NUMBER" : "USER_ID").append(" = ").appendString(id);
		Data usr = Utils.isEmpty(id) ? null : attendanceLogBO.getWipDataSource().executeQuery(query);
		if (usr == null || usr.size() != 1) {
			throw new BasicBOBeanException(ID_NOT_DEFINED, new Data("CLOCK_IN_OUT_ID", id));
		}
		return usr;
	}

	/** Refuses the user's clock at the time where the rule (or the user's own setting) does not allow it. */
	private void check(Data rule, Data usr, Data userLabor, Data in, DateTimeInterface time) throws BasicBOBeanException {
		Data error = new Data("USER_ID", usr.getString("USER_ID", null));
		String range = setting(usr, rule, "CLOCK_IN_OUT_RANGE");
		boolean inShift = LaborRuleBOInterface.WITHIN_SHIFT_AND_INTERVAL.equals(range);
		String date = String.format("%04d%02d%02d", time.getYear(), time.getMonth() + 1, time.getDay());
		String shift = userLabor == null ? null : userLabor.getString("USER_SHIFT_BO", null);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM USER_SHIFT_DEFINITION WHERE USER_SHIFT_BO = ").appendString(shift).append(" AND VALID_FROM <= ")
				.appendString(date).append(" AND VALID_TO >= ").appendString(date).append(" ORDER BY VALID_FROM DESC");
		Data definition = shift == null || !inShift ? null : attendanceLogBO.getWipDataSource().executeQuery(query);
		if (in != null) {
			long since = time.getTimeInMillis() - in.getDateTime("DATE_TIME").getTimeInMillis();
			long interval = rule == null ? 0 : rule.getBigDecimal("ON_PREMISES_INTERVAL", 0, BigDecimal.ZERO).longValue() * 3600000L;
			if ((inShift || LaborRuleBOInterface.WITHIN_INTERVAL.equals(range)) && interval > 0 && since > interval) {
				throw new BasicBOBeanException(PREVIOUS_SHIFT_NOT_OUT, error);
			}
			BigDecimal end = definition == null ? null : definition.getBigDecimal("CLOCK_OUT_END", 0, null);
			if (end != null && since / 1000 > Math.floorMod(end.intValue() - second(in.getDateTime("DATE_TIME")), DAY)) {
				throw new BasicBOBeanException(CLOCK_OUT_AFTER_SHIFT, error);
			}
			return;
		}
		String hired = usr.getString("HIRE_DATE", null);
		String terminated = usr.getString("TERMINATION_DATE", null);
		if (!Utils.isEmpty(hired) && hired.compareTo(date) > 0 || !Utils.isEmpty(terminated) && terminated.compareTo(date) < 0) {
			throw new BasicBOBeanException(NOT_ACTIVE, error);
		}
		if (inShift && shift == null) {
			throw new BasicBOBeanException(SHIFT_NOT_ASSIGNED, error);
		}
		query = DynamicQueryFactory.newInstance();
		query.append("SELECT COALESCE((SELECT O.PRODUCTION_DAY FROM USER_SHIFT_OVERRIDES O WHERE O.USER_SHIFT_BO = S.HANDLE AND O.OVERRIDE_DATE = ")
				.appendString(date).append("), S.").append(time.getDayOfWeek().name().substring(0, 3))
				.append("_PRODUCTION_DAY) AS PRODUCTION_DAY FROM USER_SHIFT S WHERE S.HANDLE = ").appendString(shift);
		Data day = shift == null || "true".equals(setting(usr, rule, "ALLOW_CLOCK_IN_NON_PROD")) ? null
				: attendanceLogBO.getWipDataSource().executeQuery(query);
		if (day != null && UserShiftBOInterface.PROD_DAY_NONPRODUCTION.equals(day.getString("PRODUCTION_DAY", null))) {
			throw new BasicBOBeanException(NOT_PRODUCTION_DAY, error);
		}
		BigDecimal start = definition == null ? null : definition.getBigDecimal("CLOCK_IN_START", 0, null);
		BigDecimal shiftEnd = definition == null ? null : definition.getBigDecimal("SHIFT_END", 0, null);
		// from the start of the clock-in window to the end of the shift (across midnight where the shift ends the next day)
		if (start != null && shiftEnd != null
				&& Math.floorMod(second(time) - start.intValue(), DAY) > Math.floorMod(shiftEnd.intValue() - start.intValue(), DAY)) {
			throw new BasicBOBeanException(CLOCK_IN_TOO_EARLY, error);
		}
		String costCenter = userLabor == null ? null : userLabor.getString("COST_CENTER_BO", null);
		if (costCenter == null) {
			throw new BasicBOBeanException(NO_COST_CENTER, error);
		}
		query = DynamicQueryFactory.newInstance();
		query.append("SELECT C.HANDLE FROM COST_CENTER C JOIN STATUS_MEANING M ON M.STATUS_BO = C.STATUS_BO WHERE C.HANDLE = ")
				.appendString(costCenter).append(" AND M.STATUS_MEANING_TYPE = ").appendString("Enabled")
				.append(" AND M.STATUS_MEANING = ").appendString("true");
		if (attendanceLogBO.getWipDataSource().executeQuery(query) == null) {
			throw new BasicBOBeanException(COST_CENTER_DISABLED, error);
		}
		query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM LABOR_CHARGE_CODE WHERE HANDLE = ").appendString(userLabor.getString("LCC_BO", null))
				.append(" AND VALID_TO < ").appendString(date);
		if (attendanceLogBO.getWipDataSource().executeQuery(query) != null) {
			throw new BasicBOBeanException(LCC_EXPIRED, error);
		}
	}

	/** The user's own setting of the column, or the rule's where the user leaves it to the site ("*" or none). */
	private static String setting(Data usr, Data rule, String column) {
		String own = usr.getString(column, null);
		return own != null && !"*".equals(own) || rule == null ? own : rule.getString(column, null);
	}

	private static int second(DateTimeInterface time) {
		return time.getHours() * 3600 + time.getMinutes() * 60 + time.getSeconds();
	}

	private Data userLabor(UserBOHandle user) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM USER_LABOR WHERE USER_BO = ").appendString(user.getValue());
		return attendanceLogBO.getWipDataSource().executeQuery(query);
	}
}
