package com.sap.me.frame.service;

import com.zaltero.frame.service.CallbackInterface;

import javax.ejb.Timer;
import javax.ejb.TimerHandle;

/**
 * The interface for a service creating timers for deferred asynchronous executions.
 */
public interface TimerProcessorServiceInterface {
  /**
   * Creates a new timer and returns its handle without waiting for its execution.
   * 
   * @param timeout
   *          Timeout, when the callback will be returned.
   * @param callback
   *          A callback interface implementation for returning the timer after timeout.
   * @return Timer handle.
   */
  TimerHandle createTimer(long timeout, CallbackInterface<? extends Timer> callback);

}
