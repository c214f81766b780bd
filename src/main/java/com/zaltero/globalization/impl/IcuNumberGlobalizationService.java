package com.zaltero.globalization.impl;

import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.util.ULocale;
import com.zaltero.globalization.NumberGlobalizationService;
import com.zaltero.globalization.util.NullArgumentException;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Formats and parses numbers through ICU formatters from the service helper. Grouping separators
 * are switched off on every formatter obtained here, and parse failures surface as
 * NumberFormatException.
 */
public class IcuNumberGlobalizationService extends NumberGlobalizationService {
  /**
   * The source code revision identifier, filled in by version control.
   */
  static final String _classRevision_ = "$Revision$";

  /**
   * The message logger used for internal diagnostic messages.
   */
  private static final Logger logger = Logger.getLogger(IcuNumberGlobalizationService.class.getName());
 
  /** 
   * Defers to <code>getServiceHelper().getNumberFormat(...)</code> to get the appropriate format.
   * 
   * @see com.zaltero.globalization.NumberGlobalizationService#appendFormat(java.lang.StringBuffer, double)
   */
  @Override
  public void appendFormat(StringBuffer buffer, double number) {
    com.ibm.icu.text.NumberFormat formatter = getNumberFormat(NumberFormatStyle.NUMBER, FormatOperation.FORMAT);

    // Appends the formatted text to the caller's buffer. The FieldPosition is required by the API,
    // and its result is not read.
    formatter.format(number, buffer, new FieldPosition(0));
  }

  /** 
   * Defers to <code>getServiceHelper().getNumberFormat(...)</code> to get the appropriate format.
   * 
   * @see com.zaltero.globalization.NumberGlobalizationService#appendFormat(java.lang.StringBuffer, int)
   */
  @Override
  public void appendFormat(StringBuffer buffer, int number) {
    com.ibm.icu.text.NumberFormat formatter = getNumberFormat(NumberFormatStyle.INTEGER, FormatOperation.FORMAT);

    formatter.format(number, buffer, new FieldPosition(0));
  }

  /** 
   * Defers to <code>getServiceHelper().getNumberFormat(...)</code> to get the appropriate format.
   * 
   * @see com.zaltero.globalization.NumberGlobalizationService#appendFormat(java.lang.StringBuffer, java.lang.Number)
   */
  @Override
  public void appendFormat(StringBuffer buffer, Number number) {
    com.ibm.icu.text.NumberFormat formatter = getNumberFormat(NumberFormatStyle.NUMBER, FormatOperation.FORMAT);
    // A BigDecimal keeps its own scale. For example, 2.50 has scale 2, so it prints as "2.50"
    // rather than "2.5".
    if (number instanceof BigDecimal) {
      BigDecimal decimal = (BigDecimal) number;
      int scale = decimal.scale();
      formatter.setMinimumFractionDigits(scale);
      formatter.setMaximumFractionDigits(scale);
    }
    formatter.format(number, buffer, new FieldPosition(0));
  }

  /** 
   * Defers to <code>getServiceHelper().getNumberFormat(...)</code> to get the appropriate format.
   * 
   * @see com.zaltero.globalization.NumberGlobalizationService#format(double)
   */
  @Override
  public String format(double number) {
    com.ibm.icu.text.NumberFormat formatter = getNumberFormat(NumberFormatStyle.NUMBER, FormatOperation.FORMAT);

    String formattedValue = formatter.format(number);

    return formattedValue;
  }

  /** 
   * Defers to <code>getServiceHelper().getNumberFormat(...)</code> to get the appropriate format.
   * 
   * @see com.zaltero.globalization.NumberGlobalizationService#format(int)
   */
  @Override
  public String format(int number) {
    com.ibm.icu.text.NumberFormat formatter = getNumberFormat(NumberFormatStyle.INTEGER, FormatOperation.FORMAT);

    String formattedValue = formatter.format(number);

    return formattedValue;
  }

  /** 
   * Defers to <code>getServiceHelper().getNumberFormat(...)</code> to get the appropriate format.
   * 
   * @see com.zaltero.globalization.NumberGlobalizationService#format(java.lang.Number)
   */
  @Override
  public String format(Number number) {
    return format(NumberFormatStyle.NUMBER, number);
  }

