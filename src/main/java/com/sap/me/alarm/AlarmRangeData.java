package com.sap.me.alarm;

import com.sap.me.frame.Data;

/************************************************************************/
/**
 * Data object carrying a snapshot condition for alarms.
 */
public class AlarmRangeData extends Data {
  /********************************************************************
   * declarations of constants
   ********************************************************************/
    
    /** CVS ID for revision management */
    public static final String rcs_header =
        "$Header$";

    /** CVS label for version management */
    public static final String rcs_label =
        "$Name: SCE22x SCE21x $";

  /********************************************************************
   * declarations of instance variables
   ********************************************************************/

    /**
      * Status Conditions 
      */
    private String	snapShotCond;

  /********************************************************************
   * constructors (public)
   ********************************************************************/

  /**
   * Default constructor.
   */
    public AlarmRangeData() {
        // snapShotCond stays null until it is set.
        super();
    }

  /**
   * copy constructor.
   *
   * @param d
   *   the data object to copy the data from
   * @param snapShotCond
   *   the snapshot condition
   */
  public AlarmRangeData(Data d, String snapShotCond) {
    // snapShotCond is not taken from d. It is set separately, after the Data fields have been
    // copied.
    super(d);
    setSnapShotCond(snapShotCond);
  }

  /**
   * copy constructor.
   *
   * @param d
   *   the data object to copy the data from
   */
  public AlarmRangeData(Data d) {
    // Only the Data fields come from d. This constructor does not set snapShotCond.
    super(d);
  }

  /********************************************************************
   * getters and setters (public)
   ********************************************************************/

  /**
   * Return snapShotCond.
   * @return 
   *   String
   */
    public String getSnapShotCond() {
        return snapShotCond;
    }

  /**
   * Set snapShotCond.
   * 
   * @param snapShotCond
   *   String
   */
    public void setSnapShotCond(String snapShotCond) {
        // The value is stored without any check, and null is accepted.
        this.snapShotCond = snapShotCond;
    }

}
