package com.sap.me.wpmf;

import java.util.EventObject;

/**
 * Carries the activity id and the row object whose detail is to be shown. Both may be null and can
 * be replaced after construction.
 */
public class DisplayTableRowDetailEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	/**
	 * Held as Object, so no row type is checked here.
	 */
	private Object currentRowObject = null;
	private String activityId = null;

	/**
	 * Constructor for event object.
	 * 
	 * @param source event source
	 * @param activityId activity id
	 * @param currenRowObject current row object
	 */
	public DisplayTableRowDetailEvent(Object source, String activityId,
			Object currenRowObject) {
		super(source);
		this.activityId = activityId;
		this.currentRowObject = currenRowObject;
	}

	/**
	 * Getter method to get activity id.
	 * @return activity id
	 */
	public String getActivityId() {
		return activityId;
	}

	/**
	 * Setter method to set activity id.
	 * @param activityId activity id
	 */
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	/**
	 * Getter method to get the current row object.
	 * @return current row object
	 */
	public Object getCurrentRowObject() {
		return currentRowObject;
	}

	/**
	 * Setter method to set current row object.
	 * @param currentRowObject current row object
	 */
	public void setCurrentRowObject(Object currentRowObject) {
		this.currentRowObject = currentRowObject;
	}

}
