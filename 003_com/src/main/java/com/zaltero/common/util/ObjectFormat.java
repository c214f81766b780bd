/*
 * Converts values between objects and display strings: numbers, currency, dates, booleans and
 * masked strings. objectToString picks a converter from the runtime type of the value; each
 * converter treats a null or empty format as "use the default", either a locale-based NumberFormat
 * or a date format looked up from resources with "short" as the fallback. Number formatting of a
 * BigDecimal without a pattern bypasses NumberFormat and builds the digits itself in convert,
 * using the locale from getDefaultLocale. Date output goes through the user-context date
 * globalization service, while date input is parsed strictly with java.text formats.
 */
package com.zaltero.common.util;

import com.sap.me.frame.Utils;
import com.zaltero.common.ClientInitialContext;
import com.zaltero.common.resource.PmfResourceLocator;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting and parsing of data with a variety of object types to and from
 * the canonical string representation. Each method type throws a parse
 * exception and accepts an appropriately typed specification of the associated
 * format.
 */
public final class ObjectFormat {

  public static String objectToString(String fmt, Object obj) throws ParseException {
    String result = "";
    if (obj == null) return result;

    // Number is tested before Date and String, so a Number subclass always takes the numeric path;
    // a Character is masked like a one-character string, and any other type falls back to its own
    // toString.
    Class clazz = obj.getClass();
    if (Number.class.isAssignableFrom(clazz)) {
      result = numberToString(fmt, (Number) obj);
    } else
    if (Date.class.isAssignableFrom(clazz)) {
      result = dateToString(fmt, (Date) obj);
    } else
    if (obj instanceof String) {
      result = stringToString(fmt, (String) obj);
    } else
    if (obj instanceof DateTimeInterface) {
      result = dateToString(fmt, (DateTimeInterface) obj);
    } else
    if (obj instanceof Character) {
      result = stringToString(fmt, obj.toString());
    } else
    if (obj instanceof Boolean) {
      result = booleanToString(fmt, (Boolean) obj);
    } else {
      result = obj.toString();
    }

    return result;
  }


  public static Number stringToNumber(String fmt, String input) throws ParseException {
    Assert.notEmpty(input);

    NumberFormat format = null;
    // With no pattern the default-locale NumberFormat is used; a bad pattern surfaces as a
    // ParseException at offset 0 so callers handle a single exception type.
    if (fmt == null || Utils.isEmpty(fmt)) {
      format = NumberFormat.getInstance();
    } else {
      format = new DecimalFormat();
      try {
        ((DecimalFormat) format).applyPattern(fmt);
      } catch (IllegalArgumentException e) {
        System.out.println("Bad Pattern :" + e.getMessage());
        throw new ParseException(e.getMessage(), 0);
      } catch (Exception ex) {
        System.out.println("Bad Pattern :" + ex.getMessage());        
        throw new ParseException(ex.getMessage(), 0);
      }
    }

    // NumberFormat.parse(String) parses a leading number and ignores trailing characters, e.g.
    // "12abc" yields 12; it throws only if nothing at the start parses.
    Number n = format.parse(input);
    return n;
  }

  public static String numberToString(String fmt, Number number) throws ParseException {
    Assert.isTrue(number instanceof Number);

    NumberFormat format = null;

    if (fmt == null || Utils.isEmpty(fmt)) {
    	// A BigDecimal without a pattern is rendered digit by digit so its scale is kept, e.g.
    	// 1.50 gives "1.50" in an English locale instead of the "1.5" from the default format.
    	if(number instanceof BigDecimal){
    		BigDecimal bd = (BigDecimal)number;
    		return convert(bd, getDefaultLocale());
    	}
      format = NumberFormat.getInstance();       
    } else {
      format = new DecimalFormat();
      try {
        ((DecimalFormat) format).applyPattern(fmt);
      } catch (IllegalArgumentException e) {
		System.out.println("Bad Pattern :" + e.getMessage());
        throw new ParseException(e.getMessage(), 0);
      } catch (Exception ex) {
        System.out.println("Bad Pattern :" + ex.getMessage());
        throw new ParseException(ex.getMessage(), 0);
      }
    }
    // Patterned output goes through doubleValue, so every Number type is formatted as a double.
    return format.format(number.doubleValue());
  }

  final static BigDecimal ten = BigDecimal.TEN;
  final static BigDecimal one = BigDecimal.ONE;

