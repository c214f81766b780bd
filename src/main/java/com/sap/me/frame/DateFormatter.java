package com.sap.me.frame;

import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Class for formatting date values.
 *
 * <br><code>$Revision$</code>
 */

public class DateFormatter

{

	/** The build's version reference */
	public static final String
	_classRevision_ = "$Revision$";

	private DateFormat formatter;
	private String timeZoneDescription;
	private boolean enableTimeZoneDescription = false;
	private DateGlobalizationServiceInterface dateGlobalizationService;

	/**
	 * Creates a date formatter with the specified time zone and format pattern.
	 * @param timeZone Time zone to be used be the date-time formatter.
	 * @param pattern Display pattern for the data elements.
	 */
	public DateFormatter(TimeZone timeZone, String pattern)
	{
		formatter = new SimpleDateFormat(pattern);
		formatter.setTimeZone(timeZone);
	}

	/**
	 * Creates a date formatter with the specified local settings (format pattern and time zone).
	 * @param locale Locale for formatting dates.
	 * @param timeZone Time zone to be used be the date-time formatter.
	 * @param enableTime Enables appending a time to the date.
	 */
	public DateFormatter(Locale locale, TimeZone timeZone, boolean enableTime)
	{
		formatter = getDateFormatter(locale, enableTime);
		formatter.setTimeZone(timeZone);
	}
	
	/**
	 * Creates a date formatter with the specified locale.
	 * @param locale Locale for formatting dates.
	 * @param enableTime Enables appending a time to the date.
	 */
	public DateFormatter(Locale locale, boolean enableTime)
	{
		formatter = getDateFormatter(locale, enableTime);
	}
	

	/**
	 * Creates a date formatter with the specified locale and time zone and
	 * allows the caller to specify whether to tack on the name of the time zone used for the transaction
	 * or simple display the date and time.
	 *
	 *
	 * @param locale Locale for formatting dates.
	 * @param timeZone Time zone to be used be the date-time formatter.
	 * @param enableTime Enables appending a time to the date.
	 * @param enableTimeZoneDescription boolean to decide if time zone should be displayed.
	 */
	public DateFormatter(Locale locale, TimeZone timeZone, boolean enableTime, boolean enableTimeZoneDescription)
	{
		formatter = getDateFormatter(locale, enableTime);
		formatter.setTimeZone(timeZone);
		this.enableTimeZoneDescription = enableTimeZoneDescription;
		this.timeZoneDescription = " " + timeZone.getID();
	}

	/**
	 * Creates a date formatter applying the format of the local settings of the GlobalizationUserService.
	 * @param dateGlobalizationService Locale settings interface.
	 */
	public DateFormatter(DateGlobalizationServiceInterface dateGlobalizationService)
	{
		this.dateGlobalizationService = dateGlobalizationService;
	}

	/**
	 * Formats a date value as a string.
	 * @param date Date to be formatted.
	 * @return Date as string.
	 */
	public String format(Date date)
	{
		if ( date == null )
			return null;

		String formattedString = formatter.format(date);

		if (enableTimeZoneDescription)
			formattedString = formattedString + timeZoneDescription;

		return formattedString;
	}

	/**
	 * Formats a date value as a string using SAP locale settings.
	 * @param date Date to be formatted.
	 * @return Date as string.
	 * @throws IllegalStateException
	 *           if this method is called on a DateFormatter object that was not
	 *           initialized with the appropriate constructor
	 */
	public String formatDateMedium(DateTimeInterface date)
	{
		if (dateGlobalizationService == null)
		{
			throw new IllegalStateException("dateGlobalizationService not initialized!");
		}

		if (Utils.isEmptyDateTime(date))
			return null;

		return dateGlobalizationService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.NONE, date);
	}

	/**
	 * Formats a date-time value as a string using SAP locale settings.
	 * @param date Date-time to be formatted.
	 * @return Date-time as string.
	 * @throws IllegalStateException
	 *           if this method is called on a DateFormatter object that was not
	 *           initialized with the appropriate constructor
	 */
	public String formatDateTimeMedium(DateTimeInterface date)
	{
		if (dateGlobalizationService == null)
		{
			throw new IllegalStateException("dateGlobalizationService not initialized!");
		}

		if (Utils.isEmptyDateTime(date))
			return null;

		return dateGlobalizationService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, date);
	}


	/**
	 * Parses a string and returns a date value.
	 * @param dateString String to be parsed.
	 * @return Date element.
	 * @throws ParseException Date could not be obtained (wrong format)
	 */
	public Date parse(String dateString) throws ParseException
	{
		if ( dateString == null || "".equals(dateString) )
		{
			return null;
		}
		else
		{
			if (enableTimeZoneDescription)
			{
				int timeZoneDescriptionStart = dateString.indexOf(timeZoneDescription);

				if (timeZoneDescriptionStart != -1)
					dateString = dateString.substring(0, timeZoneDescriptionStart);
			}

			return formatter.parse(dateString);
		}
	}

	/**
	 *  Transform a Data instance, replacing the desired date column's value with its string representation.
	 * @param data: the instance to be transformed
	 * @param column: the desired date column
	 */
	public void transformDates(Data data, String column)
	{
		if (data == null || data.size() == 0)
			return;

		int size = data.size();

		for (int i = 0; i < size; i++)
		{
			Date date = (Date) data.get(column, i);

			if (date != null)
				data.put(column, format(date), i);
		}
	}

	/**
	 * Transform a Data instance, extracting string representations for the desired date column.
	 * @param data the instance to be transformed
	 * @param readFrom source date column
	 * @param writeTo destination date column
	 */
	public void transformDates(Data data, String readFrom, String writeTo)
	{
		if (data == null || data.size() == 0)
			return;

		int size = data.size();

		for (int i = 0; i < size; i++)
		{
			Date date = (Date) data.get(readFrom, i);

			if (date != null)
				data.put(writeTo, format(date), i);
		}
	}

	/**
	 * Transform a Data instance, replacing the desired date columns value with their string representations.
	 * @param data the instance to be transformed
	 * @param columns list of desired columns for which the string representation will be extracted and inserted in the instance.
	 */
	public void transformDates(Data data, Collection columns)
	{

		Iterator iterator = columns.iterator();

		while (iterator.hasNext())
		{
			String column = (String) iterator.next();
			transformDates(data, column);
		}
	}

	/**
	 *
	 * Transform a Data instance, adding data for the desired destination date columns.
	 * <br>String representations are extracted for all the specified date columns and added in the instance,
	 * within the destination date column.
	 *
	 * @param data the instance to be transformed
	 * @param columnsMapping this maps desired date columns to destination date columns.
	 */
	public void transformDates(Data data, HashMap columnsMapping)
	{

		Set keySet = columnsMapping.keySet();
		Iterator iterator = keySet.iterator();

		while (iterator.hasNext())
		{
			String sourceColumn = (String) iterator.next();
			String destinationColumn = (String) columnsMapping.get(sourceColumn);

			transformDates(data, sourceColumn, destinationColumn);
		}
	}

	/**
	 * @return An instance of DateFormat, configured with the specified parameters.
	 */
	private DateFormat getDateFormatter(Locale locale, boolean enableTime)
	{
		if (enableTime)
			return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
		else
			return DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
	}
}
