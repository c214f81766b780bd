package com.sap.me.activity;

import java.util.List;

/**
 * Context of a resolved activity.
 */
public interface ActivityContextInterface {

	/**
	 * @return String identifying the resolved activity
	 */
	public String getActivity();

	/**
	 * @return List of ActivityOptions for the resolved Activity
	 */
	public List<ActivityOption> getActivityOptions();

}
