package com.sap.me.frame;

import java.io.Serializable;
import java.util.List;

/**
 * Provides basic access a DTO required for such services as Spring
 * injection of custom data, etc.
 *
 */
public interface DTOInterface extends Serializable 
{
	/**
	 * These values match the property names of the accessors below, such as getCustomData and
	 * getSystemRules.
	 */
	static final public String CUSTOM_DATA_FIELD_NAME = "customData";
	static final public String SYSTEM_RULES_FIELD_NAME = "systemRules";
	static final public String HOOKS_FIELD_NAME = "hooks";
	/**
	 * Matches getValidHookPoints.
	 */
	static final public String HOOK_POINTS_FIELD_NAME = "validHookPoints";
	/**
	 * Matches getValidStatusCodes.
	 */
	static final public String STATUS_CODES_FIELD_NAME = "validStatusCodes";
	
	
	/**
	 * Appended to a field name it gives the flag property name. For example, customData + FlagOn =
	 * customDataFlagOn, as in isCustomDataFlagOn; likewise hooksFlagOn and systemRulesFlagOn.
	 */
	static final public String FLAG_SUFFIX = "FlagOn";
	
	/**
	 * Get the site this object belongs to.
	 * @return String - site identifier
	 */
	public String getSite();
	
	/**
	 * Set the site identifier for this object.
	 * @param site String - site identifier
	 */
	public void setSite(String site);
	
	/**
	 * Get the custom data associated with this object.
	 * Custom data shoudl be returned as a <code>List</code>
	 * of <code>ValueSetListDTO</code> objects.
	 * @return List - custom data (may be null or empty)
	 */
	public List getCustomData();
	
	/**
	 * Set the custom data associated with this object.
	 * Custom data should be set as a <code>List</code>
	 * of <code>ValueSetListDTO</code> objects.
	 * @param customData List
	 */
	public void setCustomData(List customData);
	
	/**
	 * Get the system rules that should be applied as a filter to
	 * any custom data that should be associated with this object.
	 * System rules should be returned as a List of standard ME 
	 * system rule <code>String</code> objects. Any custom data field exceptions that 
	 * conflict with warnings set up in these rules should be disregarded.
	 * @return List - system rules (may be null or empty)
	 */
	public List getSystemRules();
	
	/**
	 * Set the system rules that should be applied as a filter to
	 * any custom data that should be associated with this object.
	 * System rules should be set as a List of standard ME 
	 * system rule <code>String</code> objects. Any custom data field exceptions that 
	 * conflict with warnings set up in these rules should be disregarded.
	 * @param systemRules List
	 */
	public void setSystemRules(List systemRules);
	
	
	/**
	 * Get the list of hooks that were originally set up for the data object from which this
	 * object is derived.  Hooks should be returned as a <code>List</code> of
	 * <code>HookDefDTO</code> objects.
	 * @return List - List of hook objects (may be null or empty)
	 */
	public List getHooks();

	/**
	 * Set the list of hooks that were originally set up for the data object from which this
	 * object is derived.  Hooks should be provided as a <code>List</code> of
	 * <code>HookDefDTO</code> objects.
	 * @param hooks List
	 */
	public void setHooks(List hooks);
	
	
	/**
	 * Get the list of valid hookpoints that exist in the Container System for the current site
	 * (and the default site).  Hook points should be returned as a <code>List</code> of
	 * <code>ExtensionPointDefDTO</code> objects.
	 *
	 * @return List - List of extension point objects (may be null or empty)
	 */
	public List getValidHookPoints();

	/**
	 * Set the list of valid hookpoints that exist in the Container System for the current site
	 * (and the default site).  Hook points should be provided as a <code>List</code> of
	 * <code>ExtensionPointDefDTO</code> objects.
	 *
	 * @param validHookPoints - List of extension point objects
	 */
	public void setValidHookPoints(List validHookPoints);
	
	
	/**
	 * Get the list of valid status codes that exist in the Container System for the current site
	 * (and the default site).  Status codes should be returned as a <code>List</code> of
	 * <code>String</code> objects.
	 *
	 * @return List - List of status codes (may be null or empty)
	 */
	public List getValidStatusCodes();

	/**
	 * Set the list of valid status codes that exist in the Container System for the current site
	 * (and the default site).  Status codes should be provided as a <code>List</code> of
	 * <code>String</code> objects.
	 *
	 * @param validStatusCodes List
	 */
	public void setValidStatusCodes(List validStatusCodes);
	
	/**
	 * Returns the maximum number of rows that can be returned/used by the presentation layer.
	 * If zero, there is no limit (all rows get returned).
	 * @return Integer - maximum number of rows for this object
	 */
	public Integer getMaxResultRows();
	
	/**
	 * Sets the maximum number of rows that can be returned/used by the presentation layer.
	 * If zero, there is no limit (all rows get returned).
	 * @param maxResults Integer - maximum number of rows for this object
	 */
	public void setMaxResultRows(Integer maxResults);
	
	/**
	 * Get a boolean flag indicating whether custom data is turned "on" for this 
	 * particular object.  This flag is used to determine at runtime
	 * if user should be allowed to access custom data for
	 * this object.
	 * @return boolean
	 */
	public boolean isCustomDataFlagOn();
	
	/**
	 * Sets the boolean flag indicating whether custom data is turned "on" for this
	 * particular object.
	 * @param customDataFlagOn boolean
	 */
	public void setCustomDataFlagOn(boolean customDataFlagOn);
	
	/**
	 * Get a boolean flag indicating whether hooks are available for this object.
	 * @return boolean
	 */
	public boolean isHooksFlagOn();
	
	/**
	 * Sets the boolean flag indicating whether hooks are available for this object.
	 * @param hooksFlagOn boolean
	 */
	public void setHooksFlagOn(boolean hooksFlagOn);
	
	/**
	 * Get a boolean flag indicating whether systems rules will be evaluated for this object.
	 * Rules are standard Container System rules that are evaluated as
	 * a filter on available custom data, if available.
	 * @return boolean
	 */
	public boolean isSystemRulesFlagOn();
	
	/**
	 * Sets the boolean flag indicating whether systems rules will be evaluated for this object.
	 * Rules are standard Container System rules that are evaluated as
	 * a filter on available custom data, if available.
	 * @param systemRulesFlagOn boolean
	 */
	public void setSystemRulesFlagOn(boolean systemRulesFlagOn);
	
}
