/*
 * Runs each scheduled Runnable once after a delay in milliseconds, on one shared timer thread;
 * stop cancels every pending run.
 */
package com.zaltero.frame.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer allows to schedule runnables in the future.
 *
 *
 */
public class SimpleTimer {

  private final Timer timer = new Timer();

  public void schedule(final Runnable handler, long period) {
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        handler.run();
      }
    }, period);
  }

  public void stop() {
    // After cancel, any later schedule call on this instance throws IllegalStateException.
    timer.cancel();
  }
}
