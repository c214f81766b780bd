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
            areaActivities.put(area.getLayoutArea(), activity);
            activity.initialize();
            try {
                PluginInterface plugin = pluginCache.findPlugin(current.getManagedBeanName());
                areaPlugins.put(area.getLayoutArea(), plugin);
                plugin.processPluginLoaded();
            } catch (InstantiationException e) {
                addInitializationException(e);
            }
        }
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

    public PodLayoutAreaEnum[] getPluginAreasForActivity(String activityId, PodPanelTypeEnum areaType) {
        throw new UnsupportedOperationException();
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

    public PodButtonZone getPodButtonZone(PodLayoutAreaEnum area) {
        throw new UnsupportedOperationException();
    }

    public void executeToolBarButton(String buttonId) {
        throw new UnsupportedOperationException();
    }

    public String getPodWorkStation() {
        throw new UnsupportedOperationException();
    }

    public String getPluginActivityId(String pluginUrl) {
        throw new UnsupportedOperationException();
    }

    public PodButton findPodButton(String buttonId) {
        throw new UnsupportedOperationException();
    }
}
