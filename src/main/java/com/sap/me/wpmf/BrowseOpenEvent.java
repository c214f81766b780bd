package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.wpmf.util.FacesUtility;
import com.sap.tc.ls.api.enumerations.LSHotkeyValue;

import java.util.Map;

/**
 * Browse Open Event
 * Sets title, plugin implementation and size of the popup along with
 * the message key required for various messages which must be displayed in the
 * browse pop up
 */
public class BrowseOpenEvent extends GlobalDialogOpenEvent
{
	private static final long serialVersionUID = 1L;
	
    private String messageKey;
    private boolean configurationFinished = false;


    /**
     * Retrieve the browse pod from the current pod configuration
     */
    protected static Class<PluginInterface> getDeclaredPluginClass()
    {
        // retrieve the pod name from the PodConfiguration
        LayoutManagerInterface lm = (LayoutManagerInterface)FacesUtility.getSessionMapValue("layoutManagerBean");
        if (lm == null)
        {
            FacesUtility.log("BrowseOpenEvent.getDeclaredPluginClass: LayoutManager not defined");
            return null;
        }
        PodConfigurationInterface pci = lm.getPodConfiguration();
        if (pci == null)
        {
            FacesUtility.log("BrowseOpenEvent.getDeclaredPluginClass: " +
                             "PodConfigurationInterface not defined");
            return null;
        }
        PodConfiguration pc = pci.getPodConfiguration();
        if (pc == null)
        {
            FacesUtility.log("BrowseOpenEvent.getDeclaredPluginClass: " +
                             "PodConfiguration not defined");
            return null;
        }

        // The PodConfiguration provides the name of the pod class
        String pluginClassName = pc.getBrowsePluginClassName();
        if (Utils.isBlank(pluginClassName))
        {
            FacesUtility.log("BrowseOpenEvent.getDeclaredPluginClass: " +
                             "default browse plugin class name not defined");
            return null;
        }

        // Locate the class from the class name
        Class<PluginInterface> pluginClass = null;
        try
        {
            pluginClass = (Class<PluginInterface>)FacesUtility.loadClass(pluginClassName);
        }
        catch (Exception ex)
        {
            FacesUtility.log("BrowseOpenEvent.getDeclaredPluginClass: " +
                             "Could not find class " + pluginClassName, ex);
            return null;
        }

        return pluginClass;
    }
    
	/**
	 * @param _source event source
	 * @param _titleKey title key of the dialog
	 * @param _pluginClass browse plugin class
	 * @param _messageKey message key
	 * @param _browseParams browse parameters
	 */
	public BrowseOpenEvent(Object _source, String _titleKey, Class<PluginInterface> _pluginClass, String _messageKey,
     		              Map<String, Object> _browseParams)
	{
		// The superclass gets _titleKey first. A browseTitle from the parameters replaces it only
		// when _titleKey is blank.
		super(_source, _titleKey, _pluginClass);
		this.messageKey = _messageKey;

        // A null parameter map skips every size and title override, leaving the superclass
        // defaults in place.
        if (_browseParams != null)
        {
            // if the browseDialogWidth is configured with a different value
            // we will take this one - otherwise use the default
            if (_browseParams.get(BrowseAttribute.BROWSE_DIALOG_WIDTH.getAttribute()) != null)
            {
                String width = (String)_browseParams.get(BrowseAttribute.BROWSE_DIALOG_WIDTH.getAttribute());
                // Blank values are ignored, so an empty browseDialogWidth keeps the default width
                // rather than clearing it.
                if (!Utils.isBlank(width))
                {
                	this.setWidth(width);
                }
            }
            // if the browseDialogHeight is configured with a different value
            // we will take this one - otherwise use the default
            if (_browseParams.get(BrowseAttribute.BROWSE_DIALOG_HEIGHT.getAttribute()) != null)
            {
                String height = (String)_browseParams.get(BrowseAttribute.BROWSE_DIALOG_HEIGHT.getAttribute());
                if (!Utils.isBlank(height))
                {
                	this.setHeight(height);
                }
            }
            // the browseTitle from the pod is only set if the parameter titleKey is not specified
        	if (Utils.isBlank(_titleKey))
            {
	            if (_browseParams.get(BrowseAttribute.BROWSE_TITLE.getAttribute()) != null)
	            {
	            	String title = (String)_browseParams.get(BrowseAttribute.BROWSE_TITLE.getAttribute());
	                if (!Utils.isBlank(title))
	                {
	                	this.setTitleKey(title);
	                }
	            }
            }
        }
        // The whole parameter map goes on as the attribute map, including the keys already
        // consumed above. It may be null.
        this.setAttributeMap(_browseParams);
        this.setOkButtonRendered(true);
        this.setOkButtonDefault(true);
        this.setCancelButtonRendered(true);
        this.setCancelButtonHotkey(LSHotkeyValue.ESCAPE);
        // Starts false and changes only through setConfigurationFinished.
        this.configurationFinished = false;
	}

    public BrowseOpenEvent(Object _source, String _titleKey, String _messageKey,
                           Map<String, Object> _browseParams)
	{
        // The plugin class comes from the session's pod configuration at construction time and may
        // be null.
        this(_source, _titleKey, getDeclaredPluginClass(), _messageKey, _browseParams);
	}
	
	/**
	 * @return message key
	 */
	public String getMessageKey() 
	{
		return messageKey;
	}

	/**
	 * @param messageKey
	 */
	public void setMessageKey(String messageKey) 
	{
		this.messageKey = messageKey;
	}

	/**
	 * @return configuration finished flag
	 */
	public boolean isConfigurationFinished()
	{
		return this.configurationFinished;
	}
	
	/**
	 * Sets configuration finished flag
	 * @param configurationFinished configuration finished flag
	 */
	public void setConfigurationFinished(boolean configurationFinished)
	{
		this.configurationFinished = configurationFinished;
	}

    @Override
    protected int getDefaultHeight()
    {
        // A localized height text takes precedence. A NumberFormatException from parsing gives 30,
        // and missing text defers to the superclass. intValue drops any fraction, so "30.5"
        // becomes 30.
        String i18nizedHeight = I18nUtility.i18nizeMessageText("wpmf.default.browse.HEIGHT", null, null);
        if (!Utils.isBlank(i18nizedHeight))
        {
            try
            {
                return this.getNumberService().parse(i18nizedHeight).intValue();
            }
            catch (NumberFormatException nfe)
            {
                return 30;
            }
        }
        else
        {
            return super.getDefaultHeight();
        }
    }

    @Override
    protected int getDefaultWidth()
    {
        // Same rules as the height: localized text first, 44 on a NumberFormatException, the
        // superclass default when the text is blank.
        String i18nizedWidth = I18nUtility.i18nizeMessageText("wpmf.default.browse.WIDTH", null, null);
        if (!Utils.isBlank(i18nizedWidth))
        {
            try
            {
                return this.getNumberService().parse(i18nizedWidth).intValue();
            }
            catch (NumberFormatException nfe)
            {
                return 44;
            }
        }
        else
        {
            return super.getDefaultWidth();
        }
    }
}
