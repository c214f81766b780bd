package com.sap.me.wpmf;

import java.util.EventObject;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;

/*Plugin Runtime Section*/
public interface PluginInterface extends BaseManagedBeanInterface{

	/**
	 * These four values are lookup key strings; changing one breaks any entry stored under the old
	 * string.
	 */
	public static final String EXECUTION_ACTIVITIES = "CURRENT_EXECUTION_ACTIVITIES";
	public static final String EXECUTION_ACTIVITY_INDEX = "CURRENT_EXECUTION_ACTIVITY_INDEX";
	public static final String CONSEC_EXECUTION_ACTIVITY_INDEX = "CONSEC_EXECUTION_ACTIVITY_INDEX";
	public static final String SKIPPED_EXECUTION_ACTIVITY_INDICES = "SKIPPED_EXECUTION_ACTIVITY_INDICES";
	
	/**
	 * Returns the Set containing all of the plugin PluginListeners.
	 */
	public Set<Class> getManagedListeners();

	/**
	 * Returns the description object associated with the plugin.
	 * 
	 * @return description
	 */
	public String getDescription();

	/**
	 * There is no contract for this beside the other icon getters; unlike them, it states no null
	 * fallback rule.
	 */
	public String getDefaultUrl();

	/**
	 * Returns a small icon image url that was configured in the application
	 * based on the qualified plugin name and WActivityConfiguration. It returns
	 * null if a small icon image wasn't resolved and the caller must fallback
	 * to using the standard method of obtaining the default icon images.
	 * 
	 * @return url
	 */
	public String getSmallUrl();

	/**
	 * Returns a medium icon image url that was configured in the application
	 * based on the qualified plugin name and WActivityConfiguration. It returns
	 * null if a medium icon image wasn't resolved and the caller must fallback
	 * to using the standard method of obtaining the default icon images.
	 * 
	 * @return url
	 */
	public String getMediumUrl();

	/**
	 * Returns a large icon image url that was configured in the application
	 * based on the qualified plugin name and WActivityConfiguration. It returns
	 * null if a large icon image wasn't resolved and the caller must fallback
	 * to using the standard method of obtaining the default icon images.
	 * 
	 * @return url
	 */
	public String getLargeUrl();

	/**
	 * Returns the extra large icon image url that was configured in the
	 * application based on the qualified plugin name and WActivityConfiguration.
	 * It returns null if a extra large icon wasn't resolved and the caller must
	 * fallback to using the standard method of obtaining the default icon images.
	 * 
	 * @return url
	 */
	public String getExtraLargeUrl();

	/**
	 * Returns the touch small icon url assigned to the plugin.
	 * 
	 * @return url
	 */
	public String getTouchSmallUrl();

	/**
	 * Returns the touch medium icon url assigned to the plugin.
	 * 
	 * @return url
	 */
	public String getTouchMediumUrl();

	/**
	 * Returns the touch large icon url assigned to the plugin.
	 * 
	 * @return url
	 */
	public String getTouchLargeUrl();

	/**
	 * Returns the touch extra large icon url assigned to the plugin.
	 * 
	 * @return url
	 */
	public String getTouchExtraLargeUrl();

	/**
	 * Returns the piece of JSP included as a file using the jsf-include tag. When set
	 * to a full URL, it will be used as an IFRAME. If the url begins with a / then
	 * any contextRoot reference registered in the context is automatically
	 * prefixed to it.
	 * 
	 * @return url
	 */
	public String getUrl();
	
	/**
	 * Sets the piece of JSP included as a file. When set to a full URL,
	 * it will be used as an IFRAME. If the url begins with a / then
	 * any contextRoot reference registered in the context is automatically prefixed to it.
	 *  
	 * @param url the piece of JSP included as a file.
	 */
	public void setUrl(String url);
	
	/**
	 * Returns the area the plugin is placed in.
	 * 
	 * @throws IllegalStateException When called before the plugin is fully initialized.
	 * @return pod layout area id
	 */
	public PodLayoutAreaEnum getCurrentArea();
	
	/**
	 * Returns the panel type from the area where the plugin is located.
	 * 
	 * @return panel type id
	 */
	public PodPanelTypeEnum getAreaType();

	/**
	 * Helps with focus initialization.
	 */
	public String getInitialFocusId();

	/**
	 * Returns true if this plugin is marked as a default plugin.
	 * 
	 * @return true if default plugin, otherwise false
	 */
	public boolean isDefaultPlugin();
	
	/**
	 * Returns true if this plugin is marked as a popup plugin.
	 * 
	 * @return true if popup plugin, otherwise false
	 */
	public boolean isPopupPlugin();
	
	/**
	 * Returns true if this plugin is an execution plugin otherwise false.
	 * 
	 * @return true or false
	 */
	public Boolean isExecutionPlugin();

	/**
	 * Returns true if this plugin is marked as requiring user permissions.
	 * 
	 * @return true if plugin requires user permissions, otherwise false
	 */
	public boolean isUserPermissionsRequired();	
	
	/**
	 * Returns true if this plugin can be run by the user.
	 * 
	 * @return true if plugin is runnable by the user, otherwise false
	 */
	public Boolean isRunnableByUser();	
	
	/**
	 * This method is called as part of the plugin processing 
	 * and is expected to act on the associated activities.
	 * 
	 * @throws Exception
	 */
	public void execute() throws Exception;

