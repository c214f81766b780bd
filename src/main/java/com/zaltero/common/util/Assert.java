package com.zaltero.common.util;

import com.zaltero.common.exception.AssertException;

//--------------------------------------------------------------------------
/** A class with static methods that throw AssertException
  * when particular assertions are not true.
  */
public final class Assert {

  /**
   * A compile-time flag that allows Assert processing to be turned <br>
   * off for performance. Any code contained within the assertion conditional <br>
   * will be removed at compile time by the compiler. Thus in production mode <br>
   * where there are no runtime assertions only a trace entry (if) is required <br>
   * to "jump" over assertions.
   */
  public static final boolean ON = true;

  //--------------------------
  // true case
  //--------------------------
  /** Determine if a boolean expression is true.
    * Returns normally if the boolean expression is true.
    * @param  expr The boolean expression.
    * @exception AssertException Thrown if the boolean expression is not true.
    */
  public static void isTrue(boolean expr) throws AssertException {
    if (!expr)
      throw new AssertException("boolean expression false");
  }

  /** Determine if a boolean expression is false.
    * Returns normally if the boolean expression is false.
    * @param  expr The boolean expression.
    * @exception AssertException Thrown if the boolean expression is not false.
    */
  public static void isFalse(boolean expr) throws AssertException {
    if (expr)
      throw new AssertException("boolean expression true");
  }

  //--------------------------
  // null object cases
  //--------------------------
  /** Determine if an object is not null.
    * Returns normally if the object is not null.
    * @param  obj The object to determine if it is not null.
    * @exception AssertException Thrown if the object is null.
    */
  public static void notNull(Object obj) throws AssertException {
    if (obj == null)
      throw new AssertException("object is null");
  }

  /** Determine if an object is null.
    * Returns normally if the object is null.
    * @param  obj The object to determine if it is null.
    * @exception AssertException Thrown if the object is not null.
    */
  public static void isNull(Object obj) throws AssertException {
    if (obj != null)
      throw new AssertException("object is not null");
  }

  //--------------------------
  // String cases
  //--------------------------
  /** Determine if a string is not null and not empty.
    * Returns normally if the string is not null and not empty.
    * @param  s The string to determine if it is null or empty.
    * @exception AssertException Thrown if the string is null or empty.
    */
  public static void notEmpty(String s) throws AssertException {
    // The null test must come first, since length() on null would throw NullPointerException
    // instead of AssertException.
    if (s == null)
      throw new AssertException("string is null");
    if (s.length() == 0)
      throw new AssertException("string is empty");
  }

  /** Determine if a string is empty and not null.
    * Returns normally if the string is empty and not null.
    * @param  s The string to determine if it is empty and not null.
    * @exception AssertException Thrown if the string is null or not empty.
    */
  public static void isEmpty(String s) throws AssertException {
    if (s == null)
      throw new AssertException("string is null");
    // A non-empty string is added to the message after a newline and tab, so a long string makes a
    // long message.
    if (s.length() != 0)
      throw new AssertException("string is not empty:\n\t" + s);
  }

  //--------------------------
  // int cases
  //--------------------------
  /** Determine if an int is in a specific range (inclusive bounds).
    * Returns normally if the int is in a specific range (inclusive bounds).
    * @param  lo The low end of the range (inclusive).
    * @param  i  The int to determine if it is in the range.
    * @param  hi The high end of the range (inclusive).
    * @exception AssertException Thrown if the int is not in a specific range
    *   (inclusive bounds).
    */
  public static void inRange(int lo, int i, int hi)
    throws AssertException {
    // The lower bound is tested first, so when lo > hi every value fails and the message names the
    // first bound crossed. Example: inRange(1, 0, 5) reports "0 < 1".
    if (i < lo)
      throw new AssertException("int out of range:\n\t" + i + " < " + lo);
    if (i > hi)
      throw new AssertException("int out of range:\n\t" + i + " > " + hi);
  }

  /** Determine if an int is in a specific range (exclusive bounds).
    * Returns normally if the int is in a specific range (exclusive bounds).
    * @param  lo The low end of the range (exclusive).
    * @param  i  The int to determine if it is in the range.
    * @param  hi The high end of the range (exclusive).
    * @exception AssertException Thrown if the int is not in a specific range
    *   (exclusive bounds).
    */
  public static void withinRange(int lo, int i, int hi) throws AssertException {
    // Both bounds are excluded: withinRange(1, 1, 5) fails with "1 <= 1". With lo 1 and hi 2 no
    // int passes at all.
    if (i <= lo)
      throw new AssertException("int out of range:\n\t" + i + " <= " + lo);
    if (i >= hi)
      throw new AssertException("int out of range:\n\t" + i + " >= " + hi);
  }

