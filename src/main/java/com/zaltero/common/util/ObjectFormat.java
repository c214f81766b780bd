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
   This is a utility class to transfer from string to other objects
   and vice versa. The basic BNF for the formatting grammer is:

    num_fmt:    ([#,]*[0#]*[.]*[#]*)
    date_fmt:   ([ms][d]*[y]*) or enumeration [short|medium|long|full]
    str_fmt:    ([0AaXx]*)
    booelan_fmt: [] fixed mapping... yes/no
          
     A num_fmt is a pattern  used for formating or parsing numeric types.
     A date_fmt in a pattern defined used for formatting or parsing Date types.
     A str_fmt is string based mask to force specific types of data to be entered.
     A boolean_fmt is for Boolean type of data.

 */
public final class ObjectFormat {

  /**
   * Function to obtain a string representation for an object.
   *
   * @param fmt format to extract data
   * @param obj object to be converted into the string representation
   *
   * @return the string
   *
   * @exception ParseException if there is a problem
   *
   */
  public static String objectToString(String fmt, Object obj) throws ParseException {

    String result = "";
    if (obj == null)
        return result;
    Class cl = obj.getClass();

    if ( Number.class.isAssignableFrom(cl))
      result = numberToString(fmt,(Number)obj);

    else if ( Date.class.isAssignableFrom(cl))
      result = dateToString(fmt,(Date)obj);

    else if (obj instanceof String)
      result = stringToString(fmt,(String) obj);

    else if (obj instanceof DateTimeInterface)
      result = dateToString(fmt,(DateTimeInterface)obj);

    else if (obj instanceof Character)
      result = stringToString(fmt,obj.toString());

    else if (obj instanceof Boolean)
      result = booleanToString(fmt,(Boolean)obj);

    else
      result = obj.toString();

    return result;
  }

  /**
   * A function to convert from string to Number
   *
   * @param fmt pattern for the conversion
   * @param str string to be converted into numbers. '1' => 1, '1.2' => 1.2 etc
   *
   * @return number
   *
   * @exception ParseException
   */
  public static Number stringToNumber(String fmt, String str) throws ParseException {
    Assert.notEmpty(str);

    NumberFormat nf = null;
    if (fmt == null ||Utils.isEmpty(fmt)) {
        nf = NumberFormat.getInstance();
    }
    else {
        nf = new DecimalFormat();

        try {
            ((DecimalFormat)nf).applyPattern(fmt);
        }
        catch(IllegalArgumentException e) {
          System.out.println("Bad Pattern :" + e.getMessage()) ;
          throw new ParseException(e.getMessage(),0);
        }
        catch(Exception ex) {
          System.out.println("Bad Pattern :" + ex.getMessage()) ;
          throw new ParseException(ex.getMessage(),0);
    }
    }
    Number n = nf.parse(str);

    return n;
  }

  /**
   * A function to convert from number to string representation of the number
   *
   * @param fmt format to extract data
   * @param d number to be converted into the string representation
   *
   * @return the string representation of the number
   *
   * @exception ParseException if there is a problem
   *
   */
  public static String numberToString(String fmt, Number d) throws ParseException {

    Assert.isTrue(d instanceof Number);

    NumberFormat nf = null;
    if (fmt == null || Utils.isEmpty(fmt)) {
      // just check for BigDecimal for extra magnitude and precision if needed
        if (d instanceof BigDecimal) {
            BigDecimal bd = (BigDecimal)d;
            // do not use the regular formatter.. It can't handle the range and precision of a BigDecimal
            return ObjectFormat.convert(bd, getDefaultLocale());
        }
        else {
            nf = NumberFormat.getInstance();
        }
    }
    else {
      nf = new DecimalFormat();

      try {
        ((DecimalFormat)nf).applyPattern(fmt);
      }
      catch(IllegalArgumentException e) {
        System.out.println("Bad Pattern :" + e.getMessage()) ;
        throw new ParseException(e.getMessage(),0);
      }
      catch(Exception ex) {
        System.out.println("Bad Pattern :" + ex.getMessage()) ;
        throw new ParseException(ex.getMessage(),0);
      }
    }

    return nf.format(d.doubleValue());
  }

    // this one below is to format bignumbers that overflow
    final static BigDecimal ten = new BigDecimal(10);
    final static BigDecimal one = new BigDecimal(1);
    private static String convert(BigDecimal bd, Locale l) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(l);
        NumberFormat nf = NumberFormat.getInstance(l);

        int scale = bd.scale();
        StringBuffer sb = new StringBuffer();
        boolean minus = bd.signum()==-1;
        if( minus )
            bd = bd.negate();
        if( scale<0 ) {
            bd = bd.setScale(0);
            scale = 0;
        }
        bd = bd.movePointRight(scale);
        int number = 0;
        while (bd.compareTo(one)>=0) {
            if(scale>=0 && number>scale && (number-scale)%3==0)
                sb.append(symbols.getGroupingSeparator());
            if(number==scale && scale!=0)
                sb.append(symbols.getDecimalSeparator());
            BigDecimal d = bd.divide(ten,0,BigDecimal.ROUND_DOWN);
            sb.append(nf.format(bd.subtract(d.multiply(ten)).intValue()));
            bd = d;
            number++;
        }

        // a zero without fraction digits still prints a single zero
        if(number==0 && scale<=0)
            sb.append(symbols.getZeroDigit());

        if(number<=scale && scale!=0) {
            for(int i=0;i<scale-number;i++)
                sb.append(symbols.getZeroDigit());
            sb.append(symbols.getDecimalSeparator());
            sb.append(symbols.getZeroDigit());	// make sure that we at least print 0.0 instead of ".8"
        }

        if(minus)
            sb.append(symbols.getMinusSign());
        String result = sb.reverse().toString();
        return result;
    }

 /**
  * A function to convert from a string to a Currency
  *
  * @param currency currency string to be converted into a number
  *
  * @return the number
  *
  * @exception ParseException if there is a problem
  *
  */
 public static double currencyToNumber(String currency) throws ParseException {

   // just return 0.0 on empty string
   if (currency == null || Utils.isEmpty(currency))
     return 0.0;


   NumberFormat nf = null;
   nf = NumberFormat.getCurrencyInstance();

   Number n = nf.parse(currency);

   return n.doubleValue();
 }

  /**
   * A function to convert from a numberr to Currency object
   *
   * @param number number to be converted into the currency representation
   *
   * @return the string representation
   *
   * @exception ParseException if there is a problem
   *
   */

  public static String numberToCurrency(Number number) throws ParseException {

    Assert.notNull(number);
    Assert.isTrue(Number.class.isAssignableFrom(number.getClass()));

    NumberFormat nf = null;
    nf = NumberFormat.getCurrencyInstance();

    String res = nf.format(number.doubleValue());

    if (res == null) throw new ParseException("Failed to convert to local currency format." ,0);

    return res;

  }

  /**
   * A function to convert from string to date time object
   *
   * @param fmt patter to convert the date
   * @param str the date string to be converted into date time object
   *
   * @return date as a dateTimeInterface
   *
   * @exception ParseException if parsing fails
   */
  public static DateTimeInterface stringToDateTime(String fmt, String str) throws ParseException {

    Date d = stringToDate(fmt,str);

    DateGlobalizationServiceInterface dateService;
    dateService = (DateGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.USER,"com.zaltero.globalization.DateGlobalizationService");
    DateTimeInterface dt = dateService.createDateTime(d.getTime());
    return dt;
  }

  /**
   * A function to convert from string to Date object
   *
   * @param fmt patter to convert the date
   * @param str the date string to be converted into date object
   *
   * @return date object
   *
   * @exception ParseException if parsing fails
   */
  public static Date stringToDate(String fmt, String str) throws ParseException {

    Assert.notEmpty(str);
    DateFormat df = null;
    int style = Integer.MIN_VALUE;

    // check if we defined a preferred format in properties
    if (fmt == null || Utils.isEmpty(fmt)) {
      String dfmt = PmfResourceLocator.getInstance().textLookup("pmf.common.input.date.FORMAT");
      if (dfmt != null && !Utils.isEmpty(dfmt))
        fmt = dfmt;
      else
        fmt = "short";
    }

    if (fmt.equalsIgnoreCase("short"))
      style = DateFormat.SHORT;
    else
    if (fmt.equalsIgnoreCase("medium"))
      style = DateFormat.MEDIUM;
    else
    if (fmt.equalsIgnoreCase("long"))
      style = DateFormat.LONG;
    else
    if (fmt.equalsIgnoreCase("full"))
      style = DateFormat.FULL;

    String validStr = str;

    if (style == Integer.MIN_VALUE) {
        // Check the seperator between months and year.
        int yindex = fmt.toLowerCase(java.util.Locale.ENGLISH).indexOf("y");
        if (yindex > 0) {
            String seperator = fmt.substring(yindex-1, yindex);
            if (fmt.indexOf(seperator, yindex) < 0) {
                // Check whether seperator exists for string but not format.
                yindex = str.lastIndexOf(seperator);
                if (yindex > 0) {
                    String start = str.substring(0, yindex+1);
                    String year = str.substring(yindex+1);
                    if ((year == null) || (year.length() == 0)) {
                        validStr = start + "00";
                    }
                    else if ((year != null) && (year.length() == 1)) {
                        validStr = start + "0" + year;
                    }
                }
            }
        }

      // try to parse with pattern
      df = new SimpleDateFormat();
      try {
        ((SimpleDateFormat)df).applyPattern(fmt);
      }
      catch(IllegalArgumentException iaex) {
          System.out.println(iaex + "  " +iaex.getMessage()) ;
          throw new ParseException(iaex.getMessage(),0);
      }
      catch(Exception ex) {
        System.out.println(ex + "  " +ex.getMessage()) ;
        throw new ParseException(ex.getMessage(),0);
      }

    }
    else {
      df = DateFormat.getDateInstance(style);
    }


    ParsePosition ppos = new ParsePosition(0);
    Date d;

    try {
      df.setLenient(false);
      d = df.parse(validStr,ppos);
    }
    catch(IllegalArgumentException e) {
        System.out.println(e + "  " + e.getMessage()) ;
        throw new ParseException(e.getMessage(),ppos.getIndex());
    }
    catch(Exception ex) {
      System.out.println(ex + "  " +ex.getMessage()) ;
      throw new ParseException(ex.getMessage(), ppos.getIndex());
    }

    if (ppos.getErrorIndex() != -1)
      throw new ParseException("Parse Error at index " + ppos.getErrorIndex(),ppos.getErrorIndex());

     if (d == null)
      throw new ParseException("SimpleDateFormat.parse() returned null", ppos.getIndex());
    else if (ppos.getIndex() < str.length())
      throw new ParseException("Input string not completely parsed", ppos.getIndex());


    return d;
  }

  /**
   * Function to obtain a string representation of a date/time
   *
   * @param fmt pattern to use to build the string
   * @param d object to convert into a string
   *
   * @return string representation of the date
   *
   * @exception ParseException
   */
  public static String dateToString(String fmt, Date d) throws ParseException {

    Assert.isTrue(Date.class.isAssignableFrom(d.getClass()));

    String res = null;

    DateGlobalizationServiceInterface dateService;
    dateService = (DateGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.USER,"com.zaltero.globalization.DateGlobalizationService");
    DateTimeInterface dt = dateService.createDateTime(d.getTime());

    res = dateToString(fmt, dt);

    return res;
  }

  /**
   * Function to obtain a string representation of a date/time
   *
   * @param fmt pattern to use to build the string
   * @param d object to convert into a string
   *
   * @return string representation of the date
   *
   * @exception ParseException
   */
  public static String dateToString(String fmt, DateTimeInterface d) throws ParseException {

    String res = null;

    // check if we defined a preferred format in properties
    if (fmt == null || Utils.isEmpty(fmt)) {
      String dfmt = PmfResourceLocator.getInstance().textLookup("pmf.common.output.date.FORMAT");
      if (dfmt != null && !Utils.isEmpty(dfmt))
        fmt = dfmt;
      else
        fmt = "short";
    }

    DateFormatStyle style = DateFormatStyle.NONE;

    if (fmt.equalsIgnoreCase("short"))
      style = DateFormatStyle.SHORT;
    else
    if (fmt.equalsIgnoreCase("medium"))
      style = DateFormatStyle.MEDIUM;
    else
    if (fmt.equalsIgnoreCase("long"))
      style = DateFormatStyle.LONG;
    else
    if (fmt.equalsIgnoreCase("full"))
      style = DateFormatStyle.FULL;

    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.USER,"com.zaltero.globalization.DateGlobalizationService");
    res = dateService.formatDateTime(style, TimeFormatStyle.NONE, d);

    return res;
  }

  /**
   *  Function to restore a string to a boolean value
   *  check if boolean true or false..defaults to false if empty
   *  false|no|off|0|- give false, anything else gives true
   */
  public static Boolean stringToBoolean(String str) {

    // there is no good way of indicating failures here,
    // just save false, problem solved

    if (str == null || Utils.isEmpty(str))
      return new Boolean(false);

    String s = str.toLowerCase(java.util.Locale.ENGLISH);

    if (s.equals("false")) return new Boolean(false);
    if (s.equals("no")) return new Boolean(false);
    if (s.equals("off")) return new Boolean(false);
    if (s.equals("0")) return new Boolean(false);
    if (s.equals("-")) return new Boolean(false);

    return new Boolean(true);

  }

  /**
   * Function to force upper case and match a string vs an internal mask.
   * The last mask character applies to any input beyond the mask length.
   *
   *  Possible flags for mask
   *   0     any digit
   *   a     any letter
   *   A     any letter, shifted to upper case
   *   x     any letter or digit
   *   X     any letter or digit, shifted to upper case
   *   other the input character must equal the mask character
   */
  public static String stringToString(String fmt, String str) throws ParseException {

    if (fmt == null || Utils.isEmpty(fmt))
      return str;

    Assert.notEmpty(fmt);
    Assert.notEmpty(str);

    if (str == null )
      throw new ParseException("Input string is null",0);

    int fmtlen = fmt.length();
    int strlen = str.length();

    if (strlen == 0)
      throw new ParseException("Input string is empty",0);


    char [] cfmt = fmt.toCharArray();
    char [] cstr = str.toCharArray();

    for (int i = 0; i < strlen; i++) {
      char c = cstr[i];
      char f = 'a';
      if (i < fmtlen)
        f = cfmt[i];
      else
        f = cfmt[fmtlen-1];

      // spaces are not checked in any format
      if (Character.isSpaceChar(c))
        continue;

      // special characters are not checked unless the format is zero
      if ((SpecialCharacter.isSpecialCharacter(c)) && (!(String.valueOf(f).equals("0"))))
        continue;

      switch(f){
        case         'a':                                  // any letter
                         if (!Character.isLetter(c))
                             throw new ParseException("Non-letter input",i);
                         break;
        case         'A':                                  // any letter, shifted to upper case
                         cstr[i] = Character.toUpperCase(c);
                         if (!Character.isLetter(c))
                             throw new ParseException("Non-letter input",i);
                         break;
        case         'x':                                  // any alphanumeric a-Z
                         if (!Character.isLetterOrDigit(c))
                             throw new ParseException("Non-alphanumeric input",i);
                         break;
        case         'X':                                  // any alphanumeric, shifted to upper case
                         cstr[i] = Character.toUpperCase(c);
                         if (!Character.isLetterOrDigit(c))
                             throw new ParseException("Non-alphanumeric input",i);
                         break;
        case         '0':                                  // any digit
                        if (!Character.isDigit(c))
                             throw new ParseException("Non-digit input",i);
                         break;
        default:
                         if (c != f)
                            throw new ParseException("Format/string mismatch",i);
                         break;
     }
    }

    return new String(cstr);

  }


  /**
   *  Function to convert form a boolean to a string value
   */
  public static String booleanToString(String fmt, Boolean b) {

    if (fmt == null || Utils.isEmpty(fmt))
      fmt = "t";
    Assert.notEmpty(fmt);
    Assert.isTrue(b instanceof Boolean);

    char cfmt = Character.toLowerCase(fmt.charAt(0));

    boolean bb = b.booleanValue();

    switch (cfmt) {
      case  't':  if (bb)
                   return new String("true");
                  else
                   return new String("false");
      case  'o':  if (bb)
                   return new String("on");
                  else
                   return new String("off");
      case  '1':  if (bb)
                   return new String("1");
                  else
                   return new String("0");
      case  'y':  if (bb)
                   return new String("yes");
                  else
                   return new String("no");
      case  '+':  if (bb)
                   return new String("+");
                  else
                   return new String("-");
      default:   if (bb)
                   return new String("true");
                  else
                   return new String("false");
    }

  }

    /**
     * Gets the default locale. This returns the value of "pmf.main.LOCALE" from the
     * InitialContext
     * @return Locale
     */
    private static Locale getDefaultLocale() {

        ClientInitialContext ctx = new ClientInitialContext();
        try {
            return (java.util.Locale)ctx.lookup("pmf.main.LOCALE");
        } catch (Exception ex) {
            Utils.debugMsg(ex.getMessage());
            throw new RuntimeException(ex);
        }
    }
}
