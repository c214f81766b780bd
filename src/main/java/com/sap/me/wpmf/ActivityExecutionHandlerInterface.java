package com.sap.me.wpmf;

/**
 * Interface to start/stop event queuing
 */
public interface ActivityExecutionHandlerInterface
{
	/**
	 * This method will return if events are going to be automatically fired from the Activity Handler
	 * 
	 * @return
	 *         true if events are enabled ( will be automatically fired ), false otherwise ( will just wait to be given
	 *         directions )
	 */
	public boolean isEventQueueEnabled();

	/**
	 * This will start/stop the repetitive activity of firing events
	 * 
	 * @param eventQueueEnabled
	 */
	public void setEventQueueEnabled(boolean eventQueueEnabled);
}
