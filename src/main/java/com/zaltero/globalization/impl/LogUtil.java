package com.zaltero.globalization.impl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logging helpers of the globalization services.
 */
final class LogUtil
{
  /** Revision of this file. */
  static final String _classRevision_ = "$Revision$";

  /** Static methods only. */
  private LogUtil()
  {
  }

  /**
   * Writes an exception with its stack trace to the logger of the given class, at the finest level.
   *
   * @param source the class that caught the exception.
   * @param exception the exception.
   */
  static void traceException(final Class<?> source, final Throwable exception)
  {
    final Logger logger = Logger.getLogger(source.getName());
    if (logger.isLoggable(Level.FINEST))
      logger.log(Level.FINEST, String.valueOf(exception.getMessage()), exception);
  }
}
