package com.zaltero.app.pmf.dto;

import java.util.Map;

/**
 * Interface for activity configuration.
 */
public interface IPluginActivityConfiguration
{
	/**
	 * The activity name.
	 *
	 * @return The activity name
	 */
	public String getActivityName();

	/**
	 * Get the activity type
	 *
	 * @return The activity type
	 */
	public String getActivityType();

	/**
	 * Get the activity description
	 *
	 * @return The activity description
	 */
	public String getDescription();

	/**
	 * Set the activity description
	 *
	 * @param _description The activity description
	 */
	public void setDescription(String _description);

	/**
	 * Get the order that this activity is executed.  The lower positive number
	 * the first in execution.  For example, 1 executes before 2.
	 *
	 * @return The order the activity is executed
	 */
	public int getActivitySequence();

	/**
	 * Get the fully qualified java class name for this activity.
	 *
	 * @return The fully qualified java class name
	 */
	public String getClassName();

	/**
	 * Get a map key=name (String), value=option (String) for the activity
	 * that defines configuration parameters that will be passed to the activity
	 * implementation upon a plugins execution.
	 *
	 * @return The map of plugin options
	 */
	public Map getActivityOptions();
}
