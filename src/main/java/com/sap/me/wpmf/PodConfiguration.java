package com.sap.me.wpmf;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Business object representing the POD configuration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PodConfiguration", propOrder = {
    "podRef",
    "podActivityId",
    "podName",
    "podType",
    "description",
    "enabled",
    "mainInputHotkey",
    "deviceType",
    "deviceSize",
    "sessionTimeout",
    "lsfKeepAliveEnabled",
    "expandableMessageArea",
    "ieBrowser",
    "soundOnError",
    "soundOnErrorPath",
    "softKeyboardEnabled",
    "showLogout",
    "showHome",
    "showHelp",
    "logoutForwardUrl",
    "browsePluginClassName",
    "podContextName",
    "podRenderingMode",
    "toolbarStateHandlerName",
    "customPodConfiguration",
    "layoutConfiguration",
    "buttonZoneList",
    "pluginList",
    "podOptionList",
    "resourceAutoPopulationEnabled",
    "customHeadScriptList",
    "customPopupHeadScriptList",
    "customHeadStyleList",
    "refreshRate",
    "modifiedDateTime"
})
public class PodConfiguration implements Serializable {

	/**Serial Version identifier*/
	private static final long serialVersionUID = 1001L;

    /** POD_REF - key. */
    @MaxLength(412)
    protected String podRef;
    /** POD_ACTIVITY_ID. */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String podActivityId;
    /** POD_NAME. */
    @MaxLength(36)
    protected String podName;
    /** POD_TYPE. */
    @XmlElement(required = true)
    protected PodTypeEnum podType;
    /** DESCRIPTION. */
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    /** ENABLED_FLAG. */
    protected boolean enabled;
    /** MAIN_INPUT_HOTKEY. */
    @MaxLength(26)
    protected String mainInputHotkey;
    /** DEVICE_TYPE. */
    @XmlElement(required = true)
    protected PodDeviceTypeEnum deviceType;
    /** DEVICE_SIZE. */
    @XmlElement(required = true)
    protected PodDeviceSizeEnum deviceSize;
    /** SESSION_TIMEOUT. */
    @MinLength(0)
    protected BigDecimal sessionTimeout;
    /** LSF_KEEP_ALIVE_FLAG. */
    protected Boolean lsfKeepAliveEnabled;
    /** EXPANDABLE_MSG_AREA_FLAG. */
    protected boolean expandableMessageArea;
    /** IE_BROWSER_FLAG. */
    @XmlElement(name = "IEBrowser")
    protected boolean ieBrowser;
    /** SOUND_ON_ERROR_FLAG. */
    protected boolean soundOnError;
    /** SOUND_ON_ERROR_PATH. */
    @MaxLength(256)
    protected String soundOnErrorPath;
    /** SOFT_KEYBOARD_FLAG. */
    protected boolean softKeyboardEnabled;
    /** SHOW_LOGOUT_FLAG. */
    protected boolean showLogout;
    /** SHOW_HOME_FLAG. */
    protected boolean showHome;
    /** SHOW_HELP_FLAG. */
    protected boolean showHelp;
    /** LOGOUT_FORWARD_URL. */
    @MaxLength(256)
    protected String logoutForwardUrl;
    /** BROWSE_PLUGIN_CLASSNAME. */
    @MaxLength(256)
    protected String browsePluginClassName;
    /** POD_CONTEXT. */
    @MaxLength(36)
    protected String podContextName;
    /** POD_RENDERING_MODE. */
    protected PodRenderingModeEnum podRenderingMode;
    /** TOOLBAR_STATE_HANDLER_NAME. Component name of the toolbar state handler. Can be empty. */
    @MaxLength(36)
    protected String toolbarStateHandlerName;
    /** Used to define a custom layout. */
    protected CustomPodConfiguration customPodConfiguration;
    /** LAYOUT_CONFIGURATION. */
    @XmlElement(required = true)
    protected PodLayoutConfiguration layoutConfiguration;
    /** Used for buttonZoneList('Button Zones'). */
    @CollectionElementType(PodButtonZone.class)
    protected List<PodButtonZone> buttonZoneList;
    /** Used for pluginList('Plugin'). */
    @CollectionElementType(PluginAreaBasicConfiguration.class)
    protected List<PluginAreaBasicConfiguration> pluginList;
    /** Used for podOptionList('Plugin Option'). */
    @CollectionElementType(PluginOption.class)
    protected List<PluginOption> podOptionList;
    /** RESOURCE_AUTO_POPULATION_FLAG. Used to set automatic population of resources on the POD. */
    protected Boolean resourceAutoPopulationEnabled;
    /** CUSTOM_HEAD_SCRIPT_LIST. */
    @MaxLength(256)
    @CollectionElementType(String.class)
    protected List<String> customHeadScriptList;
    /** CUSTOM_POPUP_HEAD_SCRIPT_LIST. */
    @MaxLength(256)
    @CollectionElementType(String.class)
    protected List<String> customPopupHeadScriptList;
    /** CUSTOM_HEAD_STYLE_LIST. */
    @MaxLength(256)
    @CollectionElementType(String.class)
    protected List<String> customHeadStyleList;
    /** Refresh rate of a POD. */
    @MinLength(0)
    protected BigDecimal refreshRate;
    /** Timestamp of latest POD configuration changes. */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;