  /** 
   * Defers to <code>getServiceHelper().getNumberFormat(...)</code> to get the appropriate format.
   * 
   * @see com.zaltero.globalization.NumberGlobalizationService#format(NumberFormatStyle, java.lang.Number)
   */
  @Override
  public String format(NumberFormatStyle style, Number number) {
    // Formats with the given style. For BigDecimal values, the fraction digits are set from the
    // value's scale before formatting.
    logger.finest("Formatting Style: " + style);

    com.ibm.icu.text.NumberFormat formatter = getNumberFormat(style, FormatOperation.FORMAT);

    Number valueToFormat = number;

    String formattedValue = null;

    if (number instanceof BigDecimal) {
      logger.finest("Formatting a BigDecimal value");
      // The fraction digits of the formatter are set from the scale of the
      // value, with trailing zeroes stripped first for the zero-trimmed style.

      BigDecimal decimal = (BigDecimal) valueToFormat;
      // With NUMBER_ZERO_TRIMMED, 1234.500 becomes 1234.5 (scale 1), so the formatter is set to
      // one fraction digit.
      decimal = stripTrailingZeroes(style, decimal);
      rescaleFormatterForValue(formatter, style, decimal);
    }
    formattedValue = formatter.format(valueToFormat);

    return formattedValue;
  }