  /*
   * Builds the localized digits of the value in reverse order, one digit at a
   * time, and reverses the result at the end.
   */
  private static String convert(BigDecimal bd, Locale l) {
	  DecimalFormatSymbols symbols = new DecimalFormatSymbols(l);
	  NumberFormat format = NumberFormat.getInstance(l);
	  int scale = bd.scale();
	  StringBuffer buffer = new StringBuffer();
	  boolean minus = bd.signum() == -1;
	  // Digits are produced from the magnitude and the minus sign is appended last, which after
	  // the final reverse puts it in front.
	  if (minus) bd = bd.negate();
	  // A negative scale such as 1E+3 is expanded to the integer 1000 with scale 0, so the loop
	  // only deals with a plain integer of digits.
	  if (scale < 0) {
		  bd = bd.setScale(0);
		  scale = 0;
	  }
	  // After this shift the whole value is an integer; for 12.5 (scale 1) bd becomes 125.
	  bd = bd.movePointRight(scale);
	  int number = 0;
	  // Each pass emits the lowest digit; for 125 with scale 1 the buffer grows "5", then the
	  // decimal separator before the second digit, "2", then "1", giving "5.21", which reverses to
	  // "12.5".
	  while (bd.compareTo(one) >= 0) {
		  // Groups of three are written in the integer part, e.g. 1234567 gives "1,234,567".
		  if (scale >= 0 && number > scale && (number - scale) % 3 == 0) {
			  buffer.append(symbols.getGroupingSeparator());
		  }
		  if (number == scale && scale != 0) {
			  buffer.append(symbols.getDecimalSeparator());
		  }
		  BigDecimal d = bd.divide(ten, 0, BigDecimal.ROUND_DOWN);
		  // The remainder digit is passed through the locale NumberFormat so the digit characters
		  // are localized.
		  buffer.append(format.format(bd.subtract(d.multiply(ten)).intValue()));
		  bd = d;
		  number++;
	  }
	  // A zero value with scale 0 never enters the loop, so a single zero digit is written.
	  if (number == 0 && scale == 0) {
		  buffer.append(symbols.getZeroDigit());
	  }
	  // When there are no more digits than the scale, the value is below one: for 0.05 (scale 2,
	  // one digit "5") one padding zero is added, then the separator and a leading zero, so "50.0"
	  // reverses to "0.05".
	  if(number <= scale && scale != 0 ){
		  for (int i=0; i<scale-number; i++){
			  buffer.append(symbols.getZeroDigit());
		  }
		  buffer.append(symbols.getDecimalSeparator());
		  buffer.append(symbols.getZeroDigit());
	  }
	  if(minus){
		  buffer.append(symbols.getMinusSign());
	  }
	  String result = buffer.reverse().toString();
	  return result;
  }

  public static double currencyToNumber(String currency) throws ParseException {
	  // Null or empty currency text is treated as zero rather than an error.
	  if(currency == null || Utils.isEmpty(currency)){
		  return 0d;
	  }

	  NumberFormat format = null;
	  // Parsing and formatting both use the currency format of the JVM default locale, not the
	  // locale from getDefaultLocale.
	  format = NumberFormat.getCurrencyInstance();
	  Number n = format.parse(currency);
	  return n.doubleValue();
  }

  public static String numberToCurrency(Number number) throws ParseException {
	  Assert.notNull(number);
	  Assert.isTrue(Number.class.isAssignableFrom(number.getClass()));


	  NumberFormat format = null;
	  format = NumberFormat.getCurrencyInstance();

	  String res = format.format(number.doubleValue());

	  if (res == null){
		  throw new ParseException("Failed to convert to local currency format.", 0);
	  }
	  return res;
  }

