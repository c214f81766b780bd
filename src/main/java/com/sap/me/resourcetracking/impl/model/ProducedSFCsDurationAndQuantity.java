package com.sap.me.resourcetracking.impl.model;

/**
 * Holds summed duration and quantities of started and completed SFCs. Quantity is split into lost
 * (scrapped) and completed parts.
 */
public class ProducedSFCsDurationAndQuantity {

  /**
   * Total duration of all started and completed SFCs with scraps & without
   * scraps
   */
  private long allSFCDuration;

  /**
   * Total quantity of all started and completed SFCs with scraps & without
   * scraps
   */
  private long allSFCQuantity;

  /**
   * Total quantity of started and completed SFCs with scraps
   */
  private long allSFCQuantityLost;

  /**
   * All four arguments are long, so swapping them compiles silently. The order is duration, total
   * quantity, lost quantity, completed quantity.
   */
  public ProducedSFCsDurationAndQuantity(long allSFCDuration,
      long allSFCQuantity, long allSFCQuantityLost, long allSFCQuantityCompleted) {
    super();
    this.allSFCDuration = allSFCDuration;
    this.allSFCQuantity = allSFCQuantity;
    this.allSFCQuantityLost = allSFCQuantityLost;
    this.allSFCQuantityCompleted = allSFCQuantityCompleted;
  }

  /**
   * Total quantity of started and completed SFCs without scraps
   */
  private long allSFCQuantityCompleted;

  /**
   * @return the allSFCQuantity
   */
  public long getAllSFCQuantity() {
    return allSFCQuantity;
  }

  /**
   * @param allSFCQuantity
   *          the allSFCQuantity to set
   */
  public void setAllSFCQuantity(long allSFCQuantity) {
    this.allSFCQuantity = allSFCQuantity;
  }

  /**
   * @return the allSFCQuantityLost
   */
  public long getAllSFCQuantityLost() {
    return allSFCQuantityLost;
  }

  /**
   * @param allSFCQuantityLost
   *          the allSFCQuantityLost to set
   */
  public void setAllSFCQuantityLost(long allSFCQuantityLost) {
    this.allSFCQuantityLost = allSFCQuantityLost;
  }

  /**
   * @return the allSFCQuantityCompleted
   */
  public long getAllSFCQuantityCompleted() {
    return allSFCQuantityCompleted;
  }

  /**
   * @param allSFCQuantityCompleted
   *          the allSFCQuantityCompleted to set
   */
  public void setAllSFCQuantityCompleted(long allSFCQuantityCompleted) {
    this.allSFCQuantityCompleted = allSFCQuantityCompleted;
  }
  
  public long getAllSFCDuration() {
	    return allSFCDuration;
  }

  public void setAllSFCDuration(long allSFCDuration) {
	    this.allSFCDuration = allSFCDuration;
  }

}