  /**
   * Trims the trailing zeroes of the number when the style is NUMBER_ZERO_TRIMMED. Ie 1234.00000 -> 1234.
   * @param style
   *   The style being formatted.
   * @param number
   *   The number to strip.
   * @return 
   *   The stripped number, or the original number if the style does not require trimming.
   */
  private BigDecimal stripTrailingZeroes(NumberFormatStyle style, BigDecimal number) {
    logger.finest("Trimming Style: " + style);

    // Only NUMBER_ZERO_TRIMMED trims; every other style returns the argument unchanged.
    if (style.equals(NumberFormatStyle.NUMBER_ZERO_TRIMMED)) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.finest("Stripping trailing zeroes from " + number.toString());
      }
      // compareTo matches every zero regardless of scale, so 0.000 is returned as plain
      // BigDecimal.ZERO.
      if (number.compareTo(BigDecimal.ZERO) == 0) {
        return BigDecimal.ZERO; // zero is a special case. (We don't want to CUT
        // IT to nothing.)
      } else {
        return number.stripTrailingZeros();
      }
    }

    logger.finest("Style does not require trim. Returning original value.");
    return number;
  }

  /**
   * Get the appropriate number formatter object for the FormatStyle passed in.
   * @param style
   *          the FormatStyle to format
   * @param operation
   *          the FormatOperation FORMAT or PARSE.
   * @return the IcuNumberFormat to use for formatting.
   */
  protected com.ibm.icu.text.NumberFormat getBigDecimalNumberFormat(NumberFormatStyle style,
      FormatOperation operation) {
    // Grouping is turned off so that the formatted or parsed digits carry no thousands separators.
    com.ibm.icu.text.NumberFormat format = getServiceHelper().getBigDecimalNumberFormat(style, operation);
    format.setGroupingUsed(false);
    return format;
  }

  protected com.ibm.icu.text.NumberFormat getIntegerNumberFormat(NumberFormatStyle style, FormatOperation operation) {
    com.ibm.icu.text.NumberFormat format = getServiceHelper().getIntegerNumberFormat(style, operation);
    format.setGroupingUsed(false);
    return format;
  }

  /**
   * Every formatter used for format and parse calls in this class comes through here, so grouping
   * is always disabled.
   */
  protected com.ibm.icu.text.NumberFormat getNumberFormat(NumberFormatStyle style, FormatOperation operation) {
    com.ibm.icu.text.NumberFormat format = getServiceHelper().getNumberFormat(style, operation);
    if (logger.isLoggable(Level.FINER) && format instanceof DecimalFormat) {
      DecimalFormat df = (DecimalFormat) format;
      logger.finer("NumberFormat pattern " + df.toPattern());
    }
    format.setGroupingUsed(false); // never use grouping separators in numbers
    return format;
  }

  /**
   * Percent display multiplies by 100, which moves two fraction digits left of the point. For
   * example, 0.125 (scale 3) gives scale 1, as in 12.5%. Scales of 0 and 1 are returned unchanged.
   */
  private int getPercentFormatScale(NumberFormatStyle style, int currentScale) {
    if (style == NumberFormatStyle.PERCENT) {
      if (currentScale > 1) {
        currentScale -= 2; // .01 -> 1%
      }
    }
    return currentScale;
  }

  /**
   * Construct and return an instance of the helper. Holds on to it so it is
   * only constructed once.
   */
  protected IcuServiceHelper getServiceHelper() {
    // Created on first use; later calls return the same helper.
    if (serviceHelper == null) {
      serviceHelper = new IcuServiceHelper(this);
    }
    return serviceHelper;
  }

  /**
   * Parse the String returned by the style passed in.
   * 
   * @param style
   *          the FormatStyle to use for parsing.
   * @param number
   *          the string to parse as a number.
   * @return the java object version of the String.
   * 
   * @exception NumberFormatException
   *              thrown if the string is not parseable.
   */
  @Override
  public Number parse(NumberFormatStyle style, String number) {
    // Parses with the style's format; a null or invalid string raises NumberFormatException.
    com.ibm.icu.text.NumberFormat format = getNumberFormat(style , FormatOperation.PARSE);
    
    Number result = parse(format, style, number);
    
    // ICU BigDecimal results are converted to the java.math types.
    if (result instanceof com.ibm.icu.math.BigDecimal){
    	com.ibm.icu.math.BigDecimal decimal = (com.ibm.icu.math.BigDecimal)result;
    	// For INTEGER style, 12.7 parses to BigInteger 12.
    	if (style == NumberFormatStyle.INTEGER){
    		return decimal.toBigInteger(); // note that this drops any fraction.
    	} else {
    		BigDecimal bdResult = decimal.toBigDecimal();
    		return bdResult;
    	}
    } else {
      return result;
    }
  }

  /**
   * Use the given format to parse the string given in 'number'
   * @param format
   *            the NumberFormat to use to handle the numeric string parsing.
   * @param style
   *            the default style to use for parsing.
   * @param number
   *            the string that contains the number to parse.
   * @return the parsed number.
   */
  private Number parse(com.ibm.icu.text.NumberFormat format, NumberFormatStyle style, String number) {
    Number result = null;

    // Null is rejected up front. The NullArgumentException is kept as the cause so the reason can
    // still be seen.
    if (number == null) {
      NumberFormatException nfx = new NumberFormatException(number);
      nfx.initCause( new NullArgumentException("number"));
      throw nfx;
    }

    // Strict validation comes first, so the lenient format below is only given strings that the
    // strict format consumes completely.
    if (!isValidNumber(style, number)) {
      NumberFormatException nfx = new NumberFormatException(number);
      throw nfx;
      
    }

    try {
    	result = format.parse(number);
    	return result;
    } catch(ParseException ex) {
    	if(logger.isLoggable(Level.FINEST)) {
    		logger.finest("ParseException occurred (" + "style="
    				+ style + ", " + "format="
    				+ format.getLocale(ULocale.ACTUAL_LOCALE) + ", " + "textToParse=" + number + ")");
    		LogUtil.traceException(this.getClass(), ex);
    	}
    	// The checked ParseException is wrapped so that every parse failure reaches callers as a
    	// NumberFormatException.
    	NumberFormatException nex = new NumberFormatException();
    	nex.initCause(ex);
    	throw nex;
    }
  }

  /**
   * Parse the string given in 'number' with the strict format for the style,
   * requiring the whole string to be consumed.
   * @param style
   *            the default style to use for parsing.
   * @param number
   *            the string that contains the number to parse.
   * @return the parsed number.
   */
  private Number parseStrict(NumberFormatStyle style, String number) {
    // Used only for validation. Trailing text makes validateParseIsComplete throw instead of
    // returning a partial result.
    Number result = null;

    com.ibm.icu.text.NumberFormat format = getServiceHelper().getStrictNumberFormat(style);

    ParsePosition position = new ParsePosition(0);
    result = format.parse(number, position);

    validateParseIsComplete(number, position);

    return result;

  }

  /**
   * Using the global default default style, parse the String to convert it to a
   * java Number object.
   * @param number
   * 
   * @exception NumberFormatException
   *              thrown if the string is not parseable.
   */
  @Override
  public Number parse(String number) {
    return parse(NumberFormatStyle.NUMBER, number);
  }

  /**
   * @see com.zaltero.globalization.NumberGlobalizationService#parseAsBigDecimal(java.lang.String)
   */
  @Override
  public BigDecimal parseAsBigDecimal(String numericString) {
    com.ibm.icu.text.NumberFormat format = getBigDecimalNumberFormat(NumberFormatStyle.NUMBER, FormatOperation.PARSE);
    Number number = parse(format, NumberFormatStyle.NUMBER, numericString);

    if (number instanceof com.ibm.icu.math.BigDecimal) {
      com.ibm.icu.math.BigDecimal decimal = (com.ibm.icu.math.BigDecimal) number;
      // convert the ICU BigDecimal to a java.math.BigDecimal
      number = decimal.toBigDecimal();
      return (BigDecimal) number;
    } else {
      // Non-ICU results go through their decimal text. For example, a Long 42 becomes "42" and
      // then BigDecimal 42, with no binary rounding.
      return new BigDecimal(number.toString());
    }
  }

  /**
   * @see com.zaltero.globalization.NumberGlobalizationService#parseAsBigInteger(java.lang.String)
   */
  @Override
  public BigInteger parseAsBigInteger(String number) {

    com.ibm.icu.text.NumberFormat format = getBigDecimalNumberFormat(NumberFormatStyle.INTEGER, FormatOperation.PARSE);
    Number result = parse(format, NumberFormatStyle.INTEGER, number);
    if (result instanceof com.ibm.icu.math.BigDecimal) {
      com.ibm.icu.math.BigDecimal decimal = (com.ibm.icu.math.BigDecimal) result;
      BigInteger bigDecimalResult = decimal.toBigInteger();
      return bigDecimalResult;
    } else {
      return new BigInteger(number.toString());
    }
  }

  /**
   * This method will parse a String integer value.
   *
   * @param number The String number to parse.
   *
   * @return The integer value of the number parsed.
   *
   * @exception NumberFormatException Thrown if the specified number cannot be parsed.
   */
  @Override
  public int parseAsInteger(String number) {
    com.ibm.icu.text.NumberFormat format = getIntegerNumberFormat(NumberFormatStyle.NUMBER, FormatOperation.PARSE);
    Number result = parse(format, NumberFormatStyle.NUMBER, number);
    // Values outside the int range are rejected; otherwise intValue narrows the parsed value and
    // any fraction is dropped.
    if (new BigDecimal(result.toString()).toBigInteger().bitLength() > 31) {
      throw new NumberFormatException(number);
    }
    int integerresult = result.intValue();
    return integerresult;
  }
  
  /**
   * The parse() API on NumberFormat returns null when parsing fails. For us, this is a NFE
   * @param number The original string that was being parsed.
   * @param position ParsePosition indicating how much was parsed.
   * @throws NumberFormatException thrown if the string was not parsed completely or the position has an error index.
   */
  private void validateParseIsComplete(String number, ParsePosition position){
    // Both conditions must hold. For "12x", the index stops at 2 while the length is 3, so a
    // NumberFormatException is thrown.
    if (! ((position.getIndex() == number.length()) && (position.getErrorIndex() == -1))){
      throw new NumberFormatException();      
    }

  }

  /**
   * This method will parse a String long value.
   *
   * @param number The String number to parse.
   *
   * @return The long value of the number parsed.
   *
   * @exception NumberFormatException Thrown if the specified number cannot be parsed.
   */
  @Override
  public long parseAsLong(String number) {
    com.ibm.icu.text.NumberFormat format = getIntegerNumberFormat(NumberFormatStyle.NUMBER, FormatOperation.PARSE);
    Number result = parse(format, NumberFormatStyle.NUMBER, number);
    // longValue narrows the parsed value; there is no range check here, and any fraction is
    // dropped.
    long longResult = result.longValue();
    return longResult;
  }

  /**
   * This method will rescale the formatter based on the minumum rounding
   * requirements of the value it is passed.
   * @param formatter
   *          The NumberFormat to rescale.
   * @param style
   *          The current style being formatted. Provided to give the
   *          specializations as needed.
   * @param value
   *          The value whose scale determines the fraction digits.
   */
  private void rescaleFormatterForValue(com.ibm.icu.text.NumberFormat formatter, NumberFormatStyle style, BigDecimal value) {
    // For percent styles, the adjusted scale is computed, but the fraction digits below are then
    // forced to 0, so percents always print as whole numbers.
    int scale = value.scale();
    scale = getPercentFormatScale(style, scale);
    
    // SCIENTIFIC datatypes determine the precision via the fraction digits setting.
    // We do not want to change that here.

    if (style != NumberFormatStyle.SCIENTIFIC){
      if (style == NumberFormatStyle.PERCENT) {
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(0);
      } else {
        // Show exactly as many fraction digits as the value carries.
        formatter.setMinimumFractionDigits(scale);
        // Minimum and maximum are equal, so the output always has exactly 'scale' fraction digits,
        // padded or rounded.
        formatter.setMaximumFractionDigits(scale);
      }
    }    
  }  
  
  /**
   * Lazily created helper, see getServiceHelper().
   */
  private IcuServiceHelper serviceHelper;

/**
 * @return true if the number was able to be parsed.  
 * @see com.zaltero.globalization.NumberGlobalizationService#isValidNumber(NumberFormatStyle, java.lang.String)
 */
@Override
public boolean isValidNumber(NumberFormatStyle style, String number) {
  try {
    // Any strict parse failure, whether a null result or a NumberFormatException, is reported as
    // false rather than thrown.
    Number parsed = parseStrict(style, number);
    if (parsed == null) {
      return false;
    } else {
      return true;
    }
  } catch (NumberFormatException exception) {
    return false;
  }
}
}
