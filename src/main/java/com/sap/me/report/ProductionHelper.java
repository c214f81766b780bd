/*
 * Turns a production shift's start and end times into time-of-day windows and tests timestamps
 * against them. getProductionShiftTimeIntervals loads the shift's HHMM strings for a site and
 * converts them in place into date-times on the dummy day 1970-01-01. matchesOneOfIntervals moves
 * a timestamp onto that same day, so only the time of day is compared. It then checks each row's
 * START_TIME/END_TIME pair; a pair whose end is before its start is treated as a window running
 * past midnight.
 */
package com.sap.me.report;

import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

public class ProductionHelper {
	public static String _classRevision = "$Revision: #1 $";

	public static Data getProductionShiftTimeIntervals(String site, String shift) {
		SystemBase sysBase = SystemBase.createDefaultSystemBase();
		// Opens its own SystemBase on the report pool instead of using a report instance's data
		// source, so it can be called statically.
		sysBase.init("jdbc/jts/reportPool", false);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// Distinct collapses identical start/end pairs that the join to several day types of the
		// site would otherwise repeat.
		query.append("select distinct ");
		query.append("ps.START_TIME START_TIME, ");
		query.append("ps.END_TIME END_TIME ");
		query.append("from ");
		query.append("PRODUCTION_SHIFT ps ");
		query.append("inner join PRODUCTION_DAY_TYPE pdt on ps.PRODUCTION_DAY_TYPE_BO = pdt.HANDLE ");
		query.append("where ");
		query.append("pdt.SITE = ").appendString(site).append(" ");
		query.append("and ps.PRODUCTION_SHIFT = ").appendString(shift).append(" ");
		Data shiftData = sysBase.executeQuery(query);
		// After this call START_TIME and END_TIME hold date-times rather than strings, which is
		// the form matchesOneOfIntervals reads.
		transformTimesToStandardFormat(shiftData);
		return shiftData;
	}

	private static void transformTimesToStandardFormat(Data timeIntervals) {
		if (BaseReport.isEmpty(timeIntervals))
			return;
		for (int i = 0; i < timeIntervals.size(); i++) {
			String startTime = timeIntervals.getString("START_TIME", null, i);
			String endTime = timeIntervals.getString("END_TIME", null, i);
			DateTimeInterface startTimeInGMT = getStandardTime(startTime);
			DateTimeInterface endTimeInGMT = getStandardTime(endTime);
			timeIntervals.put("START_TIME", startTimeInGMT, i);
			timeIntervals.put("END_TIME", endTimeInGMT, i);
		}
	}

	/**
	 * Parses an HHMM string as an invariant integer and splits it by 100: "0730" gives 730, so 7
	 * hours and 30 minutes on 1970-01-01 in the user's date service. An empty string yields null,
	 * which matchesInterval treats as an unset end.
	 */
	private static DateTimeInterface getStandardTime(String timeString) {
		if (BaseReport.isEmpty(timeString))
			return null;

		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");
		// time is stored as HHMM
		int parsed = numberService.parseAsInteger(timeString);
		int hours = parsed / 100;
		int minutes = parsed % 100;

		// put a dummy date fields
		DateTimeInterface result = dateService.createDateTime(1970, 1, 1, hours, minutes, 0);
		return result;
	}

	public static boolean matchesOneOfIntervals(DateTimeInterface date, Data timeIntervals) {
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService");
		// normalize time
		DateTimeInterface time = dateService.createCopy(date);
		time.addYear(1970 - time.getYear());
		time.addMonth(1 - time.getMonth());
		time.addDay(1 - time.getDay());
		// Seconds are kept, and milliseconds are cleared to match the whole-second interval ends
		// built by getStandardTime.
		time.addMilliseconds(0 - time.getMilliseconds()); // set the milliseconds to zero
		// end of normalize

		if (timeIntervals == null)
			return true;
		int timeIntervalsSize = timeIntervals.size();
		for (int i = 0; i < timeIntervalsSize; i++) {
			DateTimeInterface startTime = timeIntervals.getDateTime("START_TIME", i);
			DateTimeInterface endTime = timeIntervals.getDateTime("END_TIME", i);
			if (matchesInterval(time, startTime, endTime))
				return true;
		}

		return false;
	}

	/**
	 * Ends are inclusive, and an unset end leaves that side open; with both unset the time never
	 * matches.
	 */
	private static boolean matchesInterval(DateTimeInterface time, DateTimeInterface startTime, DateTimeInterface endTime) {

		boolean startTimeUsed = !Utils.isEmptyDateTime(startTime);
		boolean endTimeUsed = !Utils.isEmptyDateTime(endTime);
		boolean endTimeLessThanStartTime = startTimeUsed && endTimeUsed && endTime.isBefore(startTime);

		if (!startTimeUsed && !endTimeUsed) {
			return false;
		}
		if (startTimeUsed && !endTimeUsed) {
			return !startTime.isAfter(time);
		}
		if (!startTimeUsed && endTimeUsed) {
			return !time.isAfter(endTime);
		}
		// For a wrapping window such as 22:00 to 06:00, 23:30 matches the part up to 23:59:59.999,
		// 05:00 matches the part from 00:00 and 12:00 matches neither.
		if (!endTimeLessThanStartTime) {
			return !startTime.isAfter(time) && !time.isAfter(endTime);
		} else {
			// first and last instant of the dummy day, in the user's zone like time and the interval ends
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
					.getUserService("com.zaltero.globalization.DateGlobalizationService");
			DateTimeInterface startDayTime = dateService.createDateTime(1970, 1, 1, 0, 0, 0, 0);
			DateTimeInterface endDayTime = dateService.createDateTime(1970, 1, 1, 23, 59, 59, 999);
			return (!startTime.isAfter(time) && !time.isAfter(endDayTime))
					|| (!startDayTime.isAfter(time) && !time.isAfter(endTime));
		}
	}
}
