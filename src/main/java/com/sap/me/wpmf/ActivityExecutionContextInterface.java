package com.sap.me.wpmf;

/**
 * Interface to be implemented by activities that want to get/be notified when plugin activities are run
 * 
 */
public interface ActivityExecutionContextInterface
{

	/**
	 * All plugin executions have completed
	 */
	public void activityExecutionsComplete();

	/**
	 * The plugin execution pipeline has been stopped because of business feedback
	 * @param t
	 */
	public void activityExceptionNotification(Throwable t);

	

}