    /**
     * Default constructor.
     */
    public PodConfiguration() {
    }

    /**
     * Constructor that fill the structure with initial values.
     * @param podType POD type
     * @param enabled POD enabled flag
     * @param deviceType device type
     * @param deviceSize device size
     * @param expandableMessageArea expandable message area flag
     * @param ieBrowser IE browser flag
     * @param soundOnError sound on error flag
     * @param softKeyboardEnabled soft keyboard flag
     * @param showLogout show logout flag
     * @param showHome show home flag
     * @param showHelp show help flag
     * @param layoutConfiguration layout configuration
     */
    public PodConfiguration(PodTypeEnum podType, boolean enabled, PodDeviceTypeEnum deviceType, PodDeviceSizeEnum deviceSize, boolean expandableMessageArea,
            boolean ieBrowser, boolean soundOnError, boolean softKeyboardEnabled, boolean showLogout, boolean showHome, boolean showHelp,
            PodLayoutConfiguration layoutConfiguration) {
        // Only these twelve fields are set here. All others keep their defaults: null for strings,
        // numbers, boxed flags, lists and nested objects, and false for the other primitive flags.
        // No argument is checked for null, so a required element such as podType can still be
        // missing.
        this.podType = podType;
        this.enabled = enabled;
        this.deviceType = deviceType;
        this.deviceSize = deviceSize;
        this.expandableMessageArea = expandableMessageArea;
        this.ieBrowser = ieBrowser;
        this.soundOnError = soundOnError;
        this.softKeyboardEnabled = softKeyboardEnabled;
        this.showLogout = showLogout;
        this.showHome = showHome;
        this.showHelp = showHelp;
        this.layoutConfiguration = layoutConfiguration;
    }

    /**
     * Gets the value of the podRef property.
     *
     * @return possible object is {@link String }
     */
    public String getPodRef() {
        // Returns null until a value is set or unmarshalled.
        return podRef;
    }

    /**
     * Sets the value of the podRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPodRef(String value) {
        // Stored as given. Nothing here checks the 412-character limit or that the key is present.
        this.podRef = value;
    }

    /**
     * Gets the value of the podActivityId property.
     *
     * @return possible object is {@link String }
     */
    public String getPodActivityId() {
        return podActivityId;
    }

    /**
     * Sets the value of the podActivityId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPodActivityId(String value) {
        // Stored as given. CollapsedStringAdapter collapses whitespace only when the value comes
        // from XML. The key pattern (digits, upper-case letters, space and the listed symbols) is
        // not checked here, so lower-case text passes through this setter.
        this.podActivityId = value;
    }

    /**
     * Gets the value of the podName property.
     *
     * @return possible object is {@link String }
     */
    public String getPodName() {
        return podName;
    }

    /**
     * Sets the value of the podName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPodName(String value) {
        // The 36-character limit is not enforced here.
        this.podName = value;
    }

    /**
     * Gets the value of the podType property.
     *
     * @return possible object is {@link PodTypeEnum }
     */
    public PodTypeEnum getPodType() {
        return podType;
    }

