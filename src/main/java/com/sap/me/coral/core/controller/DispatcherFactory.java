package com.sap.me.coral.core.controller;

/**
 * Makes the dispatcher of a screen: the servlet its configuration names, or the target as a
 * context path when no screen has that name.
 */
public class DispatcherFactory {

  public static DispatcherFactory getInstance() {
    return INSTANCE;
  }

  public Dispatcher createDispatcher(String target, AppConfig appCfg) {
    ScreenConfig screen = appCfg == null ? null : appCfg.getScreenConfig(target);
    if (screen == null) {
      return new URLDispatcher(target);
    }
    return new ServletDispatcher(screen.getServletName(), target);
  }

  private static final DispatcherFactory INSTANCE = new DispatcherFactory();
}
