/*
 * Contract for a task timer with a first run time, fixed repeat period and stop.
 */
package com.sap.me.backgroundprocess.impl;

import com.zaltero.globalization.util.DateTimeInterface;

public interface BkgProcessorTimer {
    public void schedule(Runnable task, DateTimeInterface firstRunTime, long periodInMillis);
    public void stop();
}
