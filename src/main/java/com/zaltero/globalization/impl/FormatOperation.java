package com.zaltero.globalization.impl;

/**
 * What a formatter is used for. The locale preferences may give different patterns for each (the key part
 * "format" or "parse", as in "globalization.date.parse.short").
 */
public enum FormatOperation
{
  /** Turning a value into text. */
  FORMAT,

  /** Reading a value from text. */
  PARSE;

  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";
}
