package com.sap.me.wpmf;

import javax.faces.component.UIComponent;

/**
 * Interface each BackingBean should implement
 * For example pod backing beans, gadgets etc, should have such a backing bean
 * registered with session scope that holds all pod related data
 */
public interface BaseManagedBeanInterface
{
	/**
	 * relative path for the static js resources inside the core wpmf web project.
	 */
	public static final String CORE_WPMF_URL_PATH = "/com/sap/me/wpmf/client";

	/**
	 * BaseBackingBean provides getBeanName, getContainer and getContainerId with matching
	 * signatures but does not declare this interface. BaseBackingBean.getAssignedBean casts
	 * request or session map values to this type, so any bean registered under an assigned name
	 * must implement it.
	 */
	public void dispose();
    
    /**
     * called before some form action is to be executed.
     * this is to back up any dirty/modified bean data to be restored if the action fails
     */
    public void backup();
    
    /**
     * called after a form action has been executed
     * restores any data backed up by calls to backup()
     */
    public void restore();
    
    /**
     * returns the name of the registered backing bean
     */
    public String getBeanName();
    
    /**
     * returns the top level container component of this backing bean
     */
    public UIComponent getContainer() ;
    
    /**
     * returns the client Id of the top level container
     */
    public String getContainerId();
    
	/**
	 * returns the layout manager associated with this backing bean
	 * may be null
	 */
	public LayoutManagerInterface getLayoutManager() ;

	/**
	 * sets the layout manager associated with this backing bean
	 * @param layoutManager
	 */
	public void setLayoutManager(LayoutManagerInterface layoutManager) ;
	
	/**
	 * Returns the framework manager associated with this backing bean
	 */
    public FrameworkManagerInterface getFrameworkManager();

    /**
     * Returns the plugin event manager associated with this backing bean
     */
    public PluginEventManagerInterface getPluginEventManager();

    /**
     * Returns the browser dialog manager associated with this backing bean
     */
    public BrowserDialogManagerInterface getBrowserDialogManager();

    /**
     * Returns the plugin execution manager associated with this backing bean
     */
    public PluginExecutionManagerInterface getPluginExecutionManager();

}
