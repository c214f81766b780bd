/*
 * Runs a handler on one java.util.Timer thread, first at the given date-time's instant and then
 * every period milliseconds.
 */
package com.sap.me.backgroundprocess.impl;

import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

class SimpleTimer implements BkgProcessorTimer {
  public static final String _classRevision_ = "$Revision$";

  private final Timer timer = new Timer();

  // TODO Add config parameter for TimeZone and Locale
  @Override
  public void schedule(final Runnable handler, DateTimeInterface firstTime, long period) {
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        handler.run();
      }
    }, new Date(firstTime.getTimeInMillis()), period);
  }

  @Override
  public void stop() {
    // A cancelled Timer refuses later schedule calls with IllegalStateException, so stop ends this
    // instance for good.
    timer.cancel();
  }

}
