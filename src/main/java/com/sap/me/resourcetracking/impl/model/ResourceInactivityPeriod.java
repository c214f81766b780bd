/*
 * Mutable holder of the start and end date-times of a span when a resource is inactive; the
 * speed-loss strategy subtracts start from end in milliseconds for each period and sums the
 * results.
 */
package com.sap.me.resourcetracking.impl.model;

import com.zaltero.globalization.util.DateTimeInterface;

public class ResourceInactivityPeriod {

  private DateTimeInterface startDateTime;
  private DateTimeInterface endDateTime;

  /**
   * Leaves both times null, so both setters must be called before a duration is computed.
   */
  public ResourceInactivityPeriod() {
  }

  /**
   * Nothing checks that start precedes end, which the duration sums assume.
   */
  public ResourceInactivityPeriod(DateTimeInterface startDateTime,
      DateTimeInterface endDateTime) {
    super();
    this.startDateTime = startDateTime;
    this.endDateTime = endDateTime;
  }

  /**
   * @return the startDateTime
   */
  public DateTimeInterface getStartDateTime() {
    return startDateTime;
  }

  /**
   * @param startDateTime
   *          the startDateTime to set
   */
  public void setStartDateTime(DateTimeInterface startDateTime) {
    this.startDateTime = startDateTime;
  }

  /**
   * @return the endDateTime
   */
  public DateTimeInterface getEndDateTime() {
    return endDateTime;
  }

  /**
   * @param endDateTime
   *          the endDateTime to set
   */
  public void setEndDateTime(DateTimeInterface endDateTime) {
    this.endDateTime = endDateTime;
  }

}
