package com.sap.me.labor;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * CRUD on the user shifts of a site (USER_SHIFT with its USER_SHIFT_DEFINITION rows, their
 * USER_SHIFT_DEFINITION_BREAKS, and USER_SHIFT_OVERRIDES). A definition's clock-in window
 * (CLOCK_IN_START..CLOCK_IN_END) must hold the shift begin (error 18311), its clock-out window
 * the shift end (18312); windows left empty are not checked.
 */
public class UserShiftBO extends BasicBOBean implements UserShiftBOInterface {

	private static final long serialVersionUID = 1L;

	static final int CLOCK_IN_INTERVALS = 18311;
	static final int CLOCK_OUT_INTERVALS = 18312;

	@Override
	public String getMainTableName() {
		return "USER_SHIFT";
	}

	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		checkIntervals(data);
		super.dbCreate(data, validate, noAuditLog);
	}

	@Override
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
		checkIntervals(data);
		super.dbUpdate(data, check, noAuditLog, validate);
	}

	private void checkIntervals(Data data) throws BasicBOBeanException {
		Data definitions = (Data) data.get("USER_SHIFT_DEFINITION");
		for (int row = 0; definitions != null && row < definitions.size(); row++) {
			if (!within(definitions, row, "CLOCK_IN_START", "SHIFT_BEGIN", "CLOCK_IN_END")) {
				abort(CLOCK_IN_INTERVALS, new Data("NAME", data.getString("NAME", null)));
			}
			if (!within(definitions, row, "CLOCK_OUT_START", "SHIFT_END", "CLOCK_OUT_END")) {
				abort(CLOCK_OUT_INTERVALS, new Data("NAME", data.getString("NAME", null)));
			}
		}
	}

	private static boolean within(Data rows, int row, String start, String time, String end) {
		java.math.BigDecimal from = rows.getBigDecimal(start, row);
		java.math.BigDecimal at = rows.getBigDecimal(time, row);
		java.math.BigDecimal to = rows.getBigDecimal(end, row);
		return at == null || ((from == null || from.compareTo(at) <= 0) && (to == null || at.compareTo(to) <= 0));
	}

	public Data fetchForClockIn(UserShiftBOHandle handle, String shiftTypesToInclude) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserShiftBO.fetchForClockIn");
	}

	public Data prepareMonthForGUI(Data sourceData, String dateDataKey, String timezoneDataKey) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserShiftBO.prepareMonthForGUI");
	}

	public Data buildNewOverridesForDB(Data inData, String fromDate, String toDate, Data overridesForNew) throws BasicBOBeanException {
		throw new UnsupportedOperationException("UserShiftBO.buildNewOverridesForDB");
	}

	@Override
	public Data getProperties(BOHandle handle, String props) throws BasicBOBeanException {
		return super.getProperties(handle, props);
	}
}
