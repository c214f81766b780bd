package com.sap.me.coral.core.controller;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;

/**
 * Dispatcher abstraction of facilitating a URL-based target.
 * 
 * The target name as specified in the dispatch is assumed to be a URL and this 
 * class makes use of the servlet context to dispatch based on that path.
 */ 
public class URLDispatcher extends AbstractDispatcher {
  
  /**
   * Convenience constructor
   * @param targetName The name of the target
   */
  public URLDispatcher(String targetName) {
    super(targetName);
  }

  /**
   * Returns a RequestDispatcher from the ServletContext identified 
   * by the target name.
   * 
   * @param ctx The servlet context object
   * @param target The target name. Type is Object to facilitate callers.
   * 
   * @return The RequestDispatcher object, if any
   */
  protected RequestDispatcher getDispatcher(ServletContext ctx, Object target) {
    // getRequestDispatcher treats the target as a path that must begin with "/", relative to the
    // context root, and returns null if no dispatcher can be made for it.
    return ctx.getRequestDispatcher( (String) target );
  }
   
}
