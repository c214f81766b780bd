package com.zaltero.globalization.util;

/**
 * The days of the week. Day numbers start at 0 for Sunday, one less than the day constants of
 * {@link java.util.Calendar}.
 */
public enum DayOfWeek
{
  /** Sunday, day number 0. */
  SUNDAY(0),

  /** Monday, day number 1. */
  MONDAY(1),

  /** Tuesday, day number 2. */
  TUESDAY(2),

  /** Wednesday, day number 3. */
  WEDNESDAY(3),

  /** Thursday, day number 4. */
  THURSDAY(4),

  /** Friday, day number 5. */
  FRIDAY(5),

  /** Saturday, day number 6. */
  SATURDAY(6);

  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  private final int dayNumber;

  private DayOfWeek(final int dayNumber)
  {
    this.dayNumber = dayNumber;
  }

  /**
   * Returns the day number, 0 (Sunday) to 6 (Saturday).
   *
   * @return the day number.
   */
  public int getDayNumber()
  {
    return dayNumber;
  }

  /**
   * Returns the day of the given day number.
   *
   * @param dayNumber the day number, 0 (Sunday) to 6 (Saturday).
   * @return the day of the week.
   * @throws IllegalArgumentException if the number is outside 0 to 6.
   */
  public static DayOfWeek fromDayNumber(final int dayNumber)
  {
    for (final DayOfWeek day : values())
    {
      if (day.dayNumber == dayNumber)
        return day;
    }
    throw new IllegalArgumentException("dayNumber");
  }
}
