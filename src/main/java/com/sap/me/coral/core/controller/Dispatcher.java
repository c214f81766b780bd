package com.sap.me.coral.core.controller;

import java.io.IOException;
import java.io.Serializable;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <code>Dispatcher</code> refers to a UI presentation.
 *
 */
public interface Dispatcher extends Serializable {
  // ----------------------------------- PUBLIC ----------------------------------------

  /**
   * Forward to this dispatchers screen, passing the servlet request/response.
   *
   * @param context
   *          the servlet context.
   * @param req
   *          the servlet request.
   * @param resp
   *          the servlet response.
   * @throws ServletException
   *           if the servlet encounters problems.
   * @throws IOException
   *           if IO problems are encountered.
   */
  public void forward(ServletContext context, HttpServletRequest req, HttpServletResponse resp)
      throws ServletException, IOException;


  //------------------------- Methods that may be used by Model and View classes ------------------------//

  public String getTargetName();

  /**
   * Implementations are Serializable through this interface. Every field behind these getters must
   * serialize too, or writing the object that holds the dispatcher fails with
   * NotSerializableException.
   */
  public String getScreenName();

  /**
   * Sets an exception that occurred before this dispatch so it can be dispatched to a JSP error handling page.
   *
   * @param ex
   *          the exception that occurred before this dispatcher forwards to a JSP page.
   */
  public void setException(Throwable ex);
}
