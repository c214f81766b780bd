package com.zaltero.globalization.util;

/**
 * The months of the Gregorian calendar. Month numbers start at 0 for January, like the month field of
 * {@link java.util.Calendar} and {@link DateTimeInterface#getMonth()}.
 */
public enum CalendarMonth
{
  /** January, month number 0. */
  JANUARY(0),

  /** February, month number 1. */
  FEBRUARY(1),

  /** March, month number 2. */
  MARCH(2),

  /** April, month number 3. */
  APRIL(3),

  /** May, month number 4. */
  MAY(4),

  /** June, month number 5. */
  JUNE(5),

  /** July, month number 6. */
  JULY(6),

  /** August, month number 7. */
  AUGUST(7),

  /** September, month number 8. */
  SEPTEMBER(8),

  /** October, month number 9. */
  OCTOBER(9),

  /** November, month number 10. */
  NOVEMBER(10),

  /** December, month number 11. */
  DECEMBER(11);

  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  private final int monthNumber;

  private CalendarMonth(final int monthNumber)
  {
    this.monthNumber = monthNumber;
  }

  /**
   * Returns the zero-based month number.
   *
   * @return the month number, 0 (January) to 11 (December).
   */
  public int getMonthNumber()
  {
    return monthNumber;
  }

  /**
   * Returns the month of the given zero-based month number.
   *
   * @param monthNumber the month number, 0 (January) to 11 (December).
   * @return the month.
   * @throws IllegalArgumentException if the number is outside 0 to 11.
   */
  public static CalendarMonth fromMonthNumber(final int monthNumber)
  {
    for (final CalendarMonth month : values())
    {
      if (month.monthNumber == monthNumber)
        return month;
    }
    throw new IllegalArgumentException("monthNumber");
  }
}
