package com.sap.me.wpmf.application;

import com.sap.me.frame.Utils;

import java.util.List;

/**
 * The PodConfigurationBean class contains properties used to configure a pod.
 */
public class PodConfigurationBean {

    /** Serialized object version ID. */
    private static final long serialVersionUID = 1L;
	
	/** The description of the pod to display in the Web Pod Manager. */
	private String description = null;
	
	/** The layout URL.*/
	private String layoutUrl = null;

	/** The layout type.*/
	private String layoutType = null;
	
	/** The device type.*/
	private String deviceType = null;
	
	/** The device size.*/
	private String deviceSize = null;
		
	/** Flag indicating if the application should play a sound when an error or a warning occurs. */
	private boolean soundOnError = false;
	
	/** The sound path when an error is displayed on Pod. */
	private String soundOnErrorPath = null;
	
	/** Flag indicating if the software keyboard should be enabled. */
	private boolean softKeyboardEnabled = false;

	/** Flag indicating if message area should be expandable. */
	private String expandableMessageArea = null;
	
	/** Flag indicating if button labels should be displayed. */
    private String labelOnButtons = null;

	
	/** POD current layout model name. */
	private String layoutModelName = null;
	
	/** POD current toolbars state handler name. */
	private String toolbarStateHandlerName = null;
	
	/** POD header panel URL. */
	private String headerAreaUrl = null;
	
	/** POD hidden area panel URL. */
	private String hiddenAreaUrl = null;
	
	/** POD toolbar hidden area URL. */
	private String toolbarHiddenAreaUrl = null;
	
	/** The number of seconds a session is permitted to be idle before it is terminated. */ 
	private Long sessionTimeout = 0l;
    
    /** The period of time, in seconds, for polling the database for new messages. */
    private Long refreshRate = 0l;
	
	/** Reserved panel name.*/
	private String reservedPanelName = null;
	
	/** Custom headers panels name.*/
	private List<String> panels = null;

	/** The list of custom left area buttons. */
	private List<String> leftButtons = null;

	/** A list containing generated weblet right area buttons. */
	private List<String> rightButtons = null;	

	/** A list containing generated weblet top area buttons. */
	private List<String> topButtons = null;	

	/** The list of custom bottom buttons. */
	private List<String> bottomButtons = null;

    /** A list containing generated page bottom buttons. */
    private List<String> pageBottomButtons = null;

    /** A list containing custom header scripts. */
	private List<String> customHeadScripts = null;

    /** A list containing custom popup header scripts. */
    private List<String> customPopupHeadScripts = null;
	
	/** A list containing custom header stylesheets. */
	private List<String> customHeadStylesheets = null;

    /** Default input hot key. */
    private String mainInputHotkey = null;

