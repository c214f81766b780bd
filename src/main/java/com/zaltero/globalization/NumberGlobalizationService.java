package com.zaltero.globalization;

import com.zaltero.globalization.util.NumberFormatStyle;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Abstract base class for localized "number" services.
 * <p>
 * The following methods depict standard Java formatting and parsing rules for {@link Number} and its subclasses. It appears for
 * convenience only, one should refer to the javadoc of {@link java.lang.Number Number} for the definition of methods.
 * 
 * @see java.lang.Number
 * @see java.text.NumberFormat
 */
public abstract class NumberGlobalizationService extends LocalizedService implements NumberGlobalizationServiceInterface
{
  /** Class revision string. */
  static final String _classRevision_ = "$Revision$";

  /**
   * Constructor for arbitrary subclasses.
   */
  protected NumberGlobalizationService()
  {
  }

  /**
   * Formats a double and appends it to the buffer.
   * <p>
   * This general maps to {@link java.text.NumberFormat NumberFormat}.
   *
   * @param buffer the buffer to append the formatted output to. This parameter receives the data.
   * @param value the value to be formatted.
   */
  @Override
  abstract public void appendFormat(StringBuffer buffer, double value);

  /**
   * Formats an integral value and appends it to the buffer.
   * <p>
   * This general maps to {@link java.text.NumberFormat NumberFormat}.
   *
   * @param buffer the buffer to append the formatted output to. This parameter receives the data.
   * @param value the integral value to be formatted.
   */
  @Override
  abstract public void appendFormat(StringBuffer buffer, int value);

  /**
   * Formats an abstract number and appends it to the buffer.
   * <p>
   * This general maps to {@link java.text.NumberFormat NumberFormat}.
   *
   * @param buffer the buffer to append the formatted output to. This parameter receives the data.
   * @param number the number to be formatted
   */
  @Override
  abstract public void appendFormat(StringBuffer buffer, Number number);

  /**
   * Formats a double.
   * <p>
   * This general maps to {@link java.text.NumberFormat NumberFormat}.
   *
   * @param value the double number to be formatted
   *
   * @return the formatted value.
   */
  @Override
  abstract public String format(double value);

  /**
   * Formats an integral number.
   * <p>
   * This general maps to {@link java.text.NumberFormat NumberFormat}.
   *
   * @param value the integral number to be formatted
   *
   * @return the formatted value.
   */
  @Override
  abstract public String format(int value);

  /**
   * Formats an abstract number.
   * <p>
   * This general maps to {@link java.text.NumberFormat#format(Object)}.
   *
   * @param number the number to be formatted
   *
   * @return the formatted string.
   */
  @Override
  abstract public String format(Number number);

  /**
   * Returns <code>true</code> if the passed-in <code>stringNumber</code> can be parsed as number of the desired format based on
   * the parameters with which this formatter has been constructed. The method may or may not read the entire text of the
   * number. isValidNumber(...) implementations should implement the method for the sub-component. The method should not
   * consider grouping separators in considerations. This implies, that grouping separators are irrelevant for stringNumber.
   * <P>
   * The locale of the object determines what characters represent valid separators or prefixes to numbers, but should not
   * filter characters outside those known for the runtime locale of that object.
   *
   * @param style the format style defined by NumberFormatStyle
   * @param stringNumber the number to be checked
   * @return true if number can be described by specified format string, false otherwise.
   */
  @Override
  abstract public boolean isValidNumber(NumberFormatStyle style, String stringNumber);

  /**
   * Returns the objectified number based on this format.
   *
   * @param style the format style defined by NumberFormatStyle
   * @param propNumber the number to be parsed.
   * @return the parsed number.
   */
  @Override
  abstract public Number parse(NumberFormatStyle style, String propNumber);

  /**
   * Returns the objectified number based on this format.
   *
   * @param propNumber the number to be parsed.
   * @return the objectified number.
   */
  @Override
  abstract public Number parse(String propNumber);

  /**
   * Returns the objectified number based on this format.
   *
   * @param propNumber the number to be parsed.
   * @return the BigDecimal number.
   */
  @Override
  abstract public BigDecimal parseAsBigDecimal(String propNumber);

  /**
   * Returns the objectified number based on this format.
   *
   * @param propNumber the number to be parsed.
   * @return the BigInteger number.
   */
  @Override
  abstract public BigInteger parseAsBigInteger(String propNumber);

  /**
   * Returns the objectified integer based on this format.
   *
   * @param propNumber the number to be parsed.
   * @return the integer number.
   */
  @Override
  abstract public int parseAsInteger(String propNumber);

  /**
   * Returns the objectified long based on this format.
   *
   * @param propNumber the number to be parsed.
   * @return the long number.
   */
  @Override
  abstract public long parseAsLong(String propNumber);

}
