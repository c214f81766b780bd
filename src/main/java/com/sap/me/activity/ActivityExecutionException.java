/*
 * Business exception with error code 11400 that carries an activity id, a description and the
 * exception that caused an activity run to fail.
 */
package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

public class ActivityExecutionException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private static final int errorCode = 11400;
	private String activityId;
	private String activityDescription="";
	private Exception exception;

	public ActivityExecutionException(String activityId, Exception e) {
		// Passes a null description, so the field keeps its empty-string default.
		this(activityId, null, e);
	}

	public ActivityExecutionException(String activityId, String activityDescription,
			Exception e) {
		super(errorCode);
		this.activityId = activityId;
		// A null description leaves "" in place, so getActivityDescription never returns null.
		if (activityDescription != null) {
			this.activityDescription = activityDescription;
		}
		this.exception = e;
	}

	public String getActivityId(){
		return activityId;
	}
	
	public String getActivityDescription(){
		return activityDescription;
	}
	
	public Exception getException(){
		return exception;
	}

	
}
