package com.zaltero.globalization;

import com.zaltero.globalization.impl.EmptyDate;
import com.zaltero.globalization.util.CalendarMonth;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.DayOfWeek;
import com.zaltero.globalization.util.TimeFormatStyle;
import com.zaltero.globalization.util.TimeZoneDisplayInterface;

import java.text.ParseException;

/**
 * Abstract services for management of date and time.
 * <P>
 * This class provides a considerably higher-level interface to date and time usages. Engineers do not need to
 * concern themselves with timezones, calendars, hours/minutes/seconds of rollovers. Often times the use of
 * dates/times within an application do not have much, if anything, to do with these aspects of time. The
 * timezone, for example, becomes an algorithm factor whereby an application would like to see dates/times
 * based on their local presentation. Yet when appropriate, the timezone can be set as well.
 * <P>
 * This abstract class does not provide timezone conversions, except for the notion of the runtime timezone of
 * the server and the default timezone of the application. Thus, to convert elapsed milliseconds to a human
 * readable format is possible but to shift to another timezone is not.
 *
 * @see java.text.DateFormat
 */
public abstract class DateGlobalizationService extends LocalizedService
    implements DateGlobalizationServiceInterface
{

  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  /** Default constructor. */
  protected DateGlobalizationService()
  {
    super();
  }

  /**
   * Returns a high precision copy of the existing instance, similar to #clone(). This method will discard any
   * calendar settings made.
   *
   * @param existingInstance the existing instance, whose high precision date will be considered the active
   *          date
   * @return the unmodified use new instance with high precision date.
   */
  @Override
  public abstract DateTimeInterface createCopy(DateTimeInterface existingInstance);

  /**
   * Returns current date instance in the default timezone
   * 
   * @return the current date
   */
  @Override
  public abstract DateTimeInterface createDateTime();

  /**
   * Factory method that creates a date-time with the seconds and milliseconds for the local/default timezone.
   *
   * @param year the year
   * @param month the month number
   * @param date the day of the month
   * @return the new date-time.
   */
  @Override
  public DateTimeInterface createDateTime(final int year, int month, final int date)
  {
    return createDateTime(year, month, date, 0, 0, 0, 0);
  }

  /**
   * Factory method that creates a date-time with the seconds and milliseconds for the local/default timezone.
   *
   * @param year the year
   * @param month the CalendarMonth enum month
   * @param date the day of the month
   * @return the new date-time.
   */
  @Override
  public DateTimeInterface createDateTime(final int year, final CalendarMonth month, final int date)
  {
    return createDateTime(year, month.getMonthNumber(), date, 0, 0, 0, 0);
  }

  /**
   * Factory method that creates a date-time with the seconds and milliseconds for the local/default timezone.
   *
   * @param year the year
   * @param month the month number
   * @param date the day of the month
   * @param hour the hour
   * @param minute the minute
   * @param second the second
   * @return the new date-time.
   */
  @Override
  public DateTimeInterface createDateTime(final int year, final int month, final int date, final int hour, final int minute, final int second)
  {
    return createDateTime(year, month, date, hour, minute, second, 0);
  }

  /**
   * Factory method that creates a date-time with the seconds and milliseconds for the local/default timezone.
   *
   * @param year the year
   * @param month the CalendarMonth enum month
   * @param date the day of the month
   * @param hour the hour
   * @param minute the minute
   * @param second the second
   * @return the new date-time.
   */
  @Override
  public DateTimeInterface createDateTime(final int year, final CalendarMonth month, final int date, final int hour, final int minute, final int second)
  {
    return createDateTime(year, month.getMonthNumber(), date, hour, minute, second, 0);
  }

  /**
   * Factory method that creates a date-time with the milliseconds for the local/default timezone.
   *
   * @param year the year
   * @param month the month number
   * @param date the day of the month
   * @param hour the hour
   * @param minute the minute
   * @param second the second
   * @param millis the millis
   * @return the new date-time.
   */
  @Override
  public abstract DateTimeInterface createDateTime(int year, int month, int date, int hour, int minute, int second, int millis);

  /**
   * Factory method that creates a date-time with the milliseconds for the local/default timezone.
   *
   * @param year the year
   * @param month the CalendarMonth enum month
   * @param date the day of the month
   * @param hour the hour
   * @param minute the minute
   * @param second the second
   * @param millis the millis
   * @return the new date-time.
   */
  @Override
  public DateTimeInterface createDateTime(final int year, final CalendarMonth month, final int date, final int hour, final int minute, final int second, final int millis)
  {
    return createDateTime(year, month.getMonthNumber(), date, hour, minute, second, millis);
  }

  /**
   * Creates a new date instance taking an epoch millis just like java.util.Date.
   * <P>
   * The epoch millis require no timezone information. It is assumed that no timezone was used, given the
   * epoch was designed from the UTC epoch millisecond on 1970-01-01T00:00:00Z.
   * <P>
   * The provided date instance will have time fields set to the default timezone. To view the date/time in
   * another timezone, must be changed using DateTimeInterface#setTimeZone().
   *
   * @param epochMs the elapsed milliseconds from UTC 1970-01-01 00:00:00Z.
   * @return the epoch date instance with timezone set to default/local.
   */
  @Override
  public abstract DateTimeInterface createDateTime(long epochMs);

  /**
   * Creates the empty date instance for the current context.
   *
   * @return the empty date instance.
   */
  @Override
  public DateTimeInterface createEmptyDate()
  {
    return new EmptyDate(getLocaleContext().getLocaleContextType());
  }

  /**
   * Formats the given date according to the provided style and the current locale.
   * <P>
   * If the provided date is null, then the empty string is returned. By default, the provided date will first
   * be converted to the local timezone (this instance's definition) and then formatted according to the
   * current locale.
   *
   * @param dateFormatStyle the formatting style for date
   * @param date the date
   * @return the formatted date, or empty string if null.
   */
  @Override
  public abstract String formatDate(DateFormatStyle dateFormatStyle, DateTimeInterface date);

  /**
   * Formats the given date according to the provided style and the current locale.
   * <P>
   * If the provided date is null, then the empty string is returned. By default, the provided date will first
   * be converted to the local timezone (this instance's definition) and then formatted according to the
   * current locale.
   *
   * @param dateFormatStyle the formatting style for date
   * @param timeFormatStyle the formatting style for time
   * @param date the date
   * @return the formatted date, or empty string if null.
   */
  @Override
  public abstract String formatDateTime(DateFormatStyle dateFormatStyle, TimeFormatStyle timeFormatStyle, DateTimeInterface date);

  /**
   * Formats the time portion of this date according to the provided style.
   * <P>
   * If the provided date is null, then the empty string is returned. By default, the provided date will first
   * be converted to the local timezone (this instance's definition) and then formatted according to the
   * current locale.
   *
   * @param timeFormatStyle the formatting style for time
   * @param date the date
   * @return the formatted time, or empty string if null.
   */
  @Override
  public abstract String formatTime(TimeFormatStyle timeFormatStyle, DateTimeInterface date);

  /**
   * Creates a date from an iso-8601 formatted date.
   * <p>
   * This method is not meant to facilitate any inputs that would approximate or match iso-8601 formats, but
   * the actual iso-8601 standard. Any exceptions to this rule are undefined behavior in this implementation.
   * </P>
   *
   * @param iso8601Date the iso8601 formatted date
   * @return a date object from the formatted String
   * @throws ParseException if parsing of the given String fails.
   */
  @Override
  public abstract DateTimeInterface fromIso8601AsDateTime(String iso8601Date) throws ParseException;

  /**
   * Get display of all time zones that are available.
   *
   * @return the timezones
   * @see TimeZoneDisplayInterface
   */
  @Override
  public abstract TimeZoneDisplayInterface[] getAvailableTimeZones();

  /**
   * Gets the default timezone information.
   *
   * @return the default timezone
   */
  @Override
  public abstract TimeZoneDisplayInterface getDefaultTimeZone();

  /**
   * Gets the first day of week as defined by locale/context information.
   *
   * @return the first day of week.
   * @see java.util.Calendar#setFirstDayOfWeek(int)
   */
  @Override
  public abstract DayOfWeek getFirstDayOfWeek();

  /**
   * Parses the date, assuming default timezone, and lenient semantics.
   *
   * @param dateFormatStyle the formatting style for date
   * @param timeFormatStyle the formatting style for time
   * @param dateAsString the date string that is to be parsed
   * @return the parsed date instance
   * @throws ParseException if the date format doesn't match the expected date format.
   **/
  @Override
  public DateTimeInterface parseToDateTime(DateFormatStyle dateFormatStyle, TimeFormatStyle timeFormatStyle, String dateAsString)
      throws ParseException
  {
    return parseToDateTime(dateFormatStyle, timeFormatStyle, dateAsString, true);
  }

  /**
   * Parses the date, assuming default timezone and format style.
   *
   * @param dateFormatStyle the formatting style for date
   * @param timeFormatStyle the formatting style for time
   * @param dateAsString the date string that is to be parsed
   * @param lenient whether to be lenient about parsing the date
   * @return the parsed date instance
   * @throws ParseException if the date format doesn't match the expected date format.
   */
  @Override
  public abstract DateTimeInterface
      parseToDateTime(DateFormatStyle dateFormatStyle, TimeFormatStyle timeFormatStyle, String dateAsString, boolean lenient)
          throws ParseException;

  /**
   * Turns this date instance into a ISO-8601 String.
   * <p>
   * This method is not meant to facilitate any outputs that would approximate or match iso-8601 formats, but
   * the actual iso-8601 standard. Any exceptions to this rule are undefined behavior in this implementation.
   * </p>
   *
   * @param dateTime the date to be formatted as a string
   * @return the formatted String object
   */
  @Override
  public abstract String toIso8601(DateTimeInterface dateTime);

  /**
   * Returns the formatting pattern for the given date and time styles.
   *
   * @param dateFormatStyle the formatting style for date
   * @param timeFormatStyle the formatting style for time
   * @return the pattern as a string
   */
  @Override
  public abstract String getPatternAsString(final DateFormatStyle dateFormatStyle, final TimeFormatStyle timeFormatStyle);

}
