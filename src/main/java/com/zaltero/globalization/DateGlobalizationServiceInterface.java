package com.zaltero.globalization;

import com.zaltero.globalization.util.CalendarMonth;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.DayOfWeek;
import com.zaltero.globalization.util.TimeFormatStyle;
import com.zaltero.globalization.util.TimeZoneDisplayInterface;

import java.text.ParseException;

/**
 * A localized service that creates, formats and parses dates in the calendar, time zone and locale of its context.
 * Month numbers start at 0 (January).
 */
public interface DateGlobalizationServiceInterface extends LocalizedServiceInterface
{
  /** Revision of this file. */
  String _classRevision_ = "$Revision$";

  /**
   * Returns a copy of the date in the locale context of this service (same instant).
   *
   * @param existingInstance the date.
   * @return the copy.
   */
  DateTimeInterface createCopy(DateTimeInterface existingInstance);

  /**
   * Returns the current date and time.
   *
   * @return the current date.
   */
  DateTimeInterface createDateTime();

  /**
   * Returns midnight of the given day.
   *
   * @param year the year.
   * @param month the zero-based month.
   * @param date the day of the month.
   * @return the date.
   */
  DateTimeInterface createDateTime(int year, int month, int date);

  /**
   * Returns midnight of the given day.
   *
   * @param year the year.
   * @param month the month.
   * @param date the day of the month.
   * @return the date.
   */
  DateTimeInterface createDateTime(int year, CalendarMonth month, int date);

  /**
   * Returns the given date and time.
   *
   * @param year the year.
   * @param month the zero-based month.
   * @param date the day of the month.
   * @param hour the hour of the day.
   * @param minute the minute.
   * @param second the second.
   * @return the date.
   */
  DateTimeInterface createDateTime(int year, int month, int date, int hour, int minute, int second);

  /**
   * Returns the given date and time.
   *
   * @param year the year.
   * @param month the month.
   * @param date the day of the month.
   * @param hour the hour of the day.
   * @param minute the minute.
   * @param second the second.
   * @return the date.
   */
  DateTimeInterface createDateTime(int year, CalendarMonth month, int date, int hour, int minute, int second);

  /**
   * Returns the given date and time.
   *
   * @param year the year.
   * @param month the zero-based month.
   * @param date the day of the month.
   * @param hour the hour of the day.
   * @param minute the minute.
   * @param second the second.
   * @param millis the millisecond.
   * @return the date.
   */
  DateTimeInterface createDateTime(int year, int month, int date, int hour, int minute, int second, int millis);

  /**
   * Returns the given date and time.
   *
   * @param year the year.
   * @param month the month.
   * @param date the day of the month.
   * @param hour the hour of the day.
   * @param minute the minute.
   * @param second the second.
   * @param millis the millisecond.
   * @return the date.
   */
  DateTimeInterface createDateTime(int year, CalendarMonth month, int date, int hour, int minute, int second, int millis);

  /**
   * Returns the date of the given epoch milliseconds.
   *
   * @param epochMs the milliseconds since 1970-01-01T00:00:00Z.
   * @return the date.
   */
  DateTimeInterface createDateTime(long epochMs);

  /**
   * Returns the empty date ("no date") of the context of this service.
   *
   * @return the empty date.
   */
  DateTimeInterface createEmptyDate();

  /**
   * Formats the date part of a date; null gives the empty string.
   *
   * @param dateFormatStyle the date style.
   * @param date the date.
   * @return the text.
   */
  String formatDate(DateFormatStyle dateFormatStyle, DateTimeInterface date);

  /**
   * Formats a date; null gives the empty string.
   *
   * @param dateFormatStyle the date style.
   * @param timeFormatStyle the time style.
   * @param date the date.
   * @return the text.
   */
  String formatDateTime(DateFormatStyle dateFormatStyle, TimeFormatStyle timeFormatStyle, DateTimeInterface date);

  /**
   * Formats the time part of a date; null gives the empty string.
   *
   * @param timeFormatStyle the time style.
   * @param date the date.
   * @return the text.
   */
  String formatTime(TimeFormatStyle timeFormatStyle, DateTimeInterface date);

  /**
   * Parses an ISO 8601 date or date and time.
   *
   * @param iso8601Date the text.
   * @return the date.
   * @throws ParseException if the text is not ISO 8601.
   */
  DateTimeInterface fromIso8601AsDateTime(String iso8601Date) throws ParseException;

  /**
   * Returns all available time zones.
   *
   * @return the time zones.
   */
  TimeZoneDisplayInterface[] getAvailableTimeZones();

  /**
   * Returns the time zone of the context of this service.
   *
   * @return the time zone.
   */
  TimeZoneDisplayInterface getDefaultTimeZone();

  /**
   * Returns the first day of the week of the locale (or of the locale preferences).
   *
   * @return the first day of the week.
   */
  DayOfWeek getFirstDayOfWeek();

  /**
   * Parses a date leniently.
   *
   * @param dateFormatStyle the date style.
   * @param timeFormatStyle the time style.
   * @param dateAsString the text.
   * @return the date.
   * @throws ParseException if the text does not match the styles.
   */
  DateTimeInterface parseToDateTime(DateFormatStyle dateFormatStyle, TimeFormatStyle timeFormatStyle, String dateAsString)
      throws ParseException;

  /**
   * Parses a date.
   *
   * @param dateFormatStyle the date style.
   * @param timeFormatStyle the time style.
   * @param dateAsString the text.
   * @param lenient whether to accept out-of-range fields and partial input.
   * @return the date.
   * @throws ParseException if the text does not match the styles.
   */
  DateTimeInterface parseToDateTime(DateFormatStyle dateFormatStyle, TimeFormatStyle timeFormatStyle, String dateAsString,
      boolean lenient) throws ParseException;

  /**
   * Formats a date as ISO 8601 date and time with milliseconds and zone offset; null gives null.
   *
   * @param dateTime the date.
   * @return the text.
   */
  String toIso8601(DateTimeInterface dateTime);

  /**
   * Returns the pattern used for the given styles.
   *
   * @param dateFormatStyle the date style.
   * @param timeFormatStyle the time style.
   * @return the pattern.
   */
  String getPatternAsString(DateFormatStyle dateFormatStyle, TimeFormatStyle timeFormatStyle);
}
