package com.zaltero.globalization.util;

/**
 * The styles for the date part of a formatted or parsed date. The ISO styles give the fixed ISO 8601 patterns; the others
 * follow the locale (or the configured locale preferences).
 */
public enum DateFormatStyle
{
  /** No date part. */
  NONE(false),

  /** The short locale style, for example 12/31/99. */
  SHORT(false),

  /** The medium locale style, for example Dec 31, 1999. */
  MEDIUM(false),

  /** The long locale style, for example December 31, 1999. */
  LONG(false),

  /** The full locale style, for example Friday, December 31, 1999. */
  FULL(false),

  /** The year alone; for formatting only and never with a time. */
  YEAR(false),

  /** The month and the year; for formatting only and never with a time. */
  MONTH_YEAR(false),

  /** The ISO 8601 extended calendar date, yyyy-MM-dd. */
  ISO(true),

  /** The ISO 8601 basic calendar date, yyyyMMdd. */
  ISO_COMBINED(true);

  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  private final boolean iso;

  private DateFormatStyle(final boolean iso)
  {
    this.iso = iso;
  }

  /**
   * Returns true for the ISO 8601 styles.
   *
   * @return true if this style gives a fixed ISO 8601 pattern.
   */
  public boolean isIso()
  {
    return iso;
  }
}
