package com.zaltero.globalization.util;

/**
 * The length of a calendar element name, such as the name of a month or of a day of the week.
 */
public enum CalendarElementFormat
{
  /** The full name, for example "January" or "Monday". */
  FULL,

  /** The abbreviated name, for example "Jan" or "Mon". */
  ABBREVIATED,

  /** The shortest (narrow) name, for example "J" or "M". */
  SHORTEST;

  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";
}
