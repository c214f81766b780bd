package com.sap.me.wpmf;

import java.util.EventObject;

/**
 *
 * The toolbar state handler interface that needs to be implemented by a plugin in order to control the state 
 * of the related buttons on the toolbar via a plugin event of any type passed by the
 * backing bean. 
 * The toolbar implemented by the interface can be retrieved from the plugin 
 * (using Plugin.getToolBar() method) and registered as plugin listener to the toolbar buttons.
 *
 */
public interface ToolBarStateHandlerInterface {

    /**
     * Add the toolbar button to register into the toolbar state handler.
     * 
     * @param key - The key associated with the button object.
     * @param button - PodButton object.
     */
    void addButton(String key, PodButton button);

    /**
     * This method needs to be implemented by the plugin to be notified by
     * the framework.
     * 
     * @param activityGroups the plugin activity configuration.
     * @return true if it is, false if is not.
     */
    boolean isButtonGroupActivityDisplayed(PluginActivityConfiguration activityGroups);

    /**
     * Whether the button is allowed to be enabled on creation.
     * 
     * @return true if it can be enabled; false otherwise.
     */
    boolean isCreatedEnabled(PodButton button);

    /**
     * Set the toolbar button enabled.
     * 
     * @param buttonName name of the button, it must also match the i18n entry defined.
     */
    public void setButtonEnabled(String buttonName);

    /**
     * Set the toolbar button disabled.
     * 
     * @param buttonName name of the button, it must also match the i18n entry defined.
     */
    public void setButtonDisabled(String buttonName);

    /**
     * Set the toolbar button enabled according to the activity of button group configuraton.
     * 
     * @param activityId id of the activity; every button configured with that activity is set.
     */
    public void setButtonActivityEnabled(String activityId);

    /**
     * Set the toolbar button disabled according to the activity of button group configuraton.
     * 
     * @param activityId id of the activity; every button configured with that activity is set.
     */
    public void setButtonActivityDisabled(String activityId);

    /**
     * Process the plugin event according to what action button cane be enabled.
     * 
     * @param pluginEvent The plugin event.
     */
    public void processPluginEvent(EventObject pluginEvent);
}
