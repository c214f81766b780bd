package com.zaltero.globalization.util;

/**
 * The styles for the time part of a formatted or parsed date. The ISO styles give the fixed ISO 8601 patterns; the others
 * follow the locale (or the configured locale preferences).
 */
public enum TimeFormatStyle
{
  /** No time part. */
  NONE(false),

  /** The short locale style, for example 3:30 PM. */
  SHORT(false),

  /** The medium locale style, for example 3:30:32 PM. */
  MEDIUM(false),

  /** The long locale style, for example 3:30:32 PM PST. */
  LONG(false),

  /** The full locale style, for example 3:30:42 PM Pacific Standard Time. */
  FULL(false),

  /** ISO 8601 hours and minutes, HH:mm. */
  ISO_SHORT(true),

  /** ISO 8601 hours, minutes and seconds, HH:mm:ss. */
  ISO_MEDIUM(true),

  /** ISO 8601 time with milliseconds, HH:mm:ss.SSS. */
  ISO_LONG(true),

  /** ISO 8601 time with milliseconds and the zone offset, HH:mm:ss.SSS+hh:mm. */
  ISO_FULL(true);

  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  private final boolean iso;

  private TimeFormatStyle(final boolean iso)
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
