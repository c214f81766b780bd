package com.zaltero.globalization.util;

/**
 * Thrown when a required argument is null. The message is the name of the argument.
 */
public class NullArgumentException extends IllegalArgumentException
{
  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  /** Serialization ID. */
  private static final long serialVersionUID = 1L;

  /**
   * Creates the exception for the named argument.
   *
   * @param argumentName the name of the argument that was null.
   */
  public NullArgumentException(final String argumentName)
  {
    super(argumentName);
  }
}