    /**
     * Sets the value of the podType property.
     *
     * @param value allowed object is {@link PodTypeEnum }
     */
    public void setPodType(PodTypeEnum value) {
        // The element is required in XML, yet null is accepted here.
        this.podType = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the enabled property.
     *
     * @return possible object is <code>boolean</code>
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     *
     * @param value allowed object is <code>boolean</code>
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the mainInputHotkey property.
     *
     * @return possible object is {@link String }
     */
    public String getMainInputHotkey() {
        return mainInputHotkey;
    }

    /**
     * Sets the value of the mainInputHotkey property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMainInputHotkey(String value) {
        // Limited to 26 characters by the field annotation only; this setter stores any length.
        this.mainInputHotkey = value;
    }

    /**
     * Gets the value of the deviceType property.
     *
     * @return possible object is {@link PodDeviceTypeEnum }
     */
    public PodDeviceTypeEnum getDeviceType() {
        return deviceType;
    }

    /**
     * Sets the value of the deviceType property.
     *
     * @param value allowed object is {@link PodDeviceTypeEnum }
     */
    public void setDeviceType(PodDeviceTypeEnum value) {
        // Required in XML, but null is accepted here.
        this.deviceType = value;
    }

    /**
     * Gets the value of the deviceSize property.
     *
     * @return possible object is {@link PodDeviceSizeEnum }
     */
    public PodDeviceSizeEnum getDeviceSize() {
        return deviceSize;
    }

    /**
     * Sets the value of the deviceSize property.
     *
     * @param value allowed object is {@link PodDeviceSizeEnum }
     */
    public void setDeviceSize(PodDeviceSizeEnum value) {
        // Required in XML, but null is accepted here.
        this.deviceSize = value;
    }

    /**
     * Gets the value of the sessionTimeout property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getSessionTimeout() {
        // May return null, because the field is a BigDecimal with no default. Callers that need a
        // number must handle that.
        return sessionTimeout;
    }

    /**
     * Sets the value of the sessionTimeout property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setSessionTimeout(BigDecimal value) {
        // No range or scale is applied, so a negative or fractional value is stored as given.
        this.sessionTimeout = value;
    }

    /**
     * Gets the value of the lsfKeepAliveEnabled property.
     *
     * @return possible object is <code>Boolean</code>
     */
    public Boolean isLsfKeepAliveEnabled() {
        // Returns a Boolean that stays null unless set, so unboxing it in a boolean context throws
        // NullPointerException. getLsfKeepAliveEnabled returns the same field.
        return lsfKeepAliveEnabled;
    }

    /**
     * Sets the value of the lsfKeepAliveEnabled property.
     *
     * @param value allowed object is <code>Boolean</code>
     */
    public void setLsfKeepAliveEnabled(Boolean value) {
        this.lsfKeepAliveEnabled = value;
    }

    /**
     * Gets the value of the expandableMessageArea property.
     *
     * @return possible object is <code>boolean</code>
     */
    public boolean isExpandableMessageArea() {
        return expandableMessageArea;
    }

    /**
     * Sets the value of the expandableMessageArea property.
     *
     * @param value allowed object is <code>boolean</code>
     */
    public void setExpandableMessageArea(boolean value) {
        this.expandableMessageArea = value;
    }

    /**
     * Gets the value of the ieBrowser property.
     *
     * @return possible object is <code>boolean</code>
     */
    public boolean isIEBrowser() {
        // The accessors use IEBrowser while the field is ieBrowser. With field access, the name on
        // the field annotation makes the XML element IEBrowser.
        return ieBrowser;
    }

    /**
     * Sets the value of the ieBrowser property.
     *
     * @param value allowed object is <code>boolean</code>
     */
    public void setIEBrowser(boolean value) {
        this.ieBrowser = value;
    }

    /**
     * Gets the value of the soundOnError property.
     *
     * @return possible object is <code>boolean</code>
     */
    public boolean isSoundOnError() {
        return soundOnError;
    }

    /**
     * Sets the value of the soundOnError property.
     *
     * @param value allowed object is <code>boolean</code>
     */
    public void setSoundOnError(boolean value) {
        this.soundOnError = value;
    }

    /**
     * Gets the value of the soundOnErrorPath property.
     *
     * @return possible object is {@link String }
     */
    public String getSoundOnErrorPath() {
        // Kept independent of soundOnError: a path may be set while the flag is false, and the
        // reverse.
        return soundOnErrorPath;
    }

    /**
     * Sets the value of the soundOnErrorPath property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSoundOnErrorPath(String value) {
        this.soundOnErrorPath = value;
    }

    /**
     * Gets the value of the softKeyboardEnabled property.
     *
     * @return possible object is <code>boolean</code>
     */
    public boolean isSoftKeyboardEnabled() {
        return softKeyboardEnabled;
    }

    /**
     * Sets the value of the softKeyboardEnabled property.
     *
     * @param value allowed object is <code>boolean</code>
     */
    public void setSoftKeyboardEnabled(boolean value) {
        this.softKeyboardEnabled = value;
    }

    /**
     * Gets the value of the showLogout property.
     *
     * @return possible object is <code>boolean</code>
     */
	public boolean isShowLogout() {
		return showLogout;
	}

	/**
     * Sets the value of the showLogout property.
     *
     * @param value allowed object is <code>boolean</code>
     */
	public void setShowLogout(boolean value) {
		this.showLogout = value;
	}

    /**
     * Gets the value of the showHome property.
     *
     * @return possible object is <code>boolean</code>
     */
	public boolean isShowHome() {
		return showHome;
	}

	/**
     * Sets the value of the showHome property.
     *
     * @param value allowed object is <code>boolean</code>
     */
	public void setShowHome(boolean value) {
		this.showHome = value;
	}

    /**
     * Gets the value of the showHelp property.
     *
     * @return possible object is <code>boolean</code>
     */
	public boolean isShowHelp() {
		return showHelp;
	}

	/**
     * Sets the value of the showHelp property.
     *
     * @param value allowed object is <code>boolean</code>
     */
	public void setShowHelp(boolean value) {
		this.showHelp = value;
	}

    /**
     * Gets the value of the logoutForwardUrl property.
     *
     * @return possible object is {@link String }
     */
    public String getLogoutForwardUrl() {
        return logoutForwardUrl;
    }

    /**
     * Sets the value of the logoutForwardUrl property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLogoutForwardUrl(String value) {
        // Stored as given. Neither URL syntax nor the 256-character limit is checked.
        this.logoutForwardUrl = value;
    }

    /**
     * Gets the value of the browsePluginClassName property.
     *
     * @return possible object is {@link String }
     */
    public String getBrowsePluginClassName() {
        return browsePluginClassName;
    }

    /**
     * Sets the value of the browsePluginClassName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setBrowsePluginClassName(String value) {
        // Stored as given. No class is loaded or checked here.
        this.browsePluginClassName = value;
    }

    /**
     * Gets the value of the podContextName property.
     *
     * @return possible object is {@link String }
     */
    public String getPodContextName() {
        return podContextName;
    }

    /**
     * Sets the value of the podContextName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPodContextName(String value) {
        // The 36-character limit comes from the annotation only and is not checked here.
        this.podContextName = value;
    }

    /**
     * Gets the value of the podRenderingMode property.
     *
     * @return possible object is {@link PodRenderingModeEnum }
     */
    public PodRenderingModeEnum getPodRenderingMode() {
        // Unlike the other enum fields, this element is not required, so null is a normal result.
        return podRenderingMode;
    }

    /**
     * Sets the value of the podRenderingMode property.
     *
     * @param value allowed object is {@link PodRenderingModeEnum }
     */
    public void setPodRenderingMode(PodRenderingModeEnum value) {
        this.podRenderingMode = value;
    }

    /**
     * Gets the value of the toolbarStateHandlerName property.
     *
     * @return possible object is {@link String }
     */
    public String getToolbarStateHandlerName() {
        // May be null or empty, as the field comment states.
        return toolbarStateHandlerName;
    }

    /**
     * Sets the value of the toolbarStateHandlerName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setToolbarStateHandlerName(String value) {
        this.toolbarStateHandlerName = value;
    }

    /**
     * Gets the value of the customPodConfiguration property.
     *
     * @return possible object is {@link CustomPodConfiguration }
     */
    public CustomPodConfiguration getCustomPodConfiguration() {
        // Null when no custom layout is set.
        return customPodConfiguration;
    }

    /**
     * Sets the value of the customPodConfiguration property.
     *
     * @param value allowed object is {@link CustomPodConfiguration }
     */
    public void setCustomPodConfiguration(CustomPodConfiguration value) {
        this.customPodConfiguration = value;
    }

    /**
     * Gets the value of the layoutConfiguration property.
     *
     * @return possible object is {@link PodLayoutConfiguration }
     */
    public PodLayoutConfiguration getLayoutConfiguration() {
        // Null after the no-argument constructor until set or unmarshalled, even though the
        // element is required in XML.
        return layoutConfiguration;
    }

    /**
     * Sets the value of the layoutConfiguration property.
     *
     * @param value allowed object is {@link PodLayoutConfiguration }
     */
    public void setLayoutConfiguration(PodLayoutConfiguration value) {
        this.layoutConfiguration = value;
    }

    /**
     * Initializes button zone list if necessary and gets the list with button zones.
     * DTO creates a reference to ArrayList.
     * Gets the value of the buttonZoneList property.
     *
     * @return possible object is list of {@link PodButtonZone} items
     */
    @CollectionElementType(PodButtonZone.class)
    public List<PodButtonZone> getButtonZoneList() {
        // Creates the list on first call, so this getter never returns null. The caller gets the
        // stored list, not a copy, so items added or removed through it change this object. After
        // setButtonZoneList(null), the next call creates a new empty list.
        if (this.buttonZoneList == null) {
            this.buttonZoneList = new ArrayList<PodButtonZone>();
        }
        return this.buttonZoneList;
    }

    /**
     * Initializes plugin list if necessary and gets the list with plugin areas.
     * DTO creates a reference to ArrayList.
     * Gets the value of the pluginList property.
     *
     * @return possible object is list of {@link PluginAreaBasicConfiguration} items
     */
    @CollectionElementType(PluginAreaBasicConfiguration.class)
    public List<PluginAreaBasicConfiguration> getPluginList() {
        // Same lazy creation as getButtonZoneList: the result is never null, and it is the stored
        // list itself.
        if (this.pluginList == null) {
            this.pluginList = new ArrayList<PluginAreaBasicConfiguration>();
        }
        return this.pluginList;
    }

    /**
     * initializes pod option list if necessary and gets the list with pod options.
     * DTO creates a reference to ArrayList.
     * Gets the value of the podOptionList property.
     *
     * @return possible object is list of {@link PluginOption} items
     */
    @CollectionElementType(PluginOption.class)
    public List<PluginOption> getPodOptionList() {
        // Same lazy creation as getButtonZoneList: the result is never null, and it is the stored
        // list itself.
        if (this.podOptionList == null) {
            this.podOptionList = new ArrayList<PluginOption>();
        }
        return this.podOptionList;
    }

    /**
     * Gets the value of the resourceAutoPopulationEnabled property.
     *
     * @return possible object is <code>Boolean</code>
     */
    public Boolean isResourceAutoPopulationEnabled() {
        // Boxed like lsfKeepAliveEnabled, so it is null unless set.
        // getResourceAutoPopulationEnabled returns the same field.
        return resourceAutoPopulationEnabled;
    }

    /**
     * Sets the value of the resourceAutoPopulationEnabled property.
     *
     * @param value allowed object is <code>Boolean</code>
     */
    public void setResourceAutoPopulationEnabled(Boolean value) {
        this.resourceAutoPopulationEnabled = value;
    }

    /**
     * Initializes custom head script list if necessary and gets the list with custom head scripts.
     * DTO creates a reference to ArrayList.
     * Gets the value of the customHeadScriptList property.
     *
     * @return possible object is list of {@link String} items
     */
    @CollectionElementType(String.class)
    public List<String> getCustomHeadScriptList() {
        // Never null after this call, and changes to the returned list are changes to this object.
        // The 256-character limit on each entry is not checked when items are added.
        if (this.customHeadScriptList == null) {
            this.customHeadScriptList = new ArrayList<String>();
        }
        return this.customHeadScriptList;
    }

    /**
     * Initializes custom popup head script list if necessary and gets the list with custom popup head scripts.
     * DTO creates a reference to ArrayList.
     * Gets the value of the customPopupHeadScriptList property.
     *
     * @return possible object is list of {@link String} items
     */
    @CollectionElementType(String.class)
    public List<String> getCustomPopupHeadScriptList() {
        // Same lazy creation: the returned list may be empty but is never null.
        if (this.customPopupHeadScriptList == null) {
            this.customPopupHeadScriptList = new ArrayList<String>();
        }
        return this.customPopupHeadScriptList;
    }

    /**
     * Initializes custom head style list if necessary and gets the list with custom head styles.
     * DTO creates a reference to ArrayList.
     * Gets the value of the customHeadStyleList property.
     *
     * @return possible object is list of {@link String} items
     */
    @CollectionElementType(String.class)
    public List<String> getCustomHeadStyleList() {
        // Same lazy creation: the returned list may be empty but is never null.
        if (this.customHeadStyleList == null) {
            this.customHeadStyleList = new ArrayList<String>();
        }
        return this.customHeadStyleList;
    }

    /**
     * Gets the value of the refreshRate property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getRefreshRate() {
        // May be null. Like sessionTimeout, no range is applied here.
        return refreshRate;
    }

    /**
     * Sets the value of the refreshRate property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setRefreshRate(BigDecimal value) {
        this.refreshRate = value;
    }

	/**
	 * Gets the value of the modifiedDateTime property.
	 *
	 * @return possible object is {@link DateTimeInterface }
	 */
	public DateTimeInterface getModifiedDateTime() {
		// In XML this is written as a string of schema type dateTime through Adapter1. Here it is
		// held as a DateTimeInterface and may be null.
		return modifiedDateTime;
	}

	/**
	 * Sets the value of the modifiedDateTime property.
	 *
	 * @param value allowed object is {@link DateTimeInterface }
	 */
	public void setModifiedDateTime(DateTimeInterface value) {
		this.modifiedDateTime = value;
	}

    /**
     * Gets the value of the lsfKeepAliveEnabled property.
     *
     * @return the value of the lsfKeepAliveEnabled property
     */
    public Boolean getLsfKeepAliveEnabled() {
		// Second accessor for the same Boolean field. Bean introspection accepts the is prefix
		// only for primitive boolean, so tools reading a Boolean property need this get form.
		return lsfKeepAliveEnabled;
	}

    /**
     * Gets the value of the resourceAutoPopulationEnabled property.
     *
     * @return the value of the resourceAutoPopulationEnabled property
     */
	public Boolean getResourceAutoPopulationEnabled() {
		// Same pairing as getLsfKeepAliveEnabled: returns the field that
		// isResourceAutoPopulationEnabled returns.
		return resourceAutoPopulationEnabled;
	}

    /**
     * Sets the value of the button zone list property.
     *
     * @param buttonZoneList list with PodButtonZone items
     */
	public void setButtonZoneList(List<PodButtonZone> buttonZoneList) {
		//resulting list can be null, empty or not empty list
		this.buttonZoneList = buttonZoneList;
	}

    /**
     * Sets the value of the plugin list property.
     *
     * @param pluginList list with PluginAreaBasicConfiguration items
     */
	public void setPluginList(List<PluginAreaBasicConfiguration> pluginList) {
		//resulting list can be null, empty or not empty list
		this.pluginList = pluginList;
	}

    /**
     * Sets the value of the podOption list property.
     *
     * @param podOptionList list with PluginOption items
     */
	public void setPodOptionList(List<PluginOption> podOptionList) {
		//resulting list can be null, empty or not empty list
		this.podOptionList = podOptionList;
	}

	/**
	 * Sets the value of the custom head script list property.
	 *
	 * @param customHeadScriptList list with String items
	 */
	public void setCustomHeadScriptList(List<String> customHeadScriptList) {
		//resulting list can be null, empty or not empty list
		this.customHeadScriptList = customHeadScriptList;
	}

	/**
	 * Sets the value of the custom popup head script list property.
	 *
	 * @param customPopupHeadScriptList list with String items
	 */
	public void setCustomPopupHeadScriptList(List<String> customPopupHeadScriptList) {
		//resulting list can be null, empty or not empty list
		this.customPopupHeadScriptList = customPopupHeadScriptList;
	}

	/**
	 * Sets the value of the custom head style list property.
	 *
	 * @param customHeadStyleList list with String items
	 */
	public void setCustomHeadStyleList(List<String> customHeadStyleList) {
		//resulting list can be null, empty or not empty list
		this.customHeadStyleList = customHeadStyleList;
	}

}
