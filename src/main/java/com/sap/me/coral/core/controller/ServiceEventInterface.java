package com.sap.me.coral.core.controller;

/**
 * A service held by an application state that wants to know when the state drops it.
 */
public interface ServiceEventInterface {

  public void handleDestroyEvent();
}