  //--------------------------
  // byte cases
  //--------------------------
  /** Determine if an byte is in a specific range (inclusive bounds).
    * Returns normally if the byte is in a specific range (inclusive bounds).
    * @param  lo The low end of the range (inclusive).
    * @param  i  The byte to determine if it is in the range.
    * @param  hi The high end of the range (inclusive).
    * @exception AssertException Thrown if the byte is not in a specific range
    *   (inclusive bounds).
    */
  public static void inRange(byte lo, byte i, byte hi)
    throws AssertException {
    // Java picks this overload only when all three arguments are already byte values. Int literals
    // for the bounds select the int version.
    if (i < lo)
      throw new AssertException("byte out of range:\n\t" + i + " < " + lo);
    if (i > hi)
      throw new AssertException("byte out of range:\n\t" + i + " > " + hi);
  }

  /** Determine if an byte is in a specific range (exclusive bounds).
    * Returns normally if the byte is in a specific range (exclusive bounds).
    * @param  lo The low end of the range (exclusive).
    * @param  i  The byte to determine if it is in the range.
    * @param  hi The high end of the range (exclusive).
    * @exception AssertException Thrown if the byte is not in a specific range
    *   (exclusive bounds).
    */
  public static void withinRange(byte lo, byte i, byte hi) throws AssertException {
    if (i <= lo)
      throw new AssertException("byte out of range:\n\t" + i + " <= " + lo);
    if (i >= hi)
      throw new AssertException("byte out of range:\n\t" + i + " >= " + hi);
  }

  //--------------------------
  // short cases
  //--------------------------
  /** Determine if an short is in a specific range (inclusive bounds).
    * Returns normally if the short is in a specific range (inclusive bounds).
    * @param  lo The low end of the range (inclusive).
    * @param  i  The short to determine if it is in the range.
    * @param  hi The high end of the range (inclusive).
    * @exception AssertException Thrown if the short is not in a specific range
    *   (inclusive bounds).
    */
  public static void inRange(short lo, short i, short hi)
    throws AssertException {
    if (i < lo)
      throw new AssertException("short out of range:\n\t" + i + " < " + lo);
    if (i > hi)
      throw new AssertException("short out of range:\n\t" + i + " > " + hi);
  }

  /** Determine if an short is in a specific range (exclusive bounds).
    * Returns normally if the short is in a specific range (exclusive bounds).
    * @param  lo The low end of the range (exclusive).
    * @param  i  The short to determine if it is in the range.
    * @param  hi The high end of the range (exclusive).
    * @exception AssertException Thrown if the short is not in a specific range
    *   (exclusive bounds).
    */
  public static void withinRange(short lo, short i, short hi) throws AssertException {
    if (i <= lo)
      throw new AssertException("short out of range:\n\t" + i + " <= " + lo);
    if (i >= hi)
      throw new AssertException("short out of range:\n\t" + i + " >= " + hi);
  }

  //--------------------------
  // long cases
  //--------------------------
  /** Determine if an long is in a specific range (inclusive bounds).
    * Returns normally if the long is in a specific range (inclusive bounds).
    * @param  lo The low end of the range (inclusive).
    * @param  i  The long to determine if it is in the range.
    * @param  hi The high end of the range (inclusive).
    * @exception AssertException Thrown if the long is not in a specific range
    *   (inclusive bounds).
    */
  public static void inRange(long lo, long i, long hi)
    throws AssertException {
    if (i < lo)
      throw new AssertException("long out of range:\n\t" + i + " < " + lo);
    if (i > hi)
      throw new AssertException("long out of range:\n\t" + i + " > " + hi);
  }

  /** Determine if an long is in a specific range (exclusive bounds).
    * Returns normally if the long is in a specific range (exclusive bounds).
    * @param  lo The low end of the range (exclusive).
    * @param  i  The long to determine if it is in the range.
    * @param  hi The high end of the range (exclusive).
    * @exception AssertException Thrown if the long is not in a specific range
    *   (exclusive bounds).
    */
  public static void withinRange(long lo, long i, long hi) throws AssertException {
    if (i <= lo)
      throw new AssertException("long out of range:\n\t" + i + " <= " + lo);
    if (i >= hi)
      throw new AssertException("long out of range:\n\t" + i + " >= " + hi);
  }

