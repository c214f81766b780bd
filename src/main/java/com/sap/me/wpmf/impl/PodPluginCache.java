package com.sap.me.wpmf.impl;

import com.sap.me.wpmf.PluginInterface;
import com.sap.me.wpmf.PodPluginCacheInterface;
import com.sap.me.wpmf.util.FacesUtility;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** The plugins a POD has loaded, by managed-bean name: a plugin is the managed bean of that name, made once per POD. */
public class PodPluginCache implements PodPluginCacheInterface, Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, PluginInterface> plugins = new HashMap<String, PluginInterface>();

    public synchronized PluginInterface findPlugin(String pluginName) throws InstantiationException {
        PluginInterface plugin = plugins.get(pluginName);
        if (plugin == null) {
            Object bean = FacesUtility.resolveExpression("#{" + pluginName + "}");
            if (!(bean instanceof PluginInterface)) {
                throw new InstantiationException("No plugin bean " + pluginName);
            }
            plugin = (PluginInterface) bean;
            plugins.put(pluginName, plugin);
        }
        return plugin;
    }

    public synchronized void clear() {
        plugins.clear();
    }
}
