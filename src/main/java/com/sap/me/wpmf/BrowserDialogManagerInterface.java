package com.sap.me.wpmf;

/**
 * Manages the popup dialogs and windows posted by the application.
 * 
 */
public interface BrowserDialogManagerInterface extends BaseManagedBeanInterface
{
	/**
	 * Defines hardcoded index of the dialog plugin template field in the dialog definition xml
	 */
	public static final int TEMPLATE_FIELD_INDEX =  5;
	
	/**
	 * Defines hardcoded index of the WPMF popup dialog plugin field in the dialog definition xml
	 */
	public static final int POPUP_FIELD_INDEX =  6;
	
	/**
	 * Defines hardcoded index of the browser popup dialog plugin field in the dialog definition xml
	 */
	public static final int BROWSER_POPUP_FIELD_INDEX =  7;

	/**
	 * Posts the global popup dialog in the main application window.
	 * 
	 * @param pluginObject
	 * 			plugin object instance
	 * 
	 * @return popup window's ID.
	 */
	public String postPopupDialog(PluginInterface pluginObject);

	/**
	 * Closes the popup dialog specified by the windowId.
	 * 
	 * @param windowId
	 * 			window id
	 */
	public void closePopupWindow(String windowId);
	
	/**
	 * Tells whether the popup dialog is currently posted.
	 * 
	 * @return true if there's the posted popup dialog, false otherwise.
	 */
	public boolean isPopupWindowPosted();

	/**
	 * Gets index of the active window 0 - Main window.
	 * 
	 * @return active window index
	 */
	public int getActiveWindowIndex();
	
	/**
	 * Gets number of currently posted dialogs.
	 * 
	 * @return number of currently posted dialogs
	 */
	public int getNumberOfDialogsPosted();
	
	/**
	 * Returns the currently active global dialog open event
	 *
	 * @return GlobalDialogOpenEvent for currently active dialog 
	 */
	public GlobalDialogOpenEvent getActiveGlobalDialogEvent(); 
	
	/**
	 * Method to re-label active global dialog (updating the dialog title and message text)
	 * 
	 * @param labelKey
	 * 			key for looking up text for dialog title
	 * @param labelForDisplay
	 * 			hardcoded text for dialog title
	 * @param msgToUser
	 * 			text of a message to be displayed on active global dialog
	 * @param renderButtons
	 * 			whether the dialog buttons are rendered
	 */
	public void updateCurrentDialog(String labelKey, String labelForDisplay, String msgToUser, Boolean renderButtons);
	
	/**
	 * Causes active modeless popup to return focus to its part parent (i.e., whatever it was show over)
	 */
	public void activateModelessPopup();
	
	/**
	 * Causes main window to gain focus, causing any active modal popup to become modeless
	 */
	public void activateMainWindow();
	
	/**
	 * @param fieldId - identifies which field to update
	 * @param value - value to show in the field
	 */
	public void updateParentControlField (String fieldId, String value);
	
	/**
	 * Re-draws the current window - requires the root FacesContext to be made current.
	 */
	public void reloadCurrentWindow();
	
	/**
	 * Tells whether the incoming message event should be posted to the UI. Checks MessageIds stack to
	 * identify if the same message is still displayed.
	 * 
	 * @param message
	 * 			incoming message event
	 * @return true - if message should be posted to UI, false - otherwise
	 */
	public boolean isMessageDisplayable(MessageEvent message);
     
    /**
     * Appends the provided message to the common message list on the UI.
     * 
     * @param message
     * 			message to be added
     */
    public void addMessage(MessageEvent message);
        
    /**
     * Gets Dialog Default Button Id
     * 
     * @return default button id
     */
    public String getDialogDefaultButtonId(); 
    
    /**
     * Gets form id for the current active window.
     * If the popup window is active its form id is returned.
     * Otherwise, the main window's form id is returned.
     * 
     * @return form id
     */
    public String getActiveFormId();
    
    /**
     * Returns a plugin object which triggered low level (non-standard) browser modal popup.
     * 
     * @return plugin object
     */
    public PluginInterface getDialogPlugin();
    
    /**
     * Tells whether the application is using standard POD modal dialog.
     * 
     * @return true - POD dialog, false - low level browser dialog
     */
    public boolean isUsingNativeDialogs();
    
    /**
     * Tells whether the native dialog posted is not WPMF standard, like confirmatory, indicator, InfoText, etc.
     * 
     * @return false - if WPMF standard dialog or low level dialog  
     */
    public boolean isUsingNativePopupDialog();
    
    /**
     * Processes hotkeys usage action for the active dialog.
     * 
     * @param hotkey
     * 			hotkey value
     * @return true - if hotkey was processed
     */
    public boolean processHotkey(String hotkey);
    
    /**
     * Sets default dialog focus dynamically.
     */
    public void setDefaultDialogFocus();
}
