package com.zaltero.globalization;

import com.zaltero.globalization.util.NumberFormatStyle;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A localized service that formats and parses numbers in the locale of its context. Grouping separators are never
 * written; parse failures are reported as {@link NumberFormatException}.
 */
public interface NumberGlobalizationServiceInterface extends LocalizedServiceInterface
{
  /** Revision of this file. */
  String _classRevision_ = "$Revision$";

  /**
   * Formats a double and appends it to the buffer.
   *
   * @param buffer the buffer that receives the text.
   * @param value the value.
   */
  void appendFormat(StringBuffer buffer, double value);

  /**
   * Formats an integer and appends it to the buffer.
   *
   * @param buffer the buffer that receives the text.
   * @param value the value.
   */
  void appendFormat(StringBuffer buffer, int value);

  /**
   * Formats a number and appends it to the buffer; a BigDecimal keeps its scale.
   *
   * @param buffer the buffer that receives the text.
   * @param number the value.
   */
  void appendFormat(StringBuffer buffer, Number number);

  /**
   * Formats a double.
   *
   * @param value the value.
   * @return the text.
   */
  String format(double value);

  /**
   * Formats an integer.
   *
   * @param value the value.
   * @return the text.
   */
  String format(int value);

  /**
   * Formats a number; a BigDecimal keeps its scale.
   *
   * @param number the value.
   * @return the text.
   */
  String format(Number number);

  /**
   * Formats a number in the given style; a BigDecimal keeps its scale (without trailing zeroes for
   * {@link NumberFormatStyle#NUMBER_ZERO_TRIMMED}).
   *
   * @param style the style.
   * @param number the value.
   * @return the text.
   */
  String format(NumberFormatStyle style, Number number);

  /**
   * Returns true if the whole string is a number of the given style.
   *
   * @param style the style.
   * @param stringNumber the text.
   * @return true for a valid number.
   */
  boolean isValidNumber(NumberFormatStyle style, String stringNumber);

  /**
   * Parses a number of the given style.
   *
   * @param style the style.
   * @param propNumber the text.
   * @return the number.
   * @throws NumberFormatException if the text is not a number of the style.
   */
  Number parse(NumberFormatStyle style, String propNumber);

  /**
   * Parses a number.
   *
   * @param propNumber the text.
   * @return the number.
   * @throws NumberFormatException if the text is not a number.
   */
  Number parse(String propNumber);

  /**
   * Parses a number exactly.
   *
   * @param propNumber the text.
   * @return the number.
   * @throws NumberFormatException if the text is not a number.
   */
  BigDecimal parseAsBigDecimal(String propNumber);

  /**
   * Parses an integral number of any size.
   *
   * @param propNumber the text.
   * @return the number.
   * @throws NumberFormatException if the text is not a number.
   */
  BigInteger parseAsBigInteger(String propNumber);

  /**
   * Parses an int; a fraction is dropped.
   *
   * @param propNumber the text.
   * @return the number.
   * @throws NumberFormatException if the text is not a number.
   */
  int parseAsInteger(String propNumber);

  /**
   * Parses a long; a fraction is dropped.
   *
   * @param propNumber the text.
   * @return the number.
   * @throws NumberFormatException if the text is not a number.
   */
  long parseAsLong(String propNumber);
}
