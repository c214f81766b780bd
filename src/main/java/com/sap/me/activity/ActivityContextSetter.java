package com.sap.me.activity;

/**
 * Receives the activity context.
 */
public interface ActivityContextSetter {

	/**
	 * Implementations receive the resolved activity and its options through this call.
	 */
	public void setContext(ActivityContextInterface context);

}
