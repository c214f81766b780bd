package com.sap.me.xchange;

import com.sap.me.frame.BasicBOBeanException;

import java.io.InputStream;

/**
 *  Handler for XML gateway messages.
 */

public interface XMLMessageHandlerBOIface
{
  /**
   * There are four entry points: message text or a stream, each with and without a rollback flag.
   * In XMLMessageHandlerBO the one-argument forms mean alwaysRollback false.
   */
  public static final String _classRevision_ = "$Revision: #1 $";

  /**
   *  Process XMLMessage.
   *  @param message - the XML message text
   */
  public String handleRequest(String message) throws BasicBOBeanException;

  /**
   *  Process XMLMessage.
   *  @param message - the XML message text
   *  @param alwaysRollback - rollback flag passed on to the message handling
   */
  public String handleRequest(String message, boolean alwaysRollback) throws BasicBOBeanException;

  /**
   *  Process XMLMessage.
   *  @param file - transaction file where data about the transaction would be located
   */
  public String handleRequest(InputStream file) throws BasicBOBeanException;

  /**
   *  Process XMLMessage.
   *  @param file - transaction file where data about the transaction would be located
   *  @param alwaysRollback - rollback flag passed on to the message handling
   */
  public String handleRequest(InputStream file, boolean alwaysRollback) throws BasicBOBeanException;
}
