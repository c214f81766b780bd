package com.sap.me.wpmf;

import javax.faces.component.UIComponent;

/**
 * Interface to be implemented by plugins who want to process the 
 * Message events in controlled manner.
 */
public interface MessagesPluginInterface {

    /**
     * String to set the pod message area height to maximum that is 4em
     * to control the height of the pod areas to adjust all message 
     * into available height this will limit the message 
     * height to some limit.
     */
    String MAXIMUM_BAR_HEIGHT = "4em";

    /**
     * String to set the pod message area height to minimum that is 2em
     */
    String MINIMUM_BAR_HEIGHT = "2em";

    /**
     * String to set the pod message area height to 0em than position 
     * will not show the message bar.
     */
    String NO_BAR_HEIGHT = "0em";

    /**
     * Process messages for style class. 
     * @param plugin callee plugin instance.
     * @param messageLayout default message layout component
     * @param clearOtherLayoutMessages if to clear all other messages
     */
    void processMessageEventQueue(PluginInterface plugin, 
            UIComponent messageLayout, boolean clearOtherLayoutMessages);
}
