package com.zaltero.frame.utils;

/**
 * <p>
 * Utility for timing how long an operation takes.<br>
 * <br>
 * Use the start() and stop() methods to time an operation and then get
 * the elapsed time in the total() method.<br>
 * <br>
 * All times are stored in (and reported in) nanoseconds.
 * </p>
 *
 * <pre>
 * Usage:
 * StopWatch sw = new StopWatch();
 * sw.start();
 * doSomethingToTime();
 * sw.stop();
 * long elapsedNanos = sw.total();
 * String s = sw.toString();
 * </pre>
 *
 *
 */
public class StopWatch {

  private long startTime = 0;
  private long stopTime = 0;
  private long totalTime = 0;

  /**
   * <p>Simple constructor to create StopWatch instances.</p>
   */
  public StopWatch() {
  }

  /**
   * <p>
   * Start the stop watch. Get the start time, and save it in startTime.
   * </p>
   *
   * @return long the current system time in nanoseconds from High Precision Time.
   */
  public long start() {
    startTime = getCurrentTime();
    return startTime;
  }

  /**
   * <p>
   * Stop the stop watch. Get the stop time, and save it in stopTime.<br>
   * <br>
   * Then total the execution time since the operation started. The execution
   * time is stored in totalTime.
   * </p>
   *
   * @return long elapsed time in nanoseconds from High Precision Time.
   */
  public long stop() {
    stopTime = getCurrentTime();

    return total();
  }

  /**
   * <p>
   * Get the elapsed execution time between the last start and stop.<br>
   * <br>
   * The total time is stored in totalTime.
   * </p>
   *
   * <p>
   * The current total is returned. The most current time since the start
   * time is <i>not</i> added to the value returned.
   * </p>
   *
   * @return long elapsed total time in nanoseconds from High Precision Time.
   */
  public long total() {
    // Recomputed from the last start and stop on every call. Before the first stop, stopTime is
    // still 0, so the result has no meaning.
    totalTime = stopTime - startTime;

    return totalTime;
  }

  /**
   * <p>
   * Stops the stop watch and gets a string version of the elapsed time
   * since the last start.
   * </p>
   *
   * @return elapsed time as seconds and milliseconds
   */
  @Override
  public String toString() {
    // Calling toString also stops the watch, replacing stopTime with the current time on every
    // call.
    stop();
    long  nano = total();
    long _sec = 1000000000;
    long _ms = 1000000;
    long sec = nano / _sec;

    // rem is the part below one second; 2,345,678,901 ns gives 2 sec with rem 345,678,901, which
    // prints as 345 ms.
    long rem = nano - sec * _sec;
    long ms = rem / _ms;

    return sec + " sec " + ms + " ms";
  }

  /**
   * <p>
   * Get the current system time in nanoseconds using
   * High Precision Time.
   * </p>
   *
   * @return long time from System.nanoTime().
   */
  private long getCurrentTime() {
    // nanoTime has an arbitrary origin, so only differences between two readings are meaningful.
    return System.nanoTime();
  }
}
