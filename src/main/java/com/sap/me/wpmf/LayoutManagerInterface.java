package com.sap.me.wpmf;

import java.util.List;

/**
 * Interface for accessing POD layout information
 */
public interface LayoutManagerInterface extends BaseManagedBeanInterface
{
    /**
     * The layout area request parameter
     */
    public static final String LAYOUT_AREA_PARAM = "layoutArea";

    /**
     * The reserved plugin URL, ie used to close the current plug in
     */
    public static final String RESERVED_PLUGIN_URL = "/emptyplugin.jsp";

    /**
     * The reserved plugin class, ie used to close the current plug in
     */
    public static final String RESERVED_PLUGIN_CLASS = "com.sap.me.wpmf.impl.EmptyPlugin";

    /**
     * The page bottom toolbar plugin are
     */
    public static final String PAGE_BOTTOM_TOOLBAR_PLUGIN_URL = "/toolbar_page_bottom.jsp";

    /**
     * The BOTTOM toolbar plugin area
     */
    public static final String BOTTOM_TOOLBAR_PLUGIN_URL = "/toolbar_bottom.jsp";

    /**
     * The TOP toolbar plugin area
     */
    public static final String TOP_TOOLBAR_PLUGIN_URL = "/toolbar_top.jsp";

    /**
     * The RIGHT toolbar plugin area
     */
    public static final String RIGHT_TOOLBAR_PLUGIN_URL = "/toolbar_right.jsp";

    /**
     * The LEFT toolbar plugin area
     */
    public static final String LEFT_TOOLBAR_PLUGIN_URL = "/toolbar_left.jsp";

    /**
     * Same path as RESERVED_PLUGIN_URL. Comparisons against either constant match the same page,
     * so the two values have to stay equal.
     */
    public static final String EMPTY_PLUGIN_URL = "/emptyplugin.jsp";

    /**
     * Legacy plugin definitions
     */
    public static final String LEGACY_REPLACE_CLASS = "com.sap.me.production.client.LegacyPlugin";
    /**
     * Context-relative page path. Like the other URL constants here, it starts with a slash.
     */
    public static final String LEGACY_PLUGIN_URL    = "/legacyPlugin.jsp";

    /**
     * External URL plugin definitions
     */
    public static final String externalNoFrameUrl =
        "/com/sap/me/wpmf/client/externalNoFrame.jsp";

    /**
     * Unlike the toolbar pages, this page sits under the package directory path. It goes with
     * externalUrlClassOrProgram below.
     */
    public static final String externalactivitypluginUrl =
        "/com/sap/me/wpmf/client/externalactivityplugin.jsp";
    /**
     * Fixed activity id for external URL activities. It is compared as an exact string, so
     * changing it changes which activity matches.
     */
    public static final String externalUrlActivityId =
        "WPMF_EXTERNAL_URL_ACTIVITY_12344321";
    /**
     * The class is named as a string, so renaming or moving the class does not update it, and a
     * mismatch appears only when the name is resolved at run time.
     */
    public static final String externalUrlClassOrProgram =
        "com.sap.me.wpmf.impl.ExternalActivityPlugin";

    /**
     * Adds an initialization exception to the layout manager
     *
     * @param exception the exception
     */
    public abstract void addInitializationException(Throwable exception);

    /**
     * The following will update all plugins.   This typically occurs on a successful logon or if the activity allowances
     * have been refreshed
     */
    public abstract void refreshPlugins();

    /**
     * Gets the pod configuration
     *
     * @return the PodConfigurationInterface object
     */
    public abstract PodConfigurationInterface getPodConfiguration();

    /**
     * Gets the current layout area
     *
     * @return the current layout area
     */
    public abstract PodLayoutAreaEnum getCurrentLayoutArea();

    /**
     * Gets the panel type for a given layout area
     *
     * @param   area the PodLayoutAreaEnum
     * @return  the panel type
     */
    public abstract PodPanelTypeEnum getAreaType(PodLayoutAreaEnum area);

    /**
     * Gets the template model from the layout manager
     *
     * @return the template model
     */
    public abstract TemplateModelInterface getTemplateModel();

    /**
     * Gets the current area url
     *
     * @return the current area url
     */
    public abstract String getAreaUrl();

    /**
     * Gets current area activity id
     *
     * @return  the current area activity id
     */
    public abstract String getAreaActivityId();

    /**
     * The following method obtains the pod active plugin area property
     *
     * @return  the pod active plugin area property
     */
    public abstract String getPodActivityID();

    /**
     * Gets the pod option value
     *
     * @param   optionName the function name
     * @return  pod option value
     */
    public abstract String getPodOption(String optionName);

    /**
     * The following function closes the current plug in
     */
    public abstract void closeCurrentPlugin();

    /**
     * Gets the current area for a plug in
     *
     * @param   pluginUrl the ULR for the plug in of interest
     * @return  the current area for a plug in
     */
    public abstract PodLayoutAreaEnum getCurrentAreaForPlugin(String pluginUrl);

