package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown when user attempts to do a SFC Complete or SFC Send 
 * but the Activity Pull Down List or the Activity Optional data fields allow input 
 * that is not pre-defined.
 */
public class NotDefinedActivityOptionsException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int ERR_CODE = 13896;

	/**
	 * Each of the four fields stays null unless its setter is called, so readers must allow for
	 * any of them being absent.
	 */
	private String activity = null; 
	private String activityOption0 = null;
	private String activityOption1 = null;
	private String activityOption2 = null;
	
  /**
   * There is only a no-argument constructor, so the activity and its three options are filled
   * through the setters after construction.
   */
  public NotDefinedActivityOptionsException() {
	  super(ERR_CODE);
  }

/**
 * @return Returns the activity.
 */
public String getActivity() {
	return activity;
}

/**
 * @param activity The activity to set.
 */
public void setActivity(String activity) {
	this.activity = activity;
}

/**
 * @return Returns the activityOption0.
 */
public String getActivityOption0() {
	return activityOption0;
}

/**
 * @param activityOption0 The activityOption0 to set.
 */
public void setActivityOption0(String activityOption0) {
	this.activityOption0 = activityOption0;
}

/**
 * @return Returns the activityOption1.
 */
public String getActivityOption1() {
	return activityOption1;
}

/**
 * @param activityOption1 The activityOption1 to set.
 */
public void setActivityOption1(String activityOption1) {
	this.activityOption1 = activityOption1;
}

/**
 * @return Returns the activityOption2.
 */
public String getActivityOption2() {
	return activityOption2;
}

/**
 * @param activityOption2 The activityOption2 to set.
 */
public void setActivityOption2(String activityOption2) {
	this.activityOption2 = activityOption2;
}
}
