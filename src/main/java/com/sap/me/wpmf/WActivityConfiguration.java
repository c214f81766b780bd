package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.wpmf.util.FacesUtility;

import java.util.List;

/**
 * Wraps a stored PluginActivityConfiguration and adds the flags that initialize() resolves at
 * runtime. Equality, hash and ordering use only the activity id.
 */
public class WActivityConfiguration implements Comparable<WActivityConfiguration> {

	private PluginActivityConfiguration activity = null;
	private Boolean executeOnly = null;
	private Boolean userPermissionsRequired = null;
	private Boolean runnableByUser = null;
	
	private boolean bDefaultActivity = false;
	
	/**
	 * Constructs class with PluginActivityConfiguration
	 * @param activity
	 */
	public WActivityConfiguration(PluginActivityConfiguration activity) {
		this.activity = activity;
	}
	
	public PluginActivityConfiguration getActivityConfiguration() {
		return activity;
	}
	
	public List<PluginOption> getActivityOptions() {
		return activity.getPluginOptionList();
	}
	
	public int getSequence() {
		// Unboxes the sequence, so a null sequence throws NullPointerException.
		return activity.getSequence().intValue();
	}
	
	public String getManagedBeanName() {
		return activity.getManagedBeanName();
	}
	
	public String getPluginUrl() {
		return activity.getPluginUrl();
	}
	
	public String getActivityId() {
		return activity.getActivity();
	}
	
	public String getButtonId() {
		return activity.getButtonId();
	}
	
	public String getExecutionType() {
		return activity.getActivityType().value();
	}
	
	public String getActivityDescription() {
		return activity.getDescription();
	}
	
	public boolean isEnabled() {
		return activity.isEnabled();
	}
	
	public boolean isVisible() {
		return activity.isVisible();
	}
	
	public String getClassOrProgram() {
		return activity.getClassOrProgram();
	}
	
