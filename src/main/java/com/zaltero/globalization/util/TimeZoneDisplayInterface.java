package com.zaltero.globalization.util;

/**
 * The id of a time zone together with its name for display.
 */
public interface TimeZoneDisplayInterface
{
  /** Revision of this file. */
  String _classRevision_ = "$Revision$";

  /**
   * Returns the time zone id, such as "Europe/Berlin".
   *
   * @return the time zone id.
   */
  String getTimeZoneId();

  /**
   * Returns the name of the time zone in the locale of the service that created this instance.
   *
   * @return the display name.
   */
  String getDisplayName();
}