	/**
	 * Returns the blocking enabled state. A blocking enabled plugin
	 * must wait for its blocking conditions to be resolved before 
	 * other plugins can execute. A non-blocking plugin never 
	 * waits for other plugins and always proceeds to execution.
	 * 
	 * @return the blocking enabled state
	 */
	public boolean isBlockingEnabled();
	
	/**
	 * Returns the most recently executed activity of the plugin. This
	 * activity may be different from the one returned by getActivity
	 * method during execution time.
	 * @return the WActivityConfiguration that's currently being executed for the plugin
	 */
	public WActivityConfiguration getCurrentExecutingActivity();
	
	/**
	 * Paired with getCurrentExecutingActivityIndex; the interface sets no rule on order or
	 * emptiness.
	 */
	public List<WActivityConfiguration> getCurrentExecutingActivities();
	
	/**
	 * The interface sets no range for this index, so check it against the size of
	 * getCurrentExecutingActivities before using it.
	 */
	public int getCurrentExecutingActivityIndex();
	
	/**
	 * Sets the activity id.
	 * 
	 * @param activityID
	 */
	public void setActivityID(String activityID);
	/**
	 * Returns the activity id.
	 * 
	 * @return String the activity id
	 */
	public String getActivityID();
	
	/**
	 * The plugin id is kept separately from the activity id set by setActivityID.
	 */
	public String getPluginId();
	public void setPluginId(String pluginId);
	
	/**
	 * The interface states no rule on whether this map may be null or changed by callers.
	 */
	public Map<String, String> getPluginDeltaMap();

	/**
	 * Paired with setPluginMessageLayout below.
	 */
	public UIComponent getPluginMessageLayout();

	/**
	 * Sets the message layout of this Plugin.
	 */
	public void setPluginMessageLayout(UIComponent messageLayout);

	/**
	 * Returns the component reference for refreshing or null if one doesn't exist.
	 */
	public UIComponent getMessageRefreshContainer();
	
	public void clearPluginMessages();

	/**
	 * The method is named by a plain string, so renaming a listener method is not caught by the
	 * compiler and only fails at dispatch.
	 */
	public void fireEvent(EventObject eventObject, Class listenerType, String methodName);
	
	/**
	 * The interface sets no call order between this, beforeLoad and processPluginLoaded.
	 */
	public void initializePluginActivity();
	
	/**
	 * Called prior to the plug-in being loaded.
	 */
	void beforeLoad() throws Exception;

	/**
	 * The event source is typed as Object, so implementations must handle any source type,
	 * including ones unrelated to this plugin.
	 */
	boolean isPluginUpdatedAfterEvent(Object eventSource);
	
	/**
	* Returns true if this plugin can be reloaded after it is emptied.
	* 
	* @return true if plugin can be reloaded, otherwise false
	*/
	public boolean isPluginReloadingAllowed();
	
	/*Plugin Popup Section*/

	public String getPopupTitle();

	/**
	 * Position is a free string; the interface defines no allowed values.
	 */
	public String getPopupPosition();

	/**
	 * Width and height are plain ints with no unit or range stated here.
	 */
	public int getPopupWidth();

	public int getPopupHeight();

	/**
	 * Returns true if the the popup dialog is resizable such
	 * that it has min/max buttons and provides a min/max like
	 * behavior. Otherwise returns false.
	 * 
	 * @return "true" or "false"
	 */
	public boolean isPopupResizable();

	/**
	 * Returns true if the the popup dialog is modal causing
	 * the app to be locked until the dialog is closed otherwise
	 * returns false.
	 * 
	 * @return "true" or "false"
	 */
	public boolean isPopupModal();

	/**
	 * Returns true if this is a plugin touch device, otherwise false.
	 * 
	 * @return true or false
	 */
	public boolean isTouchDevice();
	/**
	 * A separate flag from isPopupModal; the interface does not link the two.
	 */
	public boolean isNativeModelessPopup();
	
	/**
	 * Returns the current transaction option of this plugin
	 * 
	 * @return current transaction option
	 */
	public String getCurrentTransactionOptionKey();
	
	/**
	 * Returns true if the input transaction option is supported by this plugin
	 * 
	 * @param transactionOptionKey transaction option key corresponding to plugin
	 * @return true if the plugin supports the transaction option, otherwise false
	 */
	public boolean supportsCurrentTransaction(String transactionOptionKey);
	
	/**
	 * Receives the facet of the modeless popup that gained focus.
	 */
	public void processModelessPopupFocused(UIComponent targetFacet);
	
	public void processPluginLoaded();

	public void processDialogClosed();
	
	/**
	 * This overload takes no window id; the other one adds windowId before externalUrl. Keep
	 * arguments in this order, since several ints sit side by side and the compiler cannot catch a
	 * swap.
	 */
	public void openExternalUrl(boolean useIframeDisplay, String externalUrl, boolean useDefaultBrowserSizeAndCoordinates, int top, int left, int width, int height);
	public void openExternalUrl(boolean useIframeDisplay, String windowId, String externalUrl, boolean useDefaultBrowserSizeAndCoordinates, int top, int left, int width, int height);
	
	/**
	 * The interface does not say whether the plugin can be used after this call.
	 */
	public void disposePlugin();
	
	/**
	 * Two overloads, one taking the component and one taking its id string. Both should mark the
	 * same input.
	 */
	public void highlightIncorrectInputValue(UIComponent inputComponent);
	public void highlightIncorrectInputValue(String inputComponentId);
}
