package com.sap.me.wpmf.impl;

import com.sap.me.wpmf.BaseManagedBean;
import com.sap.me.wpmf.LayoutManagerInterface;
import com.sap.me.wpmf.LayoutPreferences;
import com.sap.me.wpmf.PluginActivityConfiguration;
import com.sap.me.wpmf.PluginAreaBasicConfiguration;
import com.sap.me.wpmf.PluginAreaConfiguration;
import com.sap.me.wpmf.PluginInterface;
import com.sap.me.wpmf.PodButton;
import com.sap.me.wpmf.PodButtonZone;
import com.sap.me.wpmf.PodConfiguration;
import com.sap.me.wpmf.PodConfigurationInterface;
import com.sap.me.wpmf.PodLayoutAreaEnum;
import com.sap.me.wpmf.PodPanelTypeEnum;
import com.sap.me.wpmf.PodPluginCacheInterface;
import com.sap.me.wpmf.TemplateModelInterface;
import com.sap.me.wpmf.WActivityConfiguration;
import com.sap.me.wpmf.util.FacesUtility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The layout of a POD (managed bean layoutManagerBean): as the POD initializes, the plugin of each area's current
 * activity is loaded by its managed-bean name through the POD's plugin cache and told it is loaded; it keeps the
 * POD's initialization errors and session timeout.
 */
public class LayoutManager extends BaseManagedBean implements LayoutManagerInterface {

    private static final long serialVersionUID = 1L;

    private final PodPluginCache pluginCache = new PodPluginCache();

    private final Map<PodLayoutAreaEnum, WActivityConfiguration> areaActivities = new LinkedHashMap<PodLayoutAreaEnum, WActivityConfiguration>();

    private final Map<PodLayoutAreaEnum, PluginInterface> areaPlugins = new LinkedHashMap<PodLayoutAreaEnum, PluginInterface>();

    private final Map<PodLayoutAreaEnum, PodPanelTypeEnum> areaTypes = new LinkedHashMap<PodLayoutAreaEnum, PodPanelTypeEnum>();

    private final List<Throwable> initializationExceptions = new ArrayList<Throwable>();

    private PodConfiguration podConfiguration;

    private int podSessionTimeout;

    private LayoutPreferences layoutPreferences;

    /** loads the plugins of the POD's areas (FrameworkManager.initializeFramework) */
    public void initialize(PodConfiguration config) {
        podConfiguration = config;
        pluginCache.clear();
        areaActivities.clear();
        areaPlugins.clear();
        areaTypes.clear();
        initializationExceptions.clear();
        if (config.getSessionTimeout() != null) {
            podSessionTimeout = config.getSessionTimeout().intValue();
        }
        for (PluginAreaBasicConfiguration area : config.getPluginList()) {
            areaTypes.put(area.getLayoutArea(), area.getAreaType());
            PluginActivityConfiguration current = area.getCurrentActivity();
            if (current == null || current.getManagedBeanName() == null) {
                continue;
            }
            WActivityConfiguration activity = new WActivityConfiguration(current);
            activity.initialize();
            try {
                loadActivity(area.getLayoutArea(), activity);
            } catch (InstantiationException e) {
                addInitializationException(e);
            }
        }
    }

    /** the plugin of the activity (its managed-bean name) is loaded into the area and told it is loaded */
    public void loadActivity(PodLayoutAreaEnum area, WActivityConfiguration activity) throws InstantiationException {
        PluginInterface plugin = pluginCache.findPlugin(activity.getManagedBeanName());
        areaActivities.put(area, activity);
        areaPlugins.put(area, plugin);
        plugin.processPluginLoaded();
    }

    public void addInitializationException(Throwable exception) {
        initializationExceptions.add(exception);
    }

    public List<Throwable> getInitializationExceptions() {
        return initializationExceptions;
    }

    public PodPluginCacheInterface getPodPluginCache() {
        return pluginCache;
    }

    /** the plugin shown in each area (the POD page lists them) */
    public List<Map.Entry<PodLayoutAreaEnum, PluginInterface>> getAreaPlugins() {
        return new ArrayList<Map.Entry<PodLayoutAreaEnum, PluginInterface>>(areaPlugins.entrySet());
    }

    public List<PluginInterface> getActivePlugins() {
        return new ArrayList<PluginInterface>(areaPlugins.values());
    }

