package com.sap.me.wpmf;

import javax.faces.event.AbortProcessingException;

/**
 * The plugin that is able to get notified about any toolbar action 
 * on the client when the toolbar is registered to the plugin. 
 */
public interface ToolBarPluginInterface {

    /**
     * The plugin needs to implement the interface in order to prepare any toolbar plugin controls 
     * for an action request. For example, this is the place where the plugin can make sure that 
     * necessary toolbar buttons are enabled so that they can be pressed by the user.
     * <br>
     * The plugin needs to implement this method to check if an action request to 
     * the activity group (executed) method is valid or not and then deny it if it is inconsistent or 
     * the user does not have permission to carry out.
     * 
     * @param activityConfig WActivityConfiguration object instance containing operation execution request data.
     * @throws AbortProcessingException - throw it if the operation execution is denied
     */
    public void processGroupExecution(WActivityConfiguration activityConfig) throws AbortProcessingException;

    /**
     * The plugin needs to implement this method to handle an action 
     * on the toolbar managed by it when a button on the toolbar is pressed and it 
     * registered as the handler for the button.
     * 
     * @param event - the toolbar action event object to be processed.
     * @throws AbortProcessingException - throw it if the event should be stopped from 
     * processing further.
     */
     public void processToolBarAction(ToolBarActionEvent event) throws AbortProcessingException;
    
}