  //--------------------------
  // float cases
  //--------------------------
  /** Determine if an float is in a specific range (inclusive bounds).
    * Returns normally if the float is in a specific range (inclusive bounds).
    * @param  lo The low end of the range (inclusive).
    * @param  i  The float to determine if it is in the range.
    * @param  hi The high end of the range (inclusive).
    * @exception AssertException Thrown if the float is not in a specific range
    *   (inclusive bounds).
    */
  public static void inRange(float lo, float i, float hi)
    throws AssertException {
    // A NaN value compares false against both bounds, so this inclusive float check returns
    // normally for NaN. withinRange rejects it.
    if (i < lo)
      throw new AssertException("float out of range:\n\t" + i + " < " + lo);
    if (i > hi)
      throw new AssertException("float out of range:\n\t" + i + " > " + hi);
  }

  /** Determine if an float is in a specific range (exclusive bounds).
    * Returns normally if the float is in a specific range (exclusive bounds).
    * @param  lo The low end of the range (exclusive).
    * @param  i  The float to determine if it is in the range.
    * @param  hi The high end of the range (exclusive).
    * @exception AssertException Thrown if the float is not in a specific range
    *   (exclusive bounds), including NaN.
    */
  public static void withinRange(float lo, float i, float hi) throws AssertException {
    // The negated conjunction fails for NaN in i, since every comparison with NaN is false. A NaN
    // bound makes every value fail.
    if (!(i > lo && i < hi))
      throw new AssertException(
        "float " + i + " out of range:\n\t" +
        "( " + lo + " , " + hi + " )");
  }

  //--------------------------
  // double cases
  //--------------------------
  /** Determine if an double is in a specific range (inclusive bounds).
    * Returns normally if the double is in a specific range (inclusive bounds).
    * @param  lo The low end of the range (inclusive).
    * @param  i  The double to determine if it is in the range.
    * @param  hi The high end of the range (inclusive).
    * @exception AssertException Thrown if the double is not in a specific range
    *   (inclusive bounds).
    */
  public static void inRange(double lo, double i, double hi)
    throws AssertException {
    // As with float, a NaN value passes this inclusive check because both comparisons are false.
    if (i < lo)
      throw new AssertException("double out of range:\n\t" + i + " < " + lo);
    if (i > hi)
      throw new AssertException("double out of range:\n\t" + i + " > " + hi);
  }

  /** Determine if an double is in a specific range (exclusive bounds).
    * Returns normally if the double is in a specific range (exclusive bounds).
    * @param  lo The low end of the range (exclusive).
    * @param  i  The double to determine if it is in the range.
    * @param  hi The high end of the range (exclusive).
    * @exception AssertException Thrown if the double is not in a specific range
    *   (exclusive bounds), including NaN.
    */
  public static void withinRange(double lo, double i, double hi) throws AssertException {
    // The negated form rejects NaN in i or in either bound, as in the float version.
    if (!(i > lo && i < hi))
      throw new AssertException(
        "double " + i + " out of range:\n\t" +
        "( " + lo + " , " + hi + " )");
  }

  /** Determines if the given object is a EJB.
    * Returns normally if the object is EJB.
    * @param _o The object to check
    * @exception AssertException Thrown if the object is null or not an EJB.
    */
  public static void isEJB(Object _o) throws AssertException {
    if (_o == null) throw new AssertException ("object is null");

    // The check passes for either a remote EJBObject or an EJBLocalObject.
    if (!(_o instanceof javax.ejb.EJBObject)
        && (!(_o instanceof javax.ejb.EJBLocalObject) ))
      throw new AssertException("object is not an EJB");
  }


  /** Determines if the given object is not a EJB.
    * Returns normally if the object is not EJB.
    * @param _o The object to check
    * @exception AssertException Thrown if the object is null or an EJB.
    */
  public static void isNotEJB(Object _o) throws AssertException {
    // Null is rejected here too, so both isEJB and isNotEJB throw for null.
    if (_o == null) throw new AssertException ("object is null");

    // This is the same test as isEJB with the outcome inverted: an object implementing neither
    // interface returns at once.
    if (!(_o instanceof javax.ejb.EJBObject)
        && (!(_o instanceof javax.ejb.EJBLocalObject) ))
      return;

    throw new AssertException("object is an EJB");
  }


}