	/**
	 * Returns true or false as opposed to null, indicating whether
	 * isExecuteOnly() will return the actual flag or not
	 * @return
	 */
	public boolean isExecuteOnlyFlagSet() {
		if (executeOnly == null) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Gets whether plugin is execution only plugin or not.
	 * If the executeOnly flag has not been set yet it
	 * returns false.  isExecuteOnlyFlagSet() is used for
	 * determining whether true/false is the actual value
	 * or it was defaulted.
	 * @return
	 */
	public boolean isExecuteOnly() {
		if (executeOnly != null) {
			return executeOnly.booleanValue();
		} else {
			return false;
		}
	}
	
	/**
	 * Returns whether activity requires user permission check.
	 * Always returns false when the plugin does not require user permissions.
	 * @return
	 */
	public boolean getUserPermCheckRequired() {
		
		// Before initialize() runs, user permissions count as required, so the stored
		// configuration's flag decides.
		if (this.isUserPermissionsRequired()) {
			return this.activity.isUserPermissionCheckRequired();
		}
		
		return false;
	}
	
	/**
	 * Returns true or false whether the activity can
	 * be run by the user or not.  If the user does not
	 * have permission to run the activity this will
	 * return false.
	 */
	public boolean isViewableByUser() {
		Boolean rbu = this.isRunnableByUser();
		// Null means no plugin reported this flag during initialize(), so the stored configuration
		// value is used.
		if (rbu == null) {
			return activity.isViewableByUser();
		}
		return rbu.booleanValue();
	}
	
	/**
	 * Gets whether SFC should be cleared when activity exits or not.
	 * If the clearSFC flag has not been set yet it returns false.
	 * @return
	 */
	public boolean isClearSfc() {
		Boolean clearSfc = activity.isClearsSfc();
		if (clearSfc != null) {
			return clearSfc.booleanValue();
		} else {
			return false;
		}
	}
	
	/**
	 * Determine whether this is a legacy plug-in activity or not
	 * @return true if legacy plugin activity
	 */
	public boolean isLegacyPluginActivity() {
		// Matches either the enum's value() or its toString() form of the type.
		if (this.getExecutionType() != null && 
		   (this.getExecutionType().equals(PluginActivityTypeEnum.LEGACY_PLUGIN.value()) ||
		    this.getExecutionType().equals(PluginActivityTypeEnum.LEGACY_PLUGIN.toString()))) {
			return true;
		}
		return false;
	}

	/**
	 * Determine whether this is an external URL activity or not
	 * @return true if external URL activity
	 */
	public boolean isExternalUrlActivity() {
		if (this.getExecutionType() != null && 
		   (this.getExecutionType().equals(PluginActivityTypeEnum.EXTERNAL_URL.value()) ||
		    this.getExecutionType().equals(PluginActivityTypeEnum.EXTERNAL_URL.toString()))) {
			return true;
		}
		return false;
	}
	
	/**
	 * Determine whether this is the default button activity for a button
	 * @return
	 */
	public boolean isDefaultActivity() {
		return this.bDefaultActivity;
	}
	
	/**
	 * Set whether this is the default button activity for a button
	 * @param bDefault
	 */
	public void setDefaultActivity(boolean bDefault) {
		this.bDefaultActivity = bDefault;
	}
	
	/**
	 * Initialize plug-in to allow inspection of information not stored in database
	 */
	public void initialize() {
		//defaulted
		this.userPermissionsRequired = Boolean.valueOf(true);
		// Reset on every call so that flags from an earlier initialize() never carry over.
		this.runnableByUser = null;
		
		this.executeOnly = null;
		
		/*
		 * If not java plug-in activity then do not need to initialize the plugin
		 */
		if (this.isLegacyPluginActivity()) {
			// Legacy activities are never execute-only and external URL activities always are.
			// Neither looks up a plugin.
			this.executeOnly = Boolean.FALSE;
			return;
		} else if (this.isExternalUrlActivity()) {
			this.executeOnly = Boolean.TRUE;
			return;
		}
		
		PluginInterface plugin = null;
		
		/*
		 * Try to find any existing plugin in pod cache
		 */
		LayoutManagerInterface layoutManager = (LayoutManagerInterface) FacesUtility.getSessionMapValue("layoutManagerBean");
		if (layoutManager != null) {
			PodPluginCacheInterface ppc = layoutManager.getPodPluginCache();
			if (ppc != null) {
				
				//try to find in cache if we have a managed bean that can be used to lookup client's custom plug-in cache
				String pluginIdentifier = this.getManagedBeanName();
				if (Utils.isBlank(this.getManagedBeanName())) {
					//fall back to the class or program when there is no managed bean name
					pluginIdentifier= this.getClassOrProgram();
				}
				
				if (!Utils.isBlank(pluginIdentifier)) {
					//don't lookup plug-ins that are navigation activities - these contain a slash
					if (pluginIdentifier.indexOf('/') < 0) {
						// An identifier containing '/' is never looked up, so plugin stays null
						// and only the URL fallback below applies.
						try {
							plugin = ppc.findPlugin(pluginIdentifier);
						} catch (Exception ex) {
							FacesUtility.log("WActivityConfiguration.initialize: Error finding or creating plugin: ", ex);
						}
					}
				}
			}
		}
		
		// The caller's ACTIVITY_ID is saved and restored in the finally block. The plugin's calls
		// see this activity id, but the caller's context is unchanged even if a call throws.
		if (plugin != null) {
			//set the activity so that plugin has the database activity context in place
			plugin.setActivityID(this.getActivityId());
		
			//save off existing context in case plugin changes or wipes it out
			String origActivityId = (String)ServiceContext.instance().getProperty("ACTIVITY_ID");
			
			/*
			 * Set the ACTIVITY_ID in service context for the plugin
			 */
			ServiceContext.instance().setProperty("ACTIVITY_ID", this.getActivityId());
			
			//call the plugin to initialize its activity context and create options before we query
			//user permission required and bypass check
			try {
				
				// Each query has its own try. A failing one keeps that field at its reset value,
				// and the remaining queries still run.
				try {
					plugin.initializePluginActivity();
				} catch (Exception e) {
					FacesUtility.log("WActivityConfiguration.initialize: Error initializing plugin", e);
				}
				
				try {
					userPermissionsRequired = plugin.isUserPermissionsRequired();
				} catch (Exception e) {
					FacesUtility.log("WActivityConfiguration.initialize: Error getting whether or not to bypass permission checking", e);
				}	
				
				try {
					executeOnly = plugin.isExecutionPlugin();
				} catch (Exception e) {
					FacesUtility.log("WActivityConfiguration.initialize: Error getting whether this is execution plugin", e);
				}
				
				try {
					runnableByUser = plugin.isRunnableByUser();
				} catch (Exception e) {
					FacesUtility.log("WActivityConfiguration.initialize: Error getting runnable by user flag", e);
				}
			} finally {
				//put back the activity context
				ServiceContext.instance().setProperty("ACTIVITY_ID", origActivityId);
			}
		}
		
		// Runs when no plugin set the flag. The activity is execute-only exactly when no URL is
		// found, neither in the configuration nor from the layout manager. layoutManager is
		// non-null whenever plugin is, because the plugin comes only from its cache.
		if (this.executeOnly == null) {
			//determine if executeOnly is true by determining whether there is a plugin url or not
			String pluginUrl = this.getPluginUrl();
			if (Utils.isBlank(pluginUrl) && plugin != null) {
				//ask the layout manager for the plugin url
				pluginUrl = layoutManager.getPluginUrl(plugin);
			}
			boolean execute = Utils.isBlank(pluginUrl);
			executeOnly = Boolean.valueOf(execute);
		}
	}
	
	/**
	 * Unset means required, matching the reset default in initialize().
	 */
	private boolean isUserPermissionsRequired() {
		if (this.userPermissionsRequired != null) {
			return userPermissionsRequired.booleanValue();
		}
		//default perms required to true
		return true;
	}
	
	private Boolean isRunnableByUser() {
		return this.runnableByUser;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only the activity id, consistent with equals.
		result = prime * result + ((getActivityId() == null) ? 0 : getActivityId().hashCode());
		return result;
	}

	/**
	 * Equality based on activity id
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// Requires the exact class, so a subclass instance is never equal to this class.
		if (getClass() != obj.getClass()) return false;
		WActivityConfiguration other = (WActivityConfiguration) obj;
		String otherActivity = other.getActivityId();
		if (this.getActivityId() == null) {
			return otherActivity == null;
		} else if (this.getActivityId().equals(otherActivity))
			return true;
		return false;
	}

	/**
	 * A null argument and null ids sort before non-null ones. Two null ids compare as equal.
	 */
	@Override
	public int compareTo(WActivityConfiguration o) {
		/*
		 * nulls come first
		 */
		if (o == null) {
			return 1;
		}
		String id1 = this.getActivityId();
		String id2 = o.getActivityId();
		if (id1 == null && id2 != null) {
			return -1;
		} else if (id2 == null && id1 != null) {
			return 1;
		} else if (id2 == null && id1 == null) {
			return 0;
		}
		return id1.compareTo(id2);
	}
	
	
}
