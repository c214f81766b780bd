package com.sap.me.frame.service;

import com.zaltero.frame.service.CallbackInterface;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.ScheduleExpression;
import javax.ejb.Timer;
import javax.ejb.TimerHandle;

/**
 * Creates single-action timers that are not persistent: after the timeout, the callback gets its timer on the
 * service's own timer thread. A callback failure goes to the callback's onError.
 */
public class TimerProcessorService implements TimerProcessorServiceInterface {

    private static final Logger logger = Logger.getLogger(TimerProcessorService.class.getName());

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "TimerProcessorService");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    @SuppressWarnings("unchecked")
    public TimerHandle createTimer(long timeout, CallbackInterface<? extends Timer> callback) {
        SingleActionTimer timer = new SingleActionTimer((CallbackInterface<Timer>) callback);
        timer.future = scheduler.schedule(timer, timeout, TimeUnit.MILLISECONDS);
        return timer;
    }

    private static class SingleActionTimer implements Timer, TimerHandle, Runnable {
        private static final long serialVersionUID = 1L;
        private final transient CallbackInterface<Timer> callback;
        private transient ScheduledFuture<?> future;

        SingleActionTimer(CallbackInterface<Timer> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                callback.onMessage(this);
            } catch (RuntimeException e) {
                logger.log(Level.WARNING, "Timer callback failed", e);
                callback.onError(this, e);
            }
        }

        @Override
        public void cancel() {
            future.cancel(false);
        }

        @Override
        public long getTimeRemaining() {
            return Math.max(0, future.getDelay(TimeUnit.MILLISECONDS));
        }

        @Override
        public Date getNextTimeout() {
            return new Date(System.currentTimeMillis() + getTimeRemaining());
        }

        @Override
        public ScheduleExpression getSchedule() {
            throw new IllegalStateException("A single-action timer has no schedule");
        }

        @Override
        public boolean isPersistent() {
            return false;
        }

        @Override
        public boolean isCalendarTimer() {
            return false;
        }

        @Override
        public Serializable getInfo() {
            return callback;
        }

        @Override
        public TimerHandle getHandle() {
            return this;
        }

        @Override
        public Timer getTimer() {
            return this;
        }
    }
}
