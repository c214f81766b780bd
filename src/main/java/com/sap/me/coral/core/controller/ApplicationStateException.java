package com.sap.me.coral.core.controller;

/**
 * <code>ApplicationStateException</code> implements a
 * <code>RuntimeException</code> which is thrown when there are problems
 * with the navigation stack.
 *
 */
public class ApplicationStateException extends RuntimeException {
  // ----------------------------------- PUBLIC ----------------------------------------

  /**
   * Constructs an <code>ApplicationStateException</code> with the specified
   * message.
   *
   * @param msg
   *          the exception message.
   */
  public ApplicationStateException(String msg) {
    // This exception is unchecked, so the throws clauses on popForm and getPreviousForm do not
    // force callers to catch it.
    super(msg);
  }

  /**
   * Constructs a <code>ApplicationStateException</code> with the specified
   * detail message and cause. Note that the detail message associated with
   * cause is not automatically incorporated into this exception's detail
   * message.
   *
   * @param message
   *          the detail message (which is saved for later retrieval by the
   *          {@link #getMessage()} method).
   * @param cause
   *          the cause (which is saved for later retrieval by the
   *          {@link #getCause()} method). (A <tt>null</tt> value is permitted,
   *          and indicates that the cause is nonexistent or unknown.)
   */
  public ApplicationStateException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Constructs a new <code>ApplicationStateException</code> with the specified
   * cause and a detail message of <tt>(cause==null ? null : cause.toString())</tt>.
   *
   * <p>
   * This constructor is useful for exceptions that are little more than wrappers for
   * other throwables.
   *
   * @param cause
   *          the cause (which is saved for later retrieval by the
   *          {@link #getCause()} method). (A <tt>null</tt> value is permitted,
   *          and indicates that the cause is nonexistent or unknown.)
   */
  public ApplicationStateException(Throwable cause) {
    super(cause);
  }

  // ----------------------------------- PRIVATE ---------------------------------------

  public static String _classRevision = "$Revision: #1 $";
}
