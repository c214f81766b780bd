package com.zaltero.globalization.util;

/**
 * The styles for formatting and parsing numbers.
 */
public enum NumberFormatStyle
{
  /** A general decimal number. */
  NUMBER,

  /** A decimal number whose trailing fraction zeroes are removed when formatting. */
  NUMBER_ZERO_TRIMMED,

  /** An integral number. */
  INTEGER,

  /** A currency amount. */
  CURRENCY,

  /** A percentage; the value 0.5 is shown as 50%. */
  PERCENT,

  /** A number in scientific notation. */
  SCIENTIFIC;

  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";
}
