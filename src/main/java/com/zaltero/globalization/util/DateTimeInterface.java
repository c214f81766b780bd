package com.zaltero.globalization.util;

import java.io.Serializable;

/**
 * A point in time together with the calendar, time zone and locale of the locale context it was created in. The field
 * getters and the add methods work in that calendar and time zone; the comparisons of whole dates
 * ({@link #isSameDate}, {@link #isBeforeDate}, {@link #isAfterDate}) bring both dates to one context first.
 * <p>
 * Month numbers start at 0 (January) and day of week numbers at 0 (Sunday). An empty date ({@link #isEmptyDate()})
 * stands for "no date": it supports only {@link #isEmptyDate()}, {@link #getSourceLocaleContextType()},
 * {@link #createCopy()}, {@link #isSameDate}, {@link #isSameDateTime} and {@link #compareTo}.
 */
public interface DateTimeInterface extends Serializable, Comparable<DateTimeInterface>
{
  /** Revision of this file. */
  String _classRevision_ = "$Revision$";

  /**
   * Adds days; the time of day is kept across daylight saving changes.
   *
   * @param days the number of days to add (negative to subtract).
   */
  void addDay(int days);

  /**
   * Adds hours.
   *
   * @param hours the number of hours to add (negative to subtract).
   */
  void addHours(int hours);

  /**
   * Adds milliseconds.
   *
   * @param milliseconds the number of milliseconds to add (negative to subtract).
   */
  void addMilliseconds(int milliseconds);

  /**
   * Adds minutes.
   *
   * @param minutes the number of minutes to add (negative to subtract).
   */
  void addMinutes(int minutes);

  /**
   * Adds months; a day of month past the end of the target month is pinned to its last day.
   *
   * @param months the number of months to add (negative to subtract).
   */
  void addMonth(int months);

  /**
   * Adds seconds.
   *
   * @param seconds the number of seconds to add (negative to subtract).
   */
  void addSeconds(int seconds);

  /**
   * Adds weeks of seven days.
   *
   * @param weeks the number of weeks to add (negative to subtract).
   */
  void addWeek(int weeks);

  /**
   * Adds years; February 29 becomes February 28 in a year that is not a leap year.
   *
   * @param years the number of years to add (negative to subtract).
   */
  void addYear(int years);

  /**
   * Returns an independent copy of this date: changing one does not change the other.
   *
   * @return the copy.
   */
  DateTimeInterface createCopy();

  /**
   * Returns the month as an enum.
   *
   * @return the month.
   */
  CalendarMonth getCalendarMonth();

  /**
   * Returns the day of the month, starting at 1.
   *
   * @return the day of the month.
   */
  int getDay();

  /**
   * Returns the day of the week.
   *
   * @return the day of the week.
   */
  DayOfWeek getDayOfWeek();

  /**
   * Returns whether the day of this date is a weekday or a weekend day in the calendar of its locale.
   *
   * @return the kind of the day.
   */
  DayOfWeekType getDayOfWeekType();

  /**
   * Returns the number of days in the month of this date.
   *
   * @return the number of days in the month.
   */
  int getDaysInMonth();

  /**
   * Returns a new date at the last millisecond of the week of this date.
   *
   * @return the end of the week.
   */
  DateTimeInterface getEndOfWeek();

  /**
   * Returns the hour of the day, 0 to 23.
   *
   * @return the hour of the day.
   */
  int getHours();

  /**
   * Returns the ISO 8601 week of the year: weeks start on Monday and week 1 is the first with at least four days.
   *
   * @return the ISO week of the year.
   */
  int getIsoWeekOfYear();

  /**
   * Returns the millisecond of the second, 0 to 999.
   *
   * @return the millisecond.
   */
  int getMilliseconds();

  /**
   * Returns the minute of the hour, 0 to 59.
   *
   * @return the minute.
   */
  int getMinutes();

  /**
   * Returns the zero-based month: 0 is January.
   *
   * @return the month number.
   */
  int getMonth();

  /**
   * Returns the number of months in the year of this date.
   *
   * @return the number of months.
   */
  int getMonthsInYear();

  /**
   * Returns the second of the minute, 0 to 59.
   *
   * @return the second.
   */
  int getSeconds();

  /**
   * Returns the type of the locale context this date was created in.
   *
   * @return the locale context type.
   */
  LocaleContextType getSourceLocaleContextType();

  /**
   * Returns the standalone name of the day of the week of this date.
   *
   * @param format the length of the name.
   * @return the name.
   */
  String getStandaloneDayOfWeekName(CalendarElementFormat format);

  /**
   * Returns the standalone names of the seven days of the week, starting at the first day of the week.
   *
   * @param format the length of the names.
   * @return the names.
   */
  String[] getStandaloneDayOfWeekNames(CalendarElementFormat format);

  /**
   * Returns the standalone name of the month of this date.
   *
   * @param format the length of the name.
   * @return the name.
   */
  String getStandaloneMonthName(CalendarElementFormat format);

  /**
   * Returns the standalone names of all months of the year, starting at the first month.
   *
   * @param format the length of the names.
   * @return the names.
   */
  String[] getStandaloneMonthNames(CalendarElementFormat format);

  /**
   * Returns a new date at midnight of the first day of the week of this date.
   *
   * @return the start of the week.
   */
  DateTimeInterface getStartOfWeek();

  /**
   * Returns the milliseconds since 1970-01-01T00:00:00Z.
   *
   * @return the epoch milliseconds.
   */
  long getTimeInMillis();

  /**
   * Returns the week of the year according to the first day of the week and the minimal days of the locale.
   *
   * @return the week of the year.
   */
  int getWeekOfYear();

  /**
   * Returns the year.
   *
   * @return the year.
   */
  int getYear();

  /**
   * Returns true if this instant is after the other one.
   *
   * @param dateTime the other date; neither null nor empty.
   * @return true if this date is later.
   */
  boolean isAfter(DateTimeInterface dateTime);

  /**
   * Returns true if the calendar day of this date is after the calendar day of the other one.
   *
   * @param dateTime the other date; neither null nor empty.
   * @return true if this day is later.
   */
  boolean isAfterDate(DateTimeInterface dateTime);

  /**
   * Returns true if this instant is before the other one.
   *
   * @param dateTime the other date; neither null nor empty.
   * @return true if this date is earlier.
   */
  boolean isBefore(DateTimeInterface dateTime);

  /**
   * Returns true if the calendar day of this date is before the calendar day of the other one.
   *
   * @param dateTime the other date; neither null nor empty.
   * @return true if this day is earlier.
   */
  boolean isBeforeDate(DateTimeInterface dateTime);

  /**
   * Returns true if this date stands for "no date".
   *
   * @return true for the empty date.
   */
  boolean isEmptyDate();

  /**
   * Returns true if both dates fall on the same calendar day.
   *
   * @param dateTime the other date; not null.
   * @return true for the same day.
   */
  boolean isSameDate(DateTimeInterface dateTime);

  /**
   * Returns true if both dates are the same instant.
   *
   * @param dateTime the other date; not null.
   * @return true for the same instant.
   */
  boolean isSameDateTime(DateTimeInterface dateTime);
}
