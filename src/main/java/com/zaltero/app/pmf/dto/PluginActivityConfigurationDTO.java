package com.zaltero.app.pmf.dto;

import java.io.Serializable;
import java.util.Map;

/**
 * DTO that contains activity configuration for a plugin.  This is a collective data object
 * of user required activity configuration and other descriptive metadata.  Each
 * implementation of IPluginActivityConfiguration represents one activity.
 */
public class PluginActivityConfigurationDTO implements IPluginActivityConfiguration, Serializable
{
	/** The activity name. */
	private String activityName = null;

	/** The activity description. */
	private String description = null;

	/** The activity type. */
	private String activityType = null;

	/** The order the activity is executed. */
	private int activitySequence = -1;

	/** The java class name for this activity. */
	private String className = null;

	/**
	 * A Map (key=option name as a String, value=option value as a String) that defines
	 * the options of this activity. */
	private Map activityOptions = null;

	/**
	 * Default constructor.
	 */
	public PluginActivityConfigurationDTO()
	{
		super();
	}

	/**
	 * Constructor that sets this configuration.
	 *
	 * @param _activityName The activity name
	 * @param _activityType The activity type
	 * @param _description The activity description
	 * @param _activitySequence The execution order of this activity
	 * @param _className The fully qualified java class name for this activity
	 */
	public PluginActivityConfigurationDTO(String _activityName, String _activityType,
		String _description, int _activitySequence, String _className)
	{
		this(_activityName, _activityType, _description, _activitySequence, _className, null);
	}
	/**
	 * Constructor that sets this configuration.
	 *
	 * @param _activityName The activity name
	 * @param _activityType The activity type
	 * @param _description The activity description
	 * @param _activitySequence The execution order of this activity
	 * @param _className The fully qualified java class name for this activity
	 * @param _activityOptions Key=name (String), value=activity option
	 */
	public PluginActivityConfigurationDTO(String _activityName, String _activityType,
		String _description, int _activitySequence, String _className, Map _activityOptions)
	{
		super();
		activityName = _activityName;
		activitySequence = _activitySequence;
		activityType = _activityType;
		description = _description;
		className = _className;
		activityOptions = _activityOptions;
	}
	/**
	 * Return the activity name
	 *
	 * @return The activity name
	 */
	public String getActivityName()
	{
		return activityName;
	}
	/**
	 * Set the activity name
	 *
	 * @param _activityName The activity name
	 */
	public void setActivityName(String _activityName)
	{
		activityName = _activityName;
	}
	/**
	 * Get the activity type
	 *
	 * @return The activity type
	 */
	public String getActivityType()
	{
		return activityType;
	}
	/**
	 * Set the activity type
	 *
	 * @param _activityType The activity type
	 */
	public void setActivityType(String _activityType)
	{
		activityType = _activityType;
	}
	/**
	 * Get the activity description
	 *
	 * @return The activity description
	 */
	public String getDescription()
	{
		return description;
	}
	/**
	 * Set the activity description
	 *
	 * @param _description The activity description
	 */
	public void setDescription(String _description)
	{
		description = _description;
	}
	/**
	 * Get the order that this activity is executed.  The lower positive number
	 * the first in execution.  For example, 1 executes before 2.
	 *
	 * @return The order the activity is executed
	 */
	public int getActivitySequence()
	{
		return activitySequence;
	}
	/**
	 * Set the order that this activity is executed.  The lower positive number
	 * the first in execution. For example, 1 executes before 2.
	 *
	 * @param _activitySequence The order the activity is executed
	 */
	public void setActivitySequence(int _activitySequence)
	{
		activitySequence = _activitySequence;
	}
	/**
	 * Get the java class name.
	 *
	 * @return The class name
	 */
	public String getClassName()
	{
		return className;
	}
	/**
	 * Set the java class name.
	 *
	 * @param _className The class name
	 */
	public void setClassName(String _className)
	{
		className = _className;
	}
	/**
	 * Get the activity options
	 *
	 * @return The activity options
	 */
	public Map getActivityOptions()
	{
		return activityOptions;
	}
	/**
	 * Set the activity options
	 *
	 * @param _activityOptions The activity options
	 */
	public void setActivityOptions(Map _activityOptions)
	{
		activityOptions = _activityOptions;
	}
}
