package com.sap.me.wpmf;

import com.zaltero.globalization.util.DateTimeInterface;

import java.util.List;
import java.util.Map;

/**
 * The interface which can be implemented during POD configuration processing.
 */
public interface PodConfigurationInterface {

	/** Disposes the POD configuration. */
	void dispose();

	/**
	 * Returns POD configuration object
	 * @return POD configuration object
	 */
	PodConfiguration getPodConfiguration();

	/**
	 * Returns the workstation reference.
	 * @return workstation reference
	 */
	String getWorkstationRef();

	/**
	 * Returns workstation type
	 * @return workstation type
	 */
	String getWorkstationType();

	/**
	 * Returns workstation value
	 * @return workstation value
	 */
	String getWorkstation();

	/**
	 * Returns the main input hotkey
	 * @return main input hotkey
	 */
	String getMainInputHotkey();

	/**
	 * Returns the POD context
	 * @return string with POD context
	 */
	String getPodContextName();

	/**
	 * Returns the lyout type of the POD content area
	 * @return possible object is {@link PodLayoutTypeEnum }
	 */
	PodLayoutTypeEnum getContentAreaLayoutType();

	/**
	 * Returns the layout URL of the the POD content area
	 * @return string that contains layout URL
	 */
	String getTemplateContentAreaUrl();

	/**
	 * Returns the URL of the POD header area
	 * @return string that contains header URL
	 */
	String getHeaderAreaUrl();

	/**
	 * Returns the URL of the hidden POD area
	 * @return string that contains hidden area URL
	 */
	String getHiddenAreaUrl();

	/**
	 * Returns the URL of the POD hidden form
	 * @return string that contains hidden form URL
	 */
	String getHiddenFormUrl();

	/**
	 * Returns the URL of the POD toolbar hidden area
	 * @return string that contains toolbar hidden area URL
	 */
	String getToolbarHiddenAreaUrl();

	/**
	 * Returns the template of custom layout.
	 * @return layout model name
	 */
	String getLayoutModelName();

	/**
	 * Gets the value of the buttonZoneList property.
	 * @return possible object is list of {@link PodButtonZone} items
	 */
	List<PodButtonZone> getButtonZones();

	/**
	 * Gets the value of the plugins property.
	 * @return possible object is list of {@link PluginAreaConfiguration} items
	 */
	List<PluginAreaConfiguration> getPluginAreaConfigurations();

	/**
	 * Gets the session timeout value.
	 * @return session timeout
	 */
	int getSessionTimeout();

	/**
	 * Gets the expandableMessageArea property.
	 * @return possible object is <code>boolean</code>
	 */
	boolean isExpandableMessageArea();

	/**
	 * Gets the soundOnError property.
	 * @return possible object is <code>boolean</code>
	 */
	boolean isSoundOnError();

	/**
	 * Gets the soundOnErrorPath property.
	 * @return possible object is {@link String }
	 */
	String getSoundOnErrorPath();

	/**
	 * Checks if the default plugin is defined for a specific layout area.
	 * @param layoutArea layout area
	 * @return true if a default plugin is defined for the layout area
	 */
	boolean isDefaultPluginDefined(PodLayoutAreaEnum layoutArea);

	/**
	 * Checks if the popover plugin is defined for a specific layout area.
	 * @param layoutArea layout area
	 * @return true if a popover plugin is defined for the layout area
	 */
	boolean isPopoverPluginDefined(PodLayoutAreaEnum layoutArea);

	/**
	 * Gets the pod option map.
	 * @return string map with pod options
	 */
	Map<String, String> getPodOptionsMap();

	/**
	 * Returns whether the POD is enabled or not.
	 * @return whether the POD is enabled or not
	 */
	boolean isPodEnabled();

	/**
	 * Returns whether the plugin is empty or not.
	 * @param pluginName name of the plugin
	 * @return whether the plugin is empty or not
	 */
	boolean isEmptyPlugin(String pluginName);

	/**
	 * Gets the modifiedDateTime property of the POD.
	 * @return possible object is {@link DateTimeInterface } instance
	 */
	DateTimeInterface getModifiedDateTime();

}