    /**
     * Gets the current area for a plug in by activity id
     *
     * @param   activityId of interest
     * @return  the current area for a plug in
     */
    public abstract PodLayoutAreaEnum getCurrentAreaForActivityId(String activityId);

    /**
     * Gets the activity id for a plug in from the configuration
     *
     * Note: the act and ui parameters of the URL are used to disambiguate the activityId
     * values if necessary.  The definition of the areaTypeValue is
     * [PodPanelTypeEnum:activityId].
     *
     * @param   pluginUrl the ULR for the plug in of interest
     * @return  the activity id for a plug
     */
    public abstract String getActivityIdForPlugin(String pluginUrl);

    /**
     * This method gets a list of the PodLayoutAreaEnum values for the specified activity and panel type, PodPanelTypeEnum.
     *
     * @param   activityId   the activity id of interest
     * @param   areaType     the area type (POP_UP, SEQUENTIAL_PANEL)
     * @return  plugin areas as an array of PodLayoutAreaEnum values
     */
    public abstract PodLayoutAreaEnum[] getPluginAreasForActivity(String activityId, PodPanelTypeEnum areaType);

    /**
     * Gets the plugin area configuration for the specified area, area.
     *
     * @param  area the PodLayoutAreaEnum object
     * @return the plugin area configuration for the specified area
     */
    public abstract PluginAreaConfiguration getPluginAreaConfiguration(PodLayoutAreaEnum area);

    /**
     * Gets the plugin activity id for a specified area
     *
     * @param  area the PodLayoutAreaEnum object
     * @return the activity id for the specified plugin area
     */
    public abstract String getCurrentPluginActivityIdForArea(PodLayoutAreaEnum area);

    /**
     * Gets the default activity Id for a Plugin Area.
     *
     * @param  area the PodLayoutAreaEnum object
     * @return the default activity Id
     */
    public abstract String getDefaultPluginActivityIdForArea(PodLayoutAreaEnum area);

    /**
     * Gets the current area url for the specified area
     *
     * @param  area the PodLayoutAreaEnum object
     * @return the current area url
     */
    public abstract String getCurrentAreaUrl(PodLayoutAreaEnum area);

    /**
     * Gets the pod button zone for the specified area
     *
     * @param  area the PodLayoutAreaEnum object
     * @return the PodButtonZone object
     */
    public abstract PodButtonZone getPodButtonZone(PodLayoutAreaEnum area);

    /**
     * Executes a button command
     *
     * @param  buttonId the button id
     */
    public abstract void executeToolBarButton(String buttonId);

    /**
     * Gets the current activity plugin area configuration
     *
     * @param  area the PodLayoutAreaEnum object
     * @return the current activity plugin area configuration
     */
    public abstract WActivityConfiguration getCurrentPluginAreaActivityConfig(PodLayoutAreaEnum area);

    /**
     * Gets the current pod wort station
     *
     * @return the current pod wort station
     */
    public abstract String getPodWorkStation();

    /**
     * Determines if a plug in active
     *
     * @param  pluginUrl the plug in url
     * @return True is plug in active, false otherwise
     */
    public abstract boolean isPluginActive(String pluginUrl);

    /**
     * Gets the plug in configurations
     *
     * @return the list of active plug in configurations
     */
    public abstract List<PluginInterface>  getActivePlugins();

    /**
     * Gets a plugin activity id
     *
     * @param  pluginUrl the plug in url
     * @return the plug in activity id
     */
    public abstract String getPluginActivityId(String pluginUrl);

    /**
     * Sets how long the pod session can be idle before it expires
     *
     * @param seconds the pod session time out in seconds.
     */
    public abstract void setPodSessionTimeout(int seconds);

    /**
     * Getter method for the layout preferences
     *
     * @return the layout preferences
     */
    public abstract LayoutPreferences getLayoutPreferences();

    /**
     * Setter method for the layout preferences
     *
     * @param  prefs the layout preferences
     */
    public abstract void setLayoutPreferences(LayoutPreferences prefs);

    /**
     * Is the LSF send a keep alive message?
     *
     * @return  true is yes, false otherwise
     */
    public abstract boolean isLSFKeepAlive();

    /**
     * Getter method for the pod plugin cache
     *
     * @return the pod plugin cache
     */
    public abstract PodPluginCacheInterface getPodPluginCache();

    /**
     * Gets the url for a plug in rely on the plug ins implementation of the PloginInterface's getPluginUrl.
     *
     * @param  plugin the plug in in question
     * @return the url for a plug in
     */
    public abstract String getPluginUrl(PluginInterface plugin);

    /**
     * Finds a pod button on the pod toolbar.
     *
     * @param  buttonId identifying a CommandButton on the corresponding toolbar
     * @return the pod button for the specified id
     */
    public abstract PodButton findPodButton(String buttonId);

}