  public static DateTimeInterface stringToDateTime(String fmt, String input) throws ParseException {
	  Date date = stringToDate(fmt, input);
	  // The parsed Date is wrapped by the date globalization service of the user locale context,
	  // keeping its millisecond time.
	  DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.USER, "com.zaltero.globalization.DateGlobalizationService");
	  DateTimeInterface dt = dateService.createDateTime(date.getTime());
	  return dt;
  }

  public static Date stringToDate(String fmt, String input) throws ParseException{
            int style = Integer.MIN_VALUE;
            Assert.notEmpty(input);

            DateFormat format = null;

            // Without a format, the input format comes from the resource
            // "pmf.common.input.date.FORMAT", and "short" is used if that lookup is empty.
            if (fmt == null || Utils.isEmpty(fmt)) {
              String dfmt = PmfResourceLocator.getInstance().textLookup("pmf.common.input.date.FORMAT");
              if (dfmt != null && !Utils.isEmpty(dfmt)) {
                fmt = dfmt;
              } else {
                fmt = "short";
              }
            }

            // Given format string may not be a valid one: thus exception in format creation
            if (fmt.equalsIgnoreCase("short")) {
              style = DateFormat.SHORT;
            } else if (fmt.equalsIgnoreCase("medium")) {
              style = DateFormat.MEDIUM;
            } else if (fmt.equalsIgnoreCase("long")) {
              style = DateFormat.LONG;
            } else if (fmt.equalsIgnoreCase("full")) {
              style = DateFormat.FULL;
            }
			String validStr = input;
			if(style==Integer.MIN_VALUE)
			{
				// For a pattern such as "dd.MM.yy", the character before the first 'y' is the
				// separator; if it does not occur again after that point the year is the last
				// field.
				int yindex = fmt.toLowerCase(Locale.ENGLISH).indexOf("y");
				if (yindex > 0) {
					String seperator = fmt.substring(yindex - 1, yindex);
					if (fmt.indexOf(seperator, yindex) < 0) {
						//last date part had been defined as year
						yindex = input.lastIndexOf(seperator);
						if (yindex > 0) {
							String start = input.substring(0, yindex + 1);
							String year = input.substring(yindex + 1);
							if (year == null || year.length() == 0) {
								validStr = start + "00";
							} else if (year != null && year.length() == 1) {
								validStr = start + "0" + year;
							}
						}
					}
				}
				format = new SimpleDateFormat();
				try {
					((SimpleDateFormat)format).applyPattern( fmt );
				} catch (IllegalArgumentException iaex) {
					System.out.println(iaex + "  " + iaex.getMessage());
					throw new ParseException(iaex.getMessage(), 0);
				} catch (Exception ex) {
					System.out.println(ex + "  " + ex.getMessage());
					throw new ParseException(ex.getMessage(), 0);
				}
			}
			else{	
				// Style-based formats use the JVM default locale.
				format = DateFormat.getDateInstance( style );
			}

            ParsePosition position = new ParsePosition(0);
            Date date;
            try {
              // Leniency is turned off so out-of-range fields such as month 13 fail instead of
              // rolling over.
              format.setLenient(false);
              date = format.parse(validStr, position);
            } catch (IllegalArgumentException e) {
              System.out.println(e + "  " + e.getMessage());
              throw new ParseException(e.getMessage(), position.getIndex());
            } catch (Exception ex) {
              System.out.println(ex + "  " + ex.getMessage());
              throw new ParseException(ex.getMessage(), position.getIndex());
            }

            // The ParsePosition overload reports failure through the error index and a null result
            // rather than by throwing, so both are checked here.
            if (position.getErrorIndex() != -1) {
              throw new ParseException("Parse Error at index " + position.getErrorIndex(), position.getErrorIndex());
            }
            if (date == null) {
              throw new ParseException("SimpleDateFormat.parse() returned null", position.getIndex());
            }
            // Trailing characters that the format did not consume make the whole input invalid.
            if (position.getIndex() < input.length()) {
              throw new ParseException("Input string not completely parsed", position.getIndex());
            }
            return date;
  }

  public static String dateToString(String fmt, Date date) throws ParseException {
      // A Date is converted to the globalization DateTimeInterface in the user locale context and
      // formatted by the overload below.
      Assert.isTrue(Date.class.isAssignableFrom(date.getClass()));

      String res = null;

      DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.USER, "com.zaltero.globalization.DateGlobalizationService");
      DateTimeInterface dt = dateService.createDateTime(date.getTime());
      res = dateToString(fmt, dt);

      return res;
  }

  public static String dateToString(String fmt, DateTimeInterface dateTime) throws ParseException {

      String res = null;

      // Output format falls back to the resource "pmf.common.output.date.FORMAT" and then to
      // "short", mirroring stringToDate.
      if (fmt == null || Utils.isEmpty(fmt)) {
        String dfmt = PmfResourceLocator.getInstance().textLookup("pmf.common.output.date.FORMAT");
        if (dfmt != null && !Utils.isEmpty(dfmt)) {
          fmt = dfmt;
        } else {
          fmt = "short";
        }
      }

      // Only the four style names set a style; any other format string leaves NONE, and the string
      // itself is not passed to the service.
      DateFormatStyle style = DateFormatStyle.NONE;

      // Given format string may not be a valid one: thus exception in format creation
      if (fmt.equalsIgnoreCase("short")) {
        style = DateFormatStyle.SHORT;
      } else if (fmt.equalsIgnoreCase("medium")) {
        style = DateFormatStyle.MEDIUM;
      } else if (fmt.equalsIgnoreCase("long")) {
        style = DateFormatStyle.LONG;
      } else if (fmt.equalsIgnoreCase("full")) {
        style = DateFormatStyle.FULL;
      }

      DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.USER, "com.zaltero.globalization.DateGlobalizationService");
      // The time style is always NONE, so only the date portion is requested.
      res = dateService.formatDateTime(style, TimeFormatStyle.NONE, dateTime);

      return res;
  }

  public static Boolean stringToBoolean(String input) {
    // Null or empty input counts as false.
    if (input == null || Utils.isEmpty(input))
      return Boolean.FALSE;

    // Only the five listed words are false; every other non-empty text, e.g. "maybe" or "2",
    // yields TRUE.
    String s = input.toLowerCase(Locale.ENGLISH);
    if ((s.equals("false"))
        || (s.equals("no"))
        || (s.equals("off"))
        || (s.equals("0"))
        || (s.equals("-"))) {
      return Boolean.FALSE;
    }

    return Boolean.TRUE;
  }

  public static String stringToString(String fmt, String input) throws ParseException {

    // Without a mask the input is returned unchanged.
    if (fmt == null || Utils.isEmpty(fmt)) return input;

    Assert.notEmpty(fmt);
    Assert.notEmpty(input);

    if (input == null) throw new ParseException("Input string is null", 0);

    int fmtlen = fmt.length();
    int strlen = input.length();

    if (strlen == 0) throw new ParseException("Input string is empty", 0);

    char[] formatChars = fmt.toCharArray();
    char[] inputChars = input.toCharArray();

    char inputChar;
    char formatChar = 'a';
    // Each input character is checked against the mask character at the same position, e.g. mask
    // "AA00" turns "ab12" into "AB12" and rejects "ab1c" at index 3.
    for (int i = 0; i < strlen; i++) {
      inputChar = inputChars[i];

      // Grab a character out of the format string
      if (i < fmtlen) {
        formatChar = formatChars[i];
      } else {
        // If the string is longer than the format, repeat last format char
        formatChar = formatChars[fmtlen - 1];
      }

      // Spaces pass any mask character, and special characters pass any mask character except '0'.
      if (!Character.isSpaceChar(inputChar)   // spaces are accepted for any format char
          && (!SpecialCharacter.isSpecialCharacter(inputChar)
              || (String.valueOf(formatChar).equals("0")))){

        switch (formatChar) {
          /* Check for numeric digits
           (default is no transformations) */
          case '0': if (!Character.isDigit(inputChar)) throw new ParseException("Non-digit input", i); break;

          /* Check for alphanumerics - any case allowed */
          case 'x':
          case 'X': if (!Character.isLetterOrDigit(inputChar)) throw new ParseException("Non-alphanumeric input", i);
                    /* Uppercase all X's */
                    if (formatChar == 'X') inputChars[i] = Character.toUpperCase(inputChar);
                    break;

          /* Check for alphabetics - any case allowed */
          case 'a':
          case 'A': if (!Character.isLetter(inputChar)) throw new ParseException("Non-letter input", i);
                    /* Uppercase all A's */
                    if (formatChar == 'A') inputChars[i] = Character.toUpperCase(inputChar);
                    break;

          /* Everything else should match in the string */
          default:  if (inputChar != formatChar) throw new ParseException("Format/string mismatch", i);
        }
      }
    }

    // The result is built from the possibly upper-cased character array, so its length always
    // equals the input.
    return new String(inputChars);
  }

  public static String booleanToString(String fmt, Boolean bool) {
    if (fmt == null || Utils.isEmpty(fmt))
      fmt = "t";
    Assert.notEmpty(fmt);
    Assert.isTrue(bool instanceof Boolean);
    // Only the first character of the format counts, case-insensitively, so "Yes" and "y" both
    // select yes/no.
    char formatChar = Character.toLowerCase(fmt.charAt(0));
    boolean flag = bool.booleanValue();

    switch (formatChar) {
      case 'y':
        if (flag) {
          return new String("yes");
        } else {
          return new String("no");
        }
      case 't':
        if (flag) {
          return new String("true");
        } else {
          return new String("false");
        }
      case '1':
        if (flag) {
          return new String("1");
        } else {
          return new String("0");
        }
      case '+':
        if (flag) {
          return new String("+");
        } else {
          return new String("-");
        }
      case 'o':
        if (flag) {
          return new String("on");
        } else {
          return new String("off");
        }
      // Unknown format characters fall back to true/false, the same as 't'.
      default:
        if (flag) {
          return new String("true");
        } else {
          return new String("false");
        }
    }
  }
  
  /**
   * This method return java.util.Locale according to the default pmf.main.LOCALE
   * When user did not choose locale, the default one we used
   * @return java.util.Locale
   */
  private static Locale getDefaultLocale(){
	  // The locale is read from the client initial context under "pmf.main.LOCALE"; a failed
	  // lookup is rethrown unchecked, so BigDecimal formatting without a pattern fails with it.
	  ClientInitialContext ctx = new ClientInitialContext();
	  try{
		  return (Locale) ctx.lookup("pmf.main.LOCALE");
	  }catch(Exception ex){
		  Utils.debugMsg(ex.getMessage());
		  throw new RuntimeException(ex);
	  }
  }
}
