package com.sap.me.wpmf;

import javax.faces.component.UIComponent;

/**
 * Backing bean that holds a plugin's message layout and tells the assigned plugin when a non-null
 * layout is set.
 */
public class PluginBackingBean extends BaseBackingBean
{
    /**
     * This is set inside the backing file and serves as the 
     * layout container.
     */
    private UIComponent pluginMessageLayout = null;

    /**
     * Returns the message layout of the plugin.
     * 
     * @return the message layout, or null if none is defined
     */
    public UIComponent getPluginMessageMatrixLayout()
    {
        // The matrix layout accessors go through the plain accessors, so an override of
        // getPluginMessageLayout or setPluginMessageLayout also changes these.
        UIComponent layout = getPluginMessageLayout();
        return layout;
    }

    /**
     * Sets the message layout of the plugin.
     * 
     * @param uiComponent
     */
    public void setPluginMessageMatrixLayout(UIComponent uiComponent)
    {
        setPluginMessageLayout(uiComponent);
    }

    /**
     * Returns the defined message layout. It may be null.
     * 
     * @return the message layout
     */
    public UIComponent getPluginMessageLayout()
    {
        return pluginMessageLayout;
    }

    /**
     * Setter used to initially assign pluginMessageLayout 
     * when a layout is defined.
     * 
     * @param pluginMessageLayout
     */
    public void setPluginMessageLayout(UIComponent pluginMessageLayout)
    {
        // The field is stored before notifying, so a plugin that reads the layout back from this
        // bean during the notification sees the new value.
        this.pluginMessageLayout = pluginMessageLayout;
        // A null layout is stored but never notified, and nothing is notified when no plugin is
        // assigned.
        if (pluginMessageLayout != null)
        {
            // The cast throws ClassCastException if the assigned bean implements PluginInterface
            // but is not a Plugin.
            Plugin plugin = (Plugin)this.getAssignedPlugin();
            if (plugin != null)
            {
                // Notify the plugin that its message layout is defined.
                plugin.notifyMessageLayoutDefined(pluginMessageLayout);
            }
        }
    }

    /**
     * Returns the Plugin object assigned to this backing bean.
     * 
     * @return plugin
     */
    public PluginInterface getAssignedPlugin()
    {
        // The cast throws ClassCastException if the assigned bean is not a PluginInterface; a null
        // bean is returned as null.
        PluginInterface plugin = (PluginInterface)this.getAssignedBean();
        return plugin;
    }
}
