/*
 * Business exception with error code 19881 that names an activity.
 */
package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

public class ActivityInUseByExtensionException extends BusinessException{

	private static final long serialVersionUID = 1L;
	private static final int errorCode = 19881;
	private String activity;
	
	public ActivityInUseByExtensionException(String activity) {
		super(errorCode);
		this.activity = activity;
		// Also passes the activity as the only detail value of the BusinessException.
		this.setDetails(new Object[] {activity});
	}

	public String getActivity(){
		return activity;
	}
	
}
