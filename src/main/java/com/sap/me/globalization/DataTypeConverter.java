package com.sap.me.globalization;

import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationService;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.ParseException;

/**
 * Static converters between strings and DateTimeInterface; parse failures are rethrown wrapped in
 * the unchecked AppRuntimeException.
 */
public class DataTypeConverter 
{
	
public static DateTimeInterface parseDateTime(String dateTimeString)
{
	// lets try ISO 8601 first
	DateGlobalizationService dateService = getDateService();
	try {
		return dateService.fromIso8601AsDateTime(dateTimeString);
	} catch (ParseException e) {
		// okay, I guess it wasn't in ISO format
	}
	//wasnt ISO 8601, just check if it was EPOCH format
	try {
		// A non-ISO string is read as base-10 epoch milliseconds, so "1000" is one second after
		// the epoch. Signs are accepted; decimals and values beyond the long range are not.
		long millis = Long.parseLong(dateTimeString, 10);
		return dateService.createDateTime(millis);
	} catch (NumberFormatException e1) {
		// Only the number error is wrapped, because the ISO ParseException was discarded above.
		throw new AppRuntimeException (e1);
	}
}

public static DateTimeInterface parseTime(String lexicalXSDTime)
{
	// specialized method that will tell the dateService what specific
	// type of time format it supports for parsing purposes.
	DateGlobalizationService dateService = getDateService();
	try {
		return dateService.parseToDateTime(DateFormatStyle.NONE, TimeFormatStyle.ISO_FULL, lexicalXSDTime);
	} catch (ParseException e) {
		throw new AppRuntimeException (e);
	}
}

public static DateTimeInterface parseDate(String lexicalXSDDate)
{
	// specialized method that will tell the dateService what specific
	// type of date format it supports for parsing purposes.
	DateGlobalizationService dateService = getDateService();
	try {
		return dateService.parseToDateTime(DateFormatStyle.ISO, TimeFormatStyle.NONE, lexicalXSDDate);
	} catch (ParseException e) {
		throw new AppRuntimeException (e);
	}
}

public static String printDateTime(DateTimeInterface val)
{
	DateGlobalizationService dateService = getDateService();
	return dateService.toIso8601(val);
}

public static String printTime(DateTimeInterface val)
{
	// specialized method that will tell the dateService what specific
	// type of time format it supports for formatting purposes.
	DateGlobalizationService dateService = getDateService();
	// Uses the same style as parseTime, so printed times can be parsed back.
	return dateService.formatTime(TimeFormatStyle.ISO_FULL, val);
}

public static String printDate(DateTimeInterface val)
{
	// specialized method that will tell the dateService what specific
	// type of date format it supports for formatting purposes.
	DateGlobalizationService dateService = getDateService();
	return dateService.formatDate(DateFormatStyle.ISO, val);
}


private static DateGlobalizationService getDateService () {
	// The service is looked up by name on every call. The cast fails unless the service registered
	// under that name is a DateGlobalizationService.
	return (DateGlobalizationService) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
}
public static DateTimeInterface createDateTime()
{
	return getDateService().createDateTime();
}
}
