package com.sap.me.wpmf.application;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.wpmf.LayoutManagerInterface;
import com.sap.me.wpmf.Plugin;
import com.sap.me.wpmf.PluginActivityConfiguration;
import com.sap.me.wpmf.PluginActivityTypeEnum;
import com.sap.me.wpmf.PluginInterface;
import com.sap.me.wpmf.PluginOption;
import com.sap.me.wpmf.PodPluginCacheInterface;
import com.sap.me.wpmf.WActivityConfiguration;
import com.sap.me.wpmf.util.FacesUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plugin that can load other plugins by their managed bean name
 */
public class ApplicationPlugin extends Plugin {

	private static final long serialVersionUID = 1L;

	private String pluginId = null;
	private String url = null;


	/**
	 * Gets the plugin id
	 * @return
	 */
	@Override
	public String getPluginId() {
		return pluginId;
	}


	/**
	 * Sets the plugin id for this instance of the plugin.
	 * This is the key that will uniquely identify this plugin
	 * instance to the application
	 * @param pluginId
	 */
	@Override
	public void setPluginId(String pluginId) {
		this.pluginId = pluginId;
	}


	/**
	 * The activity id equals the plugin id, matching the activity id that createActivity assigns.
	 */
	@Override
	public String getActivityID() {
		//execution plugins wrapped inside application plugin get plugin id for an activity id
		return this.getPluginId();
	}


	/**
	 * Gets the URL this plug-in will display after it loads.
	 * @return
	 */
	@Override
	public String getUrl() {
		return url;
	}

	/**
	 * Sets the URL this plug-in will display after it loads and
	 * passes it on to the base plugin.
	 * @param url
	 */
	@Override
	public void setUrl(String url) {
		this.url = url;
		
		// Stored here and also passed to the base class, so both see the same URL.
		super.setUrl(url);
	}
	
	
	
	protected void loadPlugin(String pluginName) throws BusinessException {
		WActivityConfiguration activity = createActivity(pluginName);
		if(activity != null) {
			this.executePluginButtonActivity(activity);
		}
	}
	
	protected WActivityConfiguration createActivity(String pluginName) throws BusinessException {
		// Throws ClassCastException if the managed object found is not a Plugin.
		Plugin plugin = (Plugin) this.getManagedObject(pluginName);
		if(plugin == null) {
			Map<String, Object> dataMap = new HashMap<String, Object>();
			dataMap.put("%NAME%", pluginName);

			// An unknown name raises business error 12101, with the name filled in for %NAME%.
			throw new Exceptions.LegacyBusinessException(12101, dataMap, null);
		}
		String pluginUrl = plugin.getUrl();
		List<PluginOption> pluginOptions = null;
		// The option list stays null when the URL is blank. Otherwise it holds the single
		// PLUGIN_URL option.
		if(!Utils.isBlank(pluginUrl)) {
			pluginOptions = new ArrayList<PluginOption>();
			PluginOption po = new PluginOption();
			po.setPluginOption("PLUGIN_URL");
			po.setSetting(pluginUrl);
			pluginOptions.add(po);
		}
		PluginActivityConfiguration res = new PluginActivityConfiguration();
		res.setPluginOptionList(pluginOptions);
		res.setManagedBeanName(pluginName);
		res.setPluginUrl(pluginUrl);
		res.setActivity(plugin.getPluginId());
		res.setDescription(plugin.getDescription());
		res.setClassOrProgram(plugin.getClass().getName());
		// The WPMF_PLUGIN type makes initialize() take the plugin-cache path instead of the legacy
		// or external URL shortcut.
		res.setActivityType(PluginActivityTypeEnum.WPMF_PLUGIN);
		res.setEnabled(true);
		res.setVisible(true);
		res.setUserPermissionCheckRequired(true);
		res.setViewableByUser(true);
		
		return new WActivityConfiguration(res);
	}
	
	/**
	 * Lookup order is the pod plugin cache, then the session map, then the EL expression
	 * "#{name}". An InstantiationException from the cache is logged and the lookup falls through.
	 */
	protected Object getManagedObject(String objectName) {
		LayoutManagerInterface lmi = this.getLayoutManager();
		if (lmi != null) {
			PodPluginCacheInterface ppc = lmi.getPodPluginCache();
			if (ppc != null) {
				try {
					PluginInterface plugin = ppc.findPlugin(objectName);
					//if nonnull use this as the managed object
					if (plugin != null) {
						return plugin;
					}
				} catch (InstantiationException iE) {
					FacesUtility.log(iE.getMessage(), iE);
				}
			}
		}
		Object managedObject = FacesUtility.getSessionMapValue(objectName);
		if(managedObject == null){
			managedObject = FacesUtility.resolveExpression("#{"+objectName+"}");
		}
		return managedObject;
	}
}
