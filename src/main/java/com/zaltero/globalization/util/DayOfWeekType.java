package com.zaltero.globalization.util;

/**
 * The kind of a day of the week in the calendar of a locale.
 */
public enum DayOfWeekType
{
  /** A working day. */
  WEEKDAY,

  /** A day that is entirely part of the weekend. */
  WEEKEND,

  /** The day on which the weekend starts during the day. */
  WEEKEND_ONSET,

  /** The day on which the weekend ends during the day. */
  WEEKEND_CEASE;

  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";
}
