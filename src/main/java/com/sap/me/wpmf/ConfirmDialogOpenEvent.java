package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.wpmf.util.FacesUtility;
import com.sap.tc.ls.api.enumerations.LSInfoType;

import java.util.Map;

/**
 * Event object used for triggering a global confirmation dialog.
 * 
 */
public class ConfirmDialogOpenEvent extends GlobalDialogOpenEvent 
{

    private static final long serialVersionUID = 1L;
    
    /**
     * The key of the confirmatory message to be displayed in the dialog.
     */
    private String messageKey;
    private Map messageParamMap;
    
    /**
     * The bean moniker of the invoking dynamic object
     */
    private String invokerBeanId;
    
    public ConfirmDialogOpenEvent (Object _source, String _titleKey, String _messageKey) 
    {
        // The plugin class must be resolved before super can run, so this goes through a static
        // helper.
        super(_source, _titleKey, getDeclaredPluginClass());
        messageKey = _messageKey;
        
        //initialize default presentation properties for this dialog (these settings can be overridden by the caller before posting this dialog).
        setInfoType(LSInfoType.QUESTION);
        setOkButtonRendered(true);
        setCancelButtonRendered(true);
        setResizable(false);
    }
    
    protected static Class<PluginInterface> getDeclaredPluginClass()
    {
    	try {
        	// Any loading failure is rethrown unchecked, so the constructor fails with
        	// RuntimeException instead of a checked exception.
        	return (Class<PluginInterface>) FacesUtility.loadClass(ConfirmDialogPlugin.class.getName());
        } catch (Exception ex)
        {
        	throw new RuntimeException(ex);
        }
    }
    
	/**
	 * @return the messageKey
	 */
	public String getMessageKey() {
		return messageKey;
	}

	/**
	 * @param messageKey the messageKey to set
	 */
	public void setMessageKey(String messageKey) {
		this.messageKey = messageKey;
	}
	
	/**
	 * @return Message parameter mapping ( String to String ) for values to replace placeholders using the text detail
	 */
	public Map getMessageParamMap() {
		return messageParamMap;
	}

	/**
	 * @param messageParamMap Message parameter mapping ( String to String ) for values to replace placeholders using the text detail
	 */
	public void setMessageParamMap(Map messageParamMap) {
		this.messageParamMap = messageParamMap;
	}

	/**
     * Set the bean moniker of the invoking dynamic object
     */
    public void setInvokerBeanId (String invokerBeanId)
    {
        this.invokerBeanId = invokerBeanId;
    }
    
    /**
     * Get the bean moniker of the invoking dynamic object
     */
    public String getInvokerBeanId ()
    {
        return invokerBeanId;
    }
    
    /**
	 * Returns the width of the dialog. The width property can be specified as a CSS-appropriate value, such as "400" or "400px".
	 */
    @Override
	public String getWidth () 
    {
		// A result that is blank or equal to the key itself is treated as missing text, which
		// gives the fallback of "21em".
		String defaultValue = FacesUtility.getLocaleSpecificText("wpmf.confirm.default.WIDTH"); 
		if( Utils.isBlank( defaultValue ) || defaultValue.equals("wpmf.confirm.default.WIDTH") ) 
			defaultValue = "21em";
		DeviceConfigurationInterface dci = getDeviceConfiguration();
		// A STANDARD device, or no device configuration, always gets the default width whatever
		// its size.
		if(dci != null && !dci.getDeviceType().equals( PodDeviceTypeEnum.STANDARD ))
		{
			
			// Each size-specific text is used only when present. Otherwise it falls through to the
			// default, e.g. a MEDIUM device without "wpmf.confirm.medium.WIDTH" gets "21em" or the
			// configured default.
			if(dci.getDeviceSize().equals( PodDeviceSizeEnum.LARGE ) || dci.getDeviceSize().equals( PodDeviceSizeEnum.EXTRA_LARGE))
			{
				String value = FacesUtility.getLocaleSpecificText("wpmf.confirm.large.WIDTH");
				if(!Utils.isBlank( value ) && !value.equals("wpmf.confirm.large.WIDTH") ) 
					return value;
			}
			if(dci.getDeviceSize().equals( PodDeviceSizeEnum.MEDIUM ))
			{
				String value = FacesUtility.getLocaleSpecificText("wpmf.confirm.medium.WIDTH");
				if(!Utils.isBlank( value ) && !value.equals("wpmf.confirm.medium.WIDTH") ) 
					return value;
			}
			if(dci.getDeviceSize().equals( PodDeviceSizeEnum.SMALL ))
			{
				String value = FacesUtility.getLocaleSpecificText("wpmf.confirm.small.WIDTH");
				if(!Utils.isBlank( value ) && !value.equals("wpmf.confirm.small.WIDTH") ) 
					return value;
			}
		}
		return defaultValue;
	}

	/**
	 * Returns the height of the dialog. The height property can be specified as a CSS-appropriate value, such as "150" or "150px".
	 */
    @Override
	public String getHeight () 
    {
		// Same missing-text rule as getWidth, with "4em" as the fallback.
		String defaultValue = FacesUtility.getLocaleSpecificText("wpmf.confirm.default.HEIGHT"); 
		if( Utils.isBlank( defaultValue ) || defaultValue.equals("wpmf.confirm.default.HEIGHT") )
			defaultValue = "4em";
		DeviceConfigurationInterface dci = getDeviceConfiguration();
		// Unlike getWidth, the device type is not checked, so STANDARD devices also get
		// size-specific heights.
		if(dci == null)
			return defaultValue;
		if(dci.getDeviceSize().equals( PodDeviceSizeEnum.LARGE ) || dci.getDeviceSize().equals( PodDeviceSizeEnum.EXTRA_LARGE))
		{
			String value = FacesUtility.getLocaleSpecificText("wpmf.confirm.large.HEIGHT");
			if(!Utils.isBlank( value ) && !value.equals("wpmf.confirm.large.HEIGHT") ) 
				return value;
		}
		if(dci.getDeviceSize().equals( PodDeviceSizeEnum.MEDIUM ))
		{
			String value = FacesUtility.getLocaleSpecificText("wpmf.confirm.medium.HEIGHT");
			if(!Utils.isBlank( value ) && !value.equals("wpmf.confirm.medium.HEIGHT") ) 
				return value;
		}
		if(dci.getDeviceSize().equals( PodDeviceSizeEnum.SMALL ))
		{
			String value = FacesUtility.getLocaleSpecificText("wpmf.confirm.small.HEIGHT");
			if(!Utils.isBlank( value ) && !value.equals("wpmf.confirm.small.HEIGHT") ) 
				return value;
		}
		return defaultValue;
	}
    
}
