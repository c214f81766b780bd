package com.zaltero.globalization.impl;

import com.zaltero.globalization.util.CalendarElementFormat;
import com.zaltero.globalization.util.CalendarMonth;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.DayOfWeek;
import com.zaltero.globalization.util.DayOfWeekType;
import com.zaltero.globalization.util.LocaleContextType;

/**
 * EmptyDate is a concrete implementation of the dateTime interface which represents the fact that
 * no date has been assigned. The empty date is compatible with all locale contexts.
 * <p>
 * The constructor requires the source LocaleContextType as a parameter so that different instances
 * of EmptyDate can be retrieved for different source locale context types and client 'date'
 * objects can determine when a date is empty or not. An empty date is similar to a 'null'
 * reference but does not require that a client use 'null' rather than 'DateTime'.
 * <p>
 * All operations that would read or change a point in time throw an
 * UnsupportedOperationException.
 */
@SuppressWarnings("nls")
public class EmptyDate implements DateTimeInterface {
  private static final long serialVersionUID = 1L;

  private LocaleContextType sourceContextType;

  /**
   * Instantiates a new empty date.
   * 
   * @param sourceContextType the source context type
   */
  public EmptyDate(LocaleContextType sourceContextType) {
    this.sourceContextType = sourceContextType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addDay(int days) {
    // Every operation that reads or shifts a point in time throws, so callers must check
    // isEmptyDate before using a date's fields.
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addHours(int hours) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addMilliseconds(int milliseconds) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addMinutes(int minutes) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addMonth(int months) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addSeconds(int seconds) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addWeek(int weeks) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addYear(int years) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTimeInterface createCopy() {
    // No method changes state and every mutator throws, so sharing this instance serves as a copy.
    return this;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CalendarMonth getCalendarMonth() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getDay() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DayOfWeek getDayOfWeek() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTimeInterface getEndOfWeek() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getHours() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getIsoWeekOfYear() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getMilliseconds() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getMinutes() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getMonth() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getSeconds() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LocaleContextType getSourceLocaleContextType() {
    // This is the one value readable from an empty date, and it lets callers tell empty dates of
    // different source context types apart even though equals ignores it.
    return this.sourceContextType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTimeInterface getStartOfWeek() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getTimeInMillis() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getWeekOfYear() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getYear() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isAfter(DateTimeInterface time) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isAfterDate(DateTimeInterface dateTime) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isBefore(DateTimeInterface time) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isBeforeDate(DateTimeInterface dateTime) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isEmptyDate() {
    // This always returns true, which makes it the supported way to detect an empty date rather
    // than a null check.
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isSameDate(DateTimeInterface time) {
    // Any date reporting isEmptyDate matches, not only EmptyDate, which is broader than equals. A
    // null argument throws NullPointerException.
    return time.isEmptyDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isSameDateTime(DateTimeInterface time) {
    return time.isEmptyDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object o) {
    // All EmptyDate instances are equal whatever their source context type, and null or any other
    // class is unequal.
    if ((o != null) && (o instanceof EmptyDate)) {
      return true;
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // All EmptyDate instances are equal, so they share one hash code.
    return EmptyDate.class.getName().hashCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressWarnings("boxing")
  public int compareTo(DateTimeInterface object) {
    // Empty dates compare equal only to each other. Null throws NullPointerException, and a
    // non-empty date throws ClassCastException, so an empty date cannot be ordered among real
    // dates.
    if (object == null) {
      throw new NullPointerException();
    }
    if (object instanceof EmptyDate) {
      return 0;
    }
    throw new ClassCastException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DayOfWeekType getDayOfWeekType() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getStandaloneMonthName(CalendarElementFormat format) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getStandaloneDayOfWeekNames(CalendarElementFormat format) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getStandaloneDayOfWeekName(CalendarElementFormat format) {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getDaysInMonth() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getMonthsInYear() {
    throw new UnsupportedOperationException();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String[] getStandaloneMonthNames(CalendarElementFormat format) {
    throw new UnsupportedOperationException();
  }
}