	/** the rendering mode */
	private String renderingMode = null;
	
	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#description
	 * 
	 * @return The description of the pod to display in the Web Pod Manager.
	 */
	public String getDescription() {
		return description;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#description
	 * 
	 * @param description The description of the pod to display in the Web Pod Manager.
	 */
	public void setDescription(final String description) {
		this.description = description;
	}
	
	
	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#layoutUrl
	 * @return the layoutUrl
	 */
	public String getLayoutUrl() {
		return layoutUrl;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#layoutUrl
	 * @param layoutUrl the layoutUrl to set
	 */
	public void setLayoutUrl(final String layoutUrl) {
		this.layoutUrl = layoutUrl;
	}
	

	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#layoutType
	 * @return the layoutType
	 */
	public String getLayoutType() {
		return layoutType;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#layoutType
	 * @param layoutType the layoutType to set
	 */
	public void setLayoutType(final String layoutType) {
		this.layoutType = layoutType;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#deviceType
	 * @return the deviceType
	 */
	public String getDeviceType() {
		return deviceType;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#deviceType
	 * @param deviceType the deviceType to set
	 */
	public void setDeviceType(final String deviceType) {
		this.deviceType = deviceType;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#deviceSize
	 * @return the deviceSize
	 */
	public String getDeviceSize() {
		return deviceSize;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#deviceSize
	 * @param deviceSize the deviceSize to set
	 */
	public void setDeviceSize(final String deviceSize) {
		this.deviceSize = deviceSize;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#soundOnError
	 * @return true if sounds goes on when an error is displayed on Pod.
	 */
	public boolean isSoundOnError() {
		// The effective flag is already resolved by setSoundOnError, and the string passed in is
		// not kept.
		return soundOnError;
	}

	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#soundOnError
	 * @return "true" if sounds goes on when an error is displayed on Pod.
	 */
	public String getSoundOnError(){
	    // Text form of the flag, "true" or "false", for callers that read configuration as
	    // strings. The boolean field remains the only stored value for this property.
	    return Boolean.toString(isSoundOnError());
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#soundOnError
	 * @param soundOnError the soundOnError to set; blank counts as true
	 */
	public void setSoundOnError(String soundOnError) {
		// Reset first so an earlier true cannot survive a later value such as "false" or "yes".
		// Only blank, or "true" in any letter case, turns the flag on.
		this.soundOnError = false;
		// equalsIgnoreCase runs only when the value is not blank. "TRUE" and "True" count as true,
		// while "1", "on" or "yes" leave the flag off.
		if ((Utils.isBlank(soundOnError) || soundOnError.equalsIgnoreCase("true"))){
			this.soundOnError = true;
		}
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#soundOnErrorPath
	 * @return the soundOnErrorPath
	 */
	public String getSoundOnErrorPath() {
		return soundOnErrorPath;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#soundOnErrorPath
	 * @param soundOnErrorPath the soundOnErrorPath to set
	 */
	public void setSoundOnErrorPath(String soundOnErrorPath) {
		this.soundOnErrorPath = soundOnErrorPath;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#softKeyboardEnabled
	 * @return if the software keyboard enabled
	 */
	public boolean isSoftKeyboardEnabled() {
		return softKeyboardEnabled;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#softKeyboardEnabled
	 * @return if the software keyboard enabled
	 */
	public String getSoftKeyboardEnabled(){
	    // Text form of the resolved boolean, always "true" or "false", never the string originally
	    // passed to the setter.
	    return Boolean.toString(isSoftKeyboardEnabled());
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#softKeyboardEnabled
	 * @param softKeyboardEnabled the softKeyboardEnabled to set; blank counts as true
	 */
	public void setSoftKeyboardEnabled(String softKeyboardEnabled) {
		// As with the sound flag, reset before testing so the result depends only on this call's
		// argument. A blank value enables the keyboard.
		this.softKeyboardEnabled = false;
		if (  (Utils.isBlank(softKeyboardEnabled) ||  softKeyboardEnabled.equalsIgnoreCase("true")) ){
			this.softKeyboardEnabled = true;
		}
	}

	
	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#expandableMessageArea
	 * @return if message area should be expandable
	 */
	public boolean isMessageAreaExpandable() {
		// The raw string is interpreted on every call. Unlike the label flag, a blank value means
		// not expandable, and only "true" in any letter case enables it.
		if (Utils.isBlank(expandableMessageArea) || (!expandableMessageArea.equalsIgnoreCase("true"))) {
			return false;
		}
		return true;
		
	}

	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#expandableMessageArea
	 * @return the expandableMessageArea
	 */
	public String getExpandableMessageArea() {
	    // Returns the stored string unchanged, which may be null or blank. Use
	    // isMessageAreaExpandable for the effective value.
	    return expandableMessageArea;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#expandableMessageArea
	 * @param expandMessages the expandableMessageArea to set
	 */
	public void setExpandableMessageArea(String expandMessages) {
		// Stored without checking. Any value other than "true" in any letter case later reads as
		// not expandable.
		this.expandableMessageArea = expandMessages;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#labelOnButtons
	 * @return true if button labels should be displayed.
	 */
	public boolean isLabelOnButtons() {

		// Labels are shown by default. A blank value shows them, the reverse of the expandable
		// message area default, while "false" or any other text hides them.
		if (Utils.isBlank(labelOnButtons) || labelOnButtons.equalsIgnoreCase("true")) {
			return true;
		}
		return false;
	}

	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#labelOnButtons
	 * @return the labelOnButtons
	 */
	public String getLabelsOnButtons() {
	    // Returns the raw string, not the effective flag computed by isLabelOnButtons.
	    return labelOnButtons;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#labelOnButtons
	 * @param labelOnButtons the labelOnButtons to set
	 */
	public void setLabelsOnButtons(String labelOnButtons) {
		// Stored unvalidated and interpreted on each call to isLabelOnButtons, so a later change
		// here changes that result immediately.
		this.labelOnButtons = labelOnButtons;
	}
	
    /**
     * Get name of the layout model.
     * 
     * @see com.sap.me.wpmf.application.PodConfigurationBean#layoutModelName
     */    
    public String getLayoutModelName() {
        return layoutModelName;
    }


    /**
     * Set name of the layout model.
     * 
     * @param layoutModelName name of the layout model.
     * @see com.sap.me.wpmf.application.PodConfigurationBean#layoutModelName
     */
    public void setLayoutModelName(String layoutModelName) {
        this.layoutModelName = layoutModelName;
    }


    /**
     * Get name of the toolbar's state handler.
     * 
     * @see com.sap.me.wpmf.application.PodConfigurationBean#toolbarStateHandlerName
     */
    public String getToolbarStateHandlerName() {
        return toolbarStateHandlerName;
    }


    /**
     * Set name of the toolbar's state handler.
     * 
     * @param toolbarStateHandlerName name of the toolbar's state handler.
     * @see com.sap.me.wpmf.application.PodConfigurationBean#toolbarStateHandlerName
     */
    public void setToolbarStateHandlerName(String toolbarStateHandlerName) {
        this.toolbarStateHandlerName = toolbarStateHandlerName;
    }


    /**
     * Get header panel url.
     * 
     * @see com.sap.me.wpmf.application.PodConfigurationBean#headerAreaUrl
     */
    public String getHeaderAreaUrl() {
        return headerAreaUrl;
    }


    /**
     * Set header panel url.
     * 
     * @param headerAreaUrl header panel url
     * @see com.sap.me.wpmf.application.PodConfigurationBean#headerAreaUrl
     */
    public void setHeaderAreaUrl(String headerAreaUrl) {
        this.headerAreaUrl = headerAreaUrl;
    }


    /**
     * Get hidden panel url.
     * 
     * @see com.sap.me.wpmf.application.PodConfigurationBean#hiddenAreaUrl
     */
    public String getHiddenAreaUrl() {
        return hiddenAreaUrl;
    }


    /**
     * Set hidden panel url.
     * 
     * @param hiddenAreaUrl hidden panel url.
     * @see com.sap.me.wpmf.application.PodConfigurationBean#hiddenAreaUrl
     */
    public void setHiddenAreaUrl(String hiddenAreaUrl) {
        this.hiddenAreaUrl = hiddenAreaUrl;
    }


    /**
     * Get toolbar's hidden panel url.
     * 
     * @see com.sap.me.wpmf.application.PodConfigurationBean#toolbarHiddenAreaUrl
     */
    public String getToolbarHiddenAreaUrl() {
        return toolbarHiddenAreaUrl;
    }


    /**
     * Set toolbar's hidden panel url.
     * 
     * @param toolbarHiddenAreaUrl toolbar's hidden panel url.
     * @see com.sap.me.wpmf.application.PodConfigurationBean#toolbarHiddenAreaUrl
     */
    public void setToolbarHiddenAreaUrl(String toolbarHiddenAreaUrl) {
        this.toolbarHiddenAreaUrl = toolbarHiddenAreaUrl;
    }


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#sessionTimeout
	 * @return the sessionTimeout
	 */
    public Long getSessionTimeout() {
    	// Boxed Long defaulting to 0. The setter accepts null, so this can return null, and
    	// unboxing that to long throws NullPointerException.
    	return sessionTimeout;
    }

	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#sessionTimeout
	 * @param sessionTimeout the sessionTimeout to set
	 */
    public void setSessionTimeout(Long sessionTimeout) {
    	// No range check. Null, zero and negative values are stored as given.
    	this.sessionTimeout = sessionTimeout;
    }

    /**
     * The period of time, in seconds, for polling the database for new messages.
     * @see com.sap.me.wpmf.application.PodConfigurationBean#refreshRate
     * @return refresh rate.
     */
    public Long getRefreshRate() {
        // Boxed Long defaulting to 0. It may be null after setRefreshRate(null), so check before
        // unboxing.
        return refreshRate;
    }

    /**
     * The period of time, in seconds, for polling the database for new messages.
     * @see com.sap.me.wpmf.application.PodConfigurationBean#refreshRate
     * @param refreshRate refresh rate.
     */
    public void setRefreshRate(Long refreshRate) {
        // Stored as given, including null, zero or negative values.
        this.refreshRate = refreshRate;
    }
    

	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#reservedPanelName
	 * @return the reservedPanelName
	 */
	public String getReservedPanelName() {
		return reservedPanelName;
	}

	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#reservedPanelName
	 * @param appReserved the reservedPanelName to set
	 */
	public void setReservedPanelName(String appReserved) {
		this.reservedPanelName = appReserved;
	}

	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#panels
	 * @return the panels
	 */
	public List<String> getPanels() {
		// Returns the stored list itself, not a copy, so changes made by the caller show up in
		// this bean. It is null until set, not empty.
		return panels;
	}

	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#panels
	 * @param panels the panels to set
	 */
	public void setPanels(List<String> panels) {
		// Keeps a reference to the caller's list, so later changes to that list change this
		// configuration too. The same holds for every list setter below.
		this.panels = panels;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#leftButtons
     * @return the leftButtons
	 */
	public List<String> getLeftButtons() {
		// Like the other list properties, this is null until set rather than empty, so callers
		// must test for null before iterating.
		return leftButtons;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#leftButtons
	 * @param leftButtons the leftButtons to set
	 */
	public void setLeftButtons(List<String> leftButtons) {
		this.leftButtons = leftButtons;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#rightButtons
	 * @return a list of generated right buttons
	 */
	public List<String> getRightButtons() {
		return rightButtons;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#rightButtons
	 * @param buttons set generated right buttons
	 */
	public void setRightButtons(List<String> buttons) {
		this.rightButtons = buttons;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#topButtons
	 * @return a list of generated top buttons
	 */
	public List<String> getTopButtons() {
		return topButtons;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#topButtons
	 * @param buttons set generated top buttons
	 */
	public void setTopButtons(List<String> buttons) {
		this.topButtons = buttons;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#bottomButtons
	 * @return the bottomButtons
	 */
	public List<String> getBottomButtons() {
		return bottomButtons;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#bottomButtons
	 * @param bottomButtons the bottomButtons to set
	 */
	public void setBottomButtons(List<String> bottomButtons) {
		this.bottomButtons = bottomButtons;
	}


    /**
     * @see com.sap.me.wpmf.application.PodConfigurationBean#pageBottomButtons
     * @return list of generated page bottom buttons.
     */
    public List<String> getPageBottomButtons() {
        return pageBottomButtons;
    }


    /**
     * Set list of generated page bottom buttons.
     * @see com.sap.me.wpmf.application.PodConfigurationBean#pageBottomButtons
     * @param buttons set generated page bottom buttons.
     */
    public void setPageBottomButtons(List<String> buttons) {
        this.pageBottomButtons = buttons;
    }


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#customHeadScripts
	 * @return custom header scripts
	 */
	public List<String> getCustomHeadScripts() {
		return customHeadScripts;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#customHeadScripts
	 * @param headScripts the header scripts to set
	 */
	public void setCustomHeadScripts(List<String> headScripts) {
		this.customHeadScripts = headScripts;
	}


    /**
     * @see com.sap.me.wpmf.application.PodConfigurationBean#customPopupHeadScripts
     * @return custom popup header scripts
     */
    public List<String> getCustomPopupHeadScripts() {
        return customPopupHeadScripts;
    }

    /**
     * @see com.sap.me.wpmf.application.PodConfigurationBean#customPopupHeadScripts
     * @param headScripts the header scripts to set
     */
    public void setCustomPopupHeadScripts(List<String> headScripts) {
        this.customPopupHeadScripts =headScripts;
    }


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#customHeadStylesheets
	 * @return custom header stylesheets
	 */
	public List<String> getCustomHeadStylesheets() {
		return customHeadStylesheets;
	}


	/**
	 * @see com.sap.me.wpmf.application.PodConfigurationBean#customHeadStylesheets
	 * @param stylesheets the stylesheets to set
	 */
	public void setCustomHeadStylesheets(List<String> stylesheets) {
		this.customHeadStylesheets = stylesheets;
	}


    /**
     * @see com.sap.me.wpmf.application.PodConfigurationBean#mainInputHotkey
     * @return the main input hot key
     */
    public String getMainInputHotkey()
    {
        return mainInputHotkey;
    }


    /**
     * @see com.sap.me.wpmf.application.PodConfigurationBean#mainInputHotkey
     * @param mainInputHotkey the main input hot key to set
     */
    public void setMainInputHotkey( String mainInputHotkey )
    {
        this.mainInputHotkey = mainInputHotkey;
    }

	/**
	 * @return the renderingMode
	 */
	public String getRenderingMode() {
		return renderingMode;
	}

	/**
	 * @param renderingMode the renderingMode to set
	 */
	public void setRenderingMode(String renderingMode) {
		this.renderingMode = renderingMode;
	}
}
