package com.sap.me.wpmf;

/**
 * interface to process messages from plug-in pushing the messages.
 */
public interface MessagesListenerInterface extends PluginListenerInterface, 
    ReservedPluginListenerInterface {

    /**
     * @param event
     *            - message notification holder.
     */
    void processMessage(MessageEvent event);
    
}
