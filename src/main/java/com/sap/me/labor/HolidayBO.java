package com.sap.me.labor;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * CRUD on the holidays of a site (HOLIDAY). A holiday date is yyyyMMdd, or *MMdd for the same day
 * every year (HOLIDAY_YEAR "*"); a date that names no calendar day is error 10044.
 */
public class HolidayBO extends BasicBOBean implements HolidayBOInterface {

	private static final long serialVersionUID = 1L;

	static final int DATE_COMPONENT_INVALID = 10044;

	private static final int[] DAYS_IN_MONTH = { 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

	@Override
	public String getMainTableName() {
		return "HOLIDAY";
	}

	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		String date = data.getString("HOLIDAY_DATE", null);
		if (!isCalendarDay(data.getString("HOLIDAY_YEAR", null), data.getString("HOLIDAY_MONTH", null),
				data.getString("HOLIDAY_DAY", null))) {
			abort(DATE_COMPONENT_INVALID, new Data("DATE_COMP_ID", date));
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	static boolean isCalendarDay(String year, String month, String day) {
		try {
			int m = Integer.parseInt(month);
			int d = Integer.parseInt(day);
			if (m < 1 || m > 12 || d < 1 || d > DAYS_IN_MONTH[m - 1]) {
				return false;
			}
			if ("*".equals(year) || m != 2 || d != 29) {
				return "*".equals(year) || Integer.parseInt(year) > 0;
			}
			int y = Integer.parseInt(year);
			return y % 4 == 0 && (y % 100 != 0 || y % 400 == 0);
		} catch (NumberFormatException | NullPointerException e) {
			return false;
		}
	}

	public Data fetchHolidays(String site, String description) throws BasicBOBeanException {
		throw new UnsupportedOperationException("HolidayBO.fetchHolidays");
	}

	public Data fetchHolidays(String site, String holidayFrom, String holidayTo) throws BasicBOBeanException {
		throw new UnsupportedOperationException("HolidayBO.fetchHolidays");
	}

	public Data fetchHolidays(String site, String holidayFrom, String holidayTo, String description)
			throws BasicBOBeanException {
		throw new UnsupportedOperationException("HolidayBO.fetchHolidays");
	}
}