    public PodLayoutAreaEnum getCurrentAreaForPlugin(String pluginUrl) {
        for (Map.Entry<PodLayoutAreaEnum, PluginInterface> entry : areaPlugins.entrySet()) {
            if (entry.getValue().getClass().getName().equals(pluginUrl) || pluginUrl.equals(entry.getValue().getUrl())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public PodLayoutAreaEnum getCurrentAreaForActivityId(String activityId) {
        for (Map.Entry<PodLayoutAreaEnum, WActivityConfiguration> entry : areaActivities.entrySet()) {
            if (activityId.equals(entry.getValue().getActivityId())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public String getCurrentPluginActivityIdForArea(PodLayoutAreaEnum area) {
        WActivityConfiguration activity = areaActivities.get(area);
        return activity == null ? null : activity.getActivityId();
    }

    public WActivityConfiguration getCurrentPluginAreaActivityConfig(PodLayoutAreaEnum area) {
        return areaActivities.get(area);
    }

    public PodPanelTypeEnum getAreaType(PodLayoutAreaEnum area) {
        return areaTypes.get(area);
    }

    public boolean isPluginActive(String pluginUrl) {
        return getCurrentAreaForPlugin(pluginUrl) != null;
    }

    public String getPluginUrl(PluginInterface plugin) {
        return plugin.getUrl();
    }

    public String getPodActivityID() {
        return podConfiguration == null ? null : podConfiguration.getPodActivityId();
    }

    public void setPodSessionTimeout(int seconds) {
        podSessionTimeout = seconds;
    }

    public int getPodSessionTimeout() {
        return podSessionTimeout;
    }

    public LayoutPreferences getLayoutPreferences() {
        return layoutPreferences;
    }

    public void setLayoutPreferences(LayoutPreferences prefs) {
        layoutPreferences = prefs;
    }

    public boolean isLSFKeepAlive() {
        return false;
    }

    public void refreshPlugins() {
        throw new UnsupportedOperationException();
    }

    public PodConfigurationInterface getPodConfiguration() {
        throw new UnsupportedOperationException();
    }

    public PodLayoutAreaEnum getCurrentLayoutArea() {
        throw new UnsupportedOperationException();
    }

    public TemplateModelInterface getTemplateModel() {
        throw new UnsupportedOperationException();
    }

    public String getAreaUrl() {
        throw new UnsupportedOperationException();
    }

    public String getAreaActivityId() {
        throw new UnsupportedOperationException();
    }

    public String getPodOption(String optionName) {
        throw new UnsupportedOperationException();
    }

    /** the plugin of the area that the request names (Plugin.closeCurrentPlugin) leaves the area */
    public void closeCurrentPlugin() {
        String area = (String) FacesUtility.getRequestMapValue(PodLayoutAreaEnum.class.getName());
        if (area != null) {
            areaPlugins.remove(PodLayoutAreaEnum.valueOf(area));
            areaActivities.remove(PodLayoutAreaEnum.valueOf(area));
        }
    }

    /** the activity of the area that shows the plugin (its class name or URL); null for a plugin of no area */
    public String getActivityIdForPlugin(String pluginUrl) {
        PodLayoutAreaEnum area = getCurrentAreaForPlugin(pluginUrl);
        return area == null ? null : getCurrentPluginActivityIdForArea(area);
    }

    /** the areas (of the type, or of any type when it is null) of the POD that can show the activity */
    public PodLayoutAreaEnum[] getPluginAreasForActivity(String activityId, PodPanelTypeEnum areaType) {
        List<PodLayoutAreaEnum> areas = new ArrayList<PodLayoutAreaEnum>();
        for (PluginAreaBasicConfiguration area : podConfiguration.getPluginList()) {
            if (areaType != null && areaType != area.getAreaType()) {
                continue;
            }
            for (PluginActivityConfiguration activity : area.getPluginActivityList()) {
                if (activityId.equals(activity.getActivity())) {
                    areas.add(area.getLayoutArea());
                    break;
                }
            }
        }
        return areas.toArray(new PodLayoutAreaEnum[areas.size()]);
    }

    public PluginAreaConfiguration getPluginAreaConfiguration(PodLayoutAreaEnum area) {
        throw new UnsupportedOperationException();
    }

    public String getDefaultPluginActivityIdForArea(PodLayoutAreaEnum area) {
        throw new UnsupportedOperationException();
    }

    public String getCurrentAreaUrl(PodLayoutAreaEnum area) {
        throw new UnsupportedOperationException();
    }

    /** the POD's buttons of the toolbar area; null without a POD or buttons there */
    public PodButtonZone getPodButtonZone(PodLayoutAreaEnum area) {
        if (podConfiguration == null) {
            return null;
        }
        for (PodButtonZone zone : podConfiguration.getButtonZoneList()) {
            if (zone.getLayoutArea() == area) {
                return zone;
            }
        }
        return null;
    }

    /** the POD button's activities run, in order, through the plugin execution manager */
    public void executeToolBarButton(String buttonId) {
        PodButton button = findPodButton(buttonId);
        if (button == null || getPluginExecutionManager() == null) {
            return;
        }
        List<WActivityConfiguration> activities = new ArrayList<WActivityConfiguration>();
        for (PluginActivityConfiguration activity : button.getActivityList()) {
            WActivityConfiguration wactivity = new WActivityConfiguration(activity);
            wactivity.initialize();
            activities.add(wactivity);
        }
        getPluginExecutionManager().processActivityButton(activities);
    }

    public String getPodWorkStation() {
        throw new UnsupportedOperationException();
    }

    public String getPluginActivityId(String pluginUrl) {
        throw new UnsupportedOperationException();
    }

    public PodButton findPodButton(String buttonId) {
        for (PodButtonZone zone : podConfiguration.getButtonZoneList()) {
            for (PodButton button : zone.getButtonList()) {
                if (button.getButtonId().equals(buttonId)) {
                    return button;
                }
            }
        }
        return null;
    }
}
