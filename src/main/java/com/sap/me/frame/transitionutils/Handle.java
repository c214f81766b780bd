/*
 * Turns DateTimeInterface and Date values into fixed-pattern strings for handles and IDs, and
 * parses two production-date text forms back into DateTimeInterface objects. Each method builds
 * its own SimpleDateFormat, so no formatter state is shared between calls or threads. Most
 * formatters pin the zone to GMT, but formatDateForCollaborationLogBOBean,
 * formatDateForBackgroundProcessBOBean, buildRollupID and both parsers use the JVM default time
 * zone.
 */
package com.sap.me.frame.transitionutils;

import com.sap.me.frame.Utils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Handle {

	public static String formatDateForECOLogBOHandle(DateTimeInterface date) {
		return formatDateForHandle(date);
	}
	
	public static String formatDateForCollaborationLogBOBean(DateTimeInterface date) {
		SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		dateFormatter.setLenient(true);
		// The long is boxed, and DateFormat.format(Object) accepts a Number as milliseconds since
		// the epoch.
		String dateString = dateFormatter.format(date.getTimeInMillis());
		return dateString;
	}
	
	public static String formatDateForBackgroundProcessBOBean(DateTimeInterface date) {
	    SimpleDateFormat   fmt    = new SimpleDateFormat("yyyyMMdd.HHmmss");

        // nextInt(999) yields 0 to 998 with no zero padding, so the suffix after the last dot has
        // one to three digits, and two calls within one second share the same prefix.
        return (fmt.format(date.getMilliseconds()) + "." + Utils.getRandomGenerator().nextInt(999));
    }
	
	public static String formatDateForHandle(DateTimeInterface dateTime) {
		// A single S prints milliseconds unpadded: 5 ms ends the string with ":5" and 123 ms with
		// ":123", whereas formatDateForStart's SSS gives "005".
		String DATE_TIME_FORMAT_IN_HANDLE = "MM/dd/yyyy HH:mm:ss:S";
		SimpleDateFormat dateFormatter = new SimpleDateFormat(
				DATE_TIME_FORMAT_IN_HANDLE);
		dateFormatter.setLenient(true);
		dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
		return dateFormatter.format(new Date(dateTime.getTimeInMillis()));

	}

	public static DateTimeInterface parseDateTimeForProductionDateBOBean(
			String dateString) {

		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		ParsePosition pos = new ParsePosition(0);
		SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd kk:mm");
		dateFormatter.setCalendar(Calendar.getInstance());
		dateFormatter.setLenient(true);
		// Parsing starts at index 0 and ignores any text after the pattern. If the start does not
		// match, parse returns null and date.getTime() throws NullPointerException. Leniency rolls
		// over out-of-range fields, so month 13 becomes January of the next year.
		Date date = dateFormatter.parse(dateString, pos);
		DateTimeInterface dateTime = dateInvService.createDateTime(date.getTime());
		return dateTime;
	}
	
	public static DateTimeInterface parseDateForProductionDateBOBean(
			String dateString) {

		DateGlobalizationServiceInterface dateInvService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		ParsePosition pos = new ParsePosition(0);
		SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd");
		dateFormatter.setCalendar(Calendar.getInstance());
		dateFormatter.setLenient(true);
		// Follows the same rules as the date-time parser; with no time fields, the result is
		// midnight in the default zone.
		Date date = dateFormatter.parse(dateString, pos);
		DateTimeInterface dateTime = dateInvService.createDateTime(date.getTime());
		return dateTime;
	}

    public static String formatDateForStart(DateTimeInterface dateTime)
    {
        String                DATE_TIME_FORMAT_IN_HANDLE =
                                        "yyyyMMdd.HHmmss.SSS";
        SimpleDateFormat      dateFormatter =
                                  new SimpleDateFormat(DATE_TIME_FORMAT_IN_HANDLE);
        dateFormatter.setLenient(true);
        dateFormatter.setTimeZone(TimeZone.getTimeZone ("GMT"));
        return dateFormatter.format(new Date(dateTime.getTimeInMillis()));
    }
	
    /**
     * Unlike the DateTimeInterface overload, this version drops the milliseconds.
     */
    public static String formatDateForHandle(Date date) {
        SimpleDateFormat  dateFormatter =
                                  new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        dateFormatter.setLenient(true);
        dateFormatter.setTimeZone(TimeZone.getTimeZone ("GMT"));
        return dateFormatter.format(date);
    }
    
    public static String formatDateForHandle2(DateTimeInterface date) {
        SimpleDateFormat  dateFormatter =
                                  new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        dateFormatter.setLenient(true);
        dateFormatter.setTimeZone(TimeZone.getTimeZone ("GMT"));
        return dateFormatter.format(new Date(date.getTimeInMillis()));
    }
    
    public static String buildRollupID(DateTimeInterface date)
    {
        SimpleDateFormat   fmt    = new SimpleDateFormat("yyyyMMdd.HHmmss");

        // Produces the same ID shape as formatDateForBackgroundProcessBOBean: a local-zone
        // timestamp plus a random suffix from 0 to 998.
        return (fmt.format(new Date(date.getTimeInMillis())) + "." + Utils.getRandomGenerator().nextInt(999));
    }
    
    public static String formatDateForODSLaborLogRollupProcess(DateTimeInterface date) {
        SimpleDateFormat  dateCharFormat = new SimpleDateFormat("yyyyMMdd");
        dateCharFormat.setTimeZone(TimeZone.getTimeZone ("GMT"));
        // Keeps only the GMT calendar day, so two instants in the same GMT day format alike even
        // when they fall on different local days.
        return dateCharFormat.format(new Date(date.getTimeInMillis()));
    }

 
    public static String formatDateForODSTimeBasedRollupProcess(
                             DateTimeInterface dateTime)
    {
        SimpleDateFormat      dateFormatter =
                                  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TimeZone              GMT = TimeZone.getTimeZone ("GMT");
        dateFormatter.setLenient(true);
        dateFormatter.setTimeZone(GMT);
        return dateFormatter.format(new Date(dateTime.getTimeInMillis()));
    }    

	
}
