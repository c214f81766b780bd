package com.sap.me.coral.core.controller;

import javax.servlet.ServletException;

/**
 * Raised when no dispatcher can be found or made for a target.
 */
public class DispatchException extends ServletException {

  public DispatchException(String message) {
    super(message);
  }

  public DispatchException(String message, Throwable cause) {
    super(message, cause);
  }
}
