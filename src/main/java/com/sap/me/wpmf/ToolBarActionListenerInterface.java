package com.sap.me.wpmf;

import java.util.EventListener;

/**
 * The listener interface that must be implemented by plugins that want
 * to know about toolbar actions performed at the client.
 */
public interface ToolBarActionListenerInterface extends EventListener, PluginListenerInterface {
    /**
     * Called to notify the plugin that a toolbar operation has been performed at the client. 
     * The plugin can perform any necessary server-side logic.
     * 
     * @param event - the toolbar event object.
     */
    public void processToolBarAction(ToolBarActionEvent event);
}
