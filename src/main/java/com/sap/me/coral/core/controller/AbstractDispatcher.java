package com.sap.me.coral.core.controller;

import java.io.IOException;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * A dispatcher that forwards through a servlet-container RequestDispatcher; subclasses say how
 * the target names it. An exception set before the dispatch goes along as the request attribute
 * "javax.servlet.error.exception".
 */
public abstract class AbstractDispatcher implements Dispatcher {

  protected AbstractDispatcher(String targetName) {
    _targetName = targetName;
  }

  protected AbstractDispatcher(String targetName, Exception ex) {
    this(targetName);
    _exception = ex;
  }

  protected abstract RequestDispatcher getDispatcher(ServletContext ctx, Object target);

  public void forward(ServletContext context, HttpServletRequest req, HttpServletResponse resp)
      throws ServletException, IOException {
    RequestDispatcher rd = getDispatcher(context, _targetName);
    if (rd == null) {
      throw new DispatchException("No dispatcher for target=" + _targetName);
    }
    if (_exception != null) {
      req.setAttribute("javax.servlet.error.exception", _exception);
    }
    rd.forward(req, resp);
  }

  public String getTargetName() {
    return _targetName;
  }

  public String getScreenName() {
    return null;
  }

  public void setException(Throwable ex) {
    _exception = ex;
  }

  private final String _targetName;
  private Throwable _exception;
}
