package com.sap.me.coral.core.controller;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;

/**
 * An implementation of a Servlet Dispatcher.
 * 
 * The target as specified in the dispatch is assumed to be a servlet and this 
 * class makes use of the servlet context to dispatch based on a name.
 */ 
public class ServletDispatcher extends AbstractDispatcher {

  /**
   * Convenience constructor, used to work with named servlet targets.
   * @param targetName The named value of a ServletConfig entry.
   */
  public ServletDispatcher(String targetName) {
    super(targetName);
  }
 
  /**
   * Convenience constructor, used to work with named servlet targets.
   * @param targetName The named value of a ServletConfig entry.
   * @param ex Any exception that needs to be dispatched along.
   */
  public ServletDispatcher(String targetName, Exception ex) {
    // Carries an exception but no screen name, so getScreenName returns null for this dispatch.
    super(targetName,  ex);
  }

  /**
   * Convenience constructor, used to work with named servlet targets.
   * @param targetName The named value of a ServletConfig entry.
   * @param screenName The named value of a ScreenConfig entry.
   */
  public ServletDispatcher(String targetName, String screenName) {
    super(targetName);
    _screenName = screenName;
  }

  /**
   * Returns the named value of a ScreenConfig entry (if any).
   * @return The named value of a ScreenConfig entry (if any).
   */
  public String getScreenName() {
    return _screenName;
  }

  /**
   * Returns a RequestDispatcher from the ServletContext identified 
   * by the target name.
   * 
   * @param ctx The servlet context object
   * @param target The target name value. Type is Object to facilitate callers.
   * 
   * @return The RequestDispatcher object
   */
  protected RequestDispatcher getDispatcher(ServletContext ctx, Object target) {
    // getNamedDispatcher looks the target up by servlet name, not by path, and returns null when
    // no servlet has that name.
    return ctx.getNamedDispatcher( (String) target );
  }

  /**
   * Set only by the constructor that takes two Strings.
   */
  private String _screenName = null;
  
}
